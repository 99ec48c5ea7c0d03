/*
 * Reads rows from the data, image, dictionary, maths, parent and tricks tables through one SQLite
 * connection and turns each row into a model object. The dictionary methods also write the
 * favourite and recent flag columns, which later selects filter on. A caller gets the shared
 * instance from getInstance, calls open() to set the database field, runs any number of query
 * methods against that field, and ends with close(). Every query method has the same shape: run
 * rawQuery, return an empty list when there are no rows, or else walk the cursor from the first
 * row to the last.
 */
package com.ixdetix.maths.formula;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps one SQLiteOpenHelper and runs every query on the database returned by open(). Each method
 * copies the rows into a new list and closes its local cursor before returning, so callers never
 * hold a cursor.
 */
public class DataManager {
    /**
     * Null until open() is called, and every query method dereferences it, so calling any of them
     * before open() throws a NullPointerException.
     */
    SQLiteDatabase database;
    /**
     * Created lazily by getInstance and shared from then on; it keeps the helper built from the
     * first caller's Context.
     */
    static DataManager instance;
    /**
     * Built once per DataManager in the constructor; open() asks it for the connection on every
     * call.
     */
    SQLiteOpenHelper openHelper;

    /**
     * The constructor is public, so callers can also build extra DataManagers. Each one has its
     * own helper and its own database field, separate from the shared instance.
     */
    public DataManager(Context context) {
        this.openHelper = new DataBaseHelper( context );
    }

    /**
     * Creates the shared instance on the first call only. The context passed on later calls is
     * ignored, so the first caller's Context is the one handed to the helper.
     */
    public static DataManager getInstance(Context context) {
        if (instance == null) {
            instance = new DataManager( context );
        }
        return instance;
    }

    /**
     * Each call replaces the database field with whatever getWritableDatabase returns, so the
     * query methods use the connection from the most recent open().
     */
    public SQLiteDatabase open() {
        this.database = this.openHelper.getWritableDatabase();
        return this.database;
    }

    /**
     * Does nothing when open() has never run, because the field is still null.
     */
    public void close() {
        if (this.database != null) {
            this.database.close();
        }
    }

 //image names

    public List<model> getAllListData() {
        // Reads every row of the data table, copying only the id and name columns; any other
        // columns are ignored.
        @SuppressLint("Recycle") Cursor cursor =this.database.rawQuery("select * from data",null);
        List<model> listmodel = new ArrayList<model>();
        // getCount() runs the query and counts its rows. When the count is zero, the short-circuit
        // skips moveToFirst, and the cursor is closed before the empty list is returned. Every
        // method below repeats this guard.
        if (cursor.getCount() == 0 || !cursor.moveToFirst()) {
            cursor.close();
            return listmodel;
        }
        // A do-while fits because the cursor already sits on the first row. With three rows the
        // body runs three times, and moveToNext returns false after the third.
        do {
            model imagemodel = new model();
            // getColumnIndex looks each column up by name on every row, so a renamed column in the
            // table must be renamed in these strings too.
            imagemodel.id = cursor.getString(cursor.getColumnIndex("id"));
            imagemodel.name = cursor.getString(cursor.getColumnIndex("name"));
            listmodel.add(imagemodel);
        } while (cursor.moveToNext());

        cursor.close();
        return listmodel;
    }

    public List<model> getParticulorImage(String image_id) {
        // The id is bound as a ? parameter rather than joined into the SQL text, so quotes in it
        // are matched literally. The result is a list holding every row that shares that id.
        @SuppressLint("Recycle") Cursor cursor =this.database.rawQuery("SELECT * FROM data WHERE id = ?", new String[]{image_id});
        List<model> listmodel = new ArrayList<model>();
        if (cursor.getCount() == 0 || !cursor.moveToFirst()) {
            cursor.close();
            return listmodel;
        }
        do {

            model imagemodel = new model();
            imagemodel.id = cursor.getString(cursor.getColumnIndex("id"));
            imagemodel.name = cursor.getString(cursor.getColumnIndex("name"));
            listmodel.add(imagemodel);
        } while (cursor.moveToNext());

        cursor.close();
        return listmodel;
    }

    //image name

