package container.monitor;

/** A container failure: its code and message, and the tag and category it is reported under. */
public final class ContainerError {
    private final int errorCode;
    private final String errorMsg;
    private final String tag;
    private final String category;

    public ContainerError(int errorCode, String errorMsg, String tag, String category) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
        this.tag = tag;
        this.category = category;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getTag() {
        return tag;
    }

    public String getCategory() {
        return category;
    }
}
