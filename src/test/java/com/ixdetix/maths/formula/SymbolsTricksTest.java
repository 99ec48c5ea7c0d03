/*
 * Covers the symbols list, the tricks expandable list and its detail screen, the expandable
 * adapter's grouping by parent id, and the Zoom view's key sizing. Screens start under
 * Robolectric, and their intents are recorded rather than launched. Each follow-up screen is then
 * built from the recorded intent to check what it received.
 */
package com.ixdetix.maths.formula;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SymbolsTricksTest {

    @Before
    public void freshDatabase() {
        // Clears the DataManager singleton so each test gets a new instance.
        DataManager.instance = null;
    }

    @Test
    public void everySymbolTapOpensTheSymbol() {
        Maths_symbols symbols = Robolectric.setupActivity(Maths_symbols.class);
        // After setup, the banner container must hold an ad view as its first child.
        RelativeLayout banner = symbols.findViewById(R.id.facebook_rel_id);
        assertTrue(banner.getChildAt(0) instanceof AdView);
        RecyclerView rec = MainActivityTest.list(symbols.getWindow().getDecorView());
        assertEquals(8, rec.getAdapter().getItemCount());
        rec.getChildAt(0).performClick();
        assertEquals("Pi", shadowOf(symbols).getNextStartedActivity().getStringExtra("name"));
        // Row 2 carries id "3" in its intent. The Math_icon built from that intent shows the name
        // as its title and the symbol itself as its text.
        rec.getChildAt(2).performClick();
        Intent second = shadowOf(symbols).getNextStartedActivity();
        assertEquals("3", second.getStringExtra("id"));
        Math_icon icon = Robolectric.buildActivity(Math_icon.class, second).setup().get();
        assertEquals("Square root", icon.getSupportActionBar().getTitle());
        assertEquals("√", ((TextView) icon.findViewById(R.id.txt)).getText().toString());
    }

    /** Opens Tricks, expands every group and taps the child at the given flat list position. */
    private static Tricks_data openTrick(int flatPosition) {
        Tricks tricks = Robolectric.setupActivity(Tricks.class);
        ExpandableListView list = tricks.findViewById(R.id.expand_list);
        // Expanding both groups gives this flat layout: 0 is Multiplication, 1 and 2 are its
        // children, 3 is the second group, and 4 and 5 are its children. Callers therefore pass 1,
        // 2 or 5 to open a trick.
        list.expandGroup(0);
        list.expandGroup(1);
        list.measure(0, 0);
        // Layout creates the row views that getChildAt and performItemClick need.
        list.layout(0, 0, 480, 2000);
        assertEquals(6, list.getCount());
        assertEquals("Multiplication", MainActivityTest.text(list.getChildAt(0), R.id.txt_group));
        assertEquals("Divisible by 3", MainActivityTest.text(list.getChildAt(4), R.id.txt_child));
        // Clicking a child records an intent for Tricks_data, and that intent is used to build the
        // detail screen so its extras take effect.
        list.performItemClick(list.getChildAt(flatPosition), flatPosition, flatPosition);
        Intent intent = shadowOf(tricks).getNextStartedActivity();
        return Robolectric.buildActivity(Tricks_data.class, intent).setup().get();
    }

    @Test
    public void trickWithImageShowsTitleImageAndRenderedContent() {
        Tricks_data trick = openTrick(2);
        assertEquals("Square a number ending in 5", trick.getSupportActionBar().getTitle());
        assertNotNull(((ImageView) trick.findViewById(R.id.image_data)).getDrawable());
        String content = ((TextView) trick.findViewById(R.id.txt)).getText().toString();
        // The content is rendered from markup: the worked result appears, and no literal <b> tag
        // remains.
        assertTrue(content.contains("→ 1225"));
        assertFalse(content.contains("<b>"));
    }

    @Test
    public void trickWithoutImageShowsNone() {
        Tricks_data trick = openTrick(5);
        assertEquals("Divisible by 9", trick.getSupportActionBar().getTitle());
        // A trick without an image file leaves the image view with no drawable.
        assertNull(((ImageView) trick.findViewById(R.id.image_data)).getDrawable());
    }

    @Test
    public void mailButtonWritesToTheMailAddress() {
        Tricks_data trick = openTrick(1);
        // The fab sends a SENDTO mail intent. The test pins the exact mailto address, with the
        // app's package as subject.
        trick.findViewById(R.id.fab).performClick();
        Intent mail = shadowOf(trick).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:feedback@example.com?subject=com.ixdetix.maths.formula", mail.getDataString());
    }

    @Test
    public void expandableListAdapterShowsEachGroupsOwnChildren() {
        List<model> groups = new ArrayList<>();
        List<childmodel> children = new ArrayList<>();
        for (String id : new String[]{"1", "2"}) {
            model group = new model();
            group.id = id;
            groups.add(group);
        }
        // Children get parent ids 2, 1, 2, out of order, so the adapter must group by matching
        // r_id to each group's id rather than by position. Group 0 (id 1) gets one child and group
        // 1 (id 2) gets two.
        for (String rId : new String[]{"2", "1", "2"}) {
            childmodel child = new childmodel();
            child.r_id = rId;
            // Headers are numbered by insertion index, so the third child is "Trick 2".
            child.header = "Trick " + children.size();
            children.add(child);
        }
        ExpandableListAdapter adapter = new ExpandableListAdapter(RuntimeEnvironment.getApplication(), groups, children);
        assertEquals(1, adapter.getChildrenCount(0));
        assertEquals(2, adapter.getChildrenCount(1));
        // Child 1 of group 1 is the second child with r_id 2, which is third in the list, hence
        // "Trick 2". A null convertView forces a newly inflated row.
        View row = adapter.getChildView(1, 1, true, null, new FrameLayout(RuntimeEnvironment.getApplication()));
        assertEquals("Trick 2", MainActivityTest.text(row, R.id.txt_child));
    }

    @Test
    public void zoomDrawsCentredAndKeysResizeDownToTheFloor() {
        Zoom zoom = new Zoom(RuntimeEnvironment.getApplication());
        zoom.layout(0, 0, 200, 200);
        Canvas canvas = new Canvas(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888));
        // The drawable is read by reflection so its bounds, which are set during draw, can be
        // checked.
        Drawable image = ReflectionHelpers.getField(zoom, "image");
        zoom.draw(canvas);
        // In a 200 by 200 view the image is drawn centred: bounds 80..120 are a 40 pixel square
        // around 100.
        assertEquals(new Rect(80, 80, 120, 120), image.getBounds());
        zoom.onKeyDown(KeyEvent.KEYCODE_DPAD_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_UP));
        zoom.draw(canvas);
        // One DPAD_UP grows the square to 60 pixels, 70..130.
        assertEquals(new Rect(70, 70, 130, 130), image.getBounds());
        for (int i = 0; i < 4; i++) {
            zoom.onKeyDown(KeyEvent.KEYCODE_DPAD_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN));
        }
        zoom.draw(canvas);
        // Four DPAD_DOWN presses from 60 end at 20 pixels, 90..110.
        assertEquals(new Rect(90, 90, 110, 110), image.getBounds());
    }
}
