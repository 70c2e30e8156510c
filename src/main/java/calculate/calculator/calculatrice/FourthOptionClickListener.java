package calculate.calculator.calculatrice;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

/**
 * "Other" option of the share dialog: sends the share text and the store link through any app.
 */
class FourthOptionClickListener implements View.OnClickListener {
    final MainActivity activity;
    private final Dialog dialog;

    FourthOptionClickListener(MainActivity mainActivity, Dialog dialog) {
        this.activity = mainActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The dialog is closed before the chooser opens, so it is gone when the user returns.
        dialog.dismiss();
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        // The plain-text type lets any app that accepts text be offered.
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.share_text)
                + " https://play.google.com/store/apps/details?id=calculate.calculator.calculatrice");
        // The chooser is shown every time, so no app becomes the silent default.
        activity.startActivity(Intent.createChooser(sendIntent, activity.getString(R.string.share_other)));
    }
}
