package page.model;

/** Posted on the event bus when the restrictions on the privacy settings change. */
public final class RestrictionChangeEvent {
}
