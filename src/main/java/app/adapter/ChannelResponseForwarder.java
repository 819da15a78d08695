/*
 * Adapts a ChannelCallback into a one-argument function, so a channel response produced elsewhere,
 * such as after background pre-processing, is handed to that callback's onSuccess.
 */
package app.adapter;

import com.ss.android.ugc.effectmanager.effect.model.EffectChannelResponse;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import callback.ChannelCallback;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ChannelResponseForwarder extends Lambda<Unit> implements Function1<EffectChannelResponse, Unit> {
    final ChannelCallback $callback;

    ChannelResponseForwarder(ChannelCallback channelCallback) {
        super(1);
        this.$callback = channelCallback;
    }

    /**
     * A null response is rejected with an exception before forwarding, so the callback only ever
     * receives a non-null response.
     */
    public final void invoke$deliverResponse(EffectChannelResponse effectChannelResponse) {
        Intrinsics.checkNotNullParameter(effectChannelResponse, "it");
        this.$callback.onSuccess(effectChannelResponse);
    }

    @Override
    public Unit invoke(EffectChannelResponse effectChannelResponse) {
        invoke$deliverResponse(effectChannelResponse);
        return Unit.INSTANCE;
    }
}
