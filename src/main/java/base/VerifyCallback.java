package base;

/** Told how a verification in a verify web view ended: success, or failure with its code and message. */
public interface VerifyCallback {
    void onSuccess();

    void onFailure(int code, String message);
}
