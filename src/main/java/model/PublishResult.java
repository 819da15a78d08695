package model;

/** How a publish ended: posted (with the post), or not (with the reason in msg). */
public final class PublishResult {
    private final boolean success;
    private final AwemeInfo awemeInfo;
    private final String msg;

    public PublishResult(boolean success, AwemeInfo awemeInfo, String msg) {
        this.success = success;
        this.awemeInfo = awemeInfo;
        this.msg = msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public AwemeInfo getAwemeInfo() {
        return awemeInfo;
    }

    public String getMsg() {
        return msg;
    }

    @Override
    public String toString() {
        return "PublishResult(success=" + success + ", awemeInfo=" + awemeInfo + ", msg=" + msg + ")";
    }
}
