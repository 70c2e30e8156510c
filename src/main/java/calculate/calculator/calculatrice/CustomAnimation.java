package calculate.calculator.calculatrice;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Slides the history panel open to the full screen height or closed to one key row.
 */
class CustomAnimation extends Animation {
    /** The animated panel. **/
    final View view;
    /** The height when the animation was made. **/
    final int startHeight;
    /** The height the panel ends at. **/
    final int targetHeight;

    /** Type 0 opens the panel, type 1 closes it. **/
    CustomAnimation(View view, int duration, int type) {
        this.view = view;
        // The start height is read here, so make the animation just before starting it; an
        // unmeasured view gives 0.
        startHeight = view.getHeight();
        // Any type other than 0 closes the panel.
        targetHeight = type == 0 ? MainActivity.screenHeight : MainActivity.keyRowHeight;
        setDuration(duration);
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // The layout height itself changes, so the views below the panel move with it.
        view.getLayoutParams().height = (int) (startHeight + (targetHeight - startHeight) * interpolatedTime);
        // Changing the layout params alone does not re-measure the view.
        view.requestLayout();
    }
}
