/*
 * Supplies a one-page pager for the dictionary. Every position builds a new Search fragment with
 * the same title, so the position argument is ignored.
 */
package com.ixdetix.maths.formula;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.ixdetix.maths.formula.Fragment.Search;

/**
 * The one page of the dictionary: Search.
 */
public class PagerAdapter extends FragmentPagerAdapter {

    public PagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return new Search();
    }

    @Override
    public int getCount() {
        // Fixed at one, so getItem is only asked for position 0.
        return 1;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return "Search";
    }
}
