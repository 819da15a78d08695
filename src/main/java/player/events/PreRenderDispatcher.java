/*
 * Takes a pre-render listener and a source string; the empty body invokes nothing.
 */
package player.events;

import com.ss.android.ugc.aweme.player.sdk.api.OnPreRenderListener;

public final class PreRenderDispatcher {
    public static void notifyPreRender(final OnPreRenderListener listener, final String source) {
    }
}
