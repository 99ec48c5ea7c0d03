/*
 * Plain holder for one trick row. Package code sets the package-private fields directly, and only
 * id, header, image file and content have getters.
 */
package com.ixdetix.maths.formula;

/**
 * One row of table tricks, listed under the parent group whose id is r_id.
 */
public class childmodel {
    String id, dataid, header, subheader, imagefile, content, maincategory, refid, fav, r_id;

    public String getId() {
        return id;
    }

    public String getHeader() {
        return header;
    }

    public String getImagefile() {
        return imagefile;
    }

    public String getContent() {
        return content;
    }
}
