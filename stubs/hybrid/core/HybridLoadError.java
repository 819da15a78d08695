// Stand-in for the hybrid container SDK's load error record: an error code and its reason.
package hybrid.core;

public class HybridLoadError {
    private int errorCode;
    private String errorReason;

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorReason() {
        return errorReason;
    }

    public void setErrorReason(String errorReason) {
        this.errorReason = errorReason;
    }
}
