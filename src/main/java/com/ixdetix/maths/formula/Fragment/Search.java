/*
 * Search screen for dictionary words. onResume loads getAllData into an AutoCompleteTextView, and
 * picking a suggestion shows the word's meaning, records it through getupdateRecent, and offers a
 * favourite toggle and a speak button. Widgets, selected ids and lists live in static fields, so
 * the static getRecentData and getFavData can fill the same screen from a row looked up by id,
 * using the second favourite pair and voice1. Favourite taps flip two buttons' visibility and
 * write the new state through DataManager. The speech engine is created in onCreate, used by speak
 * and onInit, and shut down in onDestroy.
 */
package com.ixdetix.maths.formula.Fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ixdetix.maths.formula.ConnectionDetector;
import com.ixdetix.maths.formula.DataManager;
import com.ixdetix.maths.formula.R;
import com.ixdetix.maths.formula.TextAdapter;
import com.ixdetix.maths.formula.dicmodel;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Implements OnInitListener so the engine built in onCreate reports readiness to onInit on this
 * fragment.
 */
public class Search extends Fragment implements TextToSpeech.OnInitListener{

    private static int Ads_TIME_OUT = 40000;
    public  static View view;
    public static TextView txt,dis_word;
    public static ImageView img,voice,voice1;
    /**
     * Row id of the picked suggestion; the default 0 means nothing has been picked, and onResume
     * then hides the favourite and voice buttons.
     */
    public static int id;
   public static  TextToSpeech speech;
    public static String meaning;
    /**
     * fab is shown while the current word is a favourite, and tapping it unfavourites; unfab is
     * shown otherwise, and tapping it favourites.
     */
    public static FloatingActionButton fab,unfab;
   public static String word;
    public static AutoCompleteTextView autoCompleteTextView;
   public static TextAdapter adapter;
    public static DataManager dataManager;
    /**
     * Favourite flag as stored text: "1" is favourite, "0" or null is not, and any other value
     * leaves button visibility as it was.
     */
    public static String fav;

    AdView adView;
    public static List<dicmodel> item_data;
    public static List<dicmodel> item_id;
    public static List<dicmodel> item_recent;
    public static List<dicmodel> get_item_recent;
    /**
     * Owner activity, compared in onCreateView to detect a new activity and used as the
     * DataManager context in the static methods.
     */
    public static Activity activity;
    public static List<dicmodel> item_fav;
    /**
     * Id parsed from the picked suggestion; keys the favourite and recent updates and the
     * favourite state restored in onResume.
     */
    public static int mainposition;
    /**
     * Second favourite pair, used only by getRecentData and getFavData and keyed by the id passed
     * to them.
     */
    public static FloatingActionButton fav_fab;
    public static FloatingActionButton fav_unfab;

    private InterstitialAd facebook_interstitialAd;
    boolean interstitialCanceled;
    ConnectionDetector cd;
    RelativeLayout rel_ad;

