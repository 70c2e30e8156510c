/*
 * The tests open the drawer with the menu key or click its rows by position, then check the stored
 * preferences, the row views, the dialogs the rows show and the intents they start. The helpers
 * share one pattern: tap clicks a row through the list's shadow and idles the main looper so
 * posted work runs; row, title, value and check read one shown row; share opens the share dialog
 * and returns the started intent. Row positions in use: 1 vibration, 2 memory, 3 key layout, 4
 * theme, 5 format, 7 share, 8 mail, 9 and 10 the store page, 11 the developer page and 12 About.
 */
package calculate.calculator.calculatrice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The navigation drawer and what its rows start: toggles, the key layout, theme and format
 * dialogs, the share dialog, the external links and About (jobs 8 to 14).
 */
@RunWith(RobolectricTestRunner.class)
public class DrawerTest {

    /** The store page every share option must carry. **/
    private static final String STORE_LINK = "https://play.google.com/store/apps/details?id=calculate.calculator.calculatrice";

    @Test
    public void menuKeyOpensDrawerWithCurrentSettingsAndBackClosesIt() {
        MainActivity activity = Host.start();
        activity.findViewById(R.id.menu).performClick();
        // The drawer's slide does not finish by itself under Robolectric, so settle runs it to its
        // end before the open state is checked.
        settle(activity);
        assertTrue(activity.drawerLayout.isDrawerOpen(activity.drawerList));
        assertEquals("Vibrate on touch", title(activity, 1));
        assertTrue(check(activity, 1).isShown() && check(activity, 1).isChecked());
        // The rows are expected to show the defaults: the Stylish layout, the Material Indigo
        // theme and the 1,234.5 format.
        assertEquals("Stylish", value(activity, 3));
        assertEquals("Material Indigo", value(activity, 4));
        assertEquals("1,234.5", value(activity, 5));
        // Back with the drawer open is expected to close the drawer only, not finish the activity.
        activity.onBackPressed();
        settle(activity);
        assertFalse(activity.drawerLayout.isDrawerOpen(activity.drawerList));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void toggleRowsSwitchVibrationAndMemoryWithDrawerOpen() {
        MainActivity activity = Host.start();
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        activity.findViewById(R.id.menu).performClick();
        settle(activity);
        tap(activity, 1);
        assertFalse(preferences().getBoolean("vibration", true));
        assertFalse(check(activity, 1).isChecked());
        // With vibration turned off, a key press must not start the vibrator.
        Host.press(activity, "5");
        assertFalse(shadowOf(vibrator).isVibrating());
        tap(activity, 1);
        assertTrue(preferences().getBoolean("vibration", false));
        assertTrue(check(activity, 1).isChecked());
        assertTrue(shadowOf(vibrator).isVibrating());
        tap(activity, 2);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.memory_row).getVisibility());
        assertTrue(check(activity, 2).isChecked());
        tap(activity, 2);
        assertEquals(View.GONE, activity.findViewById(R.id.memory_row).getVisibility());
        // The toggles keep the drawer open so the new state stays in view.
        assertTrue(activity.drawerLayout.isDrawerOpen(activity.drawerList));
    }

    @Test
    public void keyLayoutDialogCancelsOrRecreatesInChosenLayout() {
        preferences().edit().putString("keyLayout", "Ergonomic").commit();
        // The controller is kept so that, after a layout change, controller.get can show whether
        // the activity was recreated.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        tap(activity, 3);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Three layouts are listed, and the seeded Ergonomic is the checked one, at index 2.
        assertEquals(3, dialog.getListView().getCount());
        assertEquals(2, dialog.getListView().getCheckedItemPosition());
        // Cancel must keep both the same activity instance and the stored layout.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertSame(activity, controller.get());
        assertEquals("Ergonomic", preferences().getString("keyLayout", null));
        tap(activity, 3);
        // Item 0 stores Standard and recreates the activity; the new instance is expected to
        // include the extra key view.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        ShadowLooper.idleMainLooper();
        assertEquals("Standard", preferences().getString("keyLayout", null));
        assertNotSame(activity, controller.get());
        assertNotNull(controller.get().findViewById(R.id.extra));
    }

    @Test
    public void themeDialogStoresBlackAndRestylesDisplay() {
        MainActivity activity = Host.start();
        tap(activity, 4);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Twelve themes are listed with the first one checked by default; item 6 is Black.
        assertEquals(12, dialog.getListView().getCount());
        assertEquals(0, dialog.getListView().getCheckedItemPosition());
        shadowOf(dialog).clickOnItem(6);
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertEquals("Black", preferences().getString("theme", null));
        TextView display = (TextView) activity.findViewById(R.id.result);
        // The display's background and text colours must change to the Black theme's colours
        // without a restart.
        assertEquals(activity.getResources().getColor(R.color.black_display_background),
                ((ColorDrawable) display.getBackground()).getColor());
        assertEquals(activity.getResources().getColor(R.color.black_display_text), display.getCurrentTextColor());
        assertEquals("Black", value(activity, 4));
    }

    @Test
    public void formatDialogCRegroupsDisplayAndRelabelsDecimalKey() {
        MainActivity activity = Host.start();
        // A number is entered first so the test can check that the shown value is regrouped when
        // the format changes.
        Host.press(activity, "1 2 3 4 . 5");
        tap(activity, 5);
        // Item 2 stores format C: 1234.5 becomes "1.234,5" and the decimal key turns into a comma.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        ShadowLooper.idleMainLooper();
        assertEquals("C", preferences().getString("displayFormat", null));
        assertEquals("1.234,5", Host.text(activity, R.id.result));
        assertEquals(",", Host.text(activity, R.id.comma));
        assertEquals("1.234,5", value(activity, 5));
    }

    @Test
    public void shareDialogOptionsStartTheirIntents() {
        MainActivity activity = Host.start();
        // The first option's intent carries the mail intent as its EXTRA_INTENT, so the mailto URI
        // is read from there.
        Intent mail = share(activity, R.id.share_first).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertTrue(mail.getData().toString().endsWith(STORE_LINK));
        Intent plus = share(activity, R.id.share_second);
        assertEquals(Intent.ACTION_SEND, plus.getAction());
        assertTrue(plus.getStringExtra(Intent.EXTRA_TEXT).endsWith(STORE_LINK));
        Intent sms = share(activity, R.id.share_third);
        assertEquals("smsto:", sms.getDataString());
        assertTrue(sms.getStringExtra("sms_body").endsWith(STORE_LINK));
        // The fourth option starts a chooser, and the link is checked on the intent it wraps.
        Intent chooser = share(activity, R.id.share_fourth);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent other = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(other.getStringExtra(Intent.EXTRA_TEXT).endsWith(STORE_LINK));
    }

    @Test
    public void linkRowsOpenMailStorePagesAndAbout() {
        MainActivity activity = Host.start();
        tap(activity, 8);
        Intent mail = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        String store = "market://details?id=calculate.calculator.calculatrice";
        // Rows 9 and 10 are both expected to open the same market URI.
        tap(activity, 9);
        assertEquals(store, shadowOf(activity).getNextStartedActivity().getDataString());
        tap(activity, 10);
        assertEquals(store, shadowOf(activity).getNextStartedActivity().getDataString());
        tap(activity, 11);
        assertTrue(shadowOf(activity).getNextStartedActivity().getDataString()
                .startsWith("https://play.google.com/store/apps/developer?id="));
        tap(activity, 12);
        Intent about = shadowOf(activity).getNextStartedActivity();
        assertEquals(About.class.getName(), about.getComponent().getClassName());
        // About is built from the very intent that row 12 started, so it runs as if the system had
        // launched it.
        About page = Robolectric.buildActivity(About.class, about).setup().get();
        ViewGroup content = (ViewGroup) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("Calculator", ((TextView) content.getChildAt(0)).getText().toString());
        assertEquals("Version 2.6", ((TextView) content.getChildAt(1)).getText().toString());
    }

    /** Runs the drawer's slide to its end, as the next frames' draw passes would. **/
    static void settle(MainActivity activity) {
        // Robolectric draws no frames: after the slide's time has passed, one frame moves the
        // drawer to its end and the next one lets the drag helper post its idle state.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        activity.drawerLayout.computeScroll();
        activity.drawerLayout.computeScroll();
        ShadowLooper.idleMainLooper();
    }

    /** Clicks a drawer row through the list, as a tap on it does. **/
    private static void tap(MainActivity activity, int position) {
        // Clicking through the list's shadow runs the item click listener as a real tap on the row
        // would.
        shadowOf(activity.drawerList).performItemClick(position);
        ShadowLooper.idleMainLooper();
    }

    /** Opens the share dialog, clicks one option and returns the intent it started. **/
    private static Intent share(MainActivity activity, int option) {
        // Row 7 shows the share dialog; each option is expected to dismiss it before starting its
        // intent.
        tap(activity, 7);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(option).performClick();
        assertFalse(dialog.isShowing());
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The shown drawer row at a position (rows 0 to 7 fit on the screen). **/
    private static View row(MainActivity activity, int position) {
        // getChildAt counts only the views on screen, so the list position is shifted by the first
        // visible position; a row that is not shown yields null.
        return activity.drawerList.getChildAt(position - activity.drawerList.getFirstVisiblePosition());
    }

    /** The title a drawer row shows. **/
    private static String title(MainActivity activity, int position) {
        return ((TextView) row(activity, position).findViewById(R.id.nav_title)).getText().toString();
    }

    /** The setting value a drawer row shows beside its title. **/
    private static String value(MainActivity activity, int position) {
        return ((TextView) row(activity, position).findViewById(R.id.nav_value)).getText().toString();
    }

    /** The check box of a drawer row. **/
    private static CheckBox check(MainActivity activity, int position) {
        return (CheckBox) row(activity, position).findViewById(R.id.nav_check);
    }

    /** The default preferences, where the drawer's settings are stored. **/
    private static SharedPreferences preferences() {
        // The drawer settings live in the default preferences, unlike the version code and
        // history, which are kept in "userInfo".
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }
}
