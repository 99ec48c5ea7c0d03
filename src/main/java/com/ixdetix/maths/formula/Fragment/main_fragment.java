/*
 * Inflates the view_activity layout and links its tab strip to a swipeable pager whose pages come
 * from a ViewpagerAdapter. onCreateView calls init first, so the pager and tab fields exist before
 * they are configured.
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

public class main_fragment extends Fragment {
    View view;

    ViewpagerAdapter viewpageradapter;
    PagerAdapter pagerAdapter;
    private String TAG;
    private static int instanceCount = 0;

    TabLayout tabLayout;
    /**
     * Public and static, so each new view overwrites it and other classes can reach the latest
     * pager.
     */
    public static ViewPager viewPager;

    private LayoutInflater inflater;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.view_activity, container, false);

        init();
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // The child fragment manager ties the pages to this fragment's lifecycle.
        viewpageradapter = new ViewpagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(viewpageradapter);
        viewpageradapter.notifyDataSetChanged();
        // Runs after setAdapter so the tabs are built from the adapter's pages and titles.
        tabLayout.setupWithViewPager(viewPager);


        return view;
    }

    private void init() {
        viewPager = view.findViewById(R.id.view);
        tabLayout = view.findViewById(R.id.tab);

    }


}
