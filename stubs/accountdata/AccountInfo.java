// Stand-in for the passport SDK's base response: whether the call succeeded, which API answered,
// and the error fields that ResponseParser fills from an error body.
package accountdata;

public class AccountInfo {
    public boolean success;
    public int api;
    public int statusCode;
    public String logID;
    public int errorCode;
    public String errorMsg;
    public String errorDetail;
    public String errorDescription;
    public String errorExtra;
    public String errorTip;
    public ErrorInfo errorInfo;
    public String description;
    public long applyTime;
    public String avatarUrl;
    public String nickName;
    public String token;
    public long cancelTime;
    public String bindPrompt;

    public AccountInfo(boolean success, int api) {
        this.success = success;
        this.api = api;
    }

    public boolean isSuccess() {
        return success;
    }

    /** What the passport server says about a refused account. */
    public static class ErrorInfo {
        /** The account is barred from signing in. */
        public boolean prohibited;
    }
}
