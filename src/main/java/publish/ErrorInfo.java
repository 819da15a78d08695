package publish;

/** Why a publish attempt failed: the stage it failed in (upload, create, ...) and the error code. */
public final class ErrorInfo {
    private final String stage;
    private final String errorCode;

    public ErrorInfo(String stage, String errorCode) {
        this.stage = stage;
        this.errorCode = errorCode;
    }

    public String getStage() {
        return stage;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
