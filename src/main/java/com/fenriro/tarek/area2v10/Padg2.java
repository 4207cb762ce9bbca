/*
 * Shows the padg2 layout with no logic of its own; Padg1's help button opens it.
 */
package com.fenriro.tarek.area2v10;

import android.app.Activity;
import android.os.Bundle;

public class Padg2 extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.padg2);
    }
}
