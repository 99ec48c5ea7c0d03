/*
 * Builds a two-level expandable list of trick categories and their entries from DataManager, then
 * opens the chosen entry in Tricks_data. The group rows come from alldata(). For each group, a
 * second query by group id collects the child headers. The results go into the parallel lists
 * parentItems and childItems, which share the group order of groupList and feed the inner adapter.
 * A tap on a child re-queries that group's rows to get the full record and passes it on as string
 * extras. Every DataManager query is bracketed by its own open() and close().
 */
package com.ixdetix.maths.formula;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

public class Tricks extends AppCompatActivity {
    ExpandableListView expandableListView;
    /**
     * Rows from alldata(); index i here is the same group as parentItems index i and childItems
     * index i.
     */
    List<parentmodel> groupList;
    /**
     * Reused for each query, so it always holds the result of the most recent getAllChildListData
     * call, not every child.
     */
    List<childmodel> childList;
    private ArrayList<String> parentItems = new ArrayList<String>();
    /**
     * Each element is an ArrayList<String> of child headers for one group; it is typed Object, so
     * the adapter casts it back.
     */
    private ArrayList<Object> childItems = new ArrayList<Object>();
    DataManager dataManager;
    Context context;
    String subcat, sub_id, maincat, maincat_id, imgfile, content, header;
    AdView adView;
    private InterstitialAd facebook_interstitialAd;
    boolean interstitialCanceled;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tricks);
        // Must run after setContentView, because findViewById only finds views in the inflated
        // layout.
        init();

        context = this;

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        getSupportActionBar().setTitle("Maths Tricks");


        groupList = new ArrayList<>();

        dataManager = DataManager.getInstance(getApplicationContext());
        dataManager.open();
        groupList = dataManager.alldata();
        dataManager.close();

        childList = new ArrayList<>();
        ArrayList<String> child = new ArrayList<String>();

        // One child query per group, so N groups cost N+1 database round trips before the list
        // appears.
        for (int i = 0; i < groupList.size(); i++) {
            maincat = groupList.get(i).getName();
            maincat_id = groupList.get(i).getId();
            parentItems.add(maincat);

            dataManager = DataManager.getInstance(getApplicationContext());
            dataManager.open();
            childList = dataManager.getAllChildListData(maincat_id);
            dataManager.close();

            // A new list for each group keeps the groups apart; reusing one instance would make
            // every group show the same, accumulated headers.
            child = new ArrayList<String>();
            for (int j = 0; j < childList.size(); j++) {
                subcat = childList.get(j).getHeader();
                sub_id = childList.get(j).getId();
                child.add(subcat);
                Log.e("subcat", "" + sub_id);
            }
            childItems.add(child);
        }
        // After the loop, childList holds only the last group's children, so this logs that
        // group's size.
        Log.e("childlist", "" + childList.size());
        Log.e("sizea", "" + childItems.size());


        ExpendableListAdapter myAdapter = new ExpendableListAdapter(parentItems, childItems);

        // Must be called before the list draws, since getGroupView and getChildView inflate rows
        // with this inflater.
        myAdapter.setInflater((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE), this);

        expandableListView.setAdapter(myAdapter);

        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // groupPosition indexes groupList directly because parentItems was filled in the
                // same order.
                String str = groupList.get(groupPosition).getId();
                dataManager = DataManager.getInstance(getApplicationContext());
                dataManager.open();
                // The full child record is fetched again because childItems keeps only headers.
                // childPosition lines up with the shown header as long as this query returns rows
                // in the same order as in onCreate.
                childList = dataManager.getAllChildListData(str);
                dataManager.close();

                sub_id = childList.get(childPosition).getId();
                imgfile = childList.get(childPosition).getImagefile();
                content = childList.get(childPosition).getContent();
                header = childList.get(childPosition).getHeader();


                Log.e("childlist", "" + childList);
                Log.e("childlist1", "" + sub_id);


                Intent i = new Intent(Tricks.this, Tricks_data.class);
                // The "" + concatenation turns a null field into the text "null", which
                // Tricks_data checks for before loading an image.
                i.putExtra("id", "" + sub_id);
                i.putExtra("imgfile", "" + imgfile);
                i.putExtra("content", "" + content);
                i.putExtra("header", "" + header);
                startActivity(i);

                // Returning false reports the click as not consumed, so the list view may still
                // apply its default child-click handling.
                return false;
            }
        });


    }

    private void init() {
        expandableListView = findViewById(R.id.expand_list);
    }

    /**
     * Serves group titles from parentItems and child titles from the per-group string lists in
     * childItems; ids are simply positions.
     */
    public class ExpendableListAdapter extends BaseExpandableListAdapter {
        private ArrayList<String> parentItems;
        private ArrayList<Object> childItems;
        private LayoutInflater inflater;
        private Activity context;
        ArrayList<childmodel> childmodels;
        private ArrayList<String> child_name;

        public ExpendableListAdapter(ArrayList<String> parents, ArrayList<Object> children) {
            this.parentItems = parents;
            this.childItems = children;
        }

        public void setInflater(LayoutInflater inflater, Activity context) {
            this.inflater = inflater;
            this.context = context;
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return null;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            // Position-based ids, consistent with hasStableIds returning false.
            return childPosition;
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // Safe only because onCreate adds an ArrayList<String> for every group.
            return ((ArrayList<String>) childItems.get(groupPosition)).size();
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            TextView textView_name;

            childmodels = new ArrayList<>();
            // Reuses a recycled row when the list supplies one and inflates child_item only when
            // none is given.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.child_item, null);
            }
            // Looks up this group's header list on every bind; the row text is then picked by
            // childPosition.
            child_name = (ArrayList<String>) childItems.get(groupPosition);


            textView_name = convertView.findViewById(R.id.txt_child);

            textView_name.setText(child_name.get(childPosition));


            return convertView;
        }

        @Override
        public Object getGroup(int i) {
            return null;
        }

        @Override
        public int getGroupCount() {
            return parentItems.size();
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

            TextView textView_name;
            ImageView imageView;

            if (convertView == null) {
                // Inflates group_item only when no recycled row is passed in, same as for
                // children.
                convertView = inflater.inflate(R.layout.group_item, null);
            }

            textView_name = convertView.findViewById(R.id.txt_group);
            textView_name.setText(parentItems.get(groupPosition));

            imageView = convertView.findViewById(R.id.img);

            return convertView;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }
    }
}
