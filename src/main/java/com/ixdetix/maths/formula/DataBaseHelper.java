/*
 * Supplies a SQLite database through SQLiteAssetHelper, which opens the database packaged in the
 * app's assets under DATABASE_NAME at version 1.
 */
package com.ixdetix.maths.formula;

import android.content.Context;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

public class DataBaseHelper extends SQLiteAssetHelper{
    // Database Version
    private static final int DATABASE_VERSION = 1;
    // Database Name
    private static final String DATABASE_NAME = "forumla32323";

    public DataBaseHelper(Context context){
        super(context, DATABASE_NAME,null,DATABASE_VERSION);
    }
}
