/*
 * Checks the launcher's navigation with Robolectric: the formula categories on start, opening one
 * category's formulas, the empty case and each menu item. The helpers lay out a RecyclerView so
 * its rows exist as child views, and read text from a row. They are static and package-visible
 * because SymbolsTricksTest reuses them.
 */
package com.ixdetix.maths.formula;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ixdetix.maths.formula.Fragment.Search;
import com.ixdetix.maths.formula.Fragment.main_dictionary;
import com.ixdetix.maths.formula.Fragment.main_fragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void freshDatabase() {
        // Both singletons are reset so each test starts with a new DataManager and no dictionary
        // view left from an earlier test.
        DataManager.instance = null;
        Search.view = null;
    }

    /** Lays the list out so that its rows exist as child views. */
    static RecyclerView list(View root) {
        RecyclerView rec = root.findViewById(R.id.rec);
        // A 480 by 4000 layout is tall enough that getChildAt reaches every row these small lists
        // hold.
        rec.measure(0, 0);
        rec.layout(0, 0, 480, 4000);
        return rec;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void startShowsFormulaCategories() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Idling runs the pending fragment transaction, so the category list exists before it is
        // looked up.
        ShadowLooper.idleMainLooper();
        RecyclerView rec = list(activity.getWindow().getDecorView());
        assertEquals(3, rec.getAdapter().getItemCount());
        assertEquals("Algebra", text(rec.getChildAt(0), R.id.txt_name));
    }

    @Test
    public void categoryOpensItsFormulas() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ShadowLooper.idleMainLooper();
        // Row 1 is Geometry. Clicking it records an intent for sub_activity instead of launching
        // it, so the screen is built from that intent to check that the id and name extras
        // arrived.
        list(activity.getWindow().getDecorView()).getChildAt(1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        sub_activity formulas = Robolectric.buildActivity(sub_activity.class, intent).setup().get();
        assertEquals("Geometry", formulas.getSupportActionBar().getTitle());
        RecyclerView rec = list(formulas.getWindow().getDecorView());
        assertEquals(3, rec.getAdapter().getItemCount());
        assertEquals("1", text(rec.getChildAt(0), R.id.txt_no));
        assertEquals("Area of a circle: A = πr²", text(rec.getChildAt(0), R.id.txt_name));
    }

    @Test
    public void categoryWithoutFormulasShowsEmptyList() {
        // Id 99 matches no formula rows, so the list must come up empty rather than fail.
        Intent intent = new Intent().putExtra("id", "99").putExtra("name", "Empty");
        sub_activity formulas = Robolectric.buildActivity(sub_activity.class, intent).setup().get();
        assertEquals(0, list(formulas.getWindow().getDecorView()).getAdapter().getItemCount());
    }

    @Test
    public void menuOpensEachSection() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Parallel arrays pair each menu item with the activity it must start.
        // getNextStartedActivity consumes each intent, so the next check sees only the following
        // one.
        int[] items = {R.id.action_unit, R.id.action_symbols, R.id.action_tricks};
        Class<?>[] screens = {Unit.class, Maths_symbols.class, Tricks.class};
        for (int i = 0; i < items.length; i++) {
            shadowOf(activity).clickMenuItem(items[i]);
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        // The dictionary and formula items swap fragments instead. The container's current
        // fragment type is checked after the looper runs each transaction.
        shadowOf(activity).clickMenuItem(R.id.action_dictionary);
        ShadowLooper.idleMainLooper();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof main_dictionary);
        assertTrue(activity.findViewById(R.id.autotxt).isShown());
        shadowOf(activity).clickMenuItem(R.id.action_formula);
        ShadowLooper.idleMainLooper();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof main_fragment);
    }
}
