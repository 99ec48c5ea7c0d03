/*
 * Hosts the tab pager: the view_activity layout supplies a ViewPager and a TabLayout, a
 * PagerAdapter on the child fragment manager supplies the pages, and the tabs are then built from
 * that adapter.
 */
package com.ixdetix.maths.formula.Fragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdetix.maths.formula.PagerAdapter;
import com.ixdetix.maths.formula.R;
import com.ixdetix.maths.formula.ViewpagerAdapter;

public class main_dictionary extends Fragment{

    View view;
    /**
     * Static, so each new onCreateView replaces the pager reference shared by every instance.
     */
    public static ViewPager viewPager;
    TabLayout tabLayout;
    ViewpagerAdapter viewpageradapter;
    private String TAG;
    PagerAdapter pagerAdapter;
    private static int instanceCount = 0;
    private LayoutInflater inflater;

   public main_dictionary() {
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view=inflater.inflate(R.layout.view_activity,container,false);
        init();

       tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
       // The child fragment manager makes the pages belong to this fragment rather than to the
       // activity.
       pagerAdapter = new PagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        pagerAdapter.notifyDataSetChanged();
        // Runs after setAdapter so that the TabLayout builds its tabs from the adapter's pages.
        tabLayout.setupWithViewPager(viewPager);
        return view;
    }

    private void init() {

        viewPager=view.findViewById(R.id.view);
        tabLayout=view.findViewById(R.id.tab);
    }
}