    /**
     * Each instance gets its own speech engine, since onDestroy shuts the engine down.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        speech =  new TextToSpeech(getActivity(), this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

       // Because view is static, inflation, init() and the lists are set up only on the first
       // call for each activity. Later calls in that activity return the same view.
       if (view==null || activity != getActivity()) {
           view = inflater.inflate(R.layout.search, container, false);

           activity =getActivity();

        item_data=new ArrayList<>();
        item_id=new ArrayList<>();
        item_recent=new ArrayList<>();
        item_fav=new ArrayList<>();
        get_item_recent=new ArrayList<>();

        init();

    }

        return view;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onResume() {
        super.onResume();
       // Reset on every resume; onPause sets it back to true.
       interstitialCanceled = false;
       // The interstitial is requested only when the ADS_VISIBILITY string resource is exactly
       // "yes".
       if (getResources().getString(R.string.ADS_VISIBILITY).equals("yes")) {
            CallNewInsertial();
        }
            // Reloads on every resume, so the adapter reflects the table as it is when the screen
            // returns.
            dataManager = DataManager.getInstance(activity);
            dataManager.open();
            item_data = dataManager.getAllData();
            dataManager.close();
            // With threshold 1, suggestions appear after the first typed character.
            autoCompleteTextView.setThreshold(1);
            adapter = new TextAdapter(getActivity(), R.layout.search, R.id.text_search, item_data);
            autoCompleteTextView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            word = autoCompleteTextView.getText().toString();

            Log.e("wordid1",""+word);

            // The clear button resets text and hides both favourite pairs and both voice buttons,
            // but leaves id and mainposition untouched, so a later resume with a non-zero id still
            // restores that word's favourite state.
            img.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("RestrictedApi")
                @Override
                public void onClick(View v) {
                    autoCompleteTextView.setText("");
                    txt.setText("");
                    dis_word.setText("");
                    fav_fab.setVisibility(View.GONE);
                    fav_unfab.setVisibility(View.GONE);
                    fab.setVisibility(View.GONE);
                    unfab.setVisibility(View.GONE);
                    voice.setVisibility(View.GONE);
                    voice1.setVisibility(View.GONE);
                    img.setImageResource(R.drawable.ic_search_black_24dp);
                }
            });

            // id is still 0 until a suggestion has been picked, so there is no word to show
            // favourite or voice controls for.
            if (id == 0) {
                fab.setVisibility(View.GONE);
                unfab.setVisibility(View.GONE);
                voice.setVisibility(View.GONE);
            } else {
                voice.setVisibility(View.VISIBLE);
                Log.e("mainposition", "" + mainposition);
                dataManager = DataManager.getInstance(activity);
                dataManager.open();
                // The lookup must return at least one row for mainposition, because get(0) on an
                // empty list throws IndexOutOfBoundsException.
                item_fav = dataManager.getperticularfavid(String.valueOf(mainposition));
                dataManager.close();

                fav = item_fav.get(0).getFavourite();
                Log.e("fav321", "" + fav);

                // Example: fav "1" shows fab and hides unfab; fav "0" or null hides fab and shows
                // unfab.
                if (fav == null || fav.equals("0")) {
                    fab.setVisibility(View.GONE);
                    unfab.setVisibility(View.VISIBLE);

                } else if (fav.equals("1")) {
                    fab.setVisibility(View.VISIBLE);
                    unfab.setVisibility(View.GONE);
                }

                // Listeners are rebound on each resume because the static view is reused, and each
                // setOnClickListener replaces the earlier one.
                fab.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fab.setVisibility(View.GONE);
                        unfab.setVisibility(View.VISIBLE);
                        dataManager = DataManager.getInstance(activity);
                        dataManager.open();
                        item_id = dataManager.getupdateUnfavourite(String.valueOf(mainposition));
                        dataManager.close();
                    }
                });
                unfab.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fab.setVisibility(View.VISIBLE);
                        unfab.setVisibility(View.GONE);
                        dataManager = DataManager.getInstance(activity);
                        dataManager.open();
                        item_id = dataManager.getupdatefavourite(String.valueOf(mainposition));
                        dataManager.close();
                    }

                });
                voice.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.e("string1==",autoCompleteTextView.getText().toString());
                        speak(autoCompleteTextView.getText().toString());
                    }
                });

                // If the field has been emptied since the pick, every control is hidden again even
                // though id is non-zero.
                if (autoCompleteTextView.length() == 0) {
                    txt.setText("");
                    dis_word.setText("");
                    fab.setVisibility(View.GONE);
                    unfab.setVisibility(View.GONE);
                    voice.setVisibility(View.GONE);
                    img.setImageResource(R.drawable.ic_search_black_24dp);
                }

            }

            // Picking a suggestion is the main path: set mainposition, record it as recent, then
            // show the meaning and favourite state.
            autoCompleteTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long rowId) {

                    // Hides the controls that getRecentData or getFavData may have left showing,
                    // so they don't appear beside a search result.
                    fav_fab.setVisibility(View.GONE);
                    fav_unfab.setVisibility(View.GONE);
                    voice1.setVisibility(View.GONE);

                    // HIDE_IMPLICIT_ONLY hides the keyboard only if it was not opened explicitly.
                    InputMethodManager in = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    in.hideSoftInputFromWindow(autoCompleteTextView.getWindowToken(), InputMethodManager.HIDE_IMPLICIT_ONLY);

                    // The close icon marks the button as a clear action while a word is shown.
                    img.setImageResource(R.drawable.ic_close_black_24dp);
                    // Example: a row whose getId is "42" gives mainposition 42, and String.valueOf
                    // turns it back into "42" for the DataManager calls.
                    mainposition = Integer.parseInt(item_data.get(position).getId());
                    Log.e("mainpos", "" + mainposition);
                    word = autoCompleteTextView.getText().toString();
                    Log.e("wordid", "" + word);

                    dis_word.setText(word);

                    dataManager = DataManager.getInstance(activity);
                    dataManager.open();
                    // Records the selection through getupdateRecent before the meaning is shown.
                    item_recent = dataManager.getupdateRecent(String.valueOf(mainposition));
                    dataManager.close();

                    fav = item_data.get(position).getFavourite();
                    Log.e("favourite1==", "" + fav);

                    // An empty field shows nothing, whatever was picked.
                    if (autoCompleteTextView.length() == 0) {
                        txt.setText("");
                        dis_word.setText("");
                        fab.setVisibility(View.GONE);
                        unfab.setVisibility(View.GONE);
                        voice.setVisibility(View.GONE);
                        img.setImageResource(R.drawable.ic_search_black_24dp);
                    } else if (item_data.size() == 0) {
                        voice.setVisibility(View.VISIBLE);

                        Log.e("item_data size==", "" + item_data.size());

                        dataManager = DataManager.getInstance(activity);
                        dataManager.open();
                        item_data = dataManager.getAllData();
                        dataManager.close();
                        id = Integer.parseInt(item_id.get(position).getId());
                        meaning = item_data.get(position).getMeaning();
                        fav = item_data.get(position).getFavourite();
                        txt.setText(meaning);

                        if (fav == null || fav.equals("0")) {
                            fab.setVisibility(View.GONE);
                            unfab.setVisibility(View.VISIBLE);

                        } else if (fav.equals("1")) {
                            fab.setVisibility(View.VISIBLE);
                            unfab.setVisibility(View.GONE);

                        }
                        Log.e("null", "" + (fav == null || fav.equals("0")));

                        fab.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                unfab.setVisibility(View.VISIBLE);
                                fab.setVisibility(View.GONE);
                                dataManager = DataManager.getInstance(activity);
                                dataManager.open();
                                item_id = dataManager.getupdateUnfavourite(String.valueOf(mainposition));
                                dataManager.open();

                            }
                        });

                        unfab.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                fab.setVisibility(View.VISIBLE);
                                unfab.setVisibility(View.GONE);
                                dataManager = DataManager.getInstance(activity);
                                dataManager.open();
                                item_id = dataManager.getupdatefavourite(String.valueOf(mainposition));
                                dataManager.close();
                            }
                        });

                        voice.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                 String string = autoCompleteTextView.getText().toString();
                                Log.e("string2==",string);
                                speak(string);
                            }
                        });

                    } else {
                        voice.setVisibility(View.VISIBLE);
                        Log.e("datasizenotzero==", "true");
                        // id and mainposition are parsed from the same row, so they are equal
                        // right after this pick.
                        id = Integer.parseInt(item_data.get(position).getId());
                        meaning = item_data.get(position).getMeaning();
                        fav = item_data.get(position).getFavourite();
                        txt.setText(meaning);

                        if (fav == null || fav.equals("0")) {
                            fab.setVisibility(View.GONE);
                            unfab.setVisibility(View.VISIBLE);

                        } else if (fav.equals("1")) {
                            fab.setVisibility(View.VISIBLE);
                            unfab.setVisibility(View.GONE);

                        }
                        Log.e("fav", "" + (fav == null || fav.equals("0")));

                        // These listeners read the static id at tap time, so a later pick changes
                        // which row a tap updates.
                        fab.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Log.e("favoourite==", "" + fav);
                                fab.setVisibility(View.GONE);
                                unfab.setVisibility(View.VISIBLE);
                                dataManager = DataManager.getInstance(activity);
                                dataManager.open();
                                item_id = dataManager.getupdateUnfavourite(String.valueOf(id));
                                dataManager.close();
                            }
                        });

                        unfab.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                fab.setVisibility(View.VISIBLE);
                                unfab.setVisibility(View.GONE);
                                dataManager = DataManager.getInstance(activity);
                                dataManager.open();
                                item_id = dataManager.getupdatefavourite(String.valueOf(id));
                                dataManager.close();
                            }
                        });

                        voice.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                String string = autoCompleteTextView.getText().toString();
                                Log.e("string2==",string);
                                speak(string);
                            }
                        });

                    }

                }
            });

        }
    /**
     * When this page becomes visible in a fragment manager, detach then attach reruns onCreateView
     * and onResume. The static view is returned again rather than reinflated, and the list and
     * favourite state are reloaded.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // getFragmentManager returns null while the fragment is not attached, so the detach and
        // attach only run once it is.
        if (isVisibleToUser && getFragmentManager() != null) {
            getFragmentManager().beginTransaction().detach(this).attach(this).commit();
        }
    }

    @Override
    public void onDestroy() {
        // stop ends any speech in progress before shutdown releases the engine.
        if (speech != null) {
            speech.stop();
            speech.shutdown();
        }
        super.onDestroy();
    }

    /**
     * Binds the static widgets from the current view; onResume, onInit, getRecentData and
     * getFavData all rely on these being set.
     */
    private void init() {
        autoCompleteTextView = view.findViewById(R.id.autotxt);
        dis_word=view.findViewById(R.id.dis_word);
        txt = view.findViewById(R.id.txt);
        img=view.findViewById(R.id.img);
        voice=view.findViewById(R.id.voice);
        voice1=view.findViewById(R.id.voice1);
        fab = view.findViewById(R.id.fab);
        fav_fab = view.findViewById(R.id.fav_fab);
        fav_unfab = view.findViewById(R.id.fav_unfab);
        unfab=view.findViewById(R.id.unfab);
    }

