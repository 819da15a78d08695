/*
 * Unchecked exception that stores an int code and appends it to the message; for example, code 5
 * with "fail" reads "fail:[code:5]".
 */
package error;

public class CodedException extends RuntimeException {
    private int code;

    public CodedException(int code, String message, Throwable cause) {
        super(message + ":[code:" + code + ']', cause);
        this.code = code;
    }

    public int getCode() {
        return this.code;
    }
}
