/*
 * Shows one list tab: getAllListData rows go into a vertical RecyclerView through RecAdapter, and
 * tapping a row opens sub_activity with that row's id and name as string extras. The data is read
 * once per onCreateView, with DataManager opened and closed around the query.
 */
package com.ixdetix.maths.formula.Fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixdetix.maths.formula.DataManager;
import com.ixdetix.maths.formula.Gridadapter;
import com.ixdetix.maths.formula.R;
import com.ixdetix.maths.formula.RecAdapter;
import com.ixdetix.maths.formula.model;
import com.ixdetix.maths.formula.sub_activity;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

public class Tab1 extends Fragment{

    View view;
    DataManager dataManager;
    List<model> item_data;
    GridView gridView;
    RelativeLayout rel_ad;
    TextView txt_name, txt_no;
    RecyclerView recyclerView;
    RecyclerView.LayoutManager layoutManager;
    RecAdapter recAdapter;
    Gridadapter adapter;
    AdView adView;
    Context context;

    private InterstitialAd facebook_interstitialAd;
    boolean interstitialCanceled;

    public Tab1() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view=inflater.inflate(R.layout.tab1,container,false);
        init();
        item_data=new ArrayList<>();
        dataManager = DataManager.getInstance(getContext());
        dataManager.open();
        // The DataManager is closed before the adapter is built, so the list works from this
        // snapshot.
        item_data = dataManager.getAllListData();
        dataManager.close();
        context=getContext();
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        recAdapter = new RecAdapter(context, item_data, new RecAdapter.ItemClickListener() {
            @Override
            public void onClick(View view, int position) {

                String id = item_data.get(position).getId();
                String name = item_data.get(position).getName();
                Intent intent = new Intent(getContext(), sub_activity.class);
                // Concatenation with "" turns a null id or name into the text "null".
                intent.putExtra("id", "" + id);
                intent.putExtra("name", "" + name);
                startActivity(intent);
            }
        });
        recyclerView.setAdapter(recAdapter);

        return view;
    }

    private void init() {

        recyclerView=view.findViewById(R.id.rec);
        gridView=view.findViewById(R.id.grid);
        rel_ad=view.findViewById(R.id.rel_bottom);
    }


}
