/*
 * Receives permission results and an end signal; DefaultImpls supplies an empty default
 * onRequestEnd.
 */
package app.permission2;

import result.PermissionResult;

public interface PermissionCallback {
    void onRequestEnd();

    void onResult(PermissionResult... results);

    public final class DefaultImpls {
        public static void onRequestEnd(PermissionCallback callback) {
        }
    }
}
