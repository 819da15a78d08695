package app.tracing;

/** The traces' sampling: a trace is logged (rate 1) when it was sampled, else not (rate 0). */
final class ConsumerRequestContent {
    private static final ConsumerRequestContent INSTANCE = new ConsumerRequestContent();

    private ConsumerRequestContent() {
    }

    static ConsumerRequestContent getInstance() {
        return INSTANCE;
    }

    int getSampleRate(boolean sampled, String traceName) {
        return sampled ? 1 : 0;
    }
}
