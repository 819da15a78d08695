/*
 * Takes a prepared listener and a source string; the empty body invokes nothing.
 */
package player.events;

import com.ss.android.ugc.aweme.player.sdk.api.OnPlayerPreparedListener;

public final class PlayerPreparedDispatcher {
    public static void notifyPrepared(final OnPlayerPreparedListener listener, final String source) {
    }
}
