package calculate.calculator.calculatrice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Jobs 3 (long press on backspace), 5 (memory), 6 (history panel), 7 (copy) and 17 (sizing),
 * driven through MainActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class HistoryMemoryTest {

    /** Job 6: each result is stored and read back on the next start of the program. **/
    @Test
    public void historySurvivesRestart() {
        Host.press(Host.start(), "1 2 + 7 = 3 x 4 =");
        // Each result is stored under "history" as a JSON array of "expression = result" strings,
        // with numbers in format A.
        assertEquals("[\"12 + 7 = 19\",\"3 x 4 = 12\"]", userInfo().getString("history", null));
        // A new process starts with an empty static list.
        MainActivity.historyList.clear();
        Host.start();
        // The start reads the stored array back into the static list, in stored order.
        assertEquals(Arrays.asList("12 + 7 = 19", "3 x 4 = 12"), MainActivity.historyList);
    }

    /** Job 6: a tap on the display opens the panel; a tapped entry is restored and computed on. **/
    @Test
    public void tappedEntryIsRestored() {
        MainActivity activity = Host.start();
        Host.press(activity, "1 2 + 7 = 3 x 4 =");
        // Down and up at the same y is a tap, which opens the panel to the full screen height.
        drag(activity.findViewById(R.id.result), 5, 5);
        assertEquals(MainActivity.screenHeight, activity.historyPanel.getHeight());
        ListView list = activity.historyListView;
        // Both entries are shown, and the empty-history hint is hidden.
        assertEquals(2, list.getChildCount());
        assertEquals(View.GONE, activity.emptyHistoryText.getVisibility());
        // Row 0 is the first stored entry, "12 + 7 = 19". Tapping it shuts the panel to one key
        // row.
        list.performItemClick(list.getChildAt(0), 0, 0);
        ShadowLooper.idleMainLooper();
        assertEquals(MainActivity.keyRowHeight, activity.historyPanel.getHeight());
        assertEquals("19", Host.text(activity, R.id.result));
        assertEquals("12 + 7", Host.text(activity, R.id.sub_display));
        // = after a restore repeats the restored step: 19 + 7 = 26.
        Host.press(activity, "=");
        assertEquals("26", Host.text(activity, R.id.result));
        assertEquals("19 + 7", Host.text(activity, R.id.sub_display));
    }

    /** Job 6: the rows show the display format, the restore reads the stored format A numbers. **/
    @Test
    public void entriesFollowDisplayFormat() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("displayFormat", "B").commit();
        // The current code is stored so this start is not an upgrade and format B applies.
        userInfo().edit().putInt("versionCode", MainActivity.currentVersionCode).commit();
        MainActivity activity = Host.start();
        // In format B the decimal key reads a comma, so 234,5 is typed as 234.5.
        Host.press(activity, "1 0 0 0 + 2 3 4 , 5 =");
        // The stored entry stays in format A whatever the display format is.
        assertEquals("[\"1,000 + 234.5 = 1,234.5\"]", userInfo().getString("history", null));
        drag(activity.findViewById(R.id.result), 5, 5);
        View row = activity.historyListView.getChildAt(0);
        assertEquals("1 000 + 234,5", ((TextView) row.findViewById(R.id.item_expression)).getText().toString());
        assertEquals("1 234,5", ((TextView) row.findViewById(R.id.item_result)).getText().toString());
        activity.historyListView.performItemClick(row, 0, 0);
        ShadowLooper.idleMainLooper();
        assertEquals("1 234,5", Host.text(activity, R.id.result));
        assertEquals("1 000 + 234,5", Host.text(activity, R.id.sub_display));
        Host.press(activity, "=");
        // 1234.5 + 234.5 = 1469, shown as "1 469" in format B.
        assertEquals("1 469", Host.text(activity, R.id.result));
    }

    /** Job 6: clear history empties the list and the stored array and shows the hint; the panel stays open. **/
    @Test
    public void clearHistoryEmptiesList() {
        MainActivity activity = Host.start();
        Host.press(activity, "1 2 + 7 =");
        drag(activity.findViewById(R.id.result), 5, 5);
        // A tap that shakes by 3 pixels is no drag: the panel follows the finger but does not snap.
        drag(activity.findViewById(R.id.clear_history), 8, 5, 5);
        assertEquals(MainActivity.screenHeight - 3, activity.historyPanel.getHeight());
        assertEquals(0, activity.historyListView.getAdapter().getCount());
        assertEquals(0, MainActivity.historyList.size());
        assertEquals("[]", userInfo().getString("history", null));
        // With no entries left, the hint is shown in place of the list.
        assertEquals(View.VISIBLE, activity.emptyHistoryText.getVisibility());
    }

    /** Job 6: close shuts the panel; a drag down opens it, a drag up shuts it. **/
    @Test
    public void closeAndDragMoveThePanel() {
        MainActivity activity = Host.start();
        View display = activity.findViewById(R.id.result);
        drag(display, 5, 5);
        // "Close" is the label of the panel's close button, so press can find it.
        Host.press(activity, "Close");
        assertEquals(MainActivity.keyRowHeight, activity.historyPanel.getHeight());
        // The drag ends outside the display, so no click follows it.
        drag(display, 5, 100, 300);
        assertEquals(MainActivity.screenHeight, activity.historyPanel.getHeight());
        // Dragging up from the close button by 100, then 300 pixels, shuts the panel to one key
        // row.
        drag(activity.findViewById(R.id.close_history), 5, -100, -300);
        assertEquals(MainActivity.keyRowHeight, activity.historyPanel.getHeight());
    }

    /** Job 5: the drawer's toggle shows the memory row; the memory value is kept across restarts. **/
    @Test
    public void memoryRowKeepsValue() {
        MainActivity activity = Host.start();
        assertEquals(View.GONE, activity.findViewById(R.id.memory_row).getVisibility());
        // Setting 2 is the memory toggle, the same one drawer row 2 calls.
        activity.showSettingsDialog(2);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.memory_row).getVisibility());
        // 5 + 2 = 7 in memory, and MR puts 7 on the display.
        Host.press(activity, "5 M+ 2 M+ MR");
        assertEquals("7", Host.text(activity, R.id.result));
        assertEquals("M 7", Host.text(activity, R.id.memory_view));
        // A new start reads the stored memory and shows the memory row again.
        activity = Host.start();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.memory_view).getVisibility());
        assertEquals("M 7", Host.text(activity, R.id.memory_view));
        Host.press(activity, "MC");
        assertEquals(View.GONE, activity.findViewById(R.id.memory_view).getVisibility());
        // MC removes the stored key instead of storing a zero.
        assertFalse(userInfo().contains("memoryStored"));
    }

    /** Job 5: MR on an empty memory does nothing, M- subtracts, MR after an operator is the second number. **/
    @Test
    public void memoryRules() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("memory", true).commit();
        MainActivity activity = Host.start();
        // MR on an empty memory leaves the typed 4 in place. M- then stores 0 - 4 = -4.
        Host.press(activity, "4 MR");
        assertEquals("4", Host.text(activity, R.id.result));
        Host.press(activity, "M-");
        assertEquals("M -4", Host.text(activity, R.id.memory_view));
        // MR after + supplies the second number: 10 + -4 = 6.
        Host.press(activity, "1 0 + MR =");
        assertEquals("6", Host.text(activity, R.id.result));
        assertEquals("10 + -4", Host.text(activity, R.id.sub_display));
    }

    /** Job 7: a long press on the display copies its text and says so. **/
    @Test
    public void longPressCopiesDisplay() {
        MainActivity activity = Host.start();
        Host.press(activity, "1 2 + 7 =");
        activity.findViewById(R.id.result).performLongClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("19", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("\"19\" copied...", ShadowToast.getTextOfLatestToast());
    }

    /** Job 3: a long press on backspace reloads the history from the preferences. **/
    @Test
    public void longPressOnBackspaceReloadsHistory() {
        MainActivity activity = Host.start();
        Host.press(activity, "1 2 + 7 =");
        // The preference is overwritten behind the activity; the long press must replace the list
        // from it.
        userInfo().edit().putString("history", "[\"1 + 1 = 2\"]").commit();
        activity.findViewById(R.id.backspace).performLongClick();
        assertEquals(Arrays.asList("1 + 1 = 2"), MainActivity.historyList);
    }

    /** Job 17: after the first layout pass the panel, keypad and list get their heights. **/
    @Test
    public void firstLayoutPassSetsHeights() {
        MainActivity activity = Host.start();
        int row = activity.topPanel.getHeight();
        // The list gets the key row height divided by 1.6, truncated: a row of 160 gives 100.
        int list = (int) (row / 1.6);
        assertEquals(row, MainActivity.keyRowHeight);
        assertEquals(activity.mainFrame.getHeight(), MainActivity.screenHeight);
        assertEquals(View.VISIBLE, activity.keypadFrame.getVisibility());
        assertEquals(row, activity.historyPanel.getHeight());
        assertEquals(list, activity.listContainer.getLayoutParams().height);
        // The keypad takes what is left after the top row and the list.
        assertEquals(MainActivity.screenHeight - row - list, activity.keypadContainer.getHeight());
    }

    /** Returns the "userInfo" preferences. **/
    private static SharedPreferences userInfo() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", 0);
    }

    /** Touches the view at x 5 and the first y, moves through the other ys and lifts there. **/
    private static void drag(View view, float... ys) {
        // All events share one down time, and each follows the previous one by 20 ms.
        long time = SystemClock.uptimeMillis();
        for (int i = 0; i < ys.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN
                    : i == ys.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // x stays at 5 and no meta keys are set; only y varies along the drag.
            view.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 20, action, 5, ys[i], 0));
        }
        // Idling lets the click or snap that the lift posts run before the caller asserts.
        ShadowLooper.idleMainLooper();
    }
}
