package calculate.calculator.calculatrice;

import android.app.Dialog;

/**
 * The share dialog together with its activity, as the share option listeners use them.
 */
class ShareDialog {
    final MainActivity activity;
    /** The shown dialog. **/
    private final Dialog dialog;

    /**
     * Keeps the activity and the dialog together, so a share option can start its intent and
     * dismiss the dialog.
     */
    ShareDialog(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    /** Returns the dialog, so a listener can dismiss it. **/
    Dialog getDialog() {
        return dialog;
    }
}
