/*
 * Runtime exception that carries a long error code, read back through getCode.
 */
package app.publish.timing;

public final class ErrorCodeException extends RuntimeException {
    private long code;

    public final long getCode() {
        return code;
    }
}
