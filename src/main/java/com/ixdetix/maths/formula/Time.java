/*
 * Converts one entered duration into years, months, weeks, days, hours, minutes, seconds,
 * milliseconds and nanoseconds. The spinner only records the input's unit. Calculate validates and
 * parses the text, then passes that unit's factor to equations, which fills all nine result fields
 * by way of seconds. Reset clears the input and every result field. The listeners set up in
 * onCreate share the selected index and the parsed value through fields.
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

public class Time extends AppCompatActivity {
    MaterialSpinner spinner;
    EditText editText;
    Button calculate,reset;
    TextView Year,Month,Week,Day,Hour,Minute,Second,Milisecond,Nanosecond;

    /**
     * position stays 0, so input is read as years, until the spinner reports a selection.
     */
    int position; Double aDouble;
    String string;

     /**
      * Each unit has a pair of factors. base turns one of that unit into seconds, and frombase
      * turns one second into that unit, so each pair multiplies to about 1. A year here is 365
      * days: 365 × 86400 = 3.1536e+7 s.
      */
     double yearbase = 3.1536e+7;
     double yearfrombase = 3.1709791983764586e-8;

     /**
      * A month is a twelfth of that year: 2.628e+6 s, or about 30.42 days. 2.628e+6 × 3.805175e-7
      * ≈ 1.
      */
     double monthbase = 2.628e+6;
    double monthfrombase = 3.805175e-7;

    double weekbase = 604800.0;
    double weekfrombase =1.6534391534391535e-6 ;

    double daybase = 86400 ;
    double dayfrombase = 1.1574074074074073e-5;

    double hourbase = 3600.0;
    double hourfrombase = 2.7777777777777777e-4;

    double minutebase =60.0;
    double minutefrombase = 1.6666666666666666e-2;

    double sebase = 1.0;
    double sefrombase = 1.0;

    /**
     * For the units below one second, 1 ms = 1.0E-3 s and 1 ns = 1.0E-9 s, with frombase as the
     * reciprocal.
     */
    double milibase = 1.0E-3;
    double milifrombase = 1.0E+3;

    double nabase = 1.0E-9;
    double nafrombase = 1.0E+9;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.time);
        init();
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Time");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,R.array.time_value,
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
                // An empty field, a lone "-" and a point without digits are rejected before
                // parsing, since Double.parseDouble throws on each.
                if (!TextUtils.isEmpty(editText.getText().toString()) && !editText.getText().toString().equals("-") && !editText.getText().toString().matches("-?\\.") ) {
                    aDouble = Double.parseDouble(editText.getText().toString());
                    // The index picks the source unit in the order year, month, week, day, hour,
                    // minute, second, millisecond. Any index above 7 means nanoseconds. After
                    // equations, the source field is overwritten with the typed value so it shows
                    // the input exactly rather than a product that went there and back.
                    if(position==0){
                        equations(yearbase,aDouble);
                        Year.setText(""+aDouble);
                    }else if(position==1){
                        equations(monthbase,aDouble);
                        Month.setText(""+aDouble);
                    }else if(position==2){
                        equations(weekbase,aDouble);
                        Week.setText(""+aDouble);
                    }else if(position==3){
                        equations(daybase,aDouble);
                        Day.setText(""+aDouble);
                    }else if (position == 4){
                        equations(hourbase,aDouble);
                        Hour.setText(""+aDouble);
                    }else if(position == 5){
                        equations(minutebase,aDouble);
                        Minute.setText(""+aDouble);
                    }else if(position == 6){
                        equations(sebase,aDouble);
                        Second.setText(""+aDouble);
                    }else if(position == 7){
                        equations(milibase,aDouble);
                        Milisecond.setText(""+aDouble);
                    }else{
                        equations(nabase,aDouble);
                        Nanosecond.setText(""+aDouble);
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
                Year.setText("");
                Month.setText("");
                Week.setText("");
                Day.setText("");
                Hour.setText("");
                Minute.setText("");
                Second.setText("");
                Milisecond.setText("");
                Nanosecond.setText("");
            }
        });

    }

    private void init() {
        spinner = findViewById(R.id.spinner);
        editText = findViewById(R.id.edittext);
        calculate = findViewById(R.id.calculate);
        reset = findViewById(R.id.btn_reset);
        Year = findViewById(R.id.txt_year);
        Month = findViewById(R.id.txt_month);
        Week = findViewById(R.id.txt_week);
        Day = findViewById(R.id.txt_day);
        Hour = findViewById(R.id.txt_hour);
        Minute = findViewById(R.id.txt_minute);
        Second = findViewById(R.id.txt_second);
        Milisecond = findViewById(R.id.txt_milisecond);
        Nanosecond = findViewById(R.id.txt_nanosecond);

    }

    /**
     * base is the source unit's factor and aDouble is the entered value. Example: 2 hours
     * gives 2 × 3600 = 7200 s, which is 120 minutes, about 0.0833 days and 7,200,000 ms.
     */
    public void equations(double base,double aDouble) {
        // Each field is frombase × base × value: the input becomes seconds first, then each target
        // unit. Example: 1 year is 3.1536e+7 s, which gives about 12 months, 52.14 weeks and 365
        // days.
        Year.setText("" + yearfrombase * base * aDouble);

        Month.setText("" + monthfrombase * base * aDouble);

        Week.setText("" + weekfrombase * base * aDouble);

        Day.setText("" + dayfrombase * base * aDouble);

        Hour.setText("" + hourfrombase*base*aDouble);

        Minute.setText(""+minutefrombase*base*aDouble);

        Second.setText(""+sefrombase*base*aDouble);

        Milisecond.setText(""+milifrombase * base * aDouble);

        // Large results print in Java's E notation, so one minute shows as 60 × 1.0E+9 = 6.0E10
        // nanoseconds.
        Nanosecond.setText("" + base*nafrombase*aDouble);

    }


}
