package calculate.calculator.calculatrice;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import org.json.JSONArray;

/**
 * The calculator: numbers, operation, memory and the views it writes to. Each key press is handed
 * to the current state.
 */
class Calc {
    /** The decimal key's label, "." or ",". **/
    static String decimalSeparator = ".";
    /** The number on the main display. **/
    Display display;
    /** The current state. **/
    CalcState state = NumberAState.getInstance();
    /** The activity, for the preferences and the history list. **/
    private MainActivity activity;
    /** The display format, "A" to "D". **/
    private String format = "A";
    /** The view showing the expression. **/
    private TextView subDisplay;
    /** The view showing the pending operator. **/
    private TextView operatorView;
    /** The view showing the memory value. **/
    private TextView memoryView;
    /** The first number. **/
    private double numberA;
    /** The second number. **/
    private double numberB;
    /** The result to show in the result state. **/
    private double result;
    /** The pending or last operation, or null. **/
    private Operation operation;
    /** Whether the shown number came from the memory, so the next digit starts a new number. **/
    private boolean memoryRecalled;

    /** Keeps the activity and starts an empty display on the main display view. **/
    void init(TextView mainDisplay, MainActivity activity) {
        this.activity = activity;
        // The display exists only after this call, so setMainDisplay and every key press need init
        // first.
        display = new Display(this, mainDisplay);
    }

    /** Sets the main display view. **/
    void setMainDisplay(TextView mainDisplay) {
        display.view = mainDisplay;
    }

    /** Sets the sub display view. **/
    void setSubDisplay(TextView subDisplay) {
        this.subDisplay = subDisplay;
    }

    /** Returns the sub display view. **/
    TextView getSubDisplay() {
        return subDisplay;
    }

    /** Sets the operator view. **/
    void setOperatorView(TextView operatorView) {
        this.operatorView = operatorView;
    }

    /** Sets the memory view. **/
    void setMemoryView(TextView memoryView) {
        this.memoryView = memoryView;
    }

    /** Sets the display format, "A" to "D". **/
    void setDecimalFormat(String code) {
        format = code;
    }

    /** Sets the decimal key's label for the display format "A" to "D". **/
    void setSeparators(String code) {
        // B and C take a comma as decimal point, A and D a point; the field is static, so every
        // calculator shares it.
        decimalSeparator = code.equals("B") || code.equals("C") ? "," : ".";
    }

    /** Turns format A text ("1,234.5", also inside "12 + 7") into the display format. **/
    String toDisplayFormat(String text) {
        if (format.equals("B")) {
            // "1,234.5" becomes "1 234,5".
            return replace(text, ",.", " ,");
        } else if (format.equals("C")) {
            // "1,234.5" becomes "1.234,5"; the swap is its own inverse.
            return replace(text, ",.", ".,");
        } else if (format.equals("D")) {
            // "1,234.5" becomes "1'234.5".
            return replace(text, ",", "'");
        }
        return text;
    }

    /** Turns display format text back into format A. **/
    String toPlainFormat(String text) {
        // For B, commas turn back into points before spaces become commas; the other order would
        // turn the new grouping commas into points. "1 234,5" gives "1 234.5", then "1,234.5".
        if (format.equals("B")) {
            // Only a space between two digits is grouping; the spaces around operators stay.
            return replace(replace(text, ",", "."), " ", ",");
        } else if (format.equals("C")) {
            return replace(text, ",.", ".,");
        } else if (format.equals("D")) {
            return replace(text, "'", ",");
        }
        return text;
    }

    /**
     * Replaces each character of from that follows a digit by the character of to at the same
     * place; a space is replaced only between two digits.
     **/
    private static String replace(String text, String from, String to) {
        StringBuilder out = new StringBuilder(text);
        // Decisions read the original text, so each character is replaced at most once; the first
        // character has no digit before it and never changes.
        for (int i = 1; i < text.length(); i++) {
            char c = text.charAt(i);
            int index = from.indexOf(c);
            // In "12 + 7" the space after 12 is kept because no digit follows it.
            if (index >= 0 && Character.isDigit(text.charAt(i - 1))
                    && (c != ' ' || i + 1 < text.length() && Character.isDigit(text.charAt(i + 1)))) {
                out.setCharAt(i, to.charAt(index));
            }
        }
        return out.toString();
    }

