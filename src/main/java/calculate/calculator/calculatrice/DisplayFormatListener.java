/*
 * Stores the display format picked from a dialog list under the preference key "displayFormat". It
 * then reapplies the theme, closes the activity's current dialog and refreshes the navigation
 * list.
 */
package calculate.calculator.calculatrice;

import android.content.DialogInterface;
import android.content.SharedPreferences;

class DisplayFormatListener implements DialogInterface.OnClickListener {
    final MainActivity activity;
    private final SharedPreferences.Editor editor;

    DisplayFormatListener(MainActivity mainActivity, SharedPreferences.Editor editor) {
        this.activity = mainActivity;
        this.editor = editor;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // which is the position of the tapped item: positions 0 to 3 map to A to D, and any other
        // value falls back to A, the same as position 0.
        switch (which) {
            case 0:
                editor.putString("displayFormat", "A");
                break;
            case 1:
                editor.putString("displayFormat", "B");
                break;
            case 2:
                editor.putString("displayFormat", "C");
                break;
            case 3:
                editor.putString("displayFormat", "D");
                break;
            default:
                editor.putString("displayFormat", "A");
        }
        // commit writes synchronously, so the new value is stored before applyTheme runs.
        editor.commit();
        activity.applyTheme();
        activity.currentDialog.dismiss();
        activity.navigationAdapter.notifyDataSetChanged();
    }
}
