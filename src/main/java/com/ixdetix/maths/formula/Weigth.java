/*
 * Converts a mass typed into a text field into ten mass units. The spinner's selection listener
 * stores the chosen unit's index in position. The calculate button checks the text, parses it, and
 * picks that unit's base factor by index. equations scales the value into kilograms with that
 * factor, then into each unit with its frombase factor, and writes every result into its TextView.
 * Reset empties the input and all ten outputs but keeps the selected unit.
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

import fr.ganfra.materialspinner.MaterialSpinner;

public class Weigth  extends AppCompatActivity{
    MaterialSpinner spinner;
    EditText editText;
    Button calculate,reset;
    String string;
    /**
     * Index of the chosen unit, written by the spinner's listener and read by the calculate
     * handler. It stays 0, meaning kilogram, until a selection is reported.
     */
    int position;
    TextView kilogram,pound,gram,miligram,ounce,grain,stone,tonmetric,tonUS,tonUK;
    Double aDouble;
    /**
     * Each xbase factor is kilograms per one of that unit, and each xfrombase factor is that unit
     * per kilogram, so a pair multiplies to about 1. For example, poundbase 0.45359237 times
     * poundfrombase 2.2046226218487757 is about 1. The kilogram has 1 for both.
     */
    double kilobase=1D,kilofrombase=1D,
            poundbase=0.45359237,poundfrombase=2.2046226218487757,
            grambase=0.001,gramfrombase=1000D,
            milibase=0.000001,milifrombase=1E6,
            oubase=0.028349523125,oufrombase=35.27396194958041,
            grainbase=0.00006479891,grainfrombase=15432.35835294143,
            stonebase=6.35029318,stonefrombase=0.15747304441777,
            tonmebase=1000,tonmefrombase=0.001,
            tonUSbase=907.18474,TonUSfrombase=0.001102311310924388,
            tonUKbase=1016.0469088,tonUKfrombase=0.0009842065276110606;



    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.weigth);
        // Must follow setContentView, because findViewById searches the layout set there.
        init();

        //Initializing Toolbar and setting it as the actionbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar installed on the line above, so
        // setSupportActionBar must run first.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Weigth");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                onBackPressed();
            }
        });


        // The handler below reads index 0 as kilogram through 9 as ton UK, so the weigth_value
        // array has to list its units in that order.
        ArrayAdapter<CharSequence> adapter=ArrayAdapter.createFromResource(this,R.array.weigth_value,R.layout.spinner_layout);
        adapter.setDropDownViewResource ( R.layout.spinner_layout );
        spinner.setAdapter ( adapter );
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Weigth.this is required because the listener's position parameter hides the
                // field.
                Weigth.this.position=position;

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
                // here. Any other text goes straight to Double.parseDouble.
                if (TextUtils.isEmpty ( editText.getText ().toString () ) || editText.getText ().toString ().equals ( "-" ) || editText.getText ().toString ().matches ( "-?\\." )) {

                    editText.setError("please enter value");
                } else {
                    // Branches cover only indices 0 through 9. Any other index matches none of
                    // them, so the value is parsed and stored but no output changes.
                    aDouble=Double.parseDouble(editText.getText ().toString ());
                    if (position==0)
                    {
                        equations(kilobase,aDouble);
                        // After converting, the source unit's own field is overwritten with the
                        // parsed input, so it shows the value as entered rather than the
                        // round-trip product, which may differ in the last digits.
                        kilogram.setText(""+aDouble);
                    }
                    else if (position==1)
                    {
                        equations(poundbase,aDouble);
                        pound.setText(""+aDouble);
                    }
                    else if (position==2)
                    {
                        equations(grambase,aDouble);
                        gram.setText(""+aDouble);
                    }
                    else if (position==3)
                    {
                        equations(milibase,aDouble);
                        miligram.setText(""+aDouble);
                    }
                    else if (position==4)
                    {
                        equations(oubase,aDouble);
                        ounce.setText(""+aDouble);
                    }
                    else if (position==5)
                    {
                        equations(grainbase,aDouble);
                        grain.setText(""+aDouble);
                    }
                    else if (position==6)
                    {
                        equations(stonebase,aDouble);
                        stone.setText(""+aDouble);
                    }
                    else if (position==7)
                    {
                        equations(tonmebase,aDouble);
                        tonmetric.setText(""+aDouble);
                    }
                    else if (position==8)
                    {
                        equations(tonUSbase,aDouble);
                        tonUS.setText(""+aDouble);
                    }
                    else if (position==9)
                    {
                        equations(tonUKbase,aDouble);
                        tonUK.setText(""+aDouble);
                    }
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
                // Clears the input and every output field. position is kept, so the spinner's unit
                // still applies to the next calculation.
                editText.setText ( "" );
                kilogram.setText ( "" );
                pound.setText ( "" );
                gram.setText ( "" );
                miligram.setText ( "" );
                ounce.setText ( "" );
                grain.setText ( "" );
                stone.setText ( "" );
                tonmetric.setText ( "" );
                tonUS.setText ( "" );
                tonUK.setText ( "" );
            }
        } );

    }



    /**
     * Binds every widget by id. The fields stay null until onCreate has called this.
     */
    private void init() {

        spinner=findViewById(R.id.spinner);
        editText=findViewById(R.id.edittext);
        calculate=findViewById(R.id.calculate);
        reset=findViewById(R.id.btn_reset);
        kilogram=findViewById(R.id.txt_kilogram);
        pound=findViewById(R.id.txt_pound);
        gram=findViewById(R.id.txt_gram);
        miligram=findViewById(R.id.txt_miligram);
        ounce=findViewById(R.id.txt_ounce);
        grain=findViewById(R.id.txt_grain);
        stone=findViewById(R.id.txt_stone);
        tonmetric=findViewById(R.id.txt_tonmetric);
        tonUS=findViewById(R.id.txt_tonUS);
        tonUK=findViewById(R.id.txt_tonUK);


    }


    /**
     * Scales aDouble into kilograms with base, then into each unit with its frombase factor.
     * Example: 2 stone times 6.35029318 is 12.70058636 kg, and times tonmefrombase 0.001 that is
     * 0.01270058636 metric tons.
     */
    public void equations(double base, double aDouble)
    {
        // Concatenating with "" formats each result with Double.toString, so a small result such
        // as a milligram shown in tons appears in E notation.
        kilogram.setText(kilofrombase*base*aDouble+"");
        pound.setText(poundfrombase*base*aDouble+"");
        gram.setText(gramfrombase*base*aDouble+"");
        miligram.setText(milifrombase*base*aDouble+"");
        ounce.setText(oufrombase*base*aDouble+"");
        grain.setText(grainfrombase*base*aDouble+"");
        stone.setText(stonefrombase*base*aDouble+"");
        tonmetric.setText(tonmefrombase*base*aDouble+"");
        tonUS.setText(TonUSfrombase*base*aDouble+"");
        tonUK.setText(tonUKfrombase*base*aDouble+"");

    }
}
