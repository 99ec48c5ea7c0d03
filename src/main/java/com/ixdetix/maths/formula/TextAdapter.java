/*
 * Adapts a list of dicmodel words for type-ahead suggestions. getView shows the word at each
 * position in a search_text row. getFilter returns nameFilter, which matches typed text against a
 * fixed copy of all words taken at construction. It then replaces the adapter's shown items with
 * the matches through clear() and add().
 */
package com.ixdetix.maths.formula;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class TextAdapter extends ArrayAdapter<dicmodel> {
    Context context;
    int resource,textViewResourceId;
    List<dicmodel> items,tempItems,suggestions;

    public TextAdapter(Context context, int resource, int textViewResourceId, List<dicmodel> items) {
        super(context,resource,textViewResourceId,items);
        this.context =context;
        this.resource=resource;
        this.textViewResourceId =textViewResourceId;
        this.items = items;
        // tempItems is a separate copy of the full word list, and matching always runs over it.
        // Words removed from the adapter by clear() can then still be suggested on a later pass.
        tempItems = new ArrayList<dicmodel>(items);
        suggestions = new ArrayList<dicmodel>();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.search_text, parent, false);
        }
        // A null word leaves the row's text as it was, which matters when a recycled convertView
        // is reused.
        String name = items.get(position).getWord();
        if (name != null) {
            TextView text = view.findViewById(R.id.text_search);
            if (text != null) {
                text.setText(name);
            }
        }

        return view;
    }

    @Override
    public Filter getFilter() {
        return nameFilter;
    }
Filter nameFilter = new Filter() {
    @Override
    public CharSequence convertResultToString(Object resultValue) {
        // A chosen result is turned into text as its word rather than through the object's
        // toString.
        return ((dicmodel)resultValue).getWord();
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
       // A null constraint returns an empty FilterResults with count 0, so publishResults changes
       // nothing.
       if (constraint != null){
           // suggestions is a new list on every call, handed out as the result values, so a pass
           // on the filter thread never changes a list that publishResults is still reading.
           suggestions = new ArrayList<dicmodel>();
           for (dicmodel dicmodels : tempItems){
               // Matching is a case-insensitive prefix test, so "Ab" matches "abacus" but not
               // "cab".
               if (dicmodels.getWord().toLowerCase().startsWith(constraint.toString().toLowerCase())){
                   suggestions.add(dicmodels);
               }
           }
           FilterResults filterResults = new FilterResults();
           filterResults.values = suggestions;
           filterResults.count = suggestions.size();
           return filterResults;
       }else {
           return new FilterResults();
       }
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        List<dicmodel> filterList = (ArrayList<dicmodel>)results.values;
        // Only a non-empty result replaces the shown items. When nothing matches, the previous
        // suggestions remain.
        if (results != null && results.count > 0) {
            clear();
            for(dicmodel dicmodels1 : filterList){
                add(dicmodels1);
                notifyDataSetChanged();
            }
        }
    }
};

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }
}