      public List<datamodel> getAllList() {
          // Reads every row of the image table. Unlike getParticulordata, it does not copy the
          // image column, so that field is not set on these objects.
          @SuppressLint("Recycle") Cursor cursor =this.database.rawQuery("select * from image",null);
          List<datamodel> listmodel = new ArrayList<datamodel>();
          if (cursor.getCount() == 0 || !cursor.moveToFirst()) {
              cursor.close();
              return listmodel;
          }
          do {
              datamodel imagemodel = new datamodel();
              imagemodel.id = cursor.getString(cursor.getColumnIndex("id"));
              imagemodel.name = cursor.getString(cursor.getColumnIndex("name"));
              imagemodel.main_category = cursor.getString(cursor.getColumnIndex("main_category"));
              imagemodel.fav = cursor.getString(cursor.getColumnIndex("fav"));
              imagemodel.cat_id = cursor.getString(cursor.getColumnIndex("cat_id"));
              listmodel.add(imagemodel);
          } while (cursor.moveToNext());
          cursor.close();
          return listmodel;
      }
    public List<datamodel> getParticulordata(String cat_id) {
        // Filters image rows by the bound cat_id and copies all six columns, including image.
        @SuppressLint("Recycle") Cursor cursor =this.database.rawQuery("SELECT * FROM image WHERE cat_id = ?", new String[]{cat_id});
        List<datamodel> listmodel = new ArrayList<datamodel>();
        if (cursor.getCount() == 0 || !cursor.moveToFirst()) {
            cursor.close();
            return listmodel;
        }
        do {
            datamodel imagemodel = new datamodel();
            imagemodel.id = cursor.getString(cursor.getColumnIndex("id"));
            imagemodel.image = cursor.getString(cursor.getColumnIndex("image"));
            imagemodel.name = cursor.getString(cursor.getColumnIndex("name"));
            imagemodel.main_category = cursor.getString(cursor.getColumnIndex("main_category"));
            imagemodel.fav = cursor.getString(cursor.getColumnIndex("fav"));
            imagemodel.cat_id = cursor.getString(cursor.getColumnIndex("cat_id"));
            listmodel.add(imagemodel);
        } while (cursor.moveToNext());

        cursor.close();
        return listmodel;
    }
    public List<dicmodel> getAllData() {
        // The spaces around the SQL make no difference to SQLite. All five dictionary columns are
        // copied as strings.
        @SuppressLint("Recycle") Cursor cursor =this.database.rawQuery(" SELECT * FROM dictionary ",null);
        List<dicmodel> listmodel = new ArrayList<dicmodel>();

        if (cursor.getCount() == 0 || !cursor.moveToFirst()) {
            cursor.close();
            return listmodel;
        }

        do {
            dicmodel dicmodel = new dicmodel();
            dicmodel.id = cursor.getString(cursor.getColumnIndex("id"));
            dicmodel.word = cursor.getString(cursor.getColumnIndex("word"));
            dicmodel.meaning = cursor.getString(cursor.getColumnIndex("meaning"));
            dicmodel.favourite = cursor.getString(cursor.getColumnIndex("favourite"));
            dicmodel.recent = cursor.getString(cursor.getColumnIndex("recent"));
            listmodel.add(dicmodel);
        } while (cursor.moveToNext());

        cursor.close();
        return listmodel;
    }

    public List<dicmodel> getfavouriteData() {
        // Compares the flag with the text '1', the value getupdatefavourite writes. getUnfavourite
        // and getupdateUnfavourite write '0', which drops the row from this list.
        @SuppressLint("Recycle") Cursor cursor =this.database.rawQuery("select * from dictionary where favourite = '1' ",null);
        List<dicmodel> listmodel = new ArrayList<dicmodel>();

        if (cursor.getCount() == 0 || !cursor.moveToFirst()) {
            cursor.close();
            return listmodel;
        }

        do {

            dicmodel dicmodel = new dicmodel();
            dicmodel.id = cursor.getString(cursor.getColumnIndex("id"));
            dicmodel.word = cursor.getString(cursor.getColumnIndex("word"));
            dicmodel.meaning = cursor.getString(cursor.getColumnIndex("meaning"));
            dicmodel.favourite = cursor.getString(cursor.getColumnIndex("favourite"));
            dicmodel.recent = cursor.getString(cursor.getColumnIndex("recent"));
            listmodel.add(dicmodel);
        } while (cursor.moveToNext());

        cursor.close();
        return listmodel;
    }
    public List<dicmodel> getUnfavourite(String id) {
        // Passes an UPDATE to rawQuery. The statement runs when getCount() fills the cursor, and
        // an UPDATE yields no rows, so the method always returns an empty list and callers get
        // only the side effect.
        @SuppressLint("Recycle") Cursor cursor =this.database.rawQuery("update dictionary set favourite = '0' where id = ?", new String[]{id});
        List<dicmodel> listmodel = new ArrayList<dicmodel>();

        if (cursor.getCount() == 0 || !cursor.moveToFirst()) {
            cursor.close();
            return listmodel;
        }

        do {

            dicmodel dicmodel = new dicmodel();
            dicmodel.id = cursor.getString(cursor.getColumnIndex("id"));
            dicmodel.word = cursor.getString(cursor.getColumnIndex("word"));
            dicmodel.meaning = cursor.getString(cursor.getColumnIndex("meaning"));
            dicmodel.favourite = cursor.getString(cursor.getColumnIndex("favourite"));
            dicmodel.recent = cursor.getString(cursor.getColumnIndex("recent"));
            listmodel.add(dicmodel);
        } while (cursor.moveToNext());

        cursor.close();
        return listmodel;
    }

