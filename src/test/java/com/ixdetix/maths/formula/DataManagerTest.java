/*
 * Checks the dictionary flag queries of DataManager against the bundled database under
 * Robolectric. Before each test the singleton is cleared and a fresh instance is opened, and after
 * each test it is closed. Flags are set by row id, then the lists are read back as words so that
 * order and content can be compared as a single string.
 */
package com.ixdetix.maths.formula;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DataManagerTest {
    DataManager dataManager;

    @Before
    public void open() {
        // Clearing the static singleton forces getInstance to build a new manager for this test's
        // application instead of one bound to an earlier test.
        DataManager.instance = null;
        dataManager = DataManager.getInstance(RuntimeEnvironment.getApplication());
        dataManager.open();
    }

    @After
    public void close() {
        dataManager.close();
    }

    private static List<String> words(List<dicmodel> rows) {
        List<String> words = new ArrayList<>();
        for (dicmodel row : rows) {
            words.add(row.getWord());
        }
        return words;
    }

    @Test
    public void favouritesAreSetListedAndCleared() {
        dataManager.getupdatefavourite("2");
        dataManager.getupdatefavourite("6");
        assertEquals("[Angle, Matrix]", words(dataManager.getfavouriteData()).toString());
        dataManager.getupdateUnfavourite("2");
        // Two different clearing calls are used here, and each must reset its own row's favourite
        // flag for the list to end up empty.
        dataManager.getUnfavourite("6");
        assertEquals(0, dataManager.getfavouriteData().size());
    }

    @Test
    public void recentWordsAreSetListedAndCleared() {
        dataManager.getupdateRecent("3");
        dataManager.getupdateRecent("9");
        dataManager.getupdateRecent("10");
        assertEquals("[Decimal, Radius, Vector]", words(dataManager.getRecentData()).toString());
        dataManager.getupdateRecentFalse("9");
        // Clearing row 9 removes only Radius and leaves the other two recent words.
        assertEquals("[Decimal, Vector]", words(dataManager.getRecentData()).toString());
        dataManager.getAllRecentFalse();
        assertEquals(0, dataManager.getRecentData().size());
    }
}
