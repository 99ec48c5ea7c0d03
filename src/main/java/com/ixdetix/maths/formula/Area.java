/*
 * Converts an area typed in one of nine units into all nine units and shows each result in its own
 * text view. For each unit, a ...base field gives square metres per unit and, for most units, a
 * ...frombase field gives the inverse, units per square metre. The calculate handler parses the
 * input and branches on the spinner index in position. Square kilometres, square centimetres and
 * acres are computed inline; every other unit's base factor goes to equatons, which turns the
 * input into square metres and scales it to each target. The source unit's view then gets the
 * typed number, and reset clears the input and every output.
 */
package com.ixdetix.maths.formula;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.NativeBannerAd;

import fr.ganfra.materialspinner.MaterialSpinner;

public class Area extends AppCompatActivity {

    /**
     * Unit names in the same order as the index branches of the calculate handler, from 0 for
     * square kilometres to 8 for acres.
     */
    String value[] = {"Sq kilometer", "Sq meter", "Sq centimeter", "hecter", "Sq Mile", "Sq yard", "Sq Foot", "Sq inch", "Acer"};

    /**
     * Each pair gives one unit's size in square metres (base) and its inverse (frombase): 1 km² =
     * 1,000,000 m², so 1 m² = 1e-6 km². Changing one value of a pair without the other makes the
     * conversions disagree.
     */
    double kilometrebase = 1000000;
    double kilometerfrombase = 1e-6;

    double yardbase = 0.83612736;
    double yardfrombase = 1.1959900463010802;

    double acerbase = 4046.8564224;
    double acerfrombase = 2.471053814671653E-4;

    double centimeterbase = 0.0001;
    double centifrombase = 10000;

    double footbase = 0.09290304;
    double footfrombase = 10.763910416709722;

    /**
     * Square metres need no frombase partner, because a factor of 1.0 is its own inverse.
     */
    double meterbase = 1.0;

    double hecterbase = 10000.0;
    double hecterfrombase = 0.0001;

    double milefrombase = 3.8610215854244587E-7;
    double milebase = 2589988.110336;

    double inchbase = 0.00064516;
    double inchfrombase = 1550.0031000062;

