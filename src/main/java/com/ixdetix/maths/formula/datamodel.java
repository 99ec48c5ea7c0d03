/*
 * Package code fills the fields directly; only the name is exposed for display.
 */
package com.ixdetix.maths.formula;

/**
 * One row of table image: a formula of the category cat_id.
 */
public class datamodel {
    String id, name, image, main_category, fav, cat_id;

    public String getName() {
        return name;
    }
}
