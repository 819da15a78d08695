/*
 * Forwards effect channel responses and errors to a delegate callback. Instances come from create,
 * which wraps the caller's callback in a PanelEffectCallback for the given panel, so every event
 * passes through that wrapper before it reaches the caller.
 */
package app.effect3;

import com.ss.android.ugc.effectmanager.effect.model.EffectChannelResponse;

import effect.panel.PanelEffectCallback;
import exception.EffectException;
import effectbase.ResponseCallback;
import effectcallback.EffectCallback;

import java.util.Map;

public class ChannelResponseListener implements EffectCallback {

    public Map<String, Object> extras;

    private EffectCallback delegate;

    private ChannelResponseListener(String panel, EffectCallback delegate) {
        this.delegate = delegate;
    }

    public static ChannelResponseListener create(String panel, EffectCallback delegate) {
        return new ChannelResponseListener(panel, new PanelEffectCallback(panel, delegate));
    }

    @Override
    public void onResponse(EffectChannelResponse response) {
        // Reading the field into a local once keeps the null check and the call on the same
        // reference.
        ResponseCallback delegate = this.delegate;
        if (delegate != null) {
            delegate.onResponse(response);
        }
    }

    @Override
    public void onError(EffectException error) {
        EffectCallback delegate = this.delegate;
        if (delegate != null) {
            delegate.onError(error);
        }
    }
}
