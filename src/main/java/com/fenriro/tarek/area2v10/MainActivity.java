/*
 * Start screen: inflates activity_main and makes the button with id button11 open the Padg1
 * calculator screen.
 */
package com.fenriro.tarek.area2v10;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class MainActivity extends Activity {

    Button openPadg1Button;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        openPadg1Button=(Button)findViewById(R.id.button11);

        openPadg1Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View V) {

                // The intent names Padg1 directly, so each tap starts the calculator screen within
                // this app.
                Intent padg1Intent=new Intent(MainActivity.this,Padg1.class);
                MainActivity.this.startActivity(padg1Intent);
            }
        });

    }

}