    public List<dicmodel> getperticularfavid(String id) {
        // Fetches one dictionary entry by id, together with its current favourite and recent
        // flags.
        @SuppressLint("Recycle") Cursor   cursor =this.database.rawQuery("select * from dictionary where id=?", new String[]{id});
        List<dicmodel> listmodel = new ArrayList<dicmodel>();

        if (cursor.getCount() == 0 || !cursor.moveToFirst()) {
            cursor.close();
            return listmodel;
        }

        do {

            dicmodel dicmodel = new dicmodel();
            dicmodel.id = cursor.getString(cursor.getColumnIndex("id"));
            dicmodel.word = cursor.getString(cursor.getColumnIndex("word"));
            dicmodel.meaning = cursor.getString(cursor.getColumnIndex("meaning"));
            dicmodel.favourite = cursor.getString(cursor.getColumnIndex("favourite"));
            dicmodel.recent = cursor.getString(cursor.getColumnIndex("recent"));
            listmodel.add(dicmodel);
        } while (cursor.moveToNext());

        cursor.close();
        return listmodel;
    }
    public List<dicmodel> getupdateUnfavourite(String id) {
        // Writes the same '0' as getUnfavourite, so either method clears a favourite. The returned
        // list is empty for the same reason.
        @SuppressLint("Recycle") Cursor cursor =this.database.rawQuery("update dictionary set favourite = '0' where id=?", new String[]{id});
        List<dicmodel> listmodel = new ArrayList<dicmodel>();

        if (cursor.getCount() == 0 || !cursor.moveToFirst()) {
            cursor.close();
            return listmodel;
        }

        do {

            dicmodel dicmodel = new dicmodel();
            dicmodel.id = cursor.getString(cursor.getColumnIndex("id"));
            dicmodel.word = cursor.getString(cursor.getColumnIndex("word"));
            dicmodel.meaning = cursor.getString(cursor.getColumnIndex("meaning"));
            dicmodel.favourite = cursor.getString(cursor.getColumnIndex("favourite"));
            dicmodel.recent = cursor.getString(cursor.getColumnIndex("recent"));
            listmodel.add(dicmodel);
        } while (cursor.moveToNext());

        cursor.close();
        return listmodel;
    }
    public List<dicmodel> getupdatefavourite(String id) {
        // Sets favourite to '1' for the given id, which makes that row appear in getfavouriteData.
        // No row changes when the id matches nothing.
        @SuppressLint("Recycle") Cursor cursor =this.database.rawQuery("update dictionary set favourite = '1' where id=?", new String[]{id});
        List<dicmodel> listmodel = new ArrayList<dicmodel>();

        if (cursor.getCount() == 0 || !cursor.moveToFirst()) {
            cursor.close();
            return listmodel;
        }

        do {
            dicmodel dicmodel = new dicmodel();
            dicmodel.id = cursor.getString(cursor.getColumnIndex("id"));
            dicmodel.word = cursor.getString(cursor.getColumnIndex("word"));
            dicmodel.meaning = cursor.getString(cursor.getColumnIndex("meaning"));
            dicmodel.favourite = cursor.getString(cursor.getColumnIndex("favourite"));
            dicmodel.recent = cursor.getString(cursor.getColumnIndex("recent"));
            listmodel.add(dicmodel);
        } while (cursor.moveToNext());

        cursor.close();
        return listmodel;
    }

