/*
 * On the first global layout, when view sizes are known, records the main frame's height and width
 * and the top panel's height into static fields of MainActivity. It then calls updateLayoutSizes
 * and unregisters itself, so this work runs only once.
 */
package calculate.calculator.calculatrice;

import android.os.Build;
import android.view.ViewTreeObserver;

class LayoutReadyListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final MainActivity activity;

    LayoutReadyListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        MainActivity.screenHeight = activity.mainFrame.getHeight();
        MainActivity.keyRowHeight = activity.topPanel.getHeight();
        MainActivity.screenWidth = activity.mainFrame.getWidth();

        activity.updateLayoutSizes();

        // Ensure the listener is properly removed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // The method was renamed in API 16, and older devices need the deprecated name.
            activity.mainFrame.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        } else {
            activity.mainFrame.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        }
    }
}
