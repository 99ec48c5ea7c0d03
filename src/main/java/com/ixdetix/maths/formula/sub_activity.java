/*
 * Shows the formulas of one category. It reads the category id and name from the starting intent,
 * loads the matching rows once through the shared DataManager and hands them to a vertical list.
 * The database is opened, queried and closed in that order before the list is built, so the
 * adapter only works with the loaded list.
 */
package com.ixdetix.maths.formula;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import java.util.List;

/**
 * Lists the formulas of one category. Tab1 passes the category's "id" and "name" as extras.
 */
public class sub_activity extends AppCompatActivity {
    RecyclerView recyclerView;
    DataManager dataManager;
    List<datamodel> item_data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the unit layout, which provides both the toolbar and the rec list.
        setContentView(R.layout.unit);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        getSupportActionBar().setTitle(getIntent().getStringExtra("name"));

        dataManager = DataManager.getInstance(getApplicationContext());
        dataManager.open();
        // An id that matches no rows leaves the list with zero items, and the screen simply shows
        // nothing.
        item_data = dataManager.getParticulordata(getIntent().getStringExtra("id"));
        dataManager.close();

        recyclerView = findViewById(R.id.rec);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(new Myadapter(this, item_data, null));
    }
}