    public List<dicmodel> getAllRecentFalse() {
        // Has no WHERE clause, so every dictionary row gets recent '0'. getRecentData then returns
        // nothing until getupdateRecent marks rows again.
        @SuppressLint("Recycle") Cursor cursor =this.database.rawQuery("update dictionary set recent = '0'",null);
        List<dicmodel> listmodel = new ArrayList<dicmodel>();

        if (cursor.getCount() == 0 || !cursor.moveToFirst()) {
            cursor.close();
            return listmodel;
        }

        do {

            dicmodel dicmodel = new dicmodel();
            dicmodel.id = cursor.getString(cursor.getColumnIndex("id"));
            dicmodel.word = cursor.getString(cursor.getColumnIndex("word"));
            dicmodel.meaning = cursor.getString(cursor.getColumnIndex("meaning"));
            dicmodel.favourite = cursor.getString(cursor.getColumnIndex("favourite"));
            dicmodel.recent = cursor.getString(cursor.getColumnIndex("recent"));
            listmodel.add(dicmodel);
        } while (cursor.moveToNext());

        cursor.close();
        return listmodel;

    }
    public List<dicmodel> getupdateRecent(String id) {
        // Marks one entry with recent '2', the value getRecentData selects. After
        // getAllRecentFalse followed by getupdateRecent for two ids, getRecentData returns exactly
        // those two rows.
        @SuppressLint("Recycle") Cursor cursor =this.database.rawQuery("update dictionary set recent = '2' where id=?", new String[]{id});
        List<dicmodel> listmodel = new ArrayList<dicmodel>();

        if (cursor.getCount() == 0 || !cursor.moveToFirst()) {
            cursor.close();
            return listmodel;
        }

        do {

            dicmodel dicmodel = new dicmodel();
            dicmodel.id = cursor.getString(cursor.getColumnIndex("id"));
            dicmodel.word = cursor.getString(cursor.getColumnIndex("word"));
            dicmodel.meaning = cursor.getString(cursor.getColumnIndex("meaning"));
            dicmodel.favourite = cursor.getString(cursor.getColumnIndex("favourite"));
            dicmodel.recent = cursor.getString(cursor.getColumnIndex("recent"));
            listmodel.add(dicmodel);
        } while (cursor.moveToNext());

        cursor.close();
        return listmodel;

    }

    public List<dicmodel> getRecentData() {
        // Returns the rows marked by getupdateRecent. There is no ORDER BY, so the list does not
        // show which row was marked last.
        @SuppressLint("Recycle") Cursor cursor =this.database.rawQuery("select * from dictionary where recent = '2' ",null);
        List<dicmodel> listmodel = new ArrayList<dicmodel>();

        if (cursor.getCount() == 0 || !cursor.moveToFirst()) {
            cursor.close();
            return listmodel;
        }

        do {
            dicmodel dicmodel = new dicmodel();
            dicmodel.id = cursor.getString(cursor.getColumnIndex("id"));
            dicmodel.word = cursor.getString(cursor.getColumnIndex("word"));
            dicmodel.meaning = cursor.getString(cursor.getColumnIndex("meaning"));
            dicmodel.favourite = cursor.getString(cursor.getColumnIndex("favourite"));
            dicmodel.recent = cursor.getString(cursor.getColumnIndex("recent"));
            listmodel.add(dicmodel);
        } while (cursor.moveToNext());

        cursor.close();
        return listmodel;
    }


