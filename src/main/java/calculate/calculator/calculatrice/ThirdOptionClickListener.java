package calculate.calculator.calculatrice;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * SMS option of the share dialog: opens a text message holding the share text and the store link.
 */
class ThirdOptionClickListener implements View.OnClickListener {
    final MainActivity activity;
    private final Dialog dialog;

    ThirdOptionClickListener(MainActivity mainActivity, Dialog dialog) {
        this.activity = mainActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The dialog is dismissed before the messaging activity starts; the share test checks that
        // it is no longer showing.
        dialog.dismiss();
        // "smsto:" with no number lets the user pick the recipient in the messaging app.
        Intent smsIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
        // "sms_body" is the extra that messaging apps read as the text to fill in. The store link
        // follows the share text after a space.
        smsIntent.putExtra("sms_body", activity.getString(R.string.share_text)
                + " https://play.google.com/store/apps/details?id=calculate.calculator.calculatrice");
        activity.startActivity(smsIntent);
    }
}