    /** Formats a number in format A, grouped, with up to 12 fraction digits. **/
    static String format(double value) {
        // The English symbols fix ',' grouping and '.' decimal point whatever the device locale;
        // "#" drops trailing zeros, so 0.1 + 0.2 shows "0.3" and 1234.5 gives "1,234.5".
        String text = new DecimalFormat("#,###.############", new DecimalFormatSymbols(Locale.ENGLISH)).format(value);
        // A negative value that rounds to zero is shown without its sign.
        return text.equals("-0") ? "0" : text;
    }

    /** Handles a digit, double zero or decimal key. **/
    void pressNumber(Number number) {
        state.pressNumber(this, number);
    }

    /** Handles an operator key. **/
    void pressOperation(Operation operation) {
        state.pressOperation(this, operation);
    }

    /** Handles the equals key. **/
    void pressEquals() {
        state.pressEquals(this);
    }

    /** Handles the function (percent) key. **/
    void pressFunction() {
        state.pressFunction(this);
    }

    /** Handles the extra (sign change) key. **/
    void pressExtra() {
        state.pressExtra(this);
    }

    /** Handles the backspace key. **/
    void backspace() {
        state.backspace(this);
    }

    /** Resets numbers, operation and displays; the memory is kept. **/
    void clear() {
        numberA = 0;
        numberB = 0;
        result = 0;
        operation = null;
        memoryRecalled = false;
        state = NumberAState.getInstance();
        display.reset();
        display.render();
        subDisplay.setText("");
        operatorView.setText("");
    }

    /** Types a key into the number being typed, into a new number when fresh or after a memory recall. **/
    void type(Number number, boolean fresh) {
        // After a memory recall the next digit starts a new number instead of extending the
        // recalled one.
        if (fresh || memoryRecalled) {
            display.reset();
            memoryRecalled = false;
        }
        display.add(number);
    }

    /** Makes the operation pending, shows its symbol and waits for the second number. **/
    void choose(Operation operation) {
        this.operation = operation;
        operatorView.setText(operation.symbol);
        state = OperationState.getInstance();
    }

    /** Returns the expression "A op B" in format A. **/
    private String expression() {
        return format(numberA) + " " + operation.symbol + " " + format(numberB);
    }

