package calculate.calculator.calculatrice;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Shows the history entries, each stored as "A op B = R" in format A, e.g. "12 + 7 = 19".
 */
class CustomListAdapter extends BaseAdapter {
    final MainActivity activity;
    /** The history entries. **/
    final ArrayList items;

    CustomListAdapter(Context context, ArrayList items) {
        // The context must be a MainActivity, or the cast throws ClassCastException.
        this.activity = (MainActivity) context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row already holds every view set below; all its texts are replaced.
        View row = convertView != null ? convertView
                : LayoutInflater.from(activity).inflate(R.layout.history_row, parent, false);
        // Splitting "12 + 7 = 19" on single spaces gives five tokens; index 3 is the "=" and is
        // not shown. A negative number like "-5" stays one token.
        String[] tokens = items.get(position).toString().split(" ");
        // The hidden fields keep the stored format A numbers, which HistoryItemClickListener
        // parses; the visible ones follow the chosen display format.
        ((TextView) row.findViewById(R.id.litem1)).setText(tokens[0]);
        ((TextView) row.findViewById(R.id.operator)).setText(tokens[1]);
        ((TextView) row.findViewById(R.id.ritem1)).setText(tokens[2]);
        ((TextView) row.findViewById(R.id.resultNumber)).setText(tokens[4]);
        ((TextView) row.findViewById(R.id.item_expression)).setText(
                activity.calculator.toDisplayFormat(tokens[0] + " " + tokens[1] + " " + tokens[2]));
        ((TextView) row.findViewById(R.id.item_result)).setText(activity.calculator.toDisplayFormat(tokens[4]));
        return row;
    }
}
