/*
 * The tests drive MainActivity as a user would: Host.start builds a fresh activity, Host.press
 * clicks shown keys by their labels, and each check reads a display view or a stored preference.
 * Some tests seed the default preferences or the "userInfo" preferences before starting, because
 * the activity reads them on start to pick the display format, the key layout and whether this is
 * a first start. Calc.decimalSeparator is static state that the format test reads after each
 * start.
 */
package calculate.calculator.calculatrice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.preference.PreferenceManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Jobs 1 to 4 and the display formats, through MainActivity as Robolectric starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class CalculatorTest {

    @Test
    public void firstStartShowsWelcomeAndPicksFormatFromLocale() {
        // The default locale is set before start because the test expects the first start to pick
        // the format from it: with Germany it expects format C and a comma on the decimal key.
        Locale.setDefault(Locale.GERMANY);
        MainActivity activity = Host.start();
        assertEquals("C", PreferenceManager.getDefaultSharedPreferences(activity).getString("displayFormat", null));
        assertEquals(",", ((Button) activity.findViewById(R.id.comma)).getText().toString());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.welcome_text), ((TextView) dialog.findViewById(R.id.dialog_text)).getText().toString());
        dialog.findViewById(R.id.dialog_ok).performClick();
        assertFalse(dialog.isShowing());
        // Dismissing the welcome dialog is expected to store version code 26, which the upgrade
        // test below undercuts by one.
        assertEquals(26, activity.getSharedPreferences("userInfo", 0).getInt("versionCode", 0));
        assertTrue(((LinearLayout) activity.findViewById(R.id.ad_container)).getChildAt(0) instanceof AdView);
        assertEquals("Calculator Main Screen", activity.tracker.screenName);
        assertNotNull(activity.tracker.lastHit);
    }

    @Test
    public void startAfterUpgradeShowsUpdateDialog() {
        // A stored version code one below 26, with newUser false, makes this start count as an
        // upgrade, so the update text is expected instead of the welcome text.
        RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", 0).edit()
                .putInt("versionCode", 25).putBoolean("newUser", false).commit();
        MainActivity activity = Host.start();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.update_text), ((TextView) dialog.findViewById(R.id.dialog_text)).getText().toString());
        // The stored format is kept: detection runs only on a first start.
        assertEquals(".", ((Button) activity.findViewById(R.id.comma)).getText().toString());
    }

    @Test
    public void arithmeticChainsOperationsAndShowsTheExpression() {
        MainActivity activity = Host.start();
        // Host.press splits on spaces, so this clicks 1, 2 and + in turn, and + shows in the
        // operator view while the second number is pending.
        Host.press(activity, "1 2 +");
        assertEquals("+", Host.text(activity, R.id.operator_view));
        Host.press(activity, "7 =");
        // Here 12 + 7 gives 19, the sub display keeps the expression, and the operator view is
        // cleared.
        assertEquals("19", Host.text(activity, R.id.result));
        assertEquals("12 + 7", Host.text(activity, R.id.sub_display));
        assertEquals("", Host.text(activity, R.id.operator_view));
        // An operator after the second number computes the pending result first.
        Host.press(activity, "C 2 + 3 x");
        assertEquals("5", Host.text(activity, R.id.result));
        Host.press(activity, "4 =");
        assertEquals("20", Host.text(activity, R.id.result));
        // The key 00 followed by 2 still gives a divisor of 2, so 1234.5 ÷ 2 = 617.25.
        Host.press(activity, "C 1 2 3 4 . 5 ÷ 00 2 =");
        assertEquals("617.25", Host.text(activity, R.id.result));
        // = again repeats the last operation on the result.
        Host.press(activity, "- 0 . 2 5 = =");
        // Worked through: 617.25 - 0.25 = 617, then the second = gives 617 - 0.25 = 616.75, and
        // the sub display shows that last step.
        assertEquals("616.75", Host.text(activity, R.id.result));
        assertEquals("617 - 0.25", Host.text(activity, R.id.sub_display));
        Host.press(activity, "7 ÷ 0 =");
        assertEquals("Error", Host.text(activity, R.id.result));
        // After Error, a new number starts a fresh calculation: 8 x 2 = 16.
        Host.press(activity, "8 x 2 =");
        assertEquals("16", Host.text(activity, R.id.result));
    }

    @Test
    public void backspaceAndClearEditTheNumber() {
        MainActivity activity = Host.start();
        // The default format groups thousands with a comma, so 1234.5 shows as "1,234.5"; two
        // backspaces remove the 5 and then the decimal point.
        Host.press(activity, "1 2 3 4 . 5");
        assertEquals("1,234.5", Host.text(activity, R.id.result));
        activity.findViewById(R.id.backspace).performClick();
        activity.findViewById(R.id.backspace).performClick();
        assertEquals("1,234", Host.text(activity, R.id.result));
        // C drops both the number and the pending + 5, so the next "2 =" yields just 2.
        Host.press(activity, "+ 5 C");
        assertEquals("0", Host.text(activity, R.id.result));
        assertEquals("", Host.text(activity, R.id.operator_view));
        Host.press(activity, "2 =");
        assertEquals("2", Host.text(activity, R.id.result));
    }

    @Test
    public void percentAndSignChange() {
        // Host.press only finds shown keys; the test sets the Standard layout before start and
        // relies on it for the % and +/- keys.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("keyLayout", "Standard").commit();
        MainActivity activity = Host.start();
        // With 200 + pending, 10 % becomes 10% of 200, which is 20, and = then gives 200 + 20 =
        // 220.
        Host.press(activity, "2 0 0 + 1 0 %");
        assertEquals("20", Host.text(activity, R.id.result));
        Host.press(activity, "=");
        assertEquals("220", Host.text(activity, R.id.result));
        // After x, 10 % is taken as 0.1, so 200 x 0.1 = 20; on its own, 50 % becomes 0.5.
        Host.press(activity, "C 2 0 0 x 1 0 % =");
        assertEquals("20", Host.text(activity, R.id.result));
        Host.press(activity, "C 5 0 %");
        assertEquals("0.5", Host.text(activity, R.id.result));
        // +/- turns 5 into -5, so -5 - 3 = -8, and +/- on the result shows 8.
        Host.press(activity, "C 5 +/- - 3 =");
        assertEquals("-8", Host.text(activity, R.id.result));
        Host.press(activity, "+/-");
        assertEquals("8", Host.text(activity, R.id.result));
    }

    @Test
    public void displayFormatsGroupAndSeparate() {
        // Each pair is a display format and how 1234.5 should appear in it.
        String[][] formats = {{"B", "1 234,5"}, {"C", "1.234,5"}, {"D", "1'234.5"}};
        for (String[] format : formats) {
            // Storing version code 26 before each start means the start is no first start, so the
            // seeded format is kept rather than taken from the locale.
            RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", 0).edit().putInt("versionCode", 26).commit();
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                    .putString("displayFormat", format[0]).commit();
            MainActivity activity = Host.start();
            // The separator is read after start, when the activity has set it for the seeded
            // format, so the right decimal key is clicked.
            Host.press(activity, "1 2 3 4 " + Calc.decimalSeparator + " 5 + 1 =");
            // Worked through: 1234.5 + 1 = 1235.5, so the expected result is the pair's text with
            // its one 4 turned into 5, for example "1.234,5" becomes "1.235,5".
            assertEquals(format[1].replace("4", "5"), Host.text(activity, R.id.result));
            assertEquals(format[1] + " + 1", Host.text(activity, R.id.sub_display));
        }
    }
}
