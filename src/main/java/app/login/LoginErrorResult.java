package app.login;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A login failure as the login screen reports it: code, description, the message to show (which
 * the error handler may replace), an optional toast, and where it came from.
 */
public final class LoginErrorResult {
    private final int errorCode;
    private final String description;
    private String errorMessage;
    private String toastMessage;
    private final String errorSource;

    public LoginErrorResult(int errorCode, String description, String errorMessage, String toastMessage, String errorSource) {
        this.errorCode = errorCode;
        this.description = description;
        this.errorMessage = errorMessage;
        this.toastMessage = toastMessage;
        this.errorSource = errorSource;
    }

    /** Bit 8 of mask leaves the toast message out (null). */
    public LoginErrorResult(int errorCode, String description, String errorMessage, String toastMessage, String errorSource,
            int mask, DefaultConstructorMarker marker) {
        this(errorCode, description, errorMessage, (mask & 8) != 0 ? null : toastMessage, errorSource);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getDescription() {
        return description;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getToastMessage() {
        return toastMessage;
    }

    public void setToastMessage(String toastMessage) {
        this.toastMessage = toastMessage;
    }

    public String getErrorSource() {
        return errorSource;
    }
}
