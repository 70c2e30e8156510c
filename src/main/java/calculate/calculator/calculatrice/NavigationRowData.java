package calculate.calculator.calculatrice;

/**
 * One row of the navigation drawer: its title and how the row is shown.
 */
class NavigationRowData {
    /** The row's title. **/
    final String title;
    /** The setting the row belongs to, such as "vibration", or "na" and null for plain rows. **/
    final String key;
    /** Whether the row is a section header. **/
    final boolean header;
    /** Whether the row shows a check box. **/
    final boolean toggle;
    /** The value shown beside the title: "keypad", "theme", "format" or null for none. **/
    final String valueKind;

    /**
     * The adapter reads these fields on every getView; key picks which setting a toggle row's
     * check box shows.
     */
    NavigationRowData(String title, String key, boolean header, boolean toggle, String valueKind) {
        this.title = title;
        this.key = key;
        this.header = header;
        this.toggle = toggle;
        this.valueKind = valueKind;
    }
}
