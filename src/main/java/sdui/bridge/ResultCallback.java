/*
 * Receives the string response of a handled method call.
 */
package sdui.bridge;

public interface ResultCallback {
    void onResult(String response);
}
