// Stand-in for the effect platform SDK's response callback of an effect-channel (panel) request.
package effectbase;

import com.ss.android.ugc.effectmanager.effect.model.EffectChannelResponse;

public interface ResponseCallback {
    void onResponse(EffectChannelResponse response);
}
