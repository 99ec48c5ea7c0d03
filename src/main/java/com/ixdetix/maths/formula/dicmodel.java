/*
 * Holds one dictionary row as strings set directly by package code. The favourite flag reads "1"
 * or "0" in the tests, and recent has no getter.
 */
package com.ixdetix.maths.formula;

/**
 * One row of table dictionary. favourite is '1' for a favourite, recent is '2' for a recent word.
 */
public class dicmodel {
    String id, word, meaning, favourite, recent;

    public String getId() {
        return id;
    }

    public String getWord() {
        return word;
    }

    public String getMeaning() {
        return meaning;
    }

    public String getFavourite() {
        return favourite;
    }
}