    public List<dicmodel> getupdateRecentFalse(String recent) {
        // The argument, though named recent, is bound to id. The call clears the recent mark of
        // that one row by setting it to '0'.
        @SuppressLint("Recycle") Cursor cursor =this.database.rawQuery("update dictionary set recent = '0' where id=?", new String[]{recent});
        List<dicmodel> listmodel = new ArrayList<dicmodel>();

        if (cursor.getCount() == 0 || !cursor.moveToFirst()) {
            cursor.close();
            return listmodel;
        }

        do {
            dicmodel dicmodel = new dicmodel();
            dicmodel.id = cursor.getString(cursor.getColumnIndex("id"));
            dicmodel.word = cursor.getString(cursor.getColumnIndex("word"));
            dicmodel.meaning = cursor.getString(cursor.getColumnIndex("meaning"));
            dicmodel.favourite = cursor.getString(cursor.getColumnIndex("favourite"));
            dicmodel.recent = cursor.getString(cursor.getColumnIndex("recent"));
            listmodel.add(dicmodel);
        } while (cursor.moveToNext());

        cursor.close();
        return listmodel;
    }
    public List<dicmodel> getPerticularRecentData(String id) {
        // Runs the same lookup by id as getperticularfavid and returns the row whatever its recent
        // flag is.
        @SuppressLint("Recycle") Cursor cursor =this.database.rawQuery("select * from dictionary where  id=?", new String[]{id});
        List<dicmodel> listmodel = new ArrayList<dicmodel>();

        if (cursor.getCount() == 0 || !cursor.moveToFirst()) {
            cursor.close();
            return listmodel;
        }

        do {
            dicmodel dicmodel = new dicmodel();
            dicmodel.id = cursor.getString(cursor.getColumnIndex("id"));
            dicmodel.word = cursor.getString(cursor.getColumnIndex("word"));
            dicmodel.meaning = cursor.getString(cursor.getColumnIndex("meaning"));
            dicmodel.favourite = cursor.getString(cursor.getColumnIndex("favourite"));
            dicmodel.recent = cursor.getString(cursor.getColumnIndex("recent"));
            listmodel.add(dicmodel);
        } while (cursor.moveToNext());
        cursor.close();
        return listmodel;
    }




    //expandable list

    public List<model> getalldata() {
        // Reads the maths table and also copies its icon column, which getAllListData does not
        // read from the data table.
        @SuppressLint("Recycle") Cursor cursor =this.database.rawQuery("select * from maths",null);
        List<model> listmodel = new ArrayList<model>();
        if (cursor.getCount() == 0 || !cursor.moveToFirst()) {
            cursor.close();
            return listmodel;
        }
        do {
            model imagemodel = new model();
            imagemodel.id = cursor.getString(cursor.getColumnIndex("id"));
            imagemodel.name = cursor.getString(cursor.getColumnIndex("name"));
            imagemodel.icon = cursor.getString(cursor.getColumnIndex("icon"));
            listmodel.add(imagemodel);
        } while (cursor.moveToNext());
        cursor.close();
        return listmodel;
    }
    public List<parentmodel> alldata() {
        // Turns each parent row into a parentmodel holding only the id and name.
        @SuppressLint("Recycle") Cursor cursor =this.database.rawQuery("select * from parent",null);
        List<parentmodel> listmodel = new ArrayList<parentmodel>();
        if (cursor.getCount() == 0 || !cursor.moveToFirst()) {
            cursor.close();
            return listmodel;
        }
        do {
            parentmodel parentmodel = new parentmodel();
            parentmodel.id = cursor.getString(cursor.getColumnIndex("id"));
            parentmodel.name = cursor.getString(cursor.getColumnIndex("name"));
            listmodel.add(parentmodel);
        } while (cursor.moveToNext());
        cursor.close();
        return listmodel;
    }

    public List<childmodel> getAllChildListData(String r_id) {
        // Returns the tricks rows whose r_id equals the argument and copies all ten columns. r_id
        // is also the field ExpandableListAdapter compares with a group's id to place each child.
        @SuppressLint("Recycle") Cursor cursor =this.database.rawQuery("select * from tricks where r_id = ?", new String[]{r_id});
        List<childmodel> listmodel = new ArrayList<childmodel>();
        if (cursor.getCount() == 0 || !cursor.moveToFirst()) {
            cursor.close();
            return listmodel;
        }
        do {
            childmodel childmodel = new childmodel();
            childmodel.id = cursor.getString(cursor.getColumnIndex("id"));
            childmodel.dataid = cursor.getString(cursor.getColumnIndex("dataid"));
            childmodel.header = cursor.getString(cursor.getColumnIndex("header"));
            childmodel.subheader = cursor.getString(cursor.getColumnIndex("subheader"));
            childmodel.imagefile = cursor.getString(cursor.getColumnIndex("imagefile"));
            childmodel.content = cursor.getString(cursor.getColumnIndex("content"));
            childmodel.maincategory = cursor.getString(cursor.getColumnIndex("maincategory"));
            childmodel.refid = cursor.getString(cursor.getColumnIndex("refid"));
            childmodel.fav = cursor.getString(cursor.getColumnIndex("fav"));
            childmodel.r_id = cursor.getString(cursor.getColumnIndex("r_id"));
            listmodel.add(childmodel);
        } while (cursor.moveToNext());
        cursor.close();
        return listmodel;
    }
}
