/*
 * Robolectric tests that start MainActivity with chosen preferences, press keys, rotate or
 * recreate it, and then check its views. Each test writes shared preferences before building the
 * activity, so onCreate reads those settings. rotate changes the qualifiers and recreates the
 * activity through the same controller, and the tests check what survives. checkScreen compares
 * view sizes measured after layout with fractions of the top panel's height. It also judges
 * colours by drawing key backgrounds into a small bitmap with pixel and comparing their lightness
 * with luma.
 */
package calculate.calculator.calculatrice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.preference.PreferenceManager;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Jobs 11, 15, 16 and 17: the twelve themes in every key layout and both orientations (the theme
 * dialog itself is in DrawerTest), rotation, coming back with a result, and the sizes set after
 * the first layout.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ThemeRotationTest {

    /** The twelve theme names in the order of the theme dialog. **/
    private static final String[] THEMES = {"Material Indigo", "Material Red", "Material Green", "Material Amber",
            "Material Pink", "Material Brown", "Black", "White", "Blue", "Green", "Red", "Yellow"};

    @Test
    public void everyThemeStartsInEveryKeyLayoutOrientationAndMemorySetting() {
        // The nested loops build 2 orientations × 3 key layouts × 2 memory settings × 12 themes =
        // 144 activities, and each is checked before and after a theme switch.
        for (String orientation : new String[] {"port", "land"}) {
            // The qualifiers are set before the activity is built, so its resources and layout use
            // this orientation.
            RuntimeEnvironment.setQualifiers(orientation);
            for (String keyLayout : new String[] {"Stylish", "Standard", "Ergonomic"}) {
                for (boolean memory : new boolean[] {true, false}) {
                    for (int i = 0; i < THEMES.length; i++) {
                        String where = orientation + " " + keyLayout + " memory " + memory + " " + THEMES[i];
                        // commit writes synchronously, so the values are stored before setup runs
                        // onCreate.
                        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                                .putString("keyLayout", keyLayout).putBoolean("memory", memory)
                                .putString("theme", THEMES[i]).commit();
                        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
                        MainActivity activity = controller.get();
                        checkScreen(activity, where, THEMES[i]);
                        // The theme dialog's path: the next theme is applied to the shown views.
                        String next = THEMES[(i + 1) % THEMES.length];
                        // For i = 11 (Yellow) the modulo wraps next to index 0, Material Indigo,
                        // so the switch path also runs from the last theme back to the first.
                        PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("theme", next).commit();
                        activity.applyTheme();
                        checkScreen(activity, where + " then " + next, next);
                        // Each activity is torn down before the next one is built, so 144 live
                        // activities are never kept at once.
                        controller.pause().stop().destroy();
                    }
                }
            }
        }
    }

    @Test
    public void rotationKeepsThePendingOperationTheResultAndTheMemoryRecall() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("memory", true).putString("displayFormat", "B").commit();
        RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", 0).edit().putInt("versionCode", 26).commit();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Host.press(controller.get(), "1 2 + 7");
        // Rotating in the middle of 12 + 7 checks that the typed operand and the pending operator
        // survive recreation. "+land" adds to the current qualifiers instead of replacing them.
        MainActivity activity = rotate(controller, "+land");
        assertNotNull(activity.findViewById(R.id.landscape_frame));
        assertEquals("7", Host.text(activity, R.id.result));
        assertEquals("+", Host.text(activity, R.id.operator_view));
        Host.press(activity, "=");
        // 12 + 7 is computed after the rotation, so the first operand was kept in the saved state.
        assertEquals("19", Host.text(activity, R.id.result));
        // A result in format B: 19 + 1215,5.
        Host.press(activity, "+ 1 2 1 5 , 5 =");
        activity = rotate(controller, "port");
        // 19 + 1215,5 = 1234,5, shown in format B with a space between thousands and a comma
        // before the decimals.
        assertEquals("1 234,5", Host.text(activity, R.id.result));
        // MR marks the shown number as recalled, so after a rotation a digit still starts a new one.
        Host.press(activity, "M+ MR");
        // Memory now holds 1234,5 from M+, and MR has put it back on the display before this
        // rotation.
        activity = rotate(controller, "land");
        Host.press(activity, "3");
        assertEquals("3", Host.text(activity, R.id.result));
        // The memory view still shows the stored value after the recalled number was replaced by
        // 3.
        assertEquals("M 1 234,5", Host.text(activity, R.id.memory_view));
    }

    @Test
    public void comingBackWithAResultRebuildsTheScreenAndKeepsThePendingOperation() {
        MainActivity activity = Host.start();
        Host.press(activity, "1 2 +");
        View oldDisplay = activity.findViewById(R.id.result);
        // A request code and result code of 0 with null data are passed directly. Idling the main
        // looper then runs any work the activity posted, before the views are looked up again.
        activity.onActivityResult(0, 0, null);
        ShadowLooper.idleMainLooper();
        // A different view object proves that the layout was inflated again, not just redrawn.
        assertNotSame(oldDisplay, activity.findViewById(R.id.result));
        assertEquals("12", Host.text(activity, R.id.result));
        assertEquals("+", Host.text(activity, R.id.operator_view));
        Host.press(activity, "7 =");
        assertEquals("19", Host.text(activity, R.id.result));
        // The menu key opens the drawer of the rebuilt screen.
        activity.findViewById(R.id.menu).performClick();
        DrawerTest.settle(activity);
        assertTrue(((DrawerLayout) activity.findViewById(R.id.drawer_layout)).isDrawerOpen(activity.findViewById(R.id.drawer_list)));
    }

    /** Rotates to the given qualifiers; the activity is recreated with its saved state. **/
    private static MainActivity rotate(ActivityController<MainActivity> controller, String qualifiers) {
        RuntimeEnvironment.setQualifiers(qualifiers);
        // configurationChange recreates the activity with its saved state, and visible() attaches
        // it so layout and measuring happen.
        controller.configurationChange().visible();
        ShadowLooper.idleMainLooper();
        return controller.get();
    }

    /** Checks the sizes, the landscape views and that keys and display are readable and apart. **/
    private static void checkScreen(MainActivity activity, String where, String theme) {
        View mainFrame = activity.findViewById(R.id.main_frame);
        // The top panel's height serves as the unit row that the other sizes are derived from.
        int row = activity.findViewById(R.id.top_panel).getHeight();
        assertTrue(where, row > 0);
        assertEquals(where, View.VISIBLE, activity.findViewById(R.id.keypad_frame).getVisibility());
        assertEquals(where, row, activity.findViewById(R.id.history_panel).getHeight());
        View list = activity.findViewById(R.id.list_container);
        // Orientation 1 is Configuration.ORIENTATION_PORTRAIT. For a 1000 px frame with a 160 px
        // row, the keypad must be 1000 − 160 − 100 = 740 px.
        if (activity.getResources().getConfiguration().orientation == 1) {
            assertEquals(where, mainFrame.getHeight() - row - (int) (row / 1.6),
                    activity.findViewById(R.id.keypad_container).getHeight());
        } else {
            assertEquals(where, mainFrame.getHeight() - row, activity.findViewById(R.id.landscape_frame).getHeight());
            // The list takes the truncated frame width divided by 3.5. For example, a 700 px frame
            // gives a 200 px list.
            assertEquals(where, (int) (mainFrame.getWidth() / 3.5), list.getWidth());
            // The landscape divider is visible exactly when the theme name starts with "Material",
            // and hidden for the other six themes.
            assertEquals(where, theme.startsWith("Material"),
                    activity.findViewById(R.id.landscape_divider).getVisibility() == View.VISIBLE);
        }
        TextView display = (TextView) activity.findViewById(R.id.result);
        // The cast assumes every theme gives the display a plain colour background. Any other
        // drawable type makes the test fail here.
        readable(where + " display", display.getCurrentTextColor(), ((ColorDrawable) display.getBackground()).getColor());
        Button digit = (Button) activity.findViewById(R.id.seven);
        Button operator = (Button) activity.findViewById(R.id.plus);
        // An empty state array samples the key's normal, unpressed look.
        int digitColour = pixel(digit.getBackground(), new int[0]);
        int operatorColour = pixel(operator.getBackground(), new int[0]);
        readable(where + " digit", digit.getCurrentTextColor(), digitColour);
        readable(where + " operator", operator.getCurrentTextColor(), operatorColour);
        // The two keys must be coloured differently, and pressing each key must change its own
        // colour.
        assertNotEquals(where + " operator and digit", digitColour, operatorColour);
        int[] pressed = {android.R.attr.state_pressed};
        assertNotEquals(where + " pressed digit", digitColour, pixel(digit.getBackground(), pressed));
        assertNotEquals(where + " pressed operator", operatorColour, pixel(operator.getBackground(), pressed));
    }

    /** Draws a copy of the drawable in the given state and returns its middle pixel. **/
    private static int pixel(Drawable background, int[] state) {
        // The drawable is copied and mutated so that setState changes only the copy, never the
        // background the button is showing.
        Drawable copy = background.getConstantState().newDrawable().mutate();
        copy.setState(state);
        copy.setBounds(0, 0, 8, 8);
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        copy.draw(new Canvas(bitmap));
        // The middle pixel of the 8×8 bitmap avoids edges and corners, where a rounded or bordered
        // background may differ.
        return bitmap.getPixel(4, 4);
    }

    /** Asserts that text and background lie far enough apart in lightness to read. **/
    private static void readable(String where, int text, int background) {
        // A gap of at least 100 on the 0 to 255 lightness scale counts as readable. For example,
        // black text on white gives 255.
        assertTrue(where + " " + Integer.toHexString(text) + " on " + Integer.toHexString(background),
                Math.abs(luma(text) - luma(background)) >= 100);
    }

    /** Returns the lightness of a colour from 0 to 255. **/
    private static int luma(int colour) {
        // The weights 299, 587 and 114 add up to 1000, so white gives 255 and black gives 0. Pure
        // red gives 299 × 255 / 1000 = 76.
        return (299 * Color.red(colour) + 587 * Color.green(colour) + 114 * Color.blue(colour)) / 1000;
    }
}
