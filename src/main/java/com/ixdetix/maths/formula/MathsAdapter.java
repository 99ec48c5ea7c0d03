/*
 * Supplies a RecyclerView with one maths_icon row per list item, showing the item's name and id.
 * Each holder attaches its click listener once, when it is created. A click reports the holder's
 * adapter position to the ItemClickListener given to the constructor, if there is one.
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

public class MathsAdapter extends RecyclerView.Adapter<MathsAdapter.MyViewHolder>{
    Context context;
    String cat_id;
    View itemView;
    List<model> item_data;
    ItemClickListener clickListener;
    int index=0;

    public MathsAdapter(Context context, List<model> item_data,ItemClickListener itemClickListener) {
        this.context = context;
        this.item_data=item_data;
        this.clickListener=itemClickListener;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated against parent without attaching it, so the RecyclerView adds the row; the
        // itemView field only keeps the latest row made.
        itemView = LayoutInflater.from(context).inflate(R.layout.maths_icon, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        // Both values are turned into text by string concatenation, so a null name prints as null.
        holder.txt_name.setText(""+item_data.get(position).getName());
        holder.txt_no.setText(""+item_data.get(position).getId());
    }



    @Override
    public int getItemCount() {
        return item_data.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{
        TextView txt_no,txt_name;
        ImageButton img;

        public MyViewHolder(final View itemView) {
            super(itemView);
          txt_name=itemView.findViewById(R.id.txt_name);
            txt_no=itemView.findViewById(R.id.txt_no);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A null listener is allowed; rows then ignore clicks.
                    if (clickListener!=null)
                    {
                        clickListener.onClick(view,getPosition());
                    }
                }
            });
        }
    }


    public interface ItemClickListener {

        void onClick(View view, int position);
    }



}