    /**
     * Computes A op B and shows the result and the expression. A result that is not a finite
     * number (a division by zero) shows "Error" and resets the calculation instead.
     **/
    boolean compute() {
        double value = operation.apply(numberA, numberB);
        // 5 ÷ 0 gives infinity, 0 ÷ 0 NaN, and a product beyond the double range infinity; none of
        // them throws.
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            numberA = 0;
            numberB = 0;
            operation = null;
            state = NumberAState.getInstance();
            display.reset();
            // The digits are already empty, so the next value() reads 0 while "Error" is shown.
            display.view.setText("Error");
            subDisplay.setText("");
            operatorView.setText("");
            return false;
        }
        subDisplay.setText(toDisplayFormat(expression()));
        result = value;
        // setValue goes through format, so the display keeps at most 12 fraction digits and later
        // reads return the rounded value.
        display.setValue(value);
        return true;
    }

    /** Computes A op B, shows the result, records it in the history and enters the result state. **/
    @SuppressWarnings("unchecked")
    void calculate() {
        if (compute()) {
            operatorView.setText("");
            state = ResultState.getInstance();
            // The entry is "A op B = R" with single spaces and format A numbers, the shape
            // CustomListAdapter splits on; none of these parts holds a space.
            MainActivity.historyList.add(expression() + " = " + format(result));
            // The whole history is rewritten as one JSON array on each result; commit writes
            // synchronously.
            storage().edit().putString("history", new JSONArray(MainActivity.historyList).toString()).commit();
        }
    }

    /** Returns the "userInfo" preferences, which hold the history and the memory. **/
    private SharedPreferences storage() {
        return activity.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
    }

    /** Returns the stored memory value, 0 when none is stored. **/
    private double memory() {
        // Memory is stored as Double.toString text; with no stored value M+ and M- start from 0.
        return Double.parseDouble(storage().getString("memoryStored", "0"));
    }

    /** Stores the memory value and shows it on the memory view. **/
    private void storeMemory(double value) {
        storage().edit().putString("memoryStored", Double.toString(value)).commit();
        memoryView.setVisibility(View.VISIBLE);
        memoryView.setText("M " + toDisplayFormat(format(value)));
        // Storing also counts as a recall, so the next digit after M+ or M- starts a new number.
        memoryRecalled = true;
    }

    /** Forgets the memory value and hides the memory view. **/
    void memoryClear() {
        storage().edit().remove("memoryStored").commit();
        memoryView.setVisibility(View.GONE);
    }

    /** Puts the memory value on the display as the number being typed. **/
    void memoryRecall() {
        String stored = storage().getString("memoryStored", null);
        // Unlike memory(), nothing stored means recall does nothing.
        if (stored == null) {
            return;
        }
        display.setValue(Double.parseDouble(stored));
        memoryRecalled = true;
        // During an operation the recalled value is the second number; otherwise, also after a
        // result, it is a new first number.
        if (state == OperationState.getInstance() || state == NumberBState.getInstance()) {
            state = NumberBState.getInstance();
        } else {
            state = NumberAState.getInstance();
        }
    }

    /** Adds the shown number to the memory. **/
    void memoryAdd() {
        // The shown number is read from the display's digits, which also hold a result.
        storeMemory(memory() + display.value());
    }

    /** Subtracts the shown number from the memory. **/
    void memorySubtract() {
        storeMemory(memory() - display.value());
    }

    /** Sets whether the shown number came from the memory. **/
    void setMemoryRecalled(boolean memoryRecalled) {
        this.memoryRecalled = memoryRecalled;
    }

    /** Returns whether the shown number came from the memory. **/
    boolean isMemoryRecalled() {
        return memoryRecalled;
    }

    /** Returns the first number. **/
    double getNumberA() {
        return numberA;
    }

    /** Sets the first number. **/
    void setNumberA(double numberA) {
        this.numberA = numberA;
    }

    /** Returns the second number. **/
    double getNumberB() {
        return numberB;
    }

    /** Sets the second number. **/
    void setNumberB(double numberB) {
        this.numberB = numberB;
    }

    /** Returns the pending or last operation, or null. **/
    Operation getOperation() {
        return operation;
    }

    /** Sets the pending or last operation. **/
    void setOperation(Operation operation) {
        this.operation = operation;
    }

    /** Sets the state. **/
    void setState(CalcState state) {
        this.state = state;
    }

    /** Sets the state in which a result is shown. **/
    void setResultState(CalcState state) {
        this.state = state;
    }

    /** Sets the expression on the sub display, given in the display format. **/
    void setExpression(String expression) {
        subDisplay.setText(expression);
    }

    /** Sets the left operand, the first number. **/
    void setLeftOperand(double value) {
        numberA = value;
    }

    /** Sets the right operand, the second number. **/
    void setRightOperand(double value) {
        numberB = value;
    }

    /** Sets the result to show. **/
    void setResult(double result) {
        this.result = result;
    }

    /** Shows what the state shows: the result in the result state, otherwise the number. **/
    void updateDisplay() {
        // resultShown and getInstance return the same single instance, so this identity test means
        // "in the result state".
        if (state == ResultState.resultShown()) {
            // The result field, not the display's digits, is shown; ResultState's percent and sign
            // keys set it first.
            display.setValue(result);
            operatorView.setText("");
        } else {
            display.render();
        }
    }
}
