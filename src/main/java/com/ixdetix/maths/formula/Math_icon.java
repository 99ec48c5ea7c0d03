/*
 * Displays one maths symbol large. The toolbar title comes from the "name" extra, the big text
 * view shows the "icon" extra, and the up arrow behaves like Back.
 */
package com.ixdetix.maths.formula;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

/**
 * Shows one maths symbol large. Maths_symbols passes "id", "name" and "icon" (the symbol itself as
 * text) as extras.
 */
public class Math_icon extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.math_icon);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here only because the toolbar was made the action bar
        // just above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Missing extras give a null title and an empty text rather than a crash.
        getSupportActionBar().setTitle(getIntent().getStringExtra("name"));

        ((TextView) findViewById(R.id.txt)).setText(getIntent().getStringExtra("icon"));
    }
}
