package calculate.calculator.calculatrice;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

/**
 * Shows the navigation drawer rows; settings and toggles are read on every getView, so
 * notifyDataSetChanged shows their new state.
 */
class NavigationListAdapter extends BaseAdapter {
    /** The context the rows are inflated in and the preferences read from. **/
    final Context context;
    /** The drawer rows. **/
    final NavigationRowData[] rows;

    NavigationListAdapter(Context context, NavigationRowData[] rows) {
        this.context = context;
        this.rows = rows;
    }

    @Override
    public int getCount() {
        return rows.length;
    }

    @Override
    public Object getItem(int position) {
        return rows[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.navigation_row, parent, false);
        NavigationRowData row = rows[position];
        // Every property is set on each call because ListView recycles rows of other kinds.
        TextView title = (TextView) view.findViewById(R.id.nav_title);
        title.setText(row.title);
        // The leading FF makes each color fully opaque.
        title.setTextColor(row.header ? 0xFF3F51B5 : 0xFF212121);
        // Sizes are in sp, the unit setTextSize(float) uses.
        title.setTextSize(row.header ? 13 : 16);
        // A null typeface with a style gives the default family in that style.
        title.setTypeface(null, row.header ? Typeface.BOLD : Typeface.NORMAL);
        view.setBackgroundColor(row.header ? 0xFFEEEEEE : 0xFFFFFFFF);
        CheckBox check = (CheckBox) view.findViewById(R.id.nav_check);
        check.setVisibility(row.toggle ? View.VISIBLE : View.GONE);
        // Any row other than "vibration" shows the memory setting; the check is set even when
        // hidden, so a recycled row keeps no stale state.
        check.setChecked("vibration".equals(row.key) ? MainActivity.vibrationEnabled : MainActivity.memoryEnabled);
        TextView value = (TextView) view.findViewById(R.id.nav_value);
        value.setVisibility(row.valueKind == null ? View.GONE : View.VISIBLE);
        // These are the default preferences, not the "userInfo" file that holds history and
        // memory.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        if ("keypad".equals(row.valueKind)) {
            // The defaults are what the row shows before the user has chosen anything.
            value.setText(preferences.getString("keyLayout", "Stylish"));
        } else if ("theme".equals(row.valueKind)) {
            value.setText(preferences.getString("theme", "Material Indigo"));
        } else if ("format".equals(row.valueKind)) {
            // The format is shown by its sample number, as in the format dialog; unknown codes
            // show format A, the dialog's default.
            String format = preferences.getString("displayFormat", "A");
            value.setText(format.equals("B") ? R.string.format_b : format.equals("C") ? R.string.format_c
                    : format.equals("D") ? R.string.format_d : R.string.format_a);
        }
        return view;
    }
}
