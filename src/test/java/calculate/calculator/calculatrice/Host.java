package calculate.calculator.calculatrice;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/**
 * Does the host's part: starts MainActivity as Robolectric starts it and clicks its keys by label.
 */
final class Host {

    private Host() {
    }

    /** Builds, starts and shows MainActivity. **/
    static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Clicks the shown keys whose labels are given, separated by spaces. **/
    static void press(MainActivity activity, String keys) {
        // The labels are split on whitespace. An empty or blank string yields one empty label,
        // which is skipped.
        for (String label : keys.trim().split("\\s+")) {
            if (label.isEmpty()) {
                continue;
            }
            // The whole window is searched depth-first, and the first shown key with the label
            // wins.
            Button key = find(activity.getWindow().getDecorView(), label);
            if (key == null) {
                throw new IllegalArgumentException("No key labelled " + label);
            }
            key.performClick();
            // Each click's posted work runs before the next key, as it would between real taps.
            ShadowLooper.idleMainLooper();
        }
    }

    /** Returns the text of a TextView of the activity. **/
    static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Finds the shown key whose label is the given text. **/
    private static Button find(View view, String label) {
        // Only shown keys match, so keys of a hidden row or of another layout are never clicked.
        if (view instanceof Button && view.isShown() && label.equals(((Button) view).getText().toString())) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = find(((ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
