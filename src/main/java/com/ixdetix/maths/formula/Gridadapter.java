/*
 * Feeds a grid with one cell per list item, each cell showing the item's name from the grid_data
 * layout. getView reuses a recycled cell when one is passed in and inflates a new one otherwise,
 * then rewrites its text, so a reused cell never keeps an old name. A private helper decodes a
 * bitmap from the app's assets by file name.
 */
package com.ixdetix.maths.formula;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class Gridadapter extends BaseAdapter {
    Context context;
    private LayoutInflater inflater = null;
    List<model> model;
    Typeface tf;
    public Gridadapter(Context context, List<model> model) {
        this.model = model;
        this.context = context;
        // The inflater is taken once from the context and reused for every new cell.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return model.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            // Inflated with no parent, so it is not attached here; the grid adds the returned view
            // itself.
            convertView = inflater.inflate(R.layout.grid_data, null);
        }
            TextView text = convertView.findViewById(R.id.text);
            ImageView imageView = convertView
                    .findViewById(R.id.imageView);
            text.setText(""+model.get(position).getName());

        return convertView;
    }


    // get bitmap file name from asset
    private Bitmap getBitmapFromAsset(String strName)
    {

        // Get the AssetManager
        AssetManager manager =context.getAssets();

        // To load image
        InputStream istr=null;
        // If the asset cannot be opened, the trace is printed, istr stays null and decoding still
        // runs on it.
        try {
            istr = manager.open(strName);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Decode it
        Bitmap bitmap = BitmapFactory.decodeStream(istr);


        return bitmap;
    }

}
