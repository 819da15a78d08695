package listener;

import com.ss.android.ugc.effectmanager.effect.model.EffectChannelResponse;

import exception.EffectException;

/** Stand-in for the effect platform SDK's callback of a panel (channel) request: the panel's effects, or the error. */
public interface ChannelListener {
    void onSuccess(EffectChannelResponse response);

    void onError(EffectException e);
}
