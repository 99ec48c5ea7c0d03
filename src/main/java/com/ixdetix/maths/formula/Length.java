/*
 * Converts a length typed in one unit into thirteen length units, showing each in its own text
 * view. Each unit has two factors: its size in meters and how many of it fit in one meter. The
 * calculate button passes the chosen unit's meters factor to equations, which turns the input into
 * meters and multiplies by each unit's per-meter factor. The handler then writes the parsed input
 * back into the chosen unit's view. The spinner listener only stores the index, and reset clears
 * the input and results without touching it.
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

public class Length extends AppCompatActivity {
    MaterialSpinner spinner;
    String[] value={"Sq kilometer","Sq meter","Sq centimeter","hecter","Sq Mile","Sq yard","Sq Foot","Sq inch","Acer"};
    EditText editText;
    Button calculate,reset;
    TextView kilometer,mile,meter,centimeter,milimeter,micrometer,nanometer,yard,feet,inch,nauticalmile,furlong,lightyear,acer,hecter;
    String string;
    /**
     * Spinner index read by the calculate handler; it holds 0, the kilometer branch, until the
     * listener first fires.
     */
    int position;
    Double aDouble;

    /**
     * Names ending in base give meters per unit, and names ending in frombase give units per
     * meter, so each pair multiplies to about 1; for example feetbase 0.3048 times feetfrombase
     * 3.28084 is 1. Meter has a single factor of 1, used in both directions.
     */
    double kilometerbase=1000,kilometerfrombase=0.001,milesbase=1609.344,milesfromebase=0.0006213711922373339,
            meterbase=1,centimeterbase=0.01,cenfrombase=100,milibase=0.001,milifrombase=1000,micrometerbase=0.000001,microfrombase=1000000,
            nanobase=0.000000001,nanofrombase=1000000000,yardbase=0.9144,yardfrombase=1.0936132983377078,feetbase=0.3048,feetfrombase=3.2808398950131235,
    inchbase=0.0254,inchfrombase=39.37007874015748,nauticalbase=1852,nauticalfrombase=0.0005399568034557236,furlongbase=201.168,
            furlongfrombase=0.0049709695379,lightbase=9460730472580800d,lightfrombase=1.0570008340246154E-16;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before init, since init finds every view in this layout.
        setContentView(R.layout.length);

        init();

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Length");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        //adding length units in spinner
        ArrayAdapter arrayAdapter = ArrayAdapter.createFromResource(this, R.array.length_value,
                R.layout.spinner_layout);

        arrayAdapter.setDropDownViewResource(R.layout.spinner_layout);
        spinner.setAdapter(arrayAdapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Only the index is saved; results already on screen stay until calculate is
                // pressed again.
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

                Log.e("calsr",position+"");
                // An empty field, a lone minus sign or a point without digits is rejected, since
                // Double.parseDouble would throw on each.
                if (!TextUtils.isEmpty(editText.getText().toString()) && !editText.getText().toString().equals("-") && !editText.getText().toString().matches("-?\\."))
                {

                    // Parsed once and reused both for equations and for the chosen unit's own
                    // view.
                    aDouble = Double.parseDouble(editText.getText().toString());
                    // Example: miles at index 1 with input 3 passes 1609.344, so equations works
                    // from 4828.032 meters; kilometer shows about 4.828032 and feet about 15840.
                    if(position == 0){

                        equations(kilometerbase,aDouble);
                        kilometer.setText(""+aDouble);
                    }
                    else if (position == 1){

                        equations(milesbase,aDouble);
                        mile.setText(""+aDouble);
                    }

                    else if (position == 2){

                        equations(meterbase,aDouble);
                        meter.setText(""+aDouble);
                    }

                    else if (position == 3){

                        equations(centimeterbase,aDouble);
                        centimeter.setText(""+aDouble);
                    }

                    else if (position == 4){

                        equations(milibase,aDouble);
                        milimeter.setText(""+aDouble);
                    }

                    else if (position == 5){

                        equations(micrometerbase,aDouble);
                        micrometer.setText(""+aDouble);
                    }

                    else if (position == 6){

                        equations(nanobase,aDouble);
                        nanometer.setText(""+aDouble);
                    }

                    else if (position == 7){

                        equations(yardbase,aDouble);
                        yard.setText(""+aDouble);
                    }

                    else if (position == 8){

                        equations(feetbase,aDouble);
                        feet.setText(""+aDouble);
                    }

                    else if (position == 9){

                        equations(inchbase,aDouble);
                        inch.setText(""+aDouble);
                    }

                    else if (position == 10){

                        equations(nauticalbase,aDouble);
                        nauticalmile.setText(""+aDouble);
                    }

                    else if (position == 11){

                        equations(furlongbase,aDouble);
                        furlong.setText(""+aDouble);
                    }

                    else{

                        // Any index not matched above, not just 12, lands here and is treated as
                        // light years, so every valid press fills all results.
                        equations(lightbase,aDouble);
                        lightyear.setText(""+aDouble);
                    }



                }
                else {

                    editText.setError("please enter value");

                }
                // Runs after both the parse branch and the error branch, so the keyboard also
                // closes when the error is shown.
                InputMethodManager imm = (InputMethodManager)getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            }
        });


        //for reset
        reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Clears the input and all thirteen results; position keeps the spinner's current
                // unit.
                editText.setText("");
                kilometer.setText("");mile.setText("");meter.setText("");
                centimeter.setText("");milimeter.setText("");micrometer.setText("");
                nanometer.setText("");yard.setText("");feet.setText("");
                inch.setText("");nauticalmile.setText("");furlong.setText("");
                lightyear.setText("");

            }
        });


    }





    private void init() {

        // Binds spinner1, the input, both buttons and the thirteen result views; called once from
        // onCreate before any listener reads them.
        spinner = findViewById(R.id.spinner1);
        editText=findViewById(R.id.edittext);
        calculate=findViewById(R.id.calculate);
        reset=findViewById(R.id.btn_reset);

        kilometer=findViewById(R.id.txt_kilometer);
        mile=findViewById(R.id.txt_miles);
        meter=findViewById(R.id.txt_meter);
        centimeter=findViewById(R.id.txt_centimeter);
        milimeter=findViewById(R.id.txt_milimeter);
        micrometer=findViewById(R.id.txt_micrometer);
        nanometer=findViewById(R.id.txt_nanometer);
        yard=findViewById(R.id.txt_yard);
        feet=findViewById(R.id.txt_feet);
        inch=findViewById(R.id.txt_inch);
        nauticalmile=findViewById(R.id.txt_nauticalmile);
        furlong=findViewById(R.id.txt_furlong);
        lightyear=findViewById(R.id.txt_lightyear);




    }
    public  void  equations(double value,double aDouble)

    {
        // value times aDouble is the input in meters, and each line scales that by the target
        // unit's units-per-meter factor.
        double kilometerdata =(kilometerfrombase *value)*aDouble;
        kilometer.setText(""+kilometerdata);

        double milesdata=(milesfromebase*value)*aDouble;
        mile.setText(""+milesdata);

        // meterbase is 1, so this line yields the meters amount itself; for example 2 furlongs
        // pass value 201.168 and show 402.336 here.
        double meterdata=(meterbase*value)*aDouble;
        meter.setText(""+meterdata);

        double centimeterdata=(cenfrombase*value)*aDouble;
        centimeter.setText(""+centimeterdata);

        double milimedata =(milifrombase*value)*aDouble;
        milimeter.setText(""+milimedata);

        double micrometerdata =(microfrombase*value)*aDouble;
        micrometer.setText(""+micrometerdata);


        double nanometerdata =(nanofrombase*value)*aDouble;
        nanometer.setText(""+nanometerdata);

        double yarddata =(yardfrombase*value)*aDouble;
        yard.setText(""+yarddata);


        double feetdata =(feetfrombase*value)*aDouble;
        feet.setText(""+feetdata);

        double inchdata =(inchfrombase*value)*aDouble;
        inch.setText(""+inchdata);

        double nauticaldata =(nauticalfrombase*value)*aDouble;
        nauticalmile.setText(""+nauticaldata);

        double furlongdata =(furlongfrombase*value)*aDouble;
        furlong.setText(""+furlongdata);

        // Light years use the smallest factor, about 1.06E-16 per meter, so ordinary inputs print
        // in E notation; 1 kilometer gives about 1.057E-13.
        double lightyeardata =(lightfrombase*value)*aDouble;
        lightyear.setText(""+lightyeardata);

    }


}
