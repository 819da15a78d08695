/*
 * Callback reporting success or failure together with an error message.
 */
package notice.callback;

public interface ResultCallback {
    void onResult(boolean ok, String errMsg);
}
