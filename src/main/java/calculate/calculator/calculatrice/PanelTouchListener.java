/*
 * Lets the user drag the history panel to resize it. Pressing down loads the history into the list
 * and records the start position and panel height. Moving sets the panel height to the start
 * height plus the finger's travel, within bounds. Lifting snaps the panel over 150 ms to the
 * stored screen height if the last move went down, or to the stored key row height otherwise. The
 * activity's panelDragged flag records whether the gesture counted as a drag.
 */
package calculate.calculator.calculatrice;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;

class PanelTouchListener implements View.OnTouchListener {
    final MainActivity activity;
    /**
     * Raw screen Y of the finger at ACTION_DOWN; the travel of each move is measured from here.
     */
    float startY = 0;
    float startHeight;
    /**
     * Raw Y of the previous event, compared with the current one to find the latest direction.
     */
    float lastY = 0;
    boolean movingDown = false;

    PanelTouchListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                activity.panelDragged = false;
                activity.historyListView.setAdapter(activity.historyAdapter);
                activity.setHistoryItemClickListener();
                if (MainActivity.historyList.size() == 0) {
                    activity.emptyHistoryText.setVisibility(View.VISIBLE);
                } else {
                    activity.emptyHistoryText.setVisibility(View.GONE);
                }
                startY = event.getRawY();
                lastY = event.getRawY();
                startHeight = activity.historyPanel.getHeight();
                break;
            case MotionEvent.ACTION_MOVE:
                float dY = event.getRawY() - startY;
                // Travel beyond 10 px either way marks a drag; smaller jitter leaves panelDragged
                // false, so lifting does not snap the panel.
                if (dY > 10 || dY < -10) {
                    activity.panelDragged = true;
                }
                // Heights outside keyRowHeight to screenHeight are skipped, not clamped. With
                // startHeight 200, keyRowHeight 150 and dY -60, the height 140 is too small, so
                // the panel keeps its last applied height.
                if ((startHeight + dY >= MainActivity.keyRowHeight) && (startHeight + dY <= MainActivity.screenHeight)) {
                    ViewGroup.LayoutParams params = activity.historyPanel.getLayoutParams();
                    params.height = (int) (dY + startHeight);
                    activity.historyPanel.setLayoutParams(params);
                }
                if (event.getRawY() > lastY) {
                    movingDown = true;
                } else {
                    movingDown = false;
                }
                lastY = event.getRawY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (activity.panelDragged) {
                    if (movingDown) {
                        int currentHeight = activity.historyPanel.getHeight();
                        HeightEvaluator evaluator = new HeightEvaluator(activity.historyPanel);
                        ValueAnimator animator = ValueAnimator.ofObject(evaluator, currentHeight, (int) activity.lastScreenHeight).setDuration(150);
                        // Tension 0 gives no overshoot, only an easing that slows toward the
                        // target.
                        animator.setInterpolator(new OvershootInterpolator(0));
                        animator.start();
                    } else {
                        int currentHeight = activity.historyPanel.getHeight();
                        HeightEvaluator evaluator = new HeightEvaluator(activity.historyPanel);
                        ValueAnimator animator = ValueAnimator.ofObject(evaluator, currentHeight, (int) activity.lastKeyRowHeight).setDuration(150);
                        animator.setInterpolator(new OvershootInterpolator(0));
                        animator.start();
                    }
                }
                break;
        }

        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }

}
