package assem.vm;

/**
 * A one-shot event carried in a view model state: the first getContentIfNotHandled takes it, later
 * ones get null; getContent and peekContent read it without taking it.
 */
public class EventWrapper<T> {

    private final T content;

    private boolean handled;

    public EventWrapper(T content) {
        this.content = content;
    }

    public final T getContentIfNotHandled() {
        if (handled) {
            return null;
        }
        handled = true;
        return content;
    }

    public final T getContent() {
        return content;
    }

    public final T peekContent() {
        return content;
    }

    public final boolean hasBeenHandled() {
        return handled;
    }

    @Override
    public String toString() {
        return "EventWrapper(content=" + content + ", handled=" + handled + ")";
    }
}
