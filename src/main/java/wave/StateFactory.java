/*
 * A stateless singleton that builds the first state of a runner's state machine: each call wraps
 * the given sink in a new WaveState.Idle.
 */
package wave;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class StateFactory extends Lambda<WaveState> implements Function1<WaveSink<WaveState>, WaveState> {
    public static final StateFactory INSTANCE = new StateFactory();

    @Override
    public final WaveState invoke(WaveSink<WaveState> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new WaveState.Idle(it);
    }

    StateFactory() {
        super(1);
    }
}
