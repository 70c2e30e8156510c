/*
 * Does the same email share as EmailShareClickListener, but through a ShareDialog: it closes that
 * dialog's Dialog and uses the dialog's activity for resources and to start the chooser.
 */
package calculate.calculator.calculatrice;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class ShareDialogEmailListener implements View.OnClickListener {
    final ShareDialog dialog;

    ShareDialogEmailListener(ShareDialog shareDialog) {
        this.dialog = shareDialog;
    }

    @Override
    public void onClick(View view) {
        dialog.getDialog().dismiss();
        String uriText = "mailto:" + "?subject=" + (dialog.activity.getResources().getString(R.string.email_subject)) +
                "&body=" + dialog.activity.getResources().getString(R.string.email_text);

        Uri uri = Uri.parse(uriText);
        // ACTION_SENDTO limits the chooser to apps that handle the mailto scheme.
        Intent sendIntent = new Intent(Intent.ACTION_SENDTO);
        sendIntent.setData(uri);
        dialog.activity.startActivity(Intent.createChooser(sendIntent, dialog.activity.getResources().getString(R.string.email)));
    }
}
