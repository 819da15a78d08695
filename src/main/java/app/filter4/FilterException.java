/*
 * Checked exception that carries an optional integer code and a long id along with its message and
 * cause; either extra value may be null.
 */
package app.filter4;

final class FilterException extends Exception {
    private final Integer code;
    private final Long id;

    public FilterException(String message, Exception cause, Integer code, Long id) {
        super(message, cause);
        this.code = code;
        this.id = id;
    }

    public final Integer getCode() {
        return this.code;
    }

    public final Long getId() {
        return this.id;
    }
}
