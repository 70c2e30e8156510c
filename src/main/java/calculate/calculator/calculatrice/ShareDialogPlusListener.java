/*
 * Closes the share dialog and starts a PlusShare intent that carries a plain-text message and the
 * app's store page as its content URL. If no installed app handles that intent, the store page of
 * the Google+ app opens instead.
 */
package calculate.calculator.calculatrice;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.android.gms.plus.PlusShare;

class ShareDialogPlusListener implements View.OnClickListener {
    final ShareDialog dialog;

    ShareDialogPlusListener(ShareDialog shareDialog) {
        this.dialog = shareDialog;
    }

    @Override
    public void onClick(View view) {
        dialog.getDialog().dismiss();
        // The builder takes the activity as context; the intent is only built here, not sent.
        Intent shareIntent = new PlusShare.Builder(dialog.activity)
                .setType("text/plain")
                .setText(dialog.activity.getResources().getString(R.string.plus_message))
                .setContentUrl(Uri.parse("https://play.google.com/store/apps/details?id=calculate.calculator.calculatrice"))
                .getIntent();

        try {
            dialog.activity.startActivity(shareIntent);
        }
        catch (ActivityNotFoundException e) {	// if Google+ cannot handle the intent
            // The fallback opens the store listing with ACTION_VIEW, so any app that handles that
            // link can show it.
            dialog.activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.apps.plus")));
        }
    }
}
