/*
 * Saves the key layout picked from a dialog list under "keyLayout", recreates the activity, then
 * closes the activity's current dialog.
 */
package calculate.calculator.calculatrice;

import android.content.DialogInterface;
import android.content.SharedPreferences;

class KeyLayoutDialogListener implements DialogInterface.OnClickListener {
    final MainActivity activity;
    private final SharedPreferences.Editor editor;

    KeyLayoutDialogListener(MainActivity mainActivity, SharedPreferences.Editor editor) {
        this.activity = mainActivity;
        this.editor = editor;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Positions 0 to 2 map to Standard, Stylish and Ergonomic; any other position falls back
        // to Stylish, not to the value for position 0.
        switch (which) {
            case 0:
                editor.putString("keyLayout", "Standard");
                break;
            case 1:
                editor.putString("keyLayout", "Stylish");
                break;
            case 2:
                editor.putString("keyLayout", "Ergonomic");
                break;
            default:
                editor.putString("keyLayout", "Stylish");
        }
        // commit stores the choice synchronously, before recreate rebuilds the activity.
        editor.commit();
        activity.recreate();
        activity.currentDialog.dismiss();
    }
}
