package common;

/**
 * An error of an SDUI page: its code and message.
 */
public class SDUIError {
    private final int code;
    private final String message;

    public SDUIError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
