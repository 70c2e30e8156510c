package calculate.calculator.calculatrice;

import android.widget.TextView;

import java.util.ArrayList;

/**
 * The number on the main display, kept as the typed digits, and its rendering.
 */
class Display {
    /** The typed digit characters, integer and fraction digits together; other characters are ignored. **/
    ArrayList<String> digits = new ArrayList<String>();
    /** Whether the number has a decimal point. **/
    boolean commaMode;
    /** How many of the digits follow the decimal point. **/
    int decimalPlaces;
    /** Whether the number is negative. **/
    boolean minus;
    /** The main display. **/
    TextView view;
    /** The calculator, for its display format. **/
    private final Calc calc;

    Display(Calc calc, TextView view) {
        this.calc = calc;
        this.view = view;
    }

    /** Returns the main display. **/
    TextView getView() {
        return view;
    }

    /** Empties the number. **/
    void reset() {
        digits.clear();
        commaMode = false;
        decimalPlaces = 0;
        minus = false;
    }

    /** Returns the digit characters of the number. **/
    private String number() {
        StringBuilder number = new StringBuilder();
        for (String digit : digits) {
            if (digit.matches("[0-9]")) {
                number.append(digit);
            }
        }
        return number.toString();
    }

    /** Returns where the fraction digits start in number(). **/
    private int split(String number) {
        // Digits "12345" with 2 decimal places split at 3 into "123" and "45"; the floor of 0
        // covers more places than digits.
        return Math.max(0, number.length() - decimalPlaces);
    }

    /** Types a key into the number and shows it. **/
    void add(Number key) {
        if (key == Number.COMMA) {
            // The decimal key on an empty number first types a 0, so it shows "0."; a second
            // decimal key changes nothing.
            if (number().isEmpty()) {
                digits.add("0");
            }
            commaMode = true;
        } else {
            // A lone integer zero is replaced by the next digit, so no leading zero is kept.
            if (!commaMode && number().equals("0")) {
                digits.clear();
            }
            for (char c : key.text.toCharArray()) {
                // Before the point, zeros on an empty number are dropped; after it each zero
                // counts, so "00" after "1." gives "1.00".
                if (commaMode || c != '0' || !number().isEmpty()) {
                    digits.add(String.valueOf(c));
                    decimalPlaces += commaMode ? 1 : 0;
                }
            }
        }
        render();
    }

    /** Removes the last typed fraction digit, decimal point or integer digit, and shows the number. **/
    void backspace() {
        // A typed point without fraction digits is removed on its own.
        if (commaMode && decimalPlaces == 0) {
            commaMode = false;
        } else {
            for (int i = digits.size() - 1; i >= 0; i--) {
                if (digits.get(i).matches("[0-9]")) {
                    digits.remove(i);
                    break;
                }
            }
            decimalPlaces = Math.max(0, decimalPlaces - 1);
        }
        // Reducing to "0" or nothing also clears the sign and the point, so "-5" backspaced shows
        // "0".
        if ((!commaMode && number().equals("0")) || number().isEmpty()) {
            reset();
        }
        render();
    }

    /** Returns the value of the number. **/
    double value() {
        String number = number();
        int split = split(number);
        // The outer "0"s let an empty integer or fraction part parse: digits "12345" with 2 places
        // read "0123.450", 123.45.
        double value = Double.parseDouble("0" + number.substring(0, split) + "." + number.substring(split) + "0");
        return minus ? -value : value;
    }

    /** Makes the number the given value, as the result format writes it, and shows it. **/
    void setValue(double value) {
        String text = Calc.format(value);
        int point = text.indexOf('.');
        reset();
        minus = text.startsWith("-");
        commaMode = point >= 0;
        // "-1,234.5" gives minus, digits "12345" and 1 decimal place; the grouping commas are
        // skipped.
        decimalPlaces = commaMode ? text.length() - point - 1 : 0;
        for (char c : text.toCharArray()) {
            if (Character.isDigit(c)) {
                digits.add(String.valueOf(c));
            }
        }
        render();
    }

    /** Shows the number on the main display, grouped by thousands, in the display format. **/
    void render() {
        String number = number();
        int split = split(number);
        StringBuilder text = new StringBuilder(split == 0 ? "0" : number.substring(0, split));
        // Commas go in every three digits from the right, never at the front: "1234567" becomes
        // "1,234,567".
        for (int i = text.length() - 3; i > 0; i -= 3) {
            text.insert(i, ',');
        }
        if (minus) {
            text.insert(0, '-');
        }
        if (commaMode) {
            text.append('.').append(number.substring(split));
        }
        view.setText(calc.toDisplayFormat(text.toString()));
    }
}
