/*
 * Holds one EffectChannelResponse that starts as a new empty instance, so it is never null, and is
 * replaced only through a setter that rejects null.
 */
package app.effect2;

import com.ss.android.ugc.effectmanager.effect.model.EffectChannelResponse;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelResponseHolder {
    private EffectChannelResponse response = new EffectChannelResponse();

    public final void setResponse(EffectChannelResponse effectChannelResponse) {
        Intrinsics.checkNotNullParameter(effectChannelResponse, "<set-?>");
        this.response = effectChannelResponse;
    }
}
