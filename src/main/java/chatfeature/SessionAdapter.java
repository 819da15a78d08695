package chatfeature;

/** Adapts one chat list session (single, group or message request) for the list. */
public interface SessionAdapter {
}
