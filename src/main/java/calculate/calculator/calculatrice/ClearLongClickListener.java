package calculate.calculator.calculatrice;

import android.view.View;

/**
 * A long press on clear runs the calculator's loadHistory.
 */
class ClearLongClickListener implements View.OnLongClickListener {
    final MainActivity activity;

    ClearLongClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View view) {
        activity.calculator.loadHistory();
        // Returns true so no ordinary click follows the long press.
        return true;
    }
}
