package dm;

/**
 * The direct-message data that a messaging connection hands to its listeners.
 */
public final class DmData {
}
