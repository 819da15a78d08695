package experiment;

/**
 * Whether work handed to the session actor from its own thread runs at once instead of being
 * queued again. Off unless the experiment turns it on.
 */
public final class ActorInlineExperiment {
    private ActorInlineExperiment() {
    }

    public static boolean isEnabled() {
        return false;
    }
}
