/*
 * Performs the actual request and hears when the queue finishes or is cancelled.
 */
package app.permission2;

import java.util.List;

public interface PermissionRequester {
    void onFinished();

    void requestPermissions(List<String> list);

    void onCancelled();
}
