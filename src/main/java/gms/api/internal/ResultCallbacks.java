/*
 * Callbacks for an interruption reported as an int, or for a successful Bundle.
 */
package gms.api.internal;

import android.os.Bundle;

public interface ResultCallbacks {
    public void onInterrupted(int n);

    public void onSuccess(Bundle bundle);
}
