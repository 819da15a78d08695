// Stand-in for the effect platform SDK's effect statistics recorder: it reports an effect that
// came without a trans file to the SDK's status monitor. Analytics is a host: nothing is reported
// here.
package stats;

import com.ss.android.ugc.effectmanager.effect.model.Effect;

import effect.StatusMonitor;

public final class EffectRecorder {
    public static final EffectRecorder INSTANCE = new EffectRecorder();

    private EffectRecorder() {
    }

    public void record(StatusMonitor monitor, Effect effect) {
    }
}
