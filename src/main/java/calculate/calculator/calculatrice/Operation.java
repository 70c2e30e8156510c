package calculate.calculator.calculatrice;

/**
 * The four operations with the symbols the operator view and the history show.
 */
enum Operation {
    /**
     * No symbol may contain a space, since history entries are split on spaces.
     */
    PLUS("+"), MINUS("-"), TIMES("x"), DIVIDE("\u00f7");

    /** The symbol shown for the operation. **/
    final String symbol;

    Operation(String symbol) {
        this.symbol = symbol;
    }

    /** Returns a op b; a division by zero gives an infinite or NaN value. **/
    double apply(double a, double b) {
        switch (this) {
            case PLUS:
                return a + b;
            case MINUS:
                return a - b;
            case TIMES:
                return a * b;
            default:
                // Every other case is DIVIDE; dividing by zero is double arithmetic and throws
                // nothing.
                return a / b;
        }
    }
}
