/*
 * Shows a list of model items in a RecyclerView, one list_data row per item with its name and id.
 * Rows are built in onCreateViewHolder and filled from item_data in onBindViewHolder. A click on a
 * row is passed to the ItemClickListener given at construction, together with the row's position.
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

public class RecAdapter extends RecyclerView.Adapter<RecAdapter.MyViewHolder> {
    Context context;
    List<model> item_data;
    int i = 0;
    ItemClickListener clickListener;
    View view1;
    String cat_id;
    public RecAdapter(Context context, List<model> item_data, ItemClickListener clickListener) {
        this.context = context;
        this.item_data = item_data;
        this.clickListener = clickListener;
    }

    @Override
    public RecAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false leaves the RecyclerView to attach the row itself.
        // view1 keeps only the most recently inflated row.
        view1 = LayoutInflater.from(context).inflate(R.layout.list_data, parent, false);
        return new MyViewHolder(view1);
    }

    @Override
    public void onBindViewHolder(RecAdapter.MyViewHolder holder, int position) {
        // Concatenating with an empty string turns any name or id into text, so a null name shows
        // as "null".
        holder.txt_name.setText("" + item_data.get(position).getName());
        holder.txt_no.setText("" + item_data.get(position).getId());
    }

    @Override
    public int getItemCount() {
        return item_data.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView txt_name;
        TextView txt_no;
        ImageButton img;

        public MyViewHolder(View view) {
            super(view);
            txt_name = view.findViewById(R.id.txt_name);
            txt_no = view.findViewById(R.id.txt_no);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A null listener is allowed, and clicks are then ignored. getPosition gives
                    // the holder's place at click time, not at bind time.
                    if (clickListener != null) {
                        clickListener.onClick(view, getPosition());
                    }
                }
            });
        }
    }


    public interface ItemClickListener {
        void onClick(View view, int position);
    }

}
