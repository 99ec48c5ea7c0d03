/*
 * Converts one entered speed into km/h, mph, m/s, ft/s and knots on one screen. The spinner only
 * records which unit the input is in. Calculate validates and parses the text, then passes that
 * unit's factor to equations, which fills all five result fields through metres per second. Reset
 * clears the input and every result field. All state lives in fields shared by the listeners set
 * up in onCreate.
 */
package com.ixdetix.maths.formula;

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

public class Speed extends AppCompatActivity {
    MaterialSpinner spinner;
    EditText editText;
    Button calculate,reset;
    TextView kilometerhour,milehour,metersec,footsec,knot;

    /**
     * position holds the last spinner index picked and stays 0, meaning km/h, until a selection
     * arrives. aDouble holds the last parsed input.
     */
    int position; Double aDouble;
    String string;

     /**
      * Each unit has a pair of factors. base turns a value of that unit into metres per second,
      * and frombase turns metres per second back into it, so each pair multiplies to about 1 (3.6
      * × 0.27777… ≈ 1).
      */
     double kilobase = 0.27777777777778;
     double kilofrombase =3.6;

     double mibase = 0.44704;
     double milfrombase=2.2369362920544;

     double mebase = 1;
     double mefrombase =1;

     double fobase = 0.3048;
     double fofrombase = 3.2808398950131;

     double knbase =0.51444444444444;
     double knfrombase =1.9438444924406;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.speed);
        init();
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Speed");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,R.array.speed_value,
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
                Log.e("calsr",position+"" );
                // An empty field, a lone "-" and a point without digits are rejected here because
                // Double.parseDouble throws NumberFormatException on each.
                if (!TextUtils.isEmpty(editText.getText().toString()) && !editText.getText().toString().equals("-") && !editText.getText().toString().matches("-?\\.") ) {
                    aDouble = Double.parseDouble(editText.getText().toString());
                    // The index picks the source unit: 0 is km/h, 1 mph, 2 m/s, 3 ft/s, and any
                    // other index knots. After equations fills all five fields, the source field
                    // is overwritten with the typed value. It then shows the input exactly rather
                    // than a product that went there and back.
                    if(position==0){
                        equations(kilobase,aDouble);
                        kilometerhour.setText(""+aDouble);
                    }else if(position==1){
                        equations(mibase,aDouble);
                        milehour.setText(""+aDouble);
                    }else if(position==2){
                        equations(mebase,aDouble);
                        metersec.setText(""+aDouble);
                    }else if(position==3){
                        equations(fobase,aDouble);
                        footsec.setText(""+aDouble);
                    }else {
                        equations(knbase,aDouble);
                        knot.setText(""+aDouble);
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
                // Only the texts are cleared. position and aDouble keep their values for the next
                // press.
                editText.setText("");
                kilometerhour.setText("");
                milehour.setText("");
                metersec.setText("");
                footsec.setText("");
                knot.setText("");
            }
        });

    }

    private void init() {
        spinner = findViewById(R.id.spinner);
        editText = findViewById(R.id.edittext);
        calculate = findViewById(R.id.calculate);
        reset = findViewById(R.id.btn_reset);
        kilometerhour = findViewById(R.id.txt_kilometer_hour);
        milehour = findViewById(R.id.txt_mile_hour);
        metersec = findViewById(R.id.txt_meter_second);
        footsec = findViewById(R.id.txt_foot_second);
        knot = findViewById(R.id.txt_knot);

    }

    /**
     * base is the source unit's factor and aDouble is the entered value. Example: 36 km/h
     * gives 36 × 0.27777… = 10 m/s, then about 22.37 mph, 32.81 ft/s and 19.44 knots.
     */
    public void equations(double base,double aDouble) {
        // Each field is frombase × base × value: the value goes to m/s first, then to the target
        // unit. Example: 10 mph is 10 × 0.44704 = 4.4704 m/s, which gives about 16.09 km/h here.
        kilometerhour.setText("" + kilofrombase * base * aDouble);

        milehour.setText("" + milfrombase * base * aDouble);

        metersec.setText("" + mefrombase * base * aDouble);

        footsec.setText("" + fofrombase * base * aDouble);

        knot.setText("" + base*knfrombase*aDouble);

    }


}
