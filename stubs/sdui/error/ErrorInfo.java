// Stand-in for the SDUI renderer's load error: its code (negative when the page failed) and its reason.
package sdui.error;

public class ErrorInfo {
    private final int errorCode;
    private final String errorReason;

    public ErrorInfo(int errorCode, String errorReason) {
        this.errorCode = errorCode;
        this.errorReason = errorReason;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorReason() {
        return errorReason;
    }
}
