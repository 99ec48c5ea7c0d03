/*
 * Converts a pressure value between ten units. The spinner stores the source unit's index in
 * position. Calculate parses the input, and equations multiplies it by that unit's base factor to
 * get pascals, then by each unit's frombase factor to fill all ten rows. After that, the source
 * row is overwritten with the typed value. Reset clears the input and results but leaves the
 * selected unit as it was.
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

public class Pressure extends AppCompatActivity {

    MaterialSpinner spinner;
    EditText editText;
    TextView Megapascal, Kilopascal, Pascal, Bar, PSI, PSF, Atmosphere, TecnicalAtm, mmHg, Torr;
    /**
     * Starts at 0, so megapascals are the source unit until the spinner reports a selection.
     */
    int position;
    Double number;
    String text;
    /**
     * Each pair gives the pascals in one of that unit and its reciprocal, the units in one pascal.
     */
    double megabase = 1000000, megafrombase = 0.000001;
    double kilobase = 1000, kilofrombase = 0.001;
    double pabase = 1, pafrombase = 1;
    double babase = 100000, bafrombase = 0.00001;
    /**
     * Unlike the metric pairs these are not round numbers; psbase × psfrombase equals 1 only to
     * within double rounding.
     */
    double psbase = 6894.757293168361, psfrombase = 1.450377377302092E-4;
    double pfbase = 47.88025898033584, pffrombase = 0.02088543423315013;
    double atbase = 101325, atfrombase = 0.000009869232667160129;
    double tebase = 98066.5, tefrombase = 1.0197162129779282E-5;
    /**
     * The mmHg and Torr pairs are close but not equal, so their two result rows can differ in the
     * last digits.
     */
    double mmbase = 133.322387415, mmfrombase = 0.007500615758456564;
    double tobase = 133.32236842105263, tofrombase = 0.007500616827041697;
    Button calculate, reset;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pressure);

        init();

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Pressure");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });


        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(Pressure.this, R.array.pressure_value, R.layout.spinner_layout);
        adapter.setDropDownViewResource(R.layout.spinner_layout);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // Only stores the index; nothing is recomputed until Calculate is pressed.
                position = i;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Log.e("calsr", "" + position);

                // An empty field, a lone "-" or a point without digits is rejected first because
                // Double.parseDouble throws NumberFormatException on each.
                if (!TextUtils.isEmpty(editText.getText().toString()) && !editText.getText().toString().equals("-") && !editText.getText().toString().matches("-?\\.")) {
                    number = Double.parseDouble(editText.getText().toString());

                    if (position == 0) {
                        equations(megabase, number);
                        // Example: 2 MPa gives 1000000 × 2 = 2000000 Pa, so Kilopascal shows
                        // 2000000 × 0.001 = 2000.0 and Bar about 20. Megapascal is then set to
                        // "2.0" directly, because 1000000 × 0.000001 need not be exactly 1 in
                        // double arithmetic.
                        Megapascal.setText("" + number);
                    } else if (position == 1) {
                        equations(kilobase, number);
                        Kilopascal.setText("" + number);
                    } else if (position == 2) {
                        equations(pabase, number);
                        Pascal.setText("" + number);
                    } else if (position == 3) {
                        equations(babase, number);
                        Bar.setText("" + number);
                    } else if (position == 4) {
                        equations(psbase, number);
                        PSI.setText("" + number);
                    } else if (position == 5) {
                        equations(pfbase, number);
                        PSF.setText("" + number);
                    } else if (position == 6) {
                        equations(atbase, number);
                        Atmosphere.setText("" + number);
                    } else if (position == 7) {
                        equations(tebase, number);
                        TecnicalAtm.setText("" + number);
                    } else if (position == 8) {
                        equations(mmbase, number);
                        mmHg.setText("" + number);
                    } else {
                        // Index 9 and any higher index are treated as Torr.
                        equations(tobase, number);
                        Torr.setText("" + number);
                    }
                } else {
                    editText.setError("please enter value");
                }
                // The keyboard is hidden whether or not the input passed validation.
                InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            }
        });


        reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The spinner is left alone, so the next Calculate still converts from the last
                // chosen unit.
                editText.setText("");
                Megapascal.setText("");
                Kilopascal.setText("");
                Pascal.setText("");
                Bar.setText("");
                PSI.setText("");
                PSF.setText("");
                Atmosphere.setText("");
                TecnicalAtm.setText("");
                mmHg.setText("");
                Torr.setText("");
            }
        });

    }

    private void init() {
        spinner = findViewById(R.id.spinner);
        editText = findViewById(R.id.edittext);
        calculate = findViewById(R.id.calculate);
        reset = findViewById(R.id.btn_reset);
        Megapascal = findViewById(R.id.txt_megapascal);
        Kilopascal = findViewById(R.id.txt_kilopascal);
        Pascal = findViewById(R.id.txt_pascal);
        Bar = findViewById(R.id.txt_bar);
        PSI = findViewById(R.id.txt_PSI);
        PSF = findViewById(R.id.txt_PSF);
        Atmosphere = findViewById(R.id.txt_atmosphere);
        TecnicalAtm = findViewById(R.id.txt_tecnicalAtm);
        mmHg = findViewById(R.id.txt_mmHg);
        Torr = findViewById(R.id.txt_torr);
    }

    /**
     * basevalue × num is the value in pascals, and each frombase factor turns it into its unit.
     * Every row, the source row included, is written here before the caller replaces the source
     * row with the typed value.
     */
    public void equations(double basevalue, double num) {
        Megapascal.setText("" + basevalue * megafrombase * num);
        Kilopascal.setText("" + basevalue * kilofrombase * num);
        Pascal.setText("" + basevalue * pafrombase * num);
        Bar.setText("" + basevalue * bafrombase * num);
        PSI.setText("" + basevalue * psfrombase * num);
        PSF.setText("" + basevalue * pffrombase * num);
        Atmosphere.setText("" + basevalue * atfrombase * num);
        TecnicalAtm.setText("" + basevalue * tefrombase * num);
        mmHg.setText("" + basevalue * mmfrombase * num);
        Torr.setText("" + basevalue * tofrombase * num);


    }

}
