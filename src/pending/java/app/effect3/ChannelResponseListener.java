package app.effect3;

import com.ss.android.ugc.effectmanager.effect.model.EffectChannelResponse;

import effect.panel.PanelEffectCallback;
import m72.EffectError;
import m72.EffectResponseListener;
import p72.EffectListener;

import java.util.Map;

public class ChannelResponseListener implements EffectListener {

    public Map<String, Object> extras;

    private EffectListener delegate;

    private ChannelResponseListener(String panel, EffectListener delegate) {
        this.delegate = delegate;
    }

    /**
     * The delegate is wrapped in a PanelEffectCallback bound to the panel; the panel itself is not
     * stored in this object.
     */
    public static ChannelResponseListener create(String panel, EffectListener delegate) {
        return new ChannelResponseListener(panel, new PanelEffectCallback(panel, delegate));
    }

    @Override
    public void onResponse(EffectChannelResponse response) {
        EffectResponseListener delegate = this.delegate;
        // With a null delegate, the response is dropped without any error.
        if (delegate != null) {
            delegate.onResponse(response);
        }
    }

    @Override
    public void onError(EffectError error) {
        EffectListener delegate = this.delegate;
        if (delegate != null) {
            delegate.onError(error);
        }
    }
}
