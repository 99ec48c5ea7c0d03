/*
 * Feeds the two formula pages to a pager. The page count and tab labels both come from the titles
 * array, so they stay in step.
 */
package com.ixdetix.maths.formula;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.ixdetix.maths.formula.Fragment.Tab1;
import com.ixdetix.maths.formula.Fragment.Tab2;

/**
 * Pages of main_fragment: the formula categories (Tab1) and the static page (Tab2).
 */
public class ViewpagerAdapter extends FragmentPagerAdapter {
    String[] titles = {"Formula", "More"};

    public ViewpagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Any position other than 0 gives Tab2; getCount limits positions to 0 and 1.
        return position == 0 ? new Tab1() : new Tab2();
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
