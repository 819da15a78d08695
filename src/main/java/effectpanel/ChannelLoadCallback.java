/*
 * Same fallback as ChannelCheckCallback, but the emptiness check runs on the calling thread: an
 * error or a response with no category effects triggers one request with false straight to the
 * original listener, and anything else is forwarded as is.
 */
package effectpanel;

import com.ss.android.ugc.effectmanager.effect.model.EffectChannelResponse;

import effect.EffectSource;

import exception.EffectException;

import kotlin.jvm.internal.Intrinsics;

import listener.ChannelListener;

public final class ChannelLoadCallback implements ChannelListener {
    final EffectSource source;
    final String panel;
    final boolean flag;
    final ChannelListener listener;

    ChannelLoadCallback(EffectSource effectSource,String str,boolean z2,ChannelListener channelListener){
        this.source = effectSource;
        this.panel = str;
        this.flag = z2;
        this.listener = channelListener;
    }
    @Override
    public void onSuccess(EffectChannelResponse effectChannelResponse) {
        Intrinsics.checkNotNullParameter(effectChannelResponse, "response");
        // The retry goes to the original listener, so its outcome is not checked again here.
        if (effectChannelResponse.getAllCategoryEffects().size() == 0) {
            source.requestPanel(panel, false, flag, listener);
        } else {
            listener.onSuccess(effectChannelResponse);
        }
    }

    @Override
    public void onError(EffectException e) {
        Intrinsics.checkNotNullParameter(e, "e");
        source.requestPanel(panel, false, flag, listener);
    }
}
