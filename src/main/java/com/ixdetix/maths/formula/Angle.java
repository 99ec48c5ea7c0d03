/*
 * Converts an angle typed in one of ten units into all ten units and shows each result in its own
 * text view. Every unit is held as its size in degrees. The calculate handler parses the input and
 * uses the spinner index kept in position to pick the matching degree factor. It passes that
 * factor to equations, which turns the input into degrees and divides by each target unit's
 * factor. The handler then overwrites the source unit's view with the parsed input, and reset
 * clears the input and every output.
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

public class Angle extends AppCompatActivity {
    MaterialSpinner spinner;
    Button calculate, reset;
    EditText editText;
    TextView radian, degree, minutes, seconds, octant, sextant, quandrant, revolution, gon, mil;
    /**
     * Index of the chosen unit, written only by the spinner listener; it holds 0 until the
     * listener runs, so the input is read as radians until then.
     */
    int position;
    String text;
    Double inputValue;
    /**
     * Each factor is degrees in one of that unit: one radian is about 57.29578 degrees and one gon
     * is 0.9. equations relies on every factor having this meaning, so a new unit needs its size
     * in degrees here.
     */
    double radianvalue = 57.29578, degreevalue = 1.0, minutevalue = 0.016667, secondvalue = 0.0002777778, octantvalue = 45.0, sextantvalue = 60.0, quandrantvalue = 90.0, revolutionvalue = 360.0, gonvalue = 0.9, milevalue = 0.05625;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.angle);
        init();
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Angle");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        //spinner
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.angle_value, R.layout.spinner_layout);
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
                Log.e("calsr", "" + position);

                // An empty field, a lone minus sign, as left while typing a negative number, or a
                // point without digits would make Double.parseDouble throw, so each is rejected here.
                if (!TextUtils.isEmpty(editText.getText().toString()) && !editText.getText().toString().equals("-") && !editText.getText().toString().matches("-?\\.")) {
                    inputValue = Double.parseDouble(editText.getText().toString());

                    // Branch order must follow the entries of R.array.angle_value: index 0 is
                    // radians and 9 is mils. Any index not matched earlier, including one past 9,
                    // falls to the final branch and is read as mils.
                    if (position == 0) {
                        equations(radianvalue, inputValue);
                        // This runs after equations so the source unit shows the typed number
                        // rather than one rounded through a factor and back. Swapping the two
                        // lines would let equations overwrite it.
                        radian.setText("" + inputValue);
                    } else if (position == 1) {
                        equations(degreevalue, inputValue);
                        degree.setText("" + inputValue);

                    } else if (position == 2) {
                        equations(minutevalue, inputValue);
                        minutes.setText("" + inputValue);
                    } else if (position == 3) {
                        equations(secondvalue, inputValue);
                        seconds.setText("" + inputValue);
                    } else if (position == 4) {
                        equations(octantvalue, inputValue);
                        octant.setText("" + inputValue);
                    } else if (position == 5) {
                        equations(sextantvalue, inputValue);
                        sextant.setText("" + inputValue);
                    } else if (position == 6) {
                        equations(quandrantvalue, inputValue);
                        quandrant.setText("" + inputValue);
                    } else if (position == 7) {
                        equations(revolutionvalue, inputValue);
                        revolution.setText("" + inputValue);
                    } else if (position == 8) {
                        equations(gonvalue, inputValue);
                        gon.setText("" + inputValue);
                    } else {
                        equations(milevalue, inputValue);
                        mil.setText("" + inputValue);
                    }
                } else {
                    editText.setError("please enter value");
                }

                // Runs whether or not the input passed the check, so the keyboard also closes when
                // the error is shown.
                InputMethodManager inputManager = (InputMethodManager)
                        getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);

            }
        });

        // Clears text only; position keeps the spinner's current selection, so the next calculate
        // still uses the same unit.
        reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editText.setText("");
                radian.setText("");
                degree.setText("");
                minutes.setText("");
                seconds.setText("");
                octant.setText("");
                sextant.setText("");
                quandrant.setText("");
                revolution.setText("");
                gon.setText("");
                mil.setText("");
            }
        });
    }

    private void init() {
        spinner = findViewById(R.id.spinner);
        editText = findViewById(R.id.edittext);
        calculate = findViewById(R.id.calculate);
        reset = findViewById(R.id.btn_reset);
        radian = findViewById(R.id.txt_radian);
        degree = findViewById(R.id.txt_degree);
        minutes = findViewById(R.id.txt_minute);
        seconds = findViewById(R.id.txt_second);
        octant = findViewById(R.id.txt_octant);
        sextant = findViewById(R.id.txt_sextant);
        quandrant = findViewById(R.id.txt_quandrant);
        revolution = findViewById(R.id.txt_revoluation);
        gon = findViewById(R.id.txt_gon);
        mil = findViewById(R.id.txt_mil);


    }

    /**
     * Takes the source unit's degree factor and the typed amount; inputvalue * value is the angle
     * in degrees, and each line divides that by a target unit's factor. Example: 1 revolution
     * passes value 360, so radian = 1 / 57.29578 * 360 ≈ 6.2832, gon = 360 / 0.9 = 400 and mil =
     * 360 / 0.05625 = 6400.
     */
    public void equations(double value, double inputvalue) {
        double result;
        result = inputvalue / radianvalue * value;
        // Results are shown through Double.toString, so very large or very small values appear in
        // E notation.
        radian.setText("" + result);

        result = inputvalue / degreevalue * value;
        degree.setText("" + result);

        // Same quantity with the operands in another order: degrees divided by 0.016667. Because
        // that factor is rounded, 1 degree shows about 59.9988 minutes instead of 60.
        result = value / minutevalue * inputvalue;
        minutes.setText("" + result);

        result = value / secondvalue * inputvalue;
        seconds.setText("" + result);

        result = value / octantvalue * inputvalue;
        octant.setText("" + result);

        result = value / sextantvalue * inputvalue;
        sextant.setText("" + result);

        result = value / quandrantvalue * inputvalue;
        quandrant.setText("" + result);

        result = value / revolutionvalue * inputvalue;
        revolution.setText("" + result);

        result = value / gonvalue * inputvalue;
        gon.setText("" + result);

        result = value / milevalue * inputvalue;
        mil.setText("" + result);

    }
}
