package calculate.calculator.calculatrice;

/**
 * An operation has been chosen and the second number is not typed yet.
 */
class OperationState extends CalcState {
    /** The only instance. **/
    private static final OperationState INSTANCE = new OperationState();

    /** Returns the only instance. **/
    static OperationState getInstance() {
        return INSTANCE;
    }

    @Override
    void pressNumber(Calc calc, Number number) {
        // The first number stays shown until a digit, which then starts the second number.
        calc.type(number, true);
        calc.setState(NumberBState.getInstance());
    }

    @Override
    void pressOperation(Calc calc, Operation operation) {
        // Another operator replaces the pending one without computing.
        calc.choose(operation);
    }

    @Override
    void pressFunction(Calc calc) {
        // Percent here applies to the first number: 50 becomes 0.5.
        calc.setNumberA(calc.getNumberA() / 100);
        calc.display.setValue(calc.getNumberA());
    }
}
