package app.tracing;

/** The traces' sampling: a trace is logged (rate 1) when it was sampled, else not (rate 0). */
final class TraceSampler {
    private static final TraceSampler INSTANCE = new TraceSampler();

    private TraceSampler() {
    }

    static TraceSampler getInstance() {
        return INSTANCE;
    }

    int getSampleRate(boolean sampled, String traceName) {
        return sampled ? 1 : 0;
    }
}
