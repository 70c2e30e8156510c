package calculate.calculator.calculatrice;

import android.animation.TypeEvaluator;
import android.view.View;

/**
 * Sets each animated height as the view's layout height, so a ValueAnimator resizes the panel.
 */
class HeightEvaluator implements TypeEvaluator<Integer> {
    /** The resized view. **/
    final View view;

    HeightEvaluator(View view) {
        this.view = view;
    }

    @Override
    public Integer evaluate(float fraction, Integer startValue, Integer endValue) {
        // Linear: from 100 to 500 at fraction 0.25 gives 200; the cast drops any fraction of a
        // pixel.
        int height = (int) (startValue + (endValue - startValue) * fraction);
        view.getLayoutParams().height = height;
        view.requestLayout();
        return height;
    }
}
