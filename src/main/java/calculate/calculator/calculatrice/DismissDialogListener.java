package calculate.calculator.calculatrice;

import android.app.Dialog;
import android.view.View;

/**
 * OK button of the welcome and update dialogs: closes the dialog.
 */
class DismissDialogListener implements View.OnClickListener {
    final MainActivity activity;
    private final Dialog dialog;

    DismissDialogListener(MainActivity mainActivity, Dialog dialog) {
        this.activity = mainActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Dismiss, not cancel, so an OnCancelListener on the dialog does not run.
        dialog.dismiss();
    }
}
