/*
 * Converts a force typed in one unit into ten force units at once, showing each result in its own
 * text view. The spinner listener stores the chosen index in position. The calculate button parses
 * the input, passes that unit's newtons-per-unit factor to equatons, which fills every result
 * view, and then writes the parsed input back into the chosen unit's own view. Reset clears the
 * input and all results but leaves the spinner index as it was.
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

public class Force extends AppCompatActivity {
    MaterialSpinner spinner;
    EditText editText;
    Button calculate,reset;
    TextView dyne,kilogramforce,kilopond,kip,newton,kilonewton,OunceForced,poundal,poundforce,tonforce;
    String string;
    /**
     * Index of the last spinner selection; it holds 0 until the listener first fires, and the
     * calculate handler reads that as the first branch.
     */
    int position;
    Double aDouble;

    /**
     * Size of one unit in newtons, paired with spinner indexes through the if chain in the
     * calculate handler; newton is 1, so every conversion passes through newtons.
     */
    double dynevalue=0.00001,kilogramforcevalue=9.80665,kilopondvalue=9.80665,newtonvalue=1,kipvalue=4448.222,kilonewtonvalue=1000,
    ounceforcevalue=0.2780139,poundalvalue=0.138255,poundforcevalue=4.448222,tonforcevalue=8896.443;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before init, because init looks up every view in it.
        setContentView(R.layout.force);

        init();

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here only because the toolbar was made the action bar on
        // the line above; its home arrow is routed to onBackPressed below.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Force");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

      //adding force units in spinner
        ArrayAdapter typeArrayAdapter = ArrayAdapter.createFromResource(this, R.array.force_value,
                R.layout.spinner_layout);

        typeArrayAdapter.setDropDownViewResource(R.layout.spinner_layout);
        spinner.setAdapter(typeArrayAdapter);
        // Only records the index; changing the unit does not refresh results already on screen.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                position=i;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        //for calculation
        calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Writes the current index under the tag calsr at error level on every press,
                // whether the input is valid or not.
                Log.e("calsr",position+"");
                // An empty field, a lone minus sign or a point without digits is rejected here,
                // since Double.parseDouble would throw on each.
                if (!TextUtils.isEmpty(editText.getText().toString()) && !editText.getText().toString().equals("-") && !editText.getText().toString().matches("-?\\."))
                {

                    aDouble = Double.parseDouble(editText.getText().toString());
                    // Each branch passes the chosen unit's factor to equatons and then writes the
                    // parsed input into that unit's view; an index outside 0 to 9 matches no
                    // branch, so nothing on screen changes.
                    if(position == 0){

                        // Example: 5 dyne passes value 0.00001 and aDouble 5, so newton shows
                        // 5.0E-5 and dyne shows 5.0.
                        equatons(dynevalue,aDouble);
                        dyne.setText(""+aDouble);
                    }
                    else if (position == 1){

                        equatons(kilogramforcevalue,aDouble);
                        kilogramforce.setText(""+aDouble);
                    }

                    else if (position == 2){

                        equatons(kilopondvalue,aDouble);
                        kilopond.setText(""+aDouble);
                    }

                    else if (position == 3){

                        equatons(kipvalue,aDouble);
                        kip.setText(""+aDouble);
                    }

                    else if (position == 4){

                        equatons(newtonvalue,aDouble);
                        newton.setText(""+aDouble);
                    }

                    else if (position == 5){

                        equatons(kilonewtonvalue,aDouble);
                        kilonewton.setText(""+aDouble);
                    }

                    else if (position == 6){

                        equatons(ounceforcevalue,aDouble);
                        OunceForced.setText(""+aDouble);
                    }

                    else if (position == 7){

                        equatons(poundalvalue,aDouble);
                        poundal.setText(""+aDouble);
                    }

                    else if (position == 8){

                        equatons(poundforcevalue,aDouble);
                        poundforce.setText(""+aDouble);
                    }

                    else if (position == 9){

                        equatons(tonforcevalue,aDouble);
                        tonforce.setText(""+aDouble);
                    }

                }
                else {

                    editText.setError("please enter value");

                }
                // Runs after both branches, so the keyboard also closes when the error is shown.
                InputMethodManager imm = (InputMethodManager)getApplicationContext().getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            }
        });


        //for reset
        reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Clears the input and all ten results; position is kept, so the next calculation
                // still uses the spinner's current unit.
                editText.setText("");
                dyne.setText("");kilogramforce.setText("");kilopond.setText("");
                kip.setText("");newton.setText("");kilonewton.setText("");
                OunceForced.setText("");poundal.setText("");poundforce.setText("");
                tonforce.setText("");


            }
        });


    }


    /**
     * Binds the spinner, input, both buttons and the ten result views; called once from onCreate
     * before any listener reads them.
     */
    private void init() {

        spinner = findViewById(R.id.spinner);
        editText=findViewById(R.id.edittext);
        calculate=findViewById(R.id.calculate);
        reset=findViewById(R.id.btn_reset);

        dyne=findViewById(R.id.txt_dyne);
        kilogramforce=findViewById(R.id.txt_kilogramforce);
    kilopond=findViewById(R.id.txt_kilopond);
    kip=findViewById(R.id.txt_kip);
    newton=findViewById(R.id.txt_newton);
    kilonewton=findViewById(R.id.txt_kilonewton);
    OunceForced=findViewById(R.id.txt_ounceforce);
    poundal=findViewById(R.id.txt_poundal);
    poundforce=findViewById(R.id.txt_poundforce);
    tonforce=findViewById(R.id.txt_tonforce);


    }

    //calculator for calculation

    public  void  equatons(double value,double aDouble)

    {
         // value times aDouble is the input in newtons, and dividing by each unit's own factor
         // gives that unit. Example: 2 kilonewton passes value 1000, so newton shows 2000.0, dyne
         // 2.0E8 and kip 1000 / 4448.222 * 2, about 0.4496.
         double dynedata =(value/dynevalue)*aDouble;
        dyne.setText(""+dynedata);

        double kilogramforcedata=(value /kilogramforcevalue)*aDouble;
        kilogramforce.setText(""+kilogramforcedata);

        double kiloponddata=(value /kilopondvalue)*aDouble;
        kilopond.setText(""+kiloponddata);

        double kipdata=(value /kipvalue)*aDouble;
        kip.setText(""+kipdata);

        double newtondata =(value/newtonvalue)*aDouble;
        newton.setText(""+newtondata);

        double kilonewtondata =(value/kilonewtonvalue)*aDouble;
        kilonewton.setText(""+kilonewtondata);


        double ounceforcedata =(value/ounceforcevalue)*aDouble;
        OunceForced.setText(""+ounceforcedata);

        double poundaldata =(value/poundalvalue)*aDouble;
        poundal.setText(""+poundaldata);


        double poundfoecedata =(value/poundforcevalue)*aDouble;
        poundforce.setText(""+poundfoecedata);

        double tonforcedata =(value/tonforcevalue)*aDouble;
        tonforce.setText(""+tonforcedata);





    }



}