    @Override
    public void onPause() {
        // Drops the interstitial reference; the next onResume builds a new one.
        facebook_interstitialAd=null;
        interstitialCanceled = true;
        super.onPause();
    }


    @SuppressLint("RestrictedApi")
    public static void getRecentData(final String recentid)
    {
        dataManager = DataManager.getInstance(activity);
        dataManager.open();
        item_recent = dataManager.getPerticularRecentData(recentid);
        dataManager.close();

        Log.e("getRecentid=-",recentid);

        // String concatenation turns a null meaning or word into the text "null".
        txt.setText(""+item_recent.get(0).getMeaning());
        autoCompleteTextView.setText(""+item_recent.get(0).getWord());

        // After setText the field is empty only if the stored word was; then the search icon is
        // shown, otherwise the cancel icon.
        if (autoCompleteTextView.length() == 0) {
            img.setImageResource(R.drawable.ic_search_black_24dp);
        } else {
            img.setImageResource(R.drawable.ic_cancel_black_24dp);
        }
        dis_word.setText(""+autoCompleteTextView.getText());
        fav = item_recent.get(0).getFavourite();
        Log.e("fav==", "" + fav);

        // voice1 replaces voice here so the speak button uses the listener bound just below.
        voice.setVisibility(View.GONE);
        voice1.setVisibility(View.VISIBLE);

            voice1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Log.e("recentString==",autoCompleteTextView.getText().toString());
                    speak(autoCompleteTextView.getText().toString());

                }

        });

        // Hides the main pair so only the fav_fab/fav_unfab pair reflects this row.
        fab.setVisibility(View.GONE);
        unfab.setVisibility(View.GONE);
        // null and "0" both mean not a favourite; a value other than "0" or "1" leaves both
        // buttons as they were.
        if(fav==null){
            fav_fab.setVisibility(View.GONE);
            fav_unfab.setVisibility(View.VISIBLE);
        }  else if(fav.equals("0")) {
            fav_fab.setVisibility(View.GONE);
            fav_unfab.setVisibility(View.VISIBLE);

        }  else if(fav.equals("1")) {
            fav_fab.setVisibility(View.VISIBLE);
            fav_unfab.setVisibility(View.GONE);
        }

        // The listeners capture the final recentid, so these toggles keep updating this row even
        // after the static ids change.
        fav_fab.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("RestrictedApi")
            @Override
            public void onClick(View view) {
                fav_fab.setVisibility(View.GONE);
                fav_unfab.setVisibility(View.VISIBLE);
                dataManager = DataManager.getInstance(activity);
                dataManager.open();
                item_id=dataManager.getupdateUnfavourite(recentid);
                dataManager.close();
            }
        });

        fav_unfab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fav_fab.setVisibility(View.VISIBLE);
                fav_unfab.setVisibility(View.GONE);
                dataManager = DataManager.getInstance(activity);
                dataManager.open();
                item_id=dataManager.getupdatefavourite(recentid);
                dataManager.close();
            }
        });
    }

    @SuppressLint("RestrictedApi")
    public static void getFavData(final String favId)
     {
         dataManager = DataManager.getInstance(activity);
         dataManager.open();
         item_fav = dataManager.getperticularfavid(favId);
         dataManager.close();

         Log.e("getFavid=-",favId);

        txt.setText(""+item_fav.get(0).getMeaning());
        autoCompleteTextView.setText(""+item_fav.get(0).getWord());

        if (autoCompleteTextView.length() == 0) {
            img.setImageResource(R.drawable.ic_search_black_24dp);
        } else {
            img.setImageResource(R.drawable.ic_cancel_black_24dp);
        }
        dis_word.setText(""+autoCompleteTextView.getText());
        fav = item_fav.get(0).getFavourite();
         Log.e("fav==", "" + fav);
         Toast.makeText(activity,"fav id",Toast.LENGTH_SHORT).show();

         fab.setVisibility(View.GONE);
         unfab.setVisibility(View.GONE);
        voice.setVisibility(View.GONE);
        voice1.setVisibility(View.VISIBLE);
         voice1.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View view) {
                 Log.e("favString==",autoCompleteTextView.getText().toString());
                 speak(autoCompleteTextView.getText().toString());
             }
         });

        // The null check runs first, so equals is never called on null; a value other than "0" or
        // "1" changes nothing.
        if(fav==null || fav.equals("0")) {
            fav_fab.setVisibility(View.GONE);
            fav_unfab.setVisibility(View.VISIBLE);

        }  else if(fav!=null){
            if (fav.equals("1")){
                fav_fab.setVisibility(View.VISIBLE);
                fav_unfab.setVisibility(View.GONE);
            }
        }

        fav_fab.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("RestrictedApi")
            @Override
            public void onClick(View view) {
                fav_fab.setVisibility(View.GONE);
                fav_unfab.setVisibility(View.VISIBLE);
                dataManager = DataManager.getInstance(activity);
                dataManager.open();
                item_id=dataManager.getupdateUnfavourite(favId);
                dataManager.close();
            }
        });

        fav_unfab.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("RestrictedApi")
            @Override
            public void onClick(View view) {
                fav_fab.setVisibility(View.VISIBLE);
                fav_unfab.setVisibility(View.GONE);
                dataManager = DataManager.getInstance(activity);
                dataManager.open();
                item_id=dataManager.getupdatefavourite(favId);
                dataManager.close();
            }
        });
    }

     /**
      * Returns early without a connection; otherwise builds an interstitial for the
      * facebook_insertial placement and requests a load.
      */
     private void CallNewInsertial() {

        cd = new ConnectionDetector(getActivity());
        if (!cd.isConnectingToInternet()) {
            return; // no internet connection
        }
        facebook_interstitialAd = new InterstitialAd(getActivity().getApplicationContext(), getResources().getString(R.string.facebook_insertial));
        facebook_interstitialAd.loadAd();

        // Every callback is empty, so load results, errors and clicks are not acted on here.
        facebook_interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
            }

            @Override
            public void onAdClicked(Ad ad) {

                // Ad clicked callback

            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        });

    }

    /**
     * QUEUE_FLUSH drops any queued speech before this text; the engine used is the one from the
     * most recent onCreate.
     */
    public static void speak(String string){
        speech.speak(string, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    public void onInit(int status) {

        if (status == TextToSpeech.SUCCESS) {

            int result = speech.setLanguage(Locale.US);
            // A rate of 2 is twice the engine's normal rate of 1.0.
            speech.setSpeechRate(2);

            // Either result means US English cannot be spoken, so the voice button is not enabled
            // here.
            if (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("SPEECH==", "Language is not supported");


            } else {

                voice.setEnabled(true);
                Log.e("string==",autoCompleteTextView.getText().toString());
                speak(autoCompleteTextView.getText().toString());
            }

        } else {
            Log.e("SPEECH==", "Initialization Failed");

        }
    }
}
