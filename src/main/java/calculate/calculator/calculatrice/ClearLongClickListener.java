package calculate.calculator.calculatrice;

import android.view.View;

/**
 * A long press on backspace runs the activity's loadHistory.
 */
class ClearLongClickListener implements View.OnLongClickListener {
    final MainActivity activity;

    ClearLongClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View view) {
        activity.loadHistory();
        // Returns true so no ordinary click follows the long press.
        return true;
    }
}
