/*
 * Shared holder for id, name and icon; the expandable tricks list also takes these rows as its
 * groups.
 */
package com.ixdetix.maths.formula;

/**
 * One row of table data (a formula category) or of table maths (a symbol, with its icon).
 */
public class model {
    String id, name, icon;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }
}
