/*
 * Hosts the top-level navigation. The container holds either the formula tabs or the dictionary
 * fragment, and menu choices swap between them, while units, symbols and tricks open as separate
 * activities. The toolbar is installed as the action bar before any fragment is shown, so the
 * options menu attaches to it.
 */
package com.ixdetix.maths.formula;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

import com.ixdetix.maths.formula.Fragment.main_dictionary;
import com.ixdetix.maths.formula.Fragment.main_fragment;

/**
 * Launcher: shows the formula tabs (main_fragment); its menu opens the other sections.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setSupportActionBar(findViewById(R.id.toolbar));
        // This runs only on a first start. After recreation the fragment manager restores the
        // previous fragment itself, and showing another here would throw away a restored
        // dictionary page.
        if (savedInstanceState == null) {
            show(new main_fragment());
        }
    }

    private void show(Fragment fragment) {
        // replace keeps exactly one fragment in the container. No back-stack entry is added, so
        // Back leaves the activity instead of returning to the previous section.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.home, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_formula) {
            show(new main_fragment());
        } else if (id == R.id.action_dictionary) {
            show(new main_dictionary());
        } else if (id == R.id.action_unit) {
            startActivity(new Intent(this, Unit.class));
        } else if (id == R.id.action_symbols) {
            startActivity(new Intent(this, Maths_symbols.class));
        } else if (id == R.id.action_tricks) {
            startActivity(new Intent(this, Tricks.class));
        } else {
            return super.onOptionsItemSelected(item);
        }
        // Handled items return true to stop further dispatch; any other id goes to the superclass.
        return true;
    }
}
