/*
 * Converts a temperature between Celsius and Fahrenheit. The spinner sets which scale the input is
 * in. Calculate rejects text that cannot be parsed, then writes the input to its own scale's field
 * and the converted value to the other. Reset clears the input and both result fields. The
 * selected index and the parsed value are fields shared by the listeners set up in onCreate.
 */
package com.ixdetix.maths.formula;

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
import android.widget.TextView;

import fr.ganfra.materialspinner.MaterialSpinner;

public class Tempreture extends AppCompatActivity {
    MaterialSpinner spinner;
    EditText editText;
    Button calculate,reset;
    TextView Celcius,Fahrenheit,Kelivn,Romer,Delisle,Newton,Reaumur,GasMark,Rankine;

    /**
     * position stays 0, so input is read as Celsius, until the spinner reports a selection.
     */
    int position; Double aDouble;
    String string;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tempreture);
        init();

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Tempreture");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,R.array.tempreture_value,
                R.layout.spinner_layout);
        adapter.setDropDownViewResource(R.layout.spinner_layout);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                position =i;

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty field, a lone "-" and a point without digits are rejected before
                // parsing, since Double.parseDouble throws on each.
                if (!TextUtils.isEmpty(editText.getText().toString()) && !editText.getText().toString().equals("-") && !editText.getText().toString().matches("-?\\.")) {
                    aDouble = Double.parseDouble(editText.getText().toString());
                   // Index 0 reads the input as Celsius. Every other index reads it as Fahrenheit.
                   if(position == 0){
                       Celcius.setText(""+aDouble);
                     // F = 1.8 × C + 32, so 100 C gives 212 F and −40 C gives −40 F.
                     double ab =  (1.8*aDouble)+32;
                    Fahrenheit.setText(""+ab);

                   }else {
                       Fahrenheit.setText(""+aDouble);
                       // C = (F − 32) × 5/9, with 5/9 written to ten places. For example, 98.6 F
                       // gives 66.6 × 0.5555555556 ≈ 37.0 C.
                       double ab = (aDouble-32)*0.5555555556;
                       Celcius.setText(""+ab);
                   }

                }else {
                    editText.setError("please enter value");
                }
                // The keyboard is hidden after every press, whether the input was accepted or not.
                InputMethodManager inputMethodManager = (InputMethodManager) getApplicationContext().getSystemService(INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(),0);
            }
        });
        reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the input and the two result fields this screen writes are cleared.
                // position keeps its value.
                editText.setText("");
                Celcius.setText("");
                Fahrenheit.setText("");
            }
        });

    }

    /**
     * Only the Celsius and Fahrenheit fields are looked up here, and they are the only result
     * fields written by calculate and reset.
     */
    private void init() {
        spinner = findViewById(R.id.spinner);
        editText = findViewById(R.id.edittext);
        calculate = findViewById(R.id.calculate);
        reset = findViewById(R.id.btn_reset);
        Celcius = findViewById(R.id.txt_celsius);
        Fahrenheit = findViewById(R.id.txt_fahrenheit);
    }



}
