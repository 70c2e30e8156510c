/*
 * Ignores every dialog click, whatever the button or item index, so choosing it does nothing
 * beyond the dialog's own handling.
 */
package calculate.calculator.calculatrice;

import android.content.DialogInterface;

class NoOpDialogListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    NoOpDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
