// Stand-in for the effect platform SDK's channel fetch callback (an outside effect SDK): it receives the
// effect channel a fetch delivered.
package callback;

import com.ss.android.ugc.effectmanager.effect.model.EffectChannelResponse;

public interface ChannelCallback {
    void onSuccess(EffectChannelResponse response);
}
