/*
 * Backs an expandable list with a list of model groups and one flat list of childmodel rows,
 * placing each child under the group whose id equals its r_id. Child counts and child lookups
 * rebuild that grouping by scanning the whole child list on each call, so nothing is cached and
 * later changes to either list show up at once.
 */
package com.ixdetix.maths.formula;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class ExpandableListAdapter extends BaseExpandableListAdapter {
    private List<model> parentDataSource;
    /**
     * This is a raw List, and each element is cast to childmodel while scanning, so any other
     * element type throws ClassCastException.
     */
    private List childDataSource;
    private Context context;


    public ExpandableListAdapter(Context context, List<model> parentDataSource, List<childmodel> childDataSource) {
        this.context = context;
        this.parentDataSource = parentDataSource;
        this.childDataSource = childDataSource;
    }

    @Override
    public int getGroupCount() {
        return this.parentDataSource.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return children(groupPosition).size();
    }

    /**
     * A group's children are the rows whose r_id is its id, in list order.
     */
    private List<childmodel> children(int groupPosition) {
        List<childmodel> children = new ArrayList<>();
        // One full pass per call. For example, group ids "1" and "2" with children whose r_id
        // values are "1", "2" and "1" give group 0 the first and third child, in that order. A
        // null r_id never matches.
        for (Object child : childDataSource) {
            if (parentDataSource.get(groupPosition).getId().equals(((childmodel) child).r_id)) {
                children.add((childmodel) child);
            }
        }
        return children;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this.parentDataSource.get(groupPosition);
    }

    /**
     * childPosition indexes the group's filtered children, not the full child list.
     */
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // A child row shows its header.
        return children(groupPosition).get(childPosition).getHeader();
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are just positions and hasStableIds is false, so an id changes whenever the lists
        // change.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        // Inflates a view only when no recycled one is handed in. The text is set on every call,
        // so a reused row never keeps an old group name.
        if (convertView == null) {
            LayoutInflater listInflate = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = listInflate.inflate(R.layout.group_item, parent, false);
        }
            String headerName=parentDataSource.get(groupPosition).getName();
            TextView groupName = convertView.findViewById(R.id.txt_group);
            groupName.setText(headerName);

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater listInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = listInflater.inflate(R.layout.child_item, parent, false);

        }
        // getChild returns the header, so the header must be a String for this cast to work.
        String child = (String) getChild(groupPosition, childPosition);
        TextView childName = convertView.findViewById(R.id.txt_child);
        childName.setText(child);

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
