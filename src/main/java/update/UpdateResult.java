package update;

/**
 * A value posted as an event or update (on the event bus, to a subscriber). resolve() gives the
 * value to deliver, by default the value itself.
 */
public interface UpdateResult {
    default UpdateResult resolve() {
        return UpdateResultDefaults.resolve(this);
    }
}
