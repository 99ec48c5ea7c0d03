/*
 * Inflates a layout holding a ViewPager and a TabLayout. It fills the pager from a PagerAdapter
 * built on the child fragment manager, so the page fragments are nested in this fragment. It then
 * links the tabs to the pager.
 */
package com.ixdetix.maths.formula;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class main_dictionary extends Fragment {
    TabLayout tabLayout;
    PagerAdapter pagerAdapter;
    private static int instanceCount;
    private String TAG;
    private LayoutInflater inflater;
    View view;
   /**
    * This field is static, so all instances share it, and each onCreateView replaces it with the
    * latest inflated pager.
    */
   public static ViewPager viewPager;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.view_activity, container, false);
       init();
       
        tabLayout.setTabGravity ( TabLayout.GRAVITY_FILL );
         pagerAdapter = new PagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        pagerAdapter.notifyDataSetChanged();
        // Runs after setAdapter, so setupWithViewPager can build the tabs from the adapter the
        // pager already holds.
        tabLayout.setupWithViewPager(viewPager);

        return view;
    }

    private void init() {
        viewPager= view.findViewById ( R.id.view );
        tabLayout = view.findViewById ( R.id.tab );
    }
}
