package calculate.calculator.calculatrice;

/**
 * The number keys: the ten digits, the double zero and the decimal key.
 */
enum Number {
    ZERO("0"), ONE("1"), TWO("2"), THREE("3"), FOUR("4"), FIVE("5"), SIX("6"), SEVEN("7"), EIGHT("8"), NINE("9"),
    /**
     * COMMA always types ".", whatever the decimal key's label; Display acts on the constant
     * itself.
     */
    DOUBLE_ZERO("00"), COMMA(".");

    /** The characters the key types. **/
    final String text;

    Number(String text) {
        this.text = text;
    }
}
