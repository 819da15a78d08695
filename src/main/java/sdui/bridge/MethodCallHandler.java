/*
 * Receives a named method call with string parameters and replies through the given
 * ResultCallback.
 */
package sdui.bridge;

public interface MethodCallHandler {
    void invoke(String methodName, String params, ResultCallback callback);
}
