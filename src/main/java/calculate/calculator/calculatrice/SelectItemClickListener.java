/*
 * Passes the tapped row's position, unchanged, to the activity's showSettingsDialog; the row view
 * and id are not used.
 */
package calculate.calculator.calculatrice;

import android.view.View;
import android.widget.AdapterView;

class SelectItemClickListener implements AdapterView.OnItemClickListener {
    final MainActivity activity;

    SelectItemClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        activity.showSettingsDialog(position);

    }
}
