/*
 * Base of the singleton states; next returns the state that an event leads to.
 */
package assem.host;

public abstract class LifecycleState {
    public abstract LifecycleState next(HostEvent hostEvent);
}
