package app.filter3;

/**
 * Adds no members. It only ties filter callbacks to the Listener type.
 */
public interface FilterCallback extends app.listener.Listener {
}
