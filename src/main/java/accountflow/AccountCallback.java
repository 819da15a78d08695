package accountflow;

/**
 * Outcome of an account request such as logout; a failure carries the request's error code.
 */
public interface AccountCallback {
    void onSuccess();

    void onFail(int errorCode);
}
