// Stand-in for the push SDK's OPPO push client: only its callback type is named.
package com.ss.android.push.window.oppo;

public final class OppoPushClient {
    private OppoPushClient() {
    }

    /** Told of the OPPO push service's answers. */
    public interface Callback {
    }
}
