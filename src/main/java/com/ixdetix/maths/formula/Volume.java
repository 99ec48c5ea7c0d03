/*
 * Converts a volume typed into a text field into twenty volume units at once. The spinner's
 * selection listener stores the chosen unit's index in position. The calculate button checks the
 * text and then calls Solutions. Solutions parses the text and picks that unit's factor. equations
 * turns the value into cubic meters with that factor, then multiplies by each unit's own factor
 * and writes every result into its TextView. Reset empties the input and all outputs but keeps the
 * selected unit.
 */
package com.ixdetix.maths.formula;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;

import fr.ganfra.materialspinner.MaterialSpinner;

public class Volume  extends AppCompatActivity{
    MaterialSpinner spinner1;
    EditText editText;
    Button calculate,reset;
    String string;
    /**
     * Index of the unit chosen in spinner1. The selection listener writes it and Solutions reads
     * it. Until a selection is reported it keeps the int default 0, which Solutions treats as
     * teaspoon.
     */
    int position;

    TextView Teaspoon,
            Tablespoon,
            cup,
            FluidUS,FluidUK,PintUS,PintUK,
            QuartUs,QuartUK,GallonUS,GallonUK,BarrelUS,BarrelUK,
            milimeter,liter,
            cubiccm,cubicmeter,cubicinch,cubicfoot,cubicyard;

    private InterstitialAd facebook_interstitialAd;
    AdView adView;
    Double aDouble;
    boolean interstitialCanceled;



