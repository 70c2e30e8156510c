/*
 * Copies the number in the activity's result view to the clipboard when it is long-pressed, then
 * shows a short toast that names the copied text.
 */
package calculate.calculator.calculatrice;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

class CopyResultLongClickListener implements View.OnLongClickListener {
    final MainActivity activity;

    CopyResultLongClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public boolean onLongClick(View v) {
        TextView result = (TextView) activity.findViewById(R.id.result);
        String textContent = result.getText().toString();
        // An empty display copies "0" instead of an empty string.
        if (textContent == null || textContent.isEmpty()) {
            textContent = "0";
        }

        final ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip holds the text as plain text under the fixed label "label".
        clipboardManager.setPrimaryClip(ClipData.newPlainText("label", textContent));
        String message = "\"" + textContent + "\" " + activity.getResources().getString(R.string.copied_message);
        Toast.makeText(activity.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }

}
