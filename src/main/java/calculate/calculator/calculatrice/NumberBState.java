package calculate.calculator.calculatrice;

/**
 * The second number is being typed; digits, sign change and backspace work as for the first.
 */
class NumberBState extends NumberAState {
    /** The only instance. **/
    private static final NumberBState INSTANCE = new NumberBState();

    /** Returns the only instance. **/
    static NumberBState getInstance() {
        return INSTANCE;
    }

    @Override
    void pressOperation(Calc calc, Operation operation) {
        // compute reads the second number, so it is stored first.
        calc.setNumberB(calc.display.value());
        // Chaining: the result of the pending operation becomes the first number of the next one.
        if (calc.compute()) {
            // The display holds the rounded result; if compute failed, the state is reset and this
            // operator is dropped.
            calc.setNumberA(calc.display.value());
            calc.choose(operation);
        }
    }

    @Override
    void pressEquals(Calc calc) {
        calc.setNumberB(calc.display.value());
        calc.calculate();
    }

    @Override
    void pressFunction(Calc calc) {
        double b = calc.display.value();
        // With + and - the percent is taken of the first number: 200 + 10 % is 200 + 20.
        if (calc.getOperation() == Operation.PLUS || calc.getOperation() == Operation.MINUS) {
            b = calc.getNumberA() * b / 100;
        } else {
            // With x and ÷ the percent is a plain fraction: 50 x 10 % is 50 x 0.1.
            b = b / 100;
        }
        calc.setNumberB(b);
        calc.display.setValue(b);
    }
}