    MaterialSpinner spinner;
    EditText editText;
    Button calculate, reset;
    TextView kilometer, meter, hecter, centimeter, foot, mile, yard, inch, acer;
    int position;
    String text;
    Double inputValue;
    public LinearLayout adView;
    public NativeBannerAd nativeBannerAd;
    public RelativeLayout nativeBannerAdContainer;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.area);
        init();
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Area");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        //spinner
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.area_value, R.layout.spinner_layout);
        adapter.setDropDownViewResource(R.layout.spinner_layout);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                position = i;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        //spinner

        calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty input, a lone minus sign or a point without digits would make
                // Double.parseDouble throw, so each is rejected before parsing.
                if (!TextUtils.isEmpty(editText.getText()) && !editText.getText().toString().equals("-") && !editText.getText().toString().matches("-?\\.")) {
                    inputValue = Double.parseDouble(editText.getText().toString());
                    double kilometreresult, meterresult, cmresult, hecterresult, mileresult, yardresult, footresult, inchresult, acerresult;

                    // Square kilometres are converted inline, using kilometrebase as the
                    // square-metre factor. Hectares here divide by hecterbase, which is the same
                    // scaling as multiplying by hecterfrombase. Example: 2 km² gives 2,000,000 m²,
                    // 200 ha and 2e10 cm², which is shown as 2.0E10.
                    if (position == 0) {
                        kilometer.setText("" + inputValue);
                        meterresult = kilometrebase * inputValue;
                        meter.setText("" + meterresult);

                        // Square centimetres grow by 1e10 per km², so an input above about 1.8e298
                        // overflows to Infinity, and that word is what the view shows.
                        cmresult = kilometrebase * inputValue * centifrombase;
                        centimeter.setText("" + cmresult);

                        hecterresult = kilometrebase / hecterbase * inputValue;
                        hecter.setText("" + hecterresult);

                        mileresult = milefrombase * kilometrebase * inputValue;
                        mile.setText("" + mileresult);

                        yardresult = yardfrombase * kilometrebase * inputValue;
                        yard.setText("" + yardresult);

                        footresult = footfrombase * kilometrebase * inputValue;
                        foot.setText("" + footresult);

                        inchresult = inchfrombase * kilometrebase * inputValue;
                        inch.setText("" + inchresult);

                        acerresult = acerfrombase * kilometrebase * inputValue;
                        acer.setText("" + acerresult);

                    } else if (position == 1) {
                        // With a factor of 1.0, the square-metre total inside equatons is the
                        // input itself.
                        equatons(meterbase, inputValue);
                        meter.setText("" + inputValue);

                    } else if (position == 2) {
                        // Square centimetres: centimeterbase turns the input into square metres
                        // before each frombase factor is applied. Example: 10,000 cm² gives 1 m²,
                        // 1e-6 km² and about 10.7639 ft².
                        kilometreresult = centimeterbase * kilometerfrombase * inputValue;
                        kilometer.setText("" + kilometreresult);

                        meterresult = centimeterbase * meterbase * inputValue;
                        meter.setText("" + meterresult);

                        centimeter.setText("" + inputValue);

                        hecterresult = centimeterbase * hecterfrombase * inputValue;
                        hecter.setText("" + hecterresult);

                        mileresult = centimeterbase * milefrombase * inputValue;
                        mile.setText("" + mileresult);

                        // Dividing by centifrombase equals multiplying by centimeterbase because
                        // the two are inverses, so feet follow the same scaling as the other
                        // lines.
                        footresult = footfrombase / centifrombase * inputValue;
                        foot.setText("" + footresult);

                        yardresult = centimeterbase * yardfrombase * inputValue;
                        yard.setText("" + yardresult);

                        inchresult = centimeterbase * inchfrombase * inputValue;
                        inch.setText("" + inchresult);

                        acerresult = centimeterbase * acerfrombase * inputValue;
                        acer.setText("" + acerresult);


                    } else if (position == 3) {
                        equatons(hecterbase, inputValue);
                        hecter.setText("" + inputValue);
                    } else if (position == 4) {
                        // Example: 1 sq mi passes milebase, giving 2,589,988.110336 m² and,
                        // through acerfrombase, about 640 acres.
                        equatons(milebase, inputValue);
                        mile.setText("" + inputValue);
                    } else if (position == 5) {
                        equatons(yardbase, inputValue);
                        yard.setText("" + inputValue);
                    } else if (position == 6) {
                        equatons(footbase, inputValue);
                        foot.setText("" + inputValue);

                    } else if (position == 7) {
                        equatons(inchbase, inputValue);
                        inch.setText("" + inputValue);

                    } else {
                        // square miles per acre
                        double acrebase2 = 0.0015625;
                        // Acres, reached by index 8 or any index not matched earlier: acerbase
                        // gives square metres per acre and each frombase factor scales from there.
                        // Miles are the exception and use acrebase2 directly. Example: 640 acres
                        // gives 640 * 0.0015625 = 1 sq mi and about 2,589,988.11 m², which agrees
                        // with milebase.
                        kilometreresult = acerbase * kilometerfrombase * inputValue;
                        kilometer.setText("" + kilometreresult);

                        meterresult = acerbase * meterbase * inputValue;
                        meter.setText("" + meterresult);

                        cmresult = acerbase * centifrombase * inputValue;
                        centimeter.setText("" + cmresult);

                        hecterresult = acerbase * hecterfrombase * inputValue;
                        hecter.setText("" + hecterresult);

                        mileresult = acrebase2 * inputValue;
                        mile.setText("" + mileresult);

                        yardresult = acerbase * yardfrombase * inputValue;
                        yard.setText("" + yardresult);

                        footresult = acerbase * footfrombase * inputValue;
                        foot.setText("" + footresult);

                        inchresult = acerbase * inchfrombase * inputValue;
                        inch.setText("" + inchresult);

                        acer.setText("" + inputValue);

                    }
                } else {
                    editText.setError("please enter value");
                }

                // Runs whether or not the input passed the check, so the keyboard closes even when
                // the error is shown.
                InputMethodManager inputManager = (InputMethodManager)
                        getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            }
        });

        // Clears text only; the spinner selection held in position is kept.
        reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editText.setText("");
                kilometer.setText("");
                meter.setText("");
                centimeter.setText("");
                hecter.setText("");
                mile.setText("");
                yard.setText("");
                foot.setText("");
                inch.setText("");
                acer.setText("");
            }
        });
    }

    private void init() {
        spinner = findViewById(R.id.spinner1);
        editText = findViewById(R.id.edittext);
        calculate = findViewById(R.id.calculate);
        reset = findViewById(R.id.btn_reset);
        kilometer = findViewById(R.id.txt_kilometer);
        meter = findViewById(R.id.txt_meter);
        centimeter = findViewById(R.id.txt_centimeter);
        hecter = findViewById(R.id.txt_hecter);
        mile = findViewById(R.id.txt_mile);
        yard = findViewById(R.id.txt_yard);
        foot = findViewById(R.id.txt_foot);
        inch = findViewById(R.id.txt_inch);
        acer = findViewById(R.id.txt_acer);


    }

    /**
     * Takes the source unit's square metres per unit and the typed amount; value * inputvalue is
     * the area in square metres, and each line scales it by a target unit's per-square-metre
     * factor. Example: 1 sq yd passes 0.83612736, giving about 9 ft², 1296 in² and 8.3612736e-7
     * km².
     */
    public void equatons(double value, double inputvalue) {
        double result;

        result = kilometerfrombase * value * inputvalue;
        kilometer.setText("" + result);

        result = meterbase * value * inputvalue;
        meter.setText("" + result);

        result = centifrombase * value * inputvalue;
        centimeter.setText("" + result);

        result = hecterfrombase * value * inputvalue;
        hecter.setText("" + result);

        result = milefrombase * value * inputvalue;
        mile.setText("" + result);

        result = yardfrombase * value * inputvalue;
        yard.setText("" + result);

        result = footfrombase * value * inputvalue;
        foot.setText("" + result);

        result = inchfrombase * value * inputvalue;
        inch.setText("" + result);

        // Same product with the operands in another order; a value of 4046.8564224 m², one acre,
        // yields 1.0 up to rounding.
        result = value * acerfrombase * inputvalue;
        acer.setText("" + result);
    }
}
