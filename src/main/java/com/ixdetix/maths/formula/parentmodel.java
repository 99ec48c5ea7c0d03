/*
 * Plain id and name holder for one tricks group, with fields set directly by package code.
 */
package com.ixdetix.maths.formula;

/**
 * One row of table parent: a group of maths tricks.
 */
public class parentmodel {
    String id, name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
