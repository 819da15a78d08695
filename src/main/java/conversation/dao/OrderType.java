package conversation.dao;

/**
 * The enumeration of order-by types.
 */
public enum OrderType {
    /**
     * Order by keyword, ASC.
     */
    ASC("asc"),
    /**
     * Order by keyword, DESC.
     */
    DESC("desc");

    OrderType(String value) {
        this.value = value;
    }

    /**
     * Lowercase keyword text, as written after a column in an ORDER BY clause.
     */
    private final String value;


    /**
     * Get raw string value.
     */
    public final String getValue() {
        return value;
    }
}
