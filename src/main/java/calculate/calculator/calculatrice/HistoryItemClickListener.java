/*
 * Restores a tapped history row into the calculator. The expression, the displayed result, both
 * operands, the operator and the numeric result are read from the row's text views and pushed into
 * activity.calculator. The result state is then set to shown and the history panel is animated.
 * The display is refreshed last, after every value is in place.
 */
package calculate.calculator.calculatrice;

import android.content.Context;
import android.os.Vibrator;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

class HistoryItemClickListener implements AdapterView.OnItemClickListener {
    final MainActivity activity;

    HistoryItemClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int position, long id) {
        // A tap gives a 19 ms vibration, but only while the static vibrationEnabled flag is set.
        if (MainActivity.vibrationEnabled) {
            ((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(19);
        }

        TextView itemExpression = (TextView) view.findViewById(R.id.item_expression);
        TextView itemResult = (TextView) view.findViewById(R.id.item_result);

        TextView result = (TextView) activity.findViewById(R.id.result);

        TextView litem1 = (TextView) view.findViewById(R.id.litem1);
        TextView ritem1 = (TextView) view.findViewById(R.id.ritem1);
        TextView operator = (TextView) view.findViewById(R.id.operator);
        TextView resultNumber = (TextView) view.findViewById(R.id.resultNumber);

        String text = itemExpression.getText().toString();
        String resultText = itemResult.getText().toString();
        String operatorText = operator.getText().toString();

        activity.calculator.setExpression(text);
        result.setText(resultText);

        // Commas are stripped before parsing, so "1,234.5" becomes 1234.5; text that is still not
        // a number makes parseDouble throw NumberFormatException.
        activity.calculator.setLeftOperand(Double.parseDouble(litem1.getText().toString().replaceAll(",", "")));

        activity.calculator.setRightOperand(Double.parseDouble(ritem1.getText().toString().replaceAll(",", "")));


        // The operator symbol picks the Operation: "+", "-", "x" and "÷" are the only symbols
        // matched, and any other symbol sets no operation.
        if (operatorText == null) {
            activity.calculator.setOperation(null);
        } else if (operatorText.equals("+")) {
            activity.calculator.setOperation(Operation.PLUS);
        } else if (operatorText.equals("-")) {
            activity.calculator.setOperation(Operation.MINUS);
        } else if (operatorText.equals("x")) {
            activity.calculator.setOperation(Operation.TIMES);
        } else if (operatorText.equals("÷")) {
            activity.calculator.setOperation(Operation.DIVIDE);
        } else {
            activity.calculator.setOperation(null);
        }

        activity.calculator.setResult(Double.parseDouble(resultNumber.getText().toString().replaceAll(",", "")));

        // The state is set before updateDisplay, so the refresh sees the restored state together
        // with the values.
        activity.calculator.setResultState(ResultState.resultShown());

        CustomAnimation anim = new CustomAnimation(activity.historyPanel, 100, 1);
        activity.historyPanel.startAnimation(anim);

        activity.calculator.updateDisplay();


    }
}
