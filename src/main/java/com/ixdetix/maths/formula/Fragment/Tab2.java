/*
 * Inflates the tab2 layout and returns it; init has an empty body, so the tab shows only what that
 * layout declares.
 */
package com.ixdetix.maths.formula.Fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdetix.maths.formula.R;

public class Tab2 extends Fragment {

    View view;
    public Tab2() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

     view=inflater.inflate(R.layout.tab2,container,false);
    init();

        return view;
    }

    private void init() {
    }
}
