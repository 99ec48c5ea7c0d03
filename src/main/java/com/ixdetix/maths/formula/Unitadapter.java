/*
 * Binds the String array supplied by Unit to rows from list_data, each showing the name and its
 * 1-based number, and forwards row clicks with the row position to the ItemClickListener.
 */
package com.ixdetix.maths.formula;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class Unitadapter extends RecyclerView.Adapter<Unitadapter.MyViewHolder> {
    /**
     * Holds only the most recently inflated row; each holder keeps its own view.
     */
    View view1;
    int i = 0;
    String[] value;
    Context context;

    public interface ItemClickListener {
        void onClick(View v, int pos);
    }

    ItemClickListener clickListener;

    public Unitadapter(Context c, String[] list, ItemClickListener itemClickListener) {
        this.context = c;
        this.value = list;
        this.clickListener = itemClickListener;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false applies the parent's layout params without adding
        // the row; RecyclerView attaches it itself.
        view1 = LayoutInflater.from(context).inflate(R.layout.list_data, parent, false);
        return new MyViewHolder(view1);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.txt_name.setText("" + value[position]);
        // Position is zero-based, so the first row shows "1".
        holder.txt_no.setText("" + (position + 1));
    }

    @Override
    public int getItemCount() {
        return value.length;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView txt_name, txt_no;

        public MyViewHolder(final View vi) {
            super(vi);
            txt_name = vi.findViewById(R.id.txt_name);
            txt_no = vi.findViewById(R.id.txt_no);
            // Registered once per holder. The position is read at click time, so a recycled holder
            // reports its current row.
            vi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (clickListener != null) clickListener.onClick(vi, getPosition());
                }
            });
        }
    }
}
