package calculate.calculator.calculatrice;

/**
 * A result is shown. The result is read back from the display, which also holds it after the
 * display has been restored.
 */
class ResultState extends CalcState {
    /** The only instance. **/
    private static final ResultState INSTANCE = new ResultState();

    /** Returns the only instance. **/
    static ResultState getInstance() {
        return INSTANCE;
    }

    /** Returns the state in which a result is shown. **/
    static ResultState resultShown() {
        return INSTANCE;
    }

    @Override
    void pressNumber(Calc calc, Number number) {
        // A digit starts a new calculation, so the old expression is cleared.
        calc.getSubDisplay().setText("");
        calc.type(number, true);
        calc.setState(NumberAState.getInstance());
    }

    @Override
    void pressOperation(Calc calc, Operation operation) {
        calc.setNumberA(calc.display.value());
        calc.choose(operation);
    }

    @Override
    void pressEquals(Calc calc) {
        // Repeats the last operation with the same second number on the result.
        if (calc.getOperation() != null) {
            // The second number is kept: after 5 + 3 = 8, another = gives 11.
            calc.setNumberA(calc.display.value());
            calc.calculate();
        }
    }

    @Override
    void pressFunction(Calc calc) {
        // Percent and sign change set the result field, which updateDisplay shows; the operation
        // is kept for a repeated =.
        calc.setResult(calc.display.value() / 100);
        calc.updateDisplay();
    }

    @Override
    void pressExtra(Calc calc) {
        calc.setResult(-calc.display.value());
        calc.updateDisplay();
    }
}
