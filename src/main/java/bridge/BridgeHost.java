package bridge;

import android.app.Activity;

/** The activity a JS bridge works for. */
public final class BridgeHost {
    private final Activity activity;

    public BridgeHost(Activity activity) {
        this.activity = activity;
    }
}
