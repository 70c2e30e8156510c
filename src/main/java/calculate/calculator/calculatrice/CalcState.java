package calculate.calculator.calculatrice;

/**
 * A state of the calculator: what each key does while the calculator is in it.
 */
abstract class CalcState {
    /** Handles a digit, double zero or decimal key. **/
    abstract void pressNumber(Calc calc, Number number);

    /** Handles an operator key. **/
    abstract void pressOperation(Calc calc, Operation operation);

    /** Handles the function (percent) key. **/
    abstract void pressFunction(Calc calc);

    /** Handles the equals key; does nothing unless the state overrides it. **/
    void pressEquals(Calc calc) {
    }

    /** Handles the extra (sign change) key; does nothing unless the state overrides it. **/
    void pressExtra(Calc calc) {
    }

    /** Handles the backspace key; does nothing unless the state overrides it. **/
    void backspace(Calc calc) {
    }
}
