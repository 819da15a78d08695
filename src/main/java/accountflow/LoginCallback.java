package accountflow;

/**
 * Outcome of a login page: onSuccess when it ends logged in, onFail when it is left otherwise.
 */
public interface LoginCallback {
    void onSuccess();

    void onFail();
}
