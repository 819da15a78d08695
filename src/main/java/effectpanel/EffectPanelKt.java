/*
 * Entry points for loading an effect panel with fallbacks. loadChannel fetches the channel
 * directly with an empty parameter map, and loadPanel does that when z3 is true. Otherwise
 * loadPanel first runs an empty check through EffectSource.Panels, then issues requestPanel with
 * true wrapped in a callback that falls back to requestPanel with false, or goes straight to false
 * when the check reports empty.
 */
package effectpanel;

import com.ss.android.ugc.effectmanager.effect.model.EffectCategoryResponse;
import com.ss.android.ugc.effectmanager.effect.model.EffectChannelResponse;
import com.ss.ugc.solvivo.model.net.QueryInfoStickerResponse;

import effect.EffectSource;

import exception.EffectException;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import listener.ChannelListener;
import listener.EmptyCheckListener;

public final class EffectPanelKt {
    /**
     * Shared instances; getEmptyCategory hands out the same object each time, so a change made by
     * one caller is seen by all.
     */
    private static final EffectChannelResponse emptyChannel = new EffectChannelResponse();
    private static final QueryInfoStickerResponse emptyStickerResponse =
            new QueryInfoStickerResponse();
    private static final EffectCategoryResponse emptyCategory =
            new EffectCategoryResponse();

    public final static EffectCategoryResponse getEmptyCategory() {
        return emptyCategory;
    }

    public static void loadPanel$default(EffectSource effectSource, String str, boolean z2,
                                         ChannelListener channelListener, boolean z3, int i2, Object obj) {
        // Bit 8 of the mask forces z3 to false whatever was passed; obj is ignored.
        if ((i2 & 8) != 0) {
            z3 = false;
        }
        loadPanel(effectSource, str, z2, channelListener, z3);
    }

    public static final void loadPanel(final EffectSource effectSource,
                                       final String str, final boolean z2, final ChannelListener channelListener, final boolean z3) {
        Intrinsics.checkNotNullParameter(effectSource, "<this>");
        Intrinsics.checkNotNullParameter(str, "panel");
        Intrinsics.checkNotNullParameter(channelListener, "listener");
        if (z3) {
            loadChannel(effectSource, str, z2, channelListener);
            return;
        }
        EffectSource.Panels.loadPanel$default(effectSource,
                str,null, EffectSource.Defaults.getDefault() ,
                new EmptyCheckListener() {

                    @Override
                    public void onResult(boolean z4) {
                        ChannelCheckCallback channelCheckCallback;
                        // Empty result: skip the true request and go straight to false with the
                        // original listener.
                        if (z4) {
                            effectSource.requestPanel(str, false, z2, channelListener);
                            return;
                        }
                        EffectSource effectSource2 = effectSource;
                        channelCheckCallback = new ChannelCheckCallback(effectSource2,str,z2,channelListener);
                        // Not empty: try with true, and let ChannelCheckCallback retry with false
                        // if the result is empty or fails.
                        effectSource2.requestPanel(str,true,z2,channelCheckCallback);
                    }

                    @Override
                    public void onError(EffectException effectException) {

                        Intrinsics.checkNotNullParameter(effectException, "e");
                        ChannelLoadCallback channelLoadCallback;
                        // The check failed, so the true request is still tried, guarded by
                        // ChannelLoadCallback's synchronous fallback.
                        channelLoadCallback = new ChannelLoadCallback(effectSource,str,z2,channelListener);
                        effectSource.requestPanel(str,true,z2,channelLoadCallback);
                    }
                },null,16,null);
    }

    public static final void loadChannel(EffectSource effectSource,
                                         String str, boolean z2, ChannelListener channelListener) {
        Intrinsics.checkNotNullParameter(effectSource, "<this>");
        Intrinsics.checkNotNullParameter(str, "panel");
        Intrinsics.checkNotNullParameter(channelListener, "listener");
        // Passes an empty map and reports directly to the listener, with no fallback.
        effectSource.fetchChannel(str,z2,MapsKt.emptyMap(),channelListener);
    }
}
