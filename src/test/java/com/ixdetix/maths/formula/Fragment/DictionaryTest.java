/*
 * Drives the dictionary screen end to end under Robolectric. It starts MainActivity, switches to
 * the dictionary through the menu, types prefixes into the auto-complete field and picks
 * suggestions from the drop-down. It then checks the meaning, voice, favourite and clear controls
 * and the flags stored in the database. Search keeps screen state in static fields and DataManager
 * is a singleton, so setup resets both before each test and no test's picks leak into the next.
 */
package com.ixdetix.maths.formula.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.ListPopupWindow;
import android.widget.ListView;
import android.widget.TextView;

import com.ixdetix.maths.formula.DataManager;
import com.ixdetix.maths.formula.MainActivity;
import com.ixdetix.maths.formula.R;
import com.ixdetix.maths.formula.TextAdapter;
import com.ixdetix.maths.formula.dicmodel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DictionaryTest {
    ActivityController<MainActivity> controller;
    MainActivity activity;
    AutoCompleteTextView field;

    @Before
    public void openDictionary() {
        // The singleton field is reset by reflection because this test sits in another package and
        // cannot reach it directly.
        ReflectionHelpers.setStaticField(DataManager.class, "instance", null);
        // Search's static view and selected id are cleared so nothing from an earlier test carries
        // over.
        Search.view = null;
        Search.id = 0;
        // setup drives the activity to resumed, so the formula fragment is in place before the
        // menu click.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        shadowOf(activity).clickMenuItem(R.id.action_dictionary);
        // Idling the main looper runs the committed fragment transaction, so the dictionary views
        // exist before autotxt is looked up.
        ShadowLooper.idleMainLooper();
        field = activity.findViewById(R.id.autotxt);
    }

    /** Types text and waits for the filter thread to publish the suggestions. */
    private List<String> type(String text) throws InterruptedException {
        // setText starts filtering through the field's own text watcher; the results arrive later
        // on the main thread.
        field.setText(text);
        List<String> words = new ArrayList<>();
        // Polls up to 300 times at 10 ms each, about three seconds, then returns whatever is
        // shown.
        for (int i = 0; i < 300; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
            // The list is rebuilt each round, so the result reflects only the latest published
            // suggestions.
            words.clear();
            boolean all = true;
            for (int j = 0; j < field.getAdapter().getCount(); j++) {
                String word = ((dicmodel) field.getAdapter().getItem(j)).getWord();
                words.add(word);
                // Stale suggestions from an earlier prefix fail this check and keep the loop
                // waiting. For example, after "al" the list [Algebra] fails for "de" until Decimal
                // and Denominator arrive.
                all &= word.toLowerCase().startsWith(text.toLowerCase());
            }
            // An empty adapter also counts as done, so a prefix with no matches returns an empty
            // list at once.
            if (all) {
                break;
            }
        }
        return words;
    }

    /** Taps the suggestion at position in the drop-down. */
    private void pick(int position) {
        // The drop-down ListView only exists while the popup is showing.
        field.showDropDown();
        // The popup is a private field of AutoCompleteTextView, so reflection is used to reach its
        // ListView.
        ListView list = ((ListPopupWindow) ReflectionHelpers.getField(field, "mPopup")).getListView();
        // Measuring and laying out the list creates its row views. Without this, getChildAt
        // returns null and the click has no view.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        list.performItemClick(list.getChildAt(position), position, position);
        // Idling runs any work the click handler posted before assertions read the screen.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Switching to the formula page and back replaces the dictionary fragment with a fresh one, so
     * tests can check what survives a new fragment view.
     */
    private void leaveAndComeBack() {
        shadowOf(activity).clickMenuItem(R.id.action_formula);
        ShadowLooper.idleMainLooper();
        shadowOf(activity).clickMenuItem(R.id.action_dictionary);
        ShadowLooper.idleMainLooper();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private boolean shown(int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /**
     * Reads the stored row for an id straight from the database, in its own open and close
     * session, so assertions check persisted flags rather than what the screen shows.
     */
    private dicmodel stored(String id) {
        DataManager dataManager = DataManager.getInstance(activity);
        dataManager.open();
        dicmodel row = dataManager.getperticularfavid(id).get(0);
        dataManager.close();
        return row;
    }

    @Test
    public void prefixOffersMatchingWordsIgnoringCase() throws Exception {
        // Matching ignores case: "AL" offers Algebra, and "de" offers Decimal then Denominator.
        assertEquals(Arrays.asList("Algebra"), type("AL"));
        assertEquals(Arrays.asList("Decimal", "Denominator"), type("de"));
        Filter filter = ((TextAdapter) field.getAdapter()).getFilter();
        // Runs the filter twice directly and then reads the first result's values. They must still
        // hold Algebra, so each performFiltering call must return its own list rather than one the
        // second call overwrites.
        Object first = ReflectionHelpers.callInstanceMethod(filter, "performFiltering",
                ReflectionHelpers.ClassParameter.from(CharSequence.class, "al"));
        ReflectionHelpers.callInstanceMethod(filter, "performFiltering",
                ReflectionHelpers.ClassParameter.from(CharSequence.class, "de"));
        List<dicmodel> firstWords = ReflectionHelpers.getField(first, "values");
        assertEquals("Algebra", firstWords.get(0).getWord());
    }

    @Test
    public void pickingShowsMeaningMarksRecentAndTogglesFavourite() throws Exception {
        type("al");
        // Picking the first suggestion must show the word and meaning, reveal voice and unfab
        // while hiding fab, and record the word as recent.
        pick(0);
        assertEquals("Algebra", text(R.id.dis_word));
        assertTrue(text(R.id.txt).startsWith("The branch of mathematics that uses letters"));
        assertTrue(shown(R.id.voice) && shown(R.id.unfab) && !shown(R.id.fab));
        DataManager dataManager = DataManager.getInstance(activity);
        dataManager.open();
        // The picked word must be first in the recent list, read directly from the database.
        assertEquals("Algebra", dataManager.getRecentData().get(0).getWord());
        dataManager.close();
        // Tapping unfab stores favourite "1" and swaps the visible button to fab; tapping fab then
        // stores "0".
        activity.findViewById(R.id.unfab).performClick();
        assertTrue(shown(R.id.fab) && !shown(R.id.unfab));
        assertEquals("1", stored("1").getFavourite());
        activity.findViewById(R.id.fab).performClick();
        assertEquals("0", stored("1").getFavourite());

        // A second lookup in the same session checks that the screen updates instead of keeping
        // the first word; position 1 for "de" is Denominator.
        type("de");
        pick(1);
        assertEquals("Denominator", text(R.id.dis_word));
        assertTrue(text(R.id.txt).startsWith("The number below the line in a fraction"));
    }

    @Test
    public void comingBackKeepsFavouriteState() throws Exception {
        type("ra");
        pick(0);
        activity.findViewById(R.id.unfab).performClick();
        // After Radius is marked favourite and the fragment is rebuilt, the field must still read
        // Radius and fab, not unfab, must be the visible button.
        leaveAndComeBack();
        assertEquals("Radius", text(R.id.autotxt));
        assertTrue(shown(R.id.fab) && !shown(R.id.unfab));
    }

    @Test
    public void rotationRebuildsTheScreenForTheNewActivity() throws Exception {
        type("ve");
        pick(0);
        // recreate builds a new activity instance, as a rotation does. Search's static activity
        // and the field's context must both point to the new instance, so no view tied to the
        // destroyed activity stays in use.
        activity = controller.recreate().get();
        ShadowLooper.idleMainLooper();
        assertSame(activity, Search.activity);
        assertSame(activity, activity.findViewById(R.id.autotxt).getContext());
        assertEquals("Vector", text(R.id.autotxt));
    }

    @Test
    public void voiceSpeaksTheWord() throws Exception {
        type("ve");
        pick(0);
        activity.findViewById(R.id.voice).performClick();
        // shadowOf reads the last text handed to Search's static speech engine.
        assertEquals("Vector", shadowOf(Search.speech).getLastSpokenText());
        // After leaving and returning, the voice button must speak the newly picked word, so the
        // spoken text follows the current pick rather than the first one.
        leaveAndComeBack();
        type("ra");
        pick(0);
        activity.findViewById(R.id.voice).performClick();
        assertEquals("Radius", shadowOf(Search.speech).getLastSpokenText());
    }

    @Test
    public void clearEmptiesTheScreen() throws Exception {
        type("pe");
        pick(0);
        // The img view doubles as the clear button. It shows the close icon while a word is
        // displayed and the search icon after clearing.
        ImageView clear = activity.findViewById(R.id.img);
        assertEquals(R.drawable.ic_close_black_24dp, shadowOf(clear.getDrawable()).getCreatedFromResId());
        clear.performClick();
        // Concatenating the three texts checks in one assertion that all of them are empty.
        assertEquals("", text(R.id.autotxt) + text(R.id.dis_word) + text(R.id.txt));
        assertTrue(!shown(R.id.voice) && !shown(R.id.fab) && !shown(R.id.unfab));
        assertEquals(R.drawable.ic_search_black_24dp, shadowOf(clear.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void recentAndFavouriteEntriesShowAndStoreTheirFlag() {
        // The static getRecentData and getFavData are called directly with id 5. Each path has its
        // own voice and favourite buttons: voice1, fav_fab and fav_unfab.
        Search.getRecentData("5");
        assertEquals("Integer", text(R.id.autotxt));
        assertEquals("A whole number that is positive, negative or zero.", text(R.id.txt));
        assertTrue(shown(R.id.voice1) && shown(R.id.fav_unfab) && !shown(R.id.fav_fab));
        activity.findViewById(R.id.fav_unfab).performClick();
        assertEquals("1", stored("5").getFavourite());

        // With row 5 now stored as favourite, the favourite path shows the word in dis_word and
        // has fav_fab as the visible button.
        Search.getFavData("5");
        assertEquals("Integer", text(R.id.dis_word));
        assertTrue(shown(R.id.fav_fab) && !shown(R.id.fav_unfab));
        activity.findViewById(R.id.fav_fab).performClick();
        assertEquals("0", stored("5").getFavourite());
    }
}
