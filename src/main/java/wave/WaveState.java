package wave;

/**
 * A state of a wave net's state machine. Each state is bound to the sink that carries the
 * machine's changes; every net starts Idle (StateFactory).
 */
public abstract class WaveState {
    private final WaveSink<WaveState> sink;

    protected WaveState(WaveSink<WaveState> sink) {
        this.sink = sink;
    }

    public final WaveSink<WaveState> getSink() {
        return sink;
    }

    /** Not started yet. */
    public static final class Idle extends WaveState {
        public Idle(WaveSink<WaveState> sink) {
            super(sink);
        }

        @Override
        public String toString() {
            return "Idle";
        }
    }
}
