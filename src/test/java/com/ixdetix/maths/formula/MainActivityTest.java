package com.ixdetix.maths.formula;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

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
        DataManager.instance = null;
    }

    @Test
    public void startShowsFormulaCategories() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ShadowLooper.idleMainLooper();
        RecyclerView rec = activity.findViewById(R.id.rec);
        rec.measure(0, 0);
        rec.layout(0, 0, 480, 2000);
        assertEquals(3, rec.getAdapter().getItemCount());
        TextView name = rec.getChildAt(0).findViewById(R.id.txt_name);
        assertEquals("Algebra", name.getText().toString());
        rec.getChildAt(1).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("2", next.getStringExtra("id"));
        assertEquals("Geometry", next.getStringExtra("name"));
    }
}
