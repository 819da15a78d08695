/*
 * Forwards errors and channel responses unchanged to an optional EffectCallback, dropping both
 * events when no listener was given; the panel name must be non-null but is only stored.
 */
package effect.panel;

import com.ss.android.ugc.effectmanager.effect.model.EffectChannelResponse;

import exception.EffectException;
import effectbase.ResponseCallback;

import effectcallback.EffectCallback;

import kotlin.jvm.internal.Intrinsics;

public final class PanelEffectCallback implements EffectCallback {
    private final EffectCallback listener;
    /**
     * Checked non-null at construction; no method here reads it.
     */
    private final String panelName;

    public PanelEffectCallback(String panel, EffectCallback listener) {
        Intrinsics.checkNotNullParameter(panel, "panel");
        this.panelName = panel;
        this.listener = listener;
    }

    @Override
    public void onError(EffectException effectException) {
        EffectCallback effectCallback = this.listener;
        if (effectCallback != null) {
            effectCallback.onError(effectException);
        }
    }

    @Override
    public void onResponse(EffectChannelResponse effectChannelResponse) {
        // Read through the ResponseCallback supertype, where onResponse is declared; the null
        // check matches the one in onError.
        ResponseCallback responseCallback = this.listener;
        if (responseCallback != null) {
            responseCallback.onResponse(effectChannelResponse);
        }
    }
}
