/*
 * Computes the area and perimeter of a plot from typed side lengths and shows them in a dialog.
 * The calculate listener reads up to six sides D1–D6 and three lengths W1–W3, picks a triangle,
 * quadrilateral, pentagon or hexagon from which fields are positive, splits the shape into
 * triangles and sums their Heron areas. One SharedPreferences file serves two purposes: undashed
 * keys hold "0" defaults for blank optional fields, and dashed keys keep the last accepted input
 * for the recall button. The help button opens Padg2, and the click sound is released in
 * onDestroy.
 */
package com.fenriro.tarek.area2v10;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class Padg1 extends Activity {

    /**
     * Name of the private preferences file; it persists across launches, so recall can restore
     * input from an earlier run.
     */
    public static final String myDataFile = "mydata" ;

    /**
     * D1–D6 hold the outer side lengths in order and W1–W3 hold lengths shared by two or more
     * triangles; only D1–D3 must be filled in.
     */
    EditText D1,D2,D3,D4,D5,D6,W1,W2,W3;
    Button calcButton,recallButton,helpButton;
    /**
     * One sound clip replayed by all three button listeners; it is created in onCreate and
     * released in onDestroy.
     */
    MediaPlayer playclik;

    SharedPreferences myData;
    /**
     * A single editor is kept for the activity's life and reused by onCreate and the calculate
     * listener; each batch of puts is written by commit.
     */
    SharedPreferences.Editor editor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.padg1);

        D1=(EditText)findViewById(R.id.d1);
        D2=(EditText)findViewById(R.id.d2);
        D3=(EditText)findViewById(R.id.d3);
        D4=(EditText)findViewById(R.id.d4);
        D5=(EditText)findViewById(R.id.d5);
        D6=(EditText)findViewById(R.id.d6);
        W1=(EditText)findViewById(R.id.w1);
        W2=(EditText)findViewById(R.id.w2);
        W3=(EditText)findViewById(R.id.w3);

        calcButton=(Button)findViewById(R.id.calc);
        recallButton=(Button)findViewById(R.id.recall);
        helpButton=(Button)findViewById(R.id.help);

        playclik = MediaPlayer.create(Padg1.this,R.raw.btnclick);

        // myData is read by both the calculate and recall listeners, while editor writes to the
        // same file.
        myData = getSharedPreferences(myDataFile, Context.MODE_PRIVATE);
        editor = myData.edit();

        // Every onCreate writes "0" under the undashed keys, so the fill-in step in the calculate
        // listener finds a zero for each blank optional field. These keys differ from the dashed
        // keys used for saving and recall, so the last saved input survives a restart.
        editor.putString("dist4", String.valueOf(0));
        editor.putString("dist5", String.valueOf(0));
        editor.putString("dist6", String.valueOf(0));
        editor.putString("wter1", String.valueOf(0));
        editor.putString("wter2", String.valueOf(0));
        editor.putString("wter3", String.valueOf(0));
        editor.commit();


        //CALCULATE BUTTON DOES THAT --------------------------------

        calcButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Work runs in three stages: fill and parse the nine fields, compute every
                // triangle area and pick one shape, then format, save and display the result.
                double intXD1,intXD2,intXD3,intXD4,intXD5,intXD6;
                double intXW1,intXW2,intXW3;
                double areaOfT311,areaOfT411,areaOfT421,areaOfT511,areaOfT521;
                double areaOfT531,areaOfT611,areaOfT621,areaOfT631,areaOfT641;
                double areaFinal;
                double TARF;
                String shapeName;
                // The sound plays before any validation, so it is heard even when the input is
                // rejected.
                playclik.start();

                // Only the first three sides are required, since a triangle needs no more.
                if (TextUtils.isEmpty(D1.getText().toString()) ||
                        TextUtils.isEmpty(D2.getText().toString()) ||
                        TextUtils.isEmpty(D3.getText().toString())
                        ){
                    Toast.makeText(getApplicationContext(),"من فضلك ادخل أطوال الاضلاع", Toast.LENGTH_LONG).show();

                }else {

                    // A blank optional field is filled with the stored "0" text, visibly in the
                    // EditText, so parsing below gets a number and the field counts as zero in the
                    // shape checks.
                    if (TextUtils.isEmpty(D4.getText().toString())){
                        D4.setText(myData.getString("dist4", "").toString());

                    }


                    if (TextUtils.isEmpty(D5.getText().toString())){
                        D5.setText(myData.getString("dist5", "").toString());
                    }

                    if (TextUtils.isEmpty(D6.getText().toString())){
                        D6.setText(myData.getString("dist6", "").toString());
                    }


                    if (TextUtils.isEmpty(W1.getText().toString())) {
                        W1.setText(myData.getString("wter1", "").toString());
                    }


                    if (TextUtils.isEmpty(W2.getText().toString())){
                        W2.setText(myData.getString("wter2", "").toString());
                    }


                    if (TextUtils.isEmpty(W3.getText().toString())){
                        W3.setText(myData.getString("wter3", "").toString());
                    }

                    // Text that is no number, such as a lone ".", gets the error toast.
                    try {
                        // One bad field aborts the whole calculation; fields already filled with
                        // "0" above keep that text afterwards.
                        intXD1 = Double.parseDouble(D1.getText().toString());
                        intXD2 = Double.parseDouble(D2.getText().toString());
                        intXD3 = Double.parseDouble(D3.getText().toString());
                        intXD4 = Double.parseDouble(D4.getText().toString());
                        intXD5 = Double.parseDouble(D5.getText().toString());
                        intXD6 = Double.parseDouble(D6.getText().toString());

                        intXW1 = Double.parseDouble(W1.getText().toString());
                        intXW2 = Double.parseDouble(W2.getText().toString());
                        intXW3 = Double.parseDouble(W3.getText().toString());
                    } catch (NumberFormatException e) {
                        Toast.makeText(getApplicationContext(), "خطاء فى ادخال البيانات", Toast.LENGTH_LONG).show();
                        return;
                    }


                    //DECLARATIONS AND DEFINITIONS OF TRIANGLES DATA ---------------------------------

                    double ST311,ST411,ST421,ST511,ST521;
                    // Each ST value is half the perimeter of one triangle, the semi-perimeter s in
                    // Heron's formula area = sqrt(s(s−a)(s−b)(s−c)). For sides 3, 4 and 5: s = 6
                    // and 6·3·2·1 = 36, so the area is 6.
                    double ST531,ST611,ST621,ST631,ST641;

                    ST311 = (intXD1 + intXD2 + intXD3)/2;
                    // The quadrilateral is cut by W1 into triangles (D1, D2, W1) and (D3, D4, W1).
                    ST411 = (intXD1 + intXD2 + intXW1)/2;
                    ST421 = (intXD3 + intXD4 + intXW1)/2;
                    // The pentagon uses (D1, D2, W1), (D3, D4, W2) and a middle triangle (D5, W1,
                    // W2); ST511 equals ST411, and ST521 equals ST621.
                    ST511 = (intXD1 + intXD2 + intXW1)/2;
                    ST521 = (intXD3 + intXD4 + intXW2)/2;
                    ST531 = (intXD5 + intXW1 + intXW2)/2;
                    // The hexagon uses (D1, D2, W1), (D3, D4, W2), (D5, D6, W3) and an inner
                    // triangle (W1, W2, W3).
                    ST611 = (intXD1 + intXD2 + intXW1)/2;
                    ST621 = (intXD3 + intXD4 + intXW2)/2;
                    ST631 = (intXD5 + intXD6 + intXW3)/2;
                    ST641 = (intXW1 + intXW2 + intXW3)/2;

                    // If three lengths cannot form a triangle, the product goes negative and
                    // Math.sqrt returns NaN, which carries into the total and is refused below.
                    // All ten areas are computed whatever the shape, but only one branch uses them.
                    areaOfT311 = Math.sqrt(
                            (ST311 - intXD1) *
                            (ST311) * (ST311 - intXD2) *
                            (ST311 - intXD3));

                    // Each area multiplies the ST value with the same suffix by its difference
                    // from each of that triangle's three sides. A flat triangle such as 1, 2, 3
                    // gives s = 3, product 0 and area 0, which passes.
                    areaOfT411 = Math.sqrt((ST411 - intXD1) *
                            (ST411) * (ST411 - intXD2) *
                            (ST411 - intXW1));

                    areaOfT421 = Math.sqrt((ST421 - intXD3) *
                            (ST421) * (ST421 - intXD4) *
                            (ST421 - intXW1));

                    areaOfT511 = Math.sqrt((ST511 - intXD1) *
                            (ST511) * (ST511 - intXD2) *
                            (ST511 - intXW1));

                    areaOfT521 = Math.sqrt((ST521 - intXD3) *
                            (ST521) * (ST521 - intXD4) *
                            (ST521 - intXW2));

                    areaOfT531 = Math.sqrt((ST531 - intXD5) *
                            (ST531) * (ST531 - intXW1) *
                            (ST531 - intXW2));

                    areaOfT611 = Math.sqrt((ST611 - intXD1) *
                            (ST611) * (ST611 - intXD2) *
                            (ST611 - intXW1));

                    areaOfT621 = Math.sqrt((ST621 - intXD3) *
                            (ST621) * (ST621 - intXD4) *
                            (ST621 - intXW2));

                    areaOfT631 = Math.sqrt((ST631 - intXD5) *
                            (ST631) * (ST631 - intXD6) *
                            (ST631 - intXW3));

                    areaOfT641 = Math.sqrt((ST641 - intXW1) *
                            (ST641) * (ST641 - intXW2) *
                            (ST641 - intXW3));



            /*This is separate Zone for checking the number of sides------------------

            if Zone*/

                    if (intXD1 > 0 && intXD2 > 0 && intXD3 > 0 &&
                            intXD4 == 0 && intXD5 == 0 && intXD6 == 0 &&
                            intXW1 == 0 && intXW2 == 0 && intXW3 == 0) {

                        // Reached only when D1–D3 are positive and all six other fields are
                        // exactly 0; a negative value in any field matches no branch and falls to
                        // the error toast.
                        areaFinal = areaOfT311;
                        shapeName = "ثلاثية الاضلاع";
                        // TARF is the perimeter: the sum of the outer sides only, never the W
                        // lengths.
                        TARF = intXD1+intXD2+intXD3;


                    } else if (intXD1 > 0 && intXD2 > 0 && intXD3 > 0 &&
                            intXD4 > 0 && intXD5 == 0 && intXD6 == 0 &&
                            intXW1 > 0 && intXW2 == 0 && intXW3 == 0) {

                        // Needs D1–D4 and W1 positive with D5, D6, W2 and W3 at 0; the area is the
                        // two triangles on either side of W1.
                        areaFinal = areaOfT411 + areaOfT421;
                        shapeName = "رباعية الاضلاع";
                        TARF = intXD1+intXD2+intXD3+intXD4;

                    } else if (intXD1 > 0 && intXD2 > 0 && intXD3 > 0 &&
                            intXD4 > 0 && intXD5 > 0 && intXD6 == 0 &&
                            intXW1 > 0 && intXW2 > 0 && intXW3 == 0) {

                        // Needs D1–D5, W1 and W2 positive with D6 and W3 at 0.
                        areaFinal = areaOfT511 + areaOfT521 + areaOfT531;
                        shapeName = "خماسية الاضلاع";
                        TARF = intXD1+intXD2+intXD3+intXD4+intXD5;

                    } else if (intXD1 > 0 && intXD2 > 0 && intXD3 > 0 &&
                            intXD4 > 0 && intXD5 > 0 && intXD6 > 0 &&
                            intXW1 > 0 && intXW2 > 0 && intXW3 > 0) {

                        // Needs all nine values positive.
                        areaFinal = areaOfT611 + areaOfT621 + areaOfT631 + areaOfT641;
                        shapeName = "سداسية الاضلاع";
                        TARF = intXD1+intXD2+intXD3+intXD4+intXD5+intXD6;

                    } else {
                        // Any other mix of zero and positive fields, such as D4 filled in while W1
                        // is 0, lands here and shows a centred toast on a black background;
                        // nothing is saved.
                        Toast resala = Toast.makeText(getApplicationContext(),
                                "      خطاء فى ادخال البيانات   " + "\n" + "     من فضلك انتقل الى التعليمات     ",
                                Toast.LENGTH_LONG);
                        View bg = resala.getView();
                        bg.setBackgroundColor(Color.parseColor("#000000"));

                        resala.setGravity(Gravity.CENTER, 0, 0);
                        resala.show();
                        return;
                    }

                    // Checked after the branch so only the triangles actually summed matter: in
                    // the triangle case W1 is 0, which makes areaOfT411 NaN unless D1 equals D2,
                    // yet that value never reaches areaFinal.
                    if (Double.isNaN(areaFinal)) {
                        Toast.makeText(getApplicationContext(), "خطاء فى ادخال البيانات", Toast.LENGTH_LONG).show();
                        return;
                    }

                    //FINAL FINAL RESULT -------------------------------

                    // values are truncated to a fixed number of decimals
                    double MOHIT1 = (int)((TARF) *1000);
                    // Same three-decimal truncation as the area: 27.9999 becomes 27999, then
                    // 27.999, dropping rather than rounding.
                    double MOHIT2 = (MOHIT1/1000);

                    // The (long) cast truncates toward zero: 12.34567 becomes 12345, then 12.345.
                    double AREA1 = (long)((areaFinal) *1000);
                    double AREA2 = (AREA1/1000);

                    // areaFinal divided by 1,000,000 and truncated to two decimals: 2,345,678
                    // gives 2.345678, then 234, then 2.34; any area below 10,000 shows 0.0.
                    double has = (areaFinal/1000000);
                    double AREA2HAS = (int)((has) *100);
                    double AREA3HAS = (AREA2HAS/100);


                    // Splits the area into a whole count and remainders by successive division:
                    // for areaFinal 10000, FADAN1 is about 2.3805, FADAN2 is 2 and FADAN9 is about
                    // 1598.34, the part left after 2 × 4200.83.
                    double FADAN1 = (areaFinal/4200.83);
                    int FADAN2 = (int)(FADAN1);
                    double FADAN9 = ((FADAN1-FADAN2) * 4200.83);

                    // The remainder divided by 175.02: 1598.34 gives about 9.132, so KIRAT2 is 9
                    // and KIRAT9 is about 1598.34 − 9 × 175.02 = 23.16.
                    double KIRAT1 =(FADAN9/175.02);
                    int KIRAT2 =(int)(KIRAT1);
                    double KIRAT9 =((KIRAT1-KIRAT2) *175.02);

                    // The last remainder divided by 7.2917 keeps its fraction, truncated to three
                    // decimals: 23.16 gives about 3.1762, shown as 3.176.
                    double SAHM91 =(KIRAT9/7.2917);
                    double SAHM9 =(int)((SAHM91) *1000);
                    double SAHM8 = (SAHM9/1000);

                    // Only input that passed every check is saved, under dashed keys; optional
                    // fields that were blank are saved as the "0" filled in above.
                    editor.putString("dist-1", D1.getText().toString());
                    editor.putString("dist-2", D2.getText().toString());
                    editor.putString("dist-3", D3.getText().toString());
                    editor.putString("dist-4", D4.getText().toString());
                    editor.putString("dist-5", D5.getText().toString());
                    editor.putString("dist-6", D6.getText().toString());
                    editor.putString("water-1", W1.getText().toString());
                    editor.putString("water-2", W2.getText().toString());
                    editor.putString("water-3", W3.getText().toString());

                    // commit writes synchronously before the dialog opens, so a recall right after
                    // sees this input.
                    editor.commit();

                    //AlertDialog___________________________________AlertDialog ___________________________________________AlertDialog


                    AlertDialog.Builder builder = new AlertDialog.Builder(Padg1.this);
                    // The message lists the shape name, AREA2, AREA3HAS, FADAN2, KIRAT2, SAHM8 and
                    // the perimeter MOHIT2, each on its own line.
                    builder.setTitle(" : مساحة الترافيرس هى :        ");
                    builder
                            .setMessage("نوع قطعة الارض "+ "(" + shapeName + ")" + "\n"+ "\n" +
                                    "       : بالمتر مربع :  " + "\n"
                                    + "      " + "(   " + AREA2 + "   )" + "\n"
                                    +"        بالكيلو متر مربع   " + AREA3HAS+"\n"
                                    +"        بالفدان   " +FADAN2 + "\n"
                                    +"        قراريط   " + KIRAT2+"\n"
                                    +"        أسهم   " + SAHM8  +"\n\n"
                                    +"    : محيط الترافيرس :  " + "\n" + "(  "+ " متر "+ MOHIT2 + " )") ;

                    // The listener does nothing; pressing the button just closes the dialog.
                    builder.setPositiveButton
                            ("الرجاء صالح الدعاء      ", new DialogInterface.OnClickListener()
                            {
                                public void onClick(DialogInterface dialog, int id) {
                                }

                            });
                    builder.show();

                }


            }
        });


        //RECALL BUTTON DOES THAT ----------------------------------------

        recallButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playclik.start();

                // Refills all nine fields from the dashed keys of the last accepted calculation;
                // if none was ever saved, each field gets the default given here.
                D1.setText(myData.getString("dist-1","").toString());
                D2.setText(myData.getString("dist-2","").toString());
                D3.setText(myData.getString("dist-3","").toString());
                D4.setText(myData.getString("dist-4","").toString());
                D5.setText(myData.getString("dist-5","").toString());
                D6.setText(myData.getString("dist-6","").toString());
                W1.setText(myData.getString("water-1", "").toString());
                W2.setText(myData.getString("water-2","").toString());
                W3.setText(myData.getString ("water-3","").toString());

            }
        });


        //HELP BUTTON DOES THAT ---------------------------------------

        helpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playclik.start();


                // Opens Padg2 on top of this activity.
                Intent helpIntent=new Intent(Padg1.this,Padg2.class);
                Padg1.this.startActivity(helpIntent);
            }
        });


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the player created in onCreate; no listener may play it after this.
        playclik.release();
    }
}
