/*
 * Lists maths symbols loaded from the local data store and opens a detail screen for the tapped
 * one. A banner ad sits at the bottom, and an interstitial may show on every second tap. onCreate
 * loads the list once through DataManager. The tap listener records the tapped index in
 * mainposition, and ContinueIntent reads it either at once or when the interstitial is dismissed.
 * The interstitial is rebuilt in onResume and its reference dropped in onPause, while
 * interstitialCanceled tracks whether the screen is in the foreground.
 */
package com.ixdetix.maths.formula;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Maths_symbols extends AppCompatActivity {

    RecyclerView recyclerView;
    Context context;
    List<model> item_data;
    MathsAdapter adapter;
    DataManager dataManager;
    RecyclerView.LayoutManager layoutManager;
    AdView adView;
    private InterstitialAd facebook_interstitialAd;
    /**
     * Index of the last tapped row. It is kept in a field because the interstitial dismissal
     * callback opens the detail screen later without a position argument.
     */
    int mainposition = 0;
    /**
     * Counts taps since the activity was created; its parity decides whether a tap may show an ad.
     */
    int Count = 0;
    ConnectionDetector cd;
    /**
     * Set in onPause and cleared in onResume, so it is false only while the activity is resumed.
     */
    boolean interstitialCanceled;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.maths_symbol);
        // init must run before the adapter is attached below, because it looks up the RecyclerView
        // field used there.
        init();
        showbanner();

        context = this;

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        getSupportActionBar().setTitle("Maths Symbols");


        item_data = new ArrayList<>();
        dataManager = DataManager.getInstance(getApplicationContext());
        // The store is opened only around the read. The list returned by getalldata replaces the
        // empty list made just above.
        dataManager.open();
        item_data = dataManager.getalldata();
        dataManager.close();

        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new MathsAdapter(context, item_data, new MathsAdapter.ItemClickListener() {
            @Override
            public void onClick(View view, int position) {

                mainposition = position;
                Count++;
                // Even taps try the interstitial. For example, taps 1 and 3 open the details
                // directly, while tap 2 shows the ad if one is loaded and otherwise also opens
                // them. When the ad is shown, the details open from onInterstitialDismissed
                // instead.
                if (Count % 2 == 0) {

                    if (!interstitialCanceled) {
                        if (facebook_interstitialAd != null && facebook_interstitialAd.isAdLoaded()) {
                            facebook_interstitialAd.show();
                        } else {
                            ContinueIntent();
                        }
                    }
                } else {
                    ContinueIntent();
                }
            }
        });
        recyclerView.setAdapter(adapter);

    }

    private void showbanner() {

        // The banner is added to its layout container before loadAd, so it displays there once the
        // request completes.
        adView = new AdView(getApplicationContext(), getResources().getString(R.string.facebook_native_banner), AdSize.BANNER_HEIGHT_90);
        RelativeLayout adContainer = findViewById(R.id.facebook_rel_id);
        adContainer.addView(adView);
        adView.loadAd();
    }

    private void ContinueIntent() {

        // Reads the row at mainposition, so that field must be set before this runs. The ""
        // concatenations make each extra a String.
        String id = item_data.get(mainposition).getId();
        String name = item_data.get(mainposition).getName();
        String icon = item_data.get(mainposition).getIcon();

        Intent i = new Intent(Maths_symbols.this, Math_icon.class);
        i.putExtra("id", "" + id);
        i.putExtra("name", "" + name);
        i.putExtra("icon", "" + icon);
        startActivity(i);
    }

    private void init() {
        recyclerView = findViewById(R.id.rec);
    }

    public void onPause() {
        // Dropping the reference means a tap after a pause cannot show the old ad; onResume loads
        // a fresh one.
        facebook_interstitialAd = null;
        interstitialCanceled = true;
        super.onPause();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_moreapp) {
            try {
                // Tries the store app's market URI first. If no activity handles it, the
                // ActivityNotFoundException branch opens the same package page through the web URL
                // instead.
                Intent in = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                startActivity(in);
            } catch (ActivityNotFoundException e) {
                Intent in = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                startActivity(in);
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void onResume() {
        super.onResume();
        interstitialCanceled = false;
        // Ads load only when the ADS_VISIBILITY string resource is exactly "YES". Otherwise
        // facebook_interstitialAd stays null and every tap opens the details directly.
        if (getResources().getString(R.string.ADS_VISIBILITY).equals("YES")) {
            CallNewInsertial();
        }
    }

    @Override
    protected void onDestroy() {
        if (facebook_interstitialAd != null) {
            facebook_interstitialAd.destroy();
        }
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    private void CallNewInsertial() {
        cd = new ConnectionDetector(Maths_symbols.this);
        // Without a connection no ad object is made, so the tap handler falls back to
        // ContinueIntent.
        if (!cd.isConnectingToInternet()) {
            return;
        }
        /*Facebook Interstitial Ads*/
        facebook_interstitialAd = new InterstitialAd(getApplicationContext(), getResources().getString(R.string.facebook_insertial));
        facebook_interstitialAd.loadAd();
        facebook_interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {


            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

                // Dismissing the ad completes the navigation that the even tap deferred, using the
                // stored mainposition.
                ContinueIntent();

            }
        });
    }
}
