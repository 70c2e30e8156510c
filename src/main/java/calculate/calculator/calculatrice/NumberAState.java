/*
 * Handles keys while the first number is typed, editing the display in place; an operator key
 * saves the display value as the first number and hands over to the operation state, and the
 * second-number state reuses the digit, sign and backspace handling.
 */
package calculate.calculator.calculatrice;

/**
 * The first number is being typed.
 */
class NumberAState extends CalcState {
    /** The only instance. **/
    private static final NumberAState INSTANCE = new NumberAState();

    /** Returns the only instance. **/
    static NumberAState getInstance() {
        return INSTANCE;
    }

    @Override
    void pressNumber(Calc calc, Number number) {
        // False keeps appending to the current number unless a memory recall just filled the
        // display.
        calc.type(number, false);
    }

    @Override
    void pressOperation(Calc calc, Operation operation) {
        calc.setNumberA(calc.display.value());
        calc.choose(operation);
    }

    @Override
    void pressFunction(Calc calc) {
        // Example: 50 becomes 0.5; setValue rebuilds the digits from the formatted value.
        calc.display.setValue(calc.display.value() / 100);
    }

    @Override
    void pressExtra(Calc calc) {
        // Only the sign flag flips, so render must run to show it.
        calc.display.minus = !calc.display.minus;
        calc.display.render();
    }

    @Override
    void backspace(Calc calc) {
        calc.display.backspace();
    }
}
