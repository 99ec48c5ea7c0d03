/*
 * Converts a power value between nine units. The spinner stores the chosen source unit's index in
 * position. Calculate parses the input, and equations turns it into watts with that unit's base
 * factor and then into every unit with the frombase factors. After that, the source unit's row is
 * overwritten with the typed value. Reset clears the input and all result rows but keeps the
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

import fr.ganfra.materialspinner.MaterialSpinner;

public class Power extends AppCompatActivity {

    MaterialSpinner spinner;
    EditText editText;
    Button calculate, reset;
    String text;
    TextView Watt, Kilowatt, Megawatt, HPmetric, HPmechanical, ftIbf, Calorie, BTU, kVA;
    Double number;
    /**
     * Spinner index of the source unit. It starts at 0, so watts are assumed until the spinner
     * reports a selection.
     */
    int position;
    /**
     * Each pair holds the watts in one of that unit and its reciprocal, the units in one watt. The
     * kVA pair equals the kilowatt pair.
     */
    double wattbase = 1, wattfrombase = 1;
    double kilobase = 1000, kilofrombase = 0.001;
    double mebase = 1000000, mefrombase = 0.000001;
    /**
     * Checking one pair: 735.49875 × 0.0013596216173 ≈ 1, so a value taken to watts and back
     * returns about itself.
     */
    double HPbase = 735.49875, HPfrombase = 0.0013596216173039043;
    double HPmebase = 745.6998715822702, HPmefrombase = 0.0013410220895950279;
    double ftbase = 1.3558179483314003, ftfrombase = 0.7375621492772654;
    double cabase = 4.1868, cafrombase = 0.23884589662749595;
    double btbase = 1055.05585262, btfrombase = 0.0009478171203133172;
    double kvbase = 1000, kvfrombase = 0.001;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.power);

        init();

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Power");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(Power.this, R.array.power_value, R.layout.spinner_layout);
        adapter.setDropDownViewResource(R.layout.spinner_layout);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // Only records the index; results are recomputed only when Calculate is pressed.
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
                        equations(wattbase, number);
                        // The typed value is written into the source row after equations because
                        // base × frombase can differ from 1 by rounding. For example, 2 in
                        // kilowatts gives Watt = 1000 × 1 × 2 = 2000.0 and Kilowatt = 1000 × 0.001
                        // × 2, and Kilowatt is then set to "2.0".
                        Watt.setText("" + number);
                    } else if (position == 1) {

                        equations(kilobase, number);
                        Kilowatt.setText("" + number);
                    } else if (position == 2) {
                        equations(mebase, number);
                        Megawatt.setText("" + number);
                    } else if (position == 3) {
                        equations(HPbase, number);
                        HPmetric.setText("" + number);
                    } else if (position == 4) {
                        equations(HPmebase, number);
                        HPmechanical.setText("" + number);
                    } else if (position == 5) {
                        equations(ftbase, number);
                        ftIbf.setText("" + number);
                    } else if (position == 6) {
                        equations(cabase, number);
                        Calorie.setText("" + number);
                    } else if (position == 7) {
                        equations(btbase, number);
                        BTU.setText("" + number);
                    } else {
                        equations(kvbase, number);
                        kVA.setText("" + number);
                    }
                } else {
                    editText.setError("please enter value");
                }
                // The keyboard is hidden after every press, whether or not the input was accepted.
                InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);

            }
        });


        reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the fields does not touch the spinner, so position keeps the last
                // chosen unit.
                editText.setText("");
                Watt.setText("");
                Kilowatt.setText("");
                Megawatt.setText("");
                HPmetric.setText("");
                HPmechanical.setText("");
                ftIbf.setText("");
                Calorie.setText("");
                BTU.setText("");
                kVA.setText("");
            }
        });

    }

    private void init() {
        spinner = findViewById(R.id.spinner);
        editText = findViewById(R.id.edittext);
        calculate = findViewById(R.id.calculate);
        reset = findViewById(R.id.btn_reset);
        Watt = findViewById(R.id.txt_watt);
        Kilowatt = findViewById(R.id.txt_kilowatt);
        Megawatt = findViewById(R.id.txt_megawatt);
        HPmetric = findViewById(R.id.txt_HPmetric);
        HPmechanical = findViewById(R.id.txt_HPmechanical);
        ftIbf = findViewById(R.id.txt_ft_Ibfsecond);
        Calorie = findViewById(R.id.txt_calorieSecond);
        BTU = findViewById(R.id.txt_BTU);
        kVA = findViewById(R.id.txt_KVA);

    }

    /**
     * Works in two steps. basevalue × num is the quantity in watts, and each frombase factor turns
     * those watts into its own unit. Every row is written here, including the source row, which
     * the caller replaces afterwards.
     */
    public void equations(double basevalue, double num) {
        Watt.setText("" + basevalue * wattfrombase * num);
        Kilowatt.setText("" + basevalue * kilofrombase * num);
        Megawatt.setText("" + basevalue * mefrombase * num);
        HPmetric.setText("" + basevalue * HPfrombase * num);
        HPmechanical.setText("" + basevalue * HPmefrombase * num);
        ftIbf.setText("" + basevalue * ftfrombase * num);
        Calorie.setText("" + basevalue * cafrombase * num);
        BTU.setText("" + basevalue * btfrombase * num);
        kVA.setText("" + basevalue * kvfrombase * num);


    }

}
