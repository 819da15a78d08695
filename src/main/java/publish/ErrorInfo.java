package publish;

/** Why a publish attempt failed: the stage it failed in (upload, create, ...) and the error code. */
public interface ErrorInfo {
    String getErrorCode();

    String getStage();
}