    /**
     * Each xbase factor turns one of its unit into cubic meters, and each xfrombase factor turns
     * one cubic meter into that unit, so the two factors for a unit multiply to about 1; for
     * example, libase 1E-3 times lifrombase 1000 is 1. The cubic meter has only Mbase, which is 1
     * and serves both roles.
     */
    double  teabase=4.9289215938E-6,teafrombase=202884.136211058,
            tablebase=1.47867647812E-5,tablefrombase=67628.045403686,
            cupbase=2.365882365E-4,cupfrombase=4226.7528377304,
            fluSbase=2.95735295625E-5,fluSfrombase=33814.022701842994,
            fluKbase=2.84130625E-5,fluKfrombase=35195.07972785405,
            pintUSbase=4.73176473E-4,pintUssfrombase=2113.376418865187,
            pintUkbase=5.6826125E-4,pintUKfrombase=1759.7539863927022,
            QUSbase=9.46352946E-4,QUsfrombase=1056.6882094325936,
            QUKbase=0.0011365225,QUKfrombase=879.8769931963511,
            GUSbase=3.785411784E-3,GUSfrombase=264.1720523581484,
            GUKbase=4.54609E-3,GUKfrombase=219.96924829908778,
            BUSbase=1.19240471196E-1,BUSfrombase=8.38641436057614,
            BUKbase=1.6365924E-1,BUKfrombase=6.110256897196883,
            milbase=1E-6,milfrombase=1E6,
            libase=	1E-3,lifrombase=1000d,
            CMbase=1E-6,CMfrombase=1E6,
            Mbase=1d,
            Inbase=1.6387064E-5,Infrombase=61023.74409473228,
            fobase=0.028316846592,fofrombase=35.31466672148859,
            ybase=0.7645548692741148,yfromnbase=1.3079506;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.volume);
        // Must follow setContentView, because findViewById searches the layout set there, and
        // every view field used by the listeners below comes from init.
        init();
        //Initializing Toolbar and setting it as the actionbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar installed on the line above, so
        // setSupportActionBar has to come first.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Volume");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // Gives the toolbar's up arrow the same handling as the system back key.
                onBackPressed();
            }
        });


        // Solutions treats index 0 as teaspoon through 18 as cubic foot and sends everything else
        // to cubic yard. The volume_value array has to list its units in that order, or the labels
        // and results will not match.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,R.array.volume_value,R.layout.spinner_layout);
        adapter.setDropDownViewResource ( R.layout.spinner_layout );
        spinner1.setAdapter ( adapter );
        spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Volume.this is required here, since the listener's position parameter hides the
                // field of the same name.
                Volume.this.position=position;

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        calculate.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick(View v) {
                Log.e("calsr",""+position);


                // Only an empty field, a lone minus sign or a point without digits is rejected
                // here. Any other text goes straight to Double.parseDouble in Solutions.
                if (TextUtils.isEmpty ( editText.getText ().toString () ) || editText.getText ().toString ().equals ( "-" ) || editText.getText ().toString ().matches ( "-?\\." )) {

                    editText.setError("please enter value");
                } else {
                    Solutions();
                }
                // This runs after either branch, so the keyboard is hidden even when the input was
                // rejected.
                InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            }
        });

        reset.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick(View v) {
                // Clears the input and every output field. position is not touched, so the unit
                // selected in the spinner still applies to the next calculation.
                editText.setText ( "" );
                Teaspoon.setText ( "" );
                Tablespoon.setText ( "" );
                cup.setText ( "" );
                FluidUS.setText ( "" );
                FluidUK.setText ( "" );
                PintUS.setText ( "" );
                PintUK.setText ( "" );
                QuartUs.setText ( "" );
                QuartUK.setText ( "" );
                GallonUS.setText ( "" );
                GallonUK.setText ( "" );
                BarrelUS.setText ( "" );
                BarrelUK.setText ( "" );
                milimeter.setText ( "" );
                liter.setText ( "" );
                cubiccm.setText ( "" );
                cubicmeter.setText ( "" );
                cubicinch.setText ( "" );
                cubicfoot.setText ( "" );
                cubicyard.setText ( "" );

            }
        } );
    }

    /**
     * Binds every widget by id. Until this runs the fields are null, so the listeners and
     * equations rely on onCreate calling it first.
     */
    private void init() {

        spinner1=findViewById(R.id.spinner1);
        editText=findViewById(R.id.edittext);
        calculate=findViewById(R.id.calculate);
        reset=findViewById(R.id.btn_reset);
        Teaspoon=findViewById(R.id.txt_teaspoon);
        Tablespoon=findViewById(R.id.txt_tablespoon);
        cup=findViewById(R.id.txt_cup);
        FluidUS=findViewById(R.id.txt_fuildounceUS);
        FluidUK=findViewById(R.id.txt_fluidounceUK);
        PintUS=findViewById(R.id.txt_pintUS);
        PintUK=findViewById(R.id.txt_pintUK);
        QuartUs=findViewById(R.id.txt_quartUS);
        QuartUK=findViewById(R.id.txt_quartsUK);
        GallonUS=findViewById(R.id.txt_gallonUS);
        GallonUK=findViewById(R.id.txt_gallonUK);
        BarrelUS=findViewById(R.id.txt_barrelUS);
        BarrelUK=findViewById(R.id.txt_barrelUK);
        milimeter=findViewById(R.id.txt_milimeter);
        liter=findViewById(R.id.txt_liter);
        cubiccm=findViewById(R.id.txt_cubiccm);
        cubicmeter=findViewById(R.id.txt_cubicmm);
        cubicinch=findViewById(R.id.txt_cubicinch);
        cubicfoot=findViewById(R.id.txt_cubicfoot);
        cubicyard=findViewById(R.id.txt_cubicyard);

    }
    /**
     * Multiplies aDouble by base to get cubic meters, then by each unit's frombase factor, and
     * writes the results. Example: 2 liters uses base 1E-3, giving 0.002 cubic meters. cubiccm
     * then shows 1E6 times 0.002, which is 2000, and cubicmeter shows 0.002.
     */
    public void equations(double base,double aDouble)
    {
        // Concatenating with "" formats the result with Double.toString, so very small or very
        // large values appear in E notation, such as 1.0E-6.
        Teaspoon.setText(""+teafrombase*base*aDouble);
        Tablespoon.setText(""+tablefrombase*base*aDouble);
        cup.setText(""+cupfrombase*base*aDouble);
        FluidUS.setText(""+fluSfrombase*base*aDouble);
        FluidUK.setText(""+fluKfrombase*base*aDouble);
        PintUS.setText(""+pintUssfrombase*base*aDouble);
        PintUK.setText(""+pintUKfrombase*base*aDouble);
        QuartUs.setText(""+QUsfrombase*base*aDouble);
        QuartUK.setText(""+QUKfrombase*base*aDouble);
        GallonUS.setText(""+GUSfrombase*base*aDouble);
        GallonUK.setText(""+GUKfrombase*base*aDouble);
        BarrelUS.setText(""+BUSfrombase*base*aDouble);
        BarrelUK.setText(""+BUKfrombase*base*aDouble);
        milimeter.setText(""+milfrombase*base*aDouble);
        liter.setText(""+lifrombase*base*aDouble);
        cubiccm.setText(""+CMfrombase*base*aDouble);
        // Mbase is 1, so this row shows base times aDouble unchanged, which is the cubic meter
        // value itself.
        cubicmeter.setText(""+Mbase*base*aDouble);
        cubicinch.setText(""+Infrombase*base*aDouble);
        cubicfoot.setText(""+fofrombase*base*aDouble);
        cubicyard.setText(""+yfromnbase*base*aDouble);

    }

    public void Solutions() {
        // The parsed value is kept in the aDouble field and then passed to equations, whose
        // parameter of the same name hides the field there.
        aDouble = Double.parseDouble(editText.getText().toString());
        if ( position == 0 ) {

            // Each branch converts with the chosen unit's base factor. It then overwrites that
            // unit's own field with the parsed input, so the source unit shows the value as
            // entered rather than base times frombase times input, which can differ in the last
            // digits.
            equations ( teabase, aDouble );
            Teaspoon.setText ( "" + aDouble );
        } else if ( position == 1 ) {
            equations ( tablebase, aDouble );
            Tablespoon.setText ( "" + aDouble );
        } else if ( position == 2 ) {
            equations ( cupbase, aDouble );
            cup.setText ( "" + aDouble );
        } else if ( position == 3 ) {
            equations ( fluSbase, aDouble );
            FluidUS.setText ( "" + aDouble );
        } else if ( position == 4 ) {
            equations ( fluKbase, aDouble );
            FluidUK.setText ( "" + aDouble );
        } else if ( position == 5 ) {
            equations ( pintUSbase, aDouble );
            PintUS.setText ( "" + aDouble );
        } else if ( position == 6 ) {
            equations ( pintUkbase, aDouble );
            PintUK.setText ( "" + aDouble );
        } else if ( position == 7 ) {
            equations ( QUSbase, aDouble );
            QuartUs.setText ( "" + aDouble );
        } else if ( position == 8 ) {
            equations ( QUKbase, aDouble );

            QuartUK.setText ( "" + aDouble );
        } else if ( position == 9 ) {
            equations ( GUSbase, aDouble );
            GallonUS.setText ( "" + aDouble );
        } else if ( position == 10 ) {
            equations ( GUKbase, aDouble );
            GallonUK.setText ( "" + aDouble );
        } else if ( position == 11 ) {
            equations ( BUSbase, aDouble );
            BarrelUS.setText ( "" + aDouble );
        } else if ( position == 12 ) {

            equations ( BUKbase, aDouble );
            BarrelUK.setText ( "" + aDouble );
        } else if ( position == 13 ) {

            equations ( milbase, aDouble );
            milimeter.setText ( "" + aDouble );
        } else if ( position == 14 ) {
            equations ( libase, aDouble );
            liter.setText ( "" + aDouble );
        } else if ( position == 15 ) {
            equations ( CMbase, aDouble );
            cubiccm.setText ( "" + aDouble );
        } else if ( position == 16 ) {
            equations ( Mbase, aDouble );
            cubicmeter.setText ( "" + aDouble );
        } else if ( position == 17 ) {
            equations ( Inbase, aDouble );
            cubicinch.setText ( "" + aDouble );
        } else if ( position == 18 ) {
            equations ( fobase, aDouble );
            cubicfoot.setText ( "" + aDouble );
        } else {
            // Any index not matched above lands here: 19, any higher value, and any negative value
            // all convert from cubic yards.
            equations ( ybase, aDouble );

            cubicyard.setText ( "" + aDouble );
        }
    }
}
