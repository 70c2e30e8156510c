/*
 * Closes the given dialog and opens a chooser of apps that can handle a mailto link with no
 * recipient, filled with the subject and body text from string resources.
 */
package calculate.calculator.calculatrice;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

class EmailShareClickListener implements View.OnClickListener {
    final MainActivity activity;
    private final Dialog dialog;

    EmailShareClickListener(MainActivity mainActivity, Dialog dialog) {
        this.activity = mainActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        String uriText = "mailto:" + "?subject=" + (view.getContext().getResources().getString(R.string.email_subject)) +
                "&body=" + view.getContext().getResources().getString(R.string.email_text);

        Uri uri = Uri.parse(uriText);
        // ACTION_SENDTO with a mailto URI limits the choice to email apps, and the chooser's title
        // is the email string resource.
        Intent sendIntent = new Intent(Intent.ACTION_SENDTO);
        sendIntent.setData(uri);
        view.getContext().startActivity(Intent.createChooser(sendIntent, view.getContext().getResources().getString(R.string.email)));
    }
}
