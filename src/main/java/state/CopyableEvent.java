package state;

/**
 * An event value that can be handed on as a copy (the interaction events: like, comment, comment
 * input). The default copy is the value itself, which suits immutable events.
 */
public interface CopyableEvent<T extends CopyableEvent<T>> {
    T copy();

    /** Hands the event to the pages that subscribe to it (the app's EventBus). */
    default void post() {
        org.greenrobot.eventbus.EventBus.getDefault().post(this);
    }

    /** The default of copy, for implementers. */
    final class CopyDefaults {
        private CopyDefaults() {
        }

        public static <T extends CopyableEvent<T>> T copy(CopyableEvent<T> content) {
            return (T) content;
        }
    }
}
