/*
 * Receives the Boolean emitted by ChannelCheckCallback and finishes the fallback: true retries
 * requestPanel with false for the stored panel, flag and listener, and false hands the captured
 * response to the listener.
 */
package effectpanel;

import com.ss.android.ugc.effectmanager.effect.model.EffectChannelResponse;

import effect.EffectSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import listener.ChannelListener;

final class EmptyCheckSubscriber extends Lambda implements Function1 {
    final EffectSource source;
    final String panel;
    final boolean flag;
    final ChannelListener listener;
    final EffectChannelResponse response;

    @Override
    public Object invoke(Object p0) {
        // The cast fails for anything but a Boolean; a null reaches onEmptyChecked and fails its
        // not-null check there.
        onEmptyChecked((java.lang.Boolean) p0);
        return Unit.INSTANCE;
    }


    public final void onEmptyChecked(Boolean b1) {
        Intrinsics.checkNotNullExpressionValue(b1, "it");
        if (b1) {
            source.requestPanel(panel, false, flag, listener);
        } else {
            listener.onSuccess(response);
        }
    }

    EmptyCheckSubscriber(EffectSource effectSource, String str, boolean z2,
                                 ChannelListener channelListener, EffectChannelResponse effectChannelResponse){
        // Arity 1, matching the single argument invoke takes.
        super(1);
        this.source = effectSource;
        this.panel = str;
        this.flag = z2;
        this.listener = channelListener;
        this.response = effectChannelResponse;
    }
}
