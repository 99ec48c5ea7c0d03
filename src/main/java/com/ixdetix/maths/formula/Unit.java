/*
 * Lists eleven unit categories in a RecyclerView and opens the matching converter screen when one
 * is tapped. A tap stores its position in mainposition. If an interstitial ad has loaded, it is
 * shown first and the navigation runs when the ad is dismissed; otherwise the navigation runs at
 * once. onResume loads a fresh ad when the ADS_VISIBILITY resource is "YES" and a connection
 * exists. onPause drops the ad and sets interstitialCanceled, so taps do nothing until the next
 * resume.
 */
package com.ixdetix.maths.formula;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class Unit extends AppCompatActivity {
    RecyclerView recyclerView;
    RecyclerView.LayoutManager layoutManager;
    Unitadapter unitadapter;
    /**
     * The order here must match the branches in ContinueIntent: index 0 opens Area, and the last
     * index, 10, falls through to the else branch.
     */
    String[] value = {"Area", "Length", "Volume", "Weight", "Power", "Speed", "Time", "Pressure", "Force", "Angle", "Tempreture"};
    /**
     * Shared between the tap handler and the ad-dismissed callback, which navigates later using
     * the value stored here.
     */
    int mainposition = 0;
    Context context;
    AdView adView;
    private InterstitialAd facebook_interstitialAd;
    /**
     * True from onPause until the next onResume; the tap handler checks it.
     */
    boolean interstitialCanceled;
    ConnectionDetector cd;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.unit);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        getSupportActionBar().setTitle("Unit Converter ");
        init();
        context = this;
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        unitadapter = new Unitadapter(context, value, new Unitadapter.ItemClickListener() {
            @Override
            public void onClick(View v, int pos) {
                Log.e("pos", "" + pos);
                mainposition = pos;
                if (!interstitialCanceled) {
                    // When no ad is ready (ads switched off, offline, still loading or null after
                    // a pause), the tap navigates immediately.
                    if (facebook_interstitialAd != null && facebook_interstitialAd.isAdLoaded()) {
                        facebook_interstitialAd.show();
                    } else {
                        ContinueIntent();
                    }
                }
            }
        });
        recyclerView.setAdapter(unitadapter);
    }

    /**
     * Maps the stored position to an activity, e.g. 3 opens Weigth and 6 opens Time; any value not
     * matched, including 10, opens Tempreture.
     */
    private void ContinueIntent() {
        if (mainposition == 0) {
            startActivity(new Intent(Unit.this, Area.class));
        } else if (mainposition == 1) {
            startActivity(new Intent(Unit.this, Length.class));
        } else if (mainposition == 2) {
            startActivity(new Intent(Unit.this, Volume.class));
        } else if (mainposition == 3) {
            startActivity(new Intent(Unit.this, Weigth.class));
        } else if (mainposition == 4) {
            startActivity(new Intent(Unit.this, Power.class));
        } else if (mainposition == 5) {
            startActivity(new Intent(Unit.this, Speed.class));
        } else if (mainposition == 6) {
            startActivity(new Intent(Unit.this, Time.class));
        } else if (mainposition == 7) {
            startActivity(new Intent(Unit.this, Pressure.class));
        } else if (mainposition == 8) {
            startActivity(new Intent(Unit.this, Force.class));
        } else if (mainposition == 9) {
            startActivity(new Intent(Unit.this, Angle.class));
        } else {
            startActivity(new Intent(Unit.this, Tempreture.class));
        }

    }

    private void init() {
        recyclerView = findViewById(R.id.rec);
    }

    @Override
    public void onPause() {
        // Clearing the reference means a tap before the next onResume cannot show an ad from the
        // previous visit.
        facebook_interstitialAd = null;
        interstitialCanceled = true;
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        interstitialCanceled = false;
        // Ads are loaded only when this resource is exactly "YES"; any other value skips loading,
        // so taps navigate directly.
        if (getResources().getString(R.string.ADS_VISIBILITY).equals("YES")) {
            CallNewInsertial();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_moreapp) {
            try {
                // The market: scheme targets an installed store app; if no app handles it, the
                // ActivityNotFoundException falls back to the store's web page.
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + getPackageName())));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void CallNewInsertial() {
        cd = new ConnectionDetector(this);
        // Without a connection no ad object is created, so the field stays as it was (null after a
        // pause or on first launch).
        if (!cd.isConnectingToInternet()) {
            return;
        }

        facebook_interstitialAd = new InterstitialAd(getApplicationContext(), getResources().getString(R.string.facebook_insertial));
        facebook_interstitialAd.loadAd();

        facebook_interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Navigation resumes only once the ad closes, using the position saved at tap
                // time.
                ContinueIntent();
            }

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
        });
    }

    @Override
    protected void onDestroy() {
        // Releases only the ad currently held; onPause may already have set this to null.
        if (facebook_interstitialAd != null) {
            facebook_interstitialAd.destroy();
        }
        super.onDestroy();
    }

}
