/*
 * Binds a list of datamodel items to numbered rows and reports row taps to the ItemClickListener
 * passed to the constructor. Each row shows the item's name and its place in the list. The click
 * handler is set once per holder, so it reports whatever position the holder holds at the moment
 * of the tap.
 */
package com.ixdetix.maths.formula;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import java.util.List;

public class Myadapter extends RecyclerView.Adapter<Myadapter.MyViewHolder> {

    View view1;
    Context context;
    String cat_id;
    List<datamodel> item_data;
    int i = 0;

    ItemClickListener clickListener;

    public Myadapter(Context context, List<datamodel> item_data, ItemClickListener clickListener) {
        this.context = context;
        this.item_data = item_data;
        this.clickListener = clickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // view1 holds only the most recently inflated row; each holder keeps its own view.
        view1 = LayoutInflater.from(context).inflate(R.layout.sub_data, parent, false);
        return new MyViewHolder(view1);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        holder.txt_name.setText("" + item_data.get(position).getName());
        // Numbering is 1-based, so position 0 shows "1".
        holder.txt_no.setText("" + (position + 1));


    }

    @Override
    public int getItemCount() {
        return item_data.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView txt_name, txt_no;
        ImageButton img;

        public MyViewHolder(View itemView) {

            super(itemView);
            txt_name = itemView.findViewById(R.id.txt_name);
            txt_no = itemView.findViewById(R.id.txt_no);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        // getPosition is read at tap time, so a recycled holder reports its
                        // current row rather than the one it was created for. Nothing happens when
                        // no listener was given.
                        clickListener.onClick(v, getPosition());
                    }

                }
            });
        }
    }

    public interface ItemClickListener {
        void onClick(View view, int position);
    }


}
