// Stand-in for the one-tap login SDK's error kinds, each with the error code it reports.
package app.onetap.token;

public enum ErrorType {
    USER_CANCEL(-1),
    INTERNAL_ERROR(-2),
    NO_BROWSER_ERROR(-3),
    UNKNOWN_ERROR(-4);

    private final int errorCode;

    ErrorType(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
