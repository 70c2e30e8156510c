/*
 * Saves the theme picked from a dialog list under the "theme" preference key and reapplies it at
 * once. It then closes the activity's current dialog and refreshes the navigation list.
 */
package calculate.calculator.calculatrice;

import android.content.DialogInterface;
import android.content.SharedPreferences;

class ThemeDialogListener implements DialogInterface.OnClickListener {
    final MainActivity activity;
    private final SharedPreferences.Editor editor;

    ThemeDialogListener(MainActivity activity, SharedPreferences.Editor editor) {
        this.activity = activity;
        this.editor = editor;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {

        // which is the position of the tapped item, so this switch must give the names in the same
        // order as the dialog's items. Positions 0 to 5 are the Material colours and 6 to 11 the
        // plain ones; any other value falls back to Material Indigo, the same as 0.
        switch (which) {
            case 0:
                editor.putString("theme", "Material Indigo");
                break;
            case 1:
                editor.putString("theme", "Material Red");
                break;
            case 2:
                editor.putString("theme", "Material Green");
                break;
            case 3:
                editor.putString("theme", "Material Amber");
                break;
            case 4:
                editor.putString("theme", "Material Pink");
                break;
            case 5:
                editor.putString("theme", "Material Brown");
                break;
            case 6:
                editor.putString("theme", "Black");
                break;
            case 7:
                editor.putString("theme", "White");
                break;
            case 8:
                editor.putString("theme", "Blue");
                break;
            case 9:
                editor.putString("theme", "Green");
                break;
            case 10:
                editor.putString("theme", "Red");
                break;
            case 11:
                editor.putString("theme", "Yellow");
                break;
            default:
                editor.putString("theme", "Material Indigo");
        }
        // commit writes synchronously, so the new theme name is stored before applyTheme runs.
        editor.commit();
        activity.applyTheme();

        // The activity's stored currentDialog is closed, not the dialogInterface passed in.
        activity.currentDialog.dismiss();
        activity.navigationAdapter.notifyDataSetChanged();
    }
}
