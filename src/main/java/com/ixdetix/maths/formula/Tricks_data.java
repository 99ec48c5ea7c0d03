/*
 * Shows one trick received from Tricks: the "header" extra becomes the toolbar title, "imgfile"
 * names an asset image, and "content" is HTML rendered into the text view. A floating button opens
 * a mail composer through an ACTION_SENDTO intent whose URI is the mail_id string resource plus a
 * subject equal to the URL-encoded package name.
 */
package com.ixdetix.maths.formula;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;

import java.io.IOException;
import java.io.InputStream;

public class Tricks_data extends AppCompatActivity {
    ImageView photo;
    TextView txt;
    String id, name, header, imgfile, content;
    Intent intent;
    WebView webView;
    Context context;
    AdView adView;
    private InterstitialAd facebook_interstitialAd;
    boolean interstitialCanceled;
    FloatingActionButton fab;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tricks_data);
        context = this;
        // Runs after setContentView so that findViewById can resolve photo, txt and fab.
        init();

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        intent = getIntent();

        id = intent.getStringExtra("id");
        imgfile = intent.getStringExtra("imgfile");
        content = intent.getStringExtra("content");
        header = intent.getStringExtra("header");
        // The header extra is set as the toolbar title here.
        getSupportActionBar().setTitle(header);

        Log.e("id", "" + id);
        Log.e("content", "" + content);
        Log.e("imgfile", "" + imgfile);

        // a missing image arrives as the text "null"
        if (!imgfile.equals("null")) {
            photo.setImageBitmap(getBitmapFromAsset(imgfile));
        }

        // Html.fromHtml turns the markup in content into styled text, so tags such as bold display
        // as formatting instead of raw text.
        txt.setText(Html.fromHtml(content));

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                    // Uri.encode percent-escapes the package name; for a package "a.b" the URI is
                    // the mail_id value followed by "?subject=a.b".
                    emailIntent.setData(Uri.parse(getResources().getString(R.string.mail_id) + "?subject=" + Uri.encode(getPackageName())));
                    // Any exception from building or starting the intent is caught below and
                    // ignored, so a tap with no mail app does nothing.
                    startActivity(emailIntent);
                } catch (Exception ex) {

                }
            }
        });


    }

    private void init() {
        photo = findViewById(R.id.image_data);
        txt = findViewById(R.id.txt);
        fab = findViewById(R.id.fab);

    }

    /**
     * Reads the named file from the app's assets. If opening fails, the error is only logged and
     * decoding is still attempted. The stream is closed after decoding.
     */
    private Bitmap getBitmapFromAsset(String strName) {
        AssetManager assetManager = context.getAssets();
        InputStream istr = null;
        try {
            istr = assetManager.open(strName);
        } catch (IOException e) {
            e.printStackTrace();
        }
        Bitmap bitmap = BitmapFactory.decodeStream(istr);
        try {
            // The null check covers the case where open failed above and istr was never assigned.
            if (istr != null) istr.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }


}
