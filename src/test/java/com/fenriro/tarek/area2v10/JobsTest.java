package com.fenriro.tarek.area2v10;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JobsTest {

    @Test
    public void startOpensPadg1AndPadg2ShowsHelp() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.button11).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(Padg1.class.getName(), started.getComponent().getClassName());
        Padg1 padg1 = Robolectric.buildActivity(Padg1.class, started).setup().get();
        assertNotNull(padg1.findViewById(R.id.w3));

        Activity padg2 = Robolectric.setupActivity(Padg2.class);
        ViewGroup content = padg2.findViewById(android.R.id.content);
        TextView help = (TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        assertTrue(help.getText().toString().contains("الوتر 3"));
    }
}
