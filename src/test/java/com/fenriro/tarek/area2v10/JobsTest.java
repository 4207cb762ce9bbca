/*
 * Robolectric tests drive the app by clicking its buttons: MainActivity opens Padg1, whose calc
 * button reads sides D1-D6 and diagonals W1-W3 and shows area and perimeter in a dialog, while
 * recall restores saved input and help opens Padg2. calc and field reach Padg1's inputs by index
 * into FIELDS, and assertDialogShows checks the newest dialog's message. The toast shadow and the
 * MediaPlayer setup give every test what a device provides but Robolectric lacks.
 */
package com.fenriro.tarek.area2v10;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = JobsTest.ShadowToastWithView.class)
public class JobsTest {

    /** A device gives a makeText toast a view for an app that targets under 30; Robolectric does not. */
    @Implements(Toast.class)
    public static class ShadowToastWithView extends ShadowToast {
        @Implementation
        protected static Toast makeText(Context context, CharSequence text, int duration) {
            // Builds the toast through the base shadow, then attaches a TextView so code that
            // styles toast.getView() finds a view rather than null.
            Toast toast = ShadowToast.makeText(context, text, duration);
            TextView view = new TextView(context);
            view.setText(text);
            toast.setView(view);
            return toast;
        }
    }

    /**
     * Index order matters: calc and field map 0-5 to D1-D6 and 6-8 to W1-W3.
     */
    static final int[] FIELDS = {R.id.d1, R.id.d2, R.id.d3, R.id.d4, R.id.d5, R.id.d6, R.id.w1, R.id.w2, R.id.w3};

    @Before
    public void mediaExists() {
        // A device plays raw/btnclick; Robolectric's MediaPlayer knows no media until it is told.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(50, 0));
    }

    /** Opens Padg1, types D1-D6 then W1-W3 ("" leaves a field empty) and taps calc. */
    static Padg1 calc(String... values) {
        Padg1 padg1 = Robolectric.setupActivity(Padg1.class);
        // Only as many fields as values are typed; the rest stay as the layout left them.
        for (int i = 0; i < values.length; i++) {
            field(padg1, i).setText(values[i]);
        }
        padg1.findViewById(R.id.calc).performClick();
        return padg1;
    }

    static TextView field(Activity activity, int i) {
        return activity.findViewById(FIELDS[i]);
    }

    static void assertDialogShows(String... parts) {
        // Assumes a dialog was shown in this test and keeps its text under android.R.id.message,
        // as an AlertDialog does; otherwise this throws a NullPointerException.
        TextView view = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        String message = view.getText().toString();
        for (String part : parts) {
            // The full message is the failure text, so a mismatch shows what the dialog actually
            // said.
            assertTrue(message, message.contains(part));
        }
    }

    @Test
    public void startOpensPadg1() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.button11).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(Padg1.class.getName(), started.getComponent().getClassName());
        // Launches Padg1 from the captured intent to show it starts from that intent without
        // throwing.
        Robolectric.buildActivity(Padg1.class, started).setup();
    }

    @Test
    public void calculatesEachShape() {
        Padg1 triangle = calc("3", "4", "5");
        assertDialogShows("ثلاثية الاضلاع", "(   6.0   )", "متر 12.0 )");
        // W3 was never typed yet reads "0" afterwards, so a calculation fills unused fields with
        // zero.
        assertEquals("0", field(triangle, 8).getText().toString());
        // The click sound must have started; this depends on mediaExists.
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(triangle.playclik).getState());

        // Pieces: 3-4-5 (6), 6-8-10 (24), 5-12-13 (30) and 5-10-13 (sqrt 504 = 22.4499).
        calc("3", "4", "3", "4", "", "", "5");
        // Two 3-4-5 triangles on diagonal 5: area 6 + 6 = 12, perimeter 3+4+3+4 = 14, so diagonals
        // are not counted in the perimeter.
        assertDialogShows("رباعية الاضلاع", "(   12.0   )", "متر 14.0 )");
        calc("3", "4", "6", "8", "13", "", "5", "10");
        // 6 + 24 + 22.449 = 52.449 and 3+4+6+8+13 = 34; the area is shown to three decimals.
        assertDialogShows("خماسية الاضلاع", "(   52.449   )", "متر 34.0 )");
        calc("3", "4", "6", "8", "5", "12", "5", "10", "13");
        // Adds the 5-12-13 piece: 52.449 + 30 = 82.449, and the perimeter becomes 34 - 13 + 5 + 12
        // = 38.
        assertDialogShows("سداسية الاضلاع", "(   82.449   )", "متر 38.0 )");
    }

    @Test
    public void largeAreaIsNotCappedAndSplitsIntoUnits() {
        calc("3000", "3000", "3000");
        // Equilateral sides of 3000 give 3000²·√3/4 = 3897114.317; divided by 1,000,000 that is
        // 3.897, shown as 3.89, so figures are cut, not rounded, and each "\n" pins the whole
        // figure.
        assertDialogShows("(   3897114.317   )", "بالكيلو متر مربع   3.89\n", "بالفدان   927\n", "قراريط   16\n",
                "أسهم   19.828");
    }

    @Test
    public void missingSideOnlyAsksForSides() {
        calc("3", "", "5");
        assertEquals("من فضلك ادخل أطوال الاضلاع", ShadowToast.getTextOfLatestToast());
        // Robolectric forgets dialogs between tests, so null means this click opened none.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void patternOfNoShapeOrNoNumberShowsErrorAndSavesNothing() {
        // Sides for two triangles with no diagonal W1 match no shape.
        Padg1 padg1 = calc("3", "4", "3", "4");
        Toast toast = ShadowToast.getLatestToast();
        assertTrue(ShadowToast.getTextOfLatestToast().contains("خطاء فى ادخال البيانات"));
        assertEquals(Gravity.CENTER, toast.getGravity());
        // The cast needs the view supplied by ShadowToastWithView.
        assertEquals(Color.BLACK, ((ColorDrawable) toast.getView().getBackground()).getColor());
        assertNull(ShadowDialog.getLatestDialog());
        // No dist-1 entry in myDataFile means nothing was saved for recall.
        assertFalse(padg1.getSharedPreferences(Padg1.myDataFile, Context.MODE_PRIVATE).contains("dist-1"));

        // A lone dot is not a number and takes the same error path.
        calc("3", ".", "5");
        assertTrue(ShadowToast.getTextOfLatestToast().contains("خطاء فى ادخال البيانات"));
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(padg1.getSharedPreferences(Padg1.myDataFile, Context.MODE_PRIVATE).contains("dist-1"));
    }

    @Test
    public void recallClearsBeforeAnyCalculationThenBringsBackTheLast() {
        Padg1 padg1 = Robolectric.setupActivity(Padg1.class);
        field(padg1, 0).setText("7");
        // With nothing saved yet, recall empties the fields instead of keeping the typed 7.
        padg1.findViewById(R.id.recall).performClick();
        assertEquals("", field(padg1, 0).getText().toString());

        calc("3", "4", "5");
        // A fresh Padg1 still recalls the last input, since myDataFile persists within the test.
        Padg1 later = Robolectric.setupActivity(Padg1.class);
        later.findViewById(R.id.recall).performClick();
        String[] expected = {"3", "4", "5", "0", "0", "0", "0", "0", "0"};
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i], field(later, i).getText().toString());
        }
    }

    @Test
    public void helpOpensPadg2WithInstructions() {
        Padg1 padg1 = Robolectric.setupActivity(Padg1.class);
        padg1.findViewById(R.id.help).performClick();
        Intent started = shadowOf(padg1).getNextStartedActivity();
        Activity padg2 = Robolectric.buildActivity(Padg2.class, started).setup().get();
        ViewGroup content = padg2.findViewById(android.R.id.content);
        // Relies on the help text being the first child of the layout's root ViewGroup.
        TextView help = (TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        assertTrue(help.getText().toString().contains("الوتر 3"));
    }
}
