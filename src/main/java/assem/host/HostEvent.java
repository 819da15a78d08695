/*
 * Events that drive LifecycleState.next and are carried inside FireReason.
 */
package assem.host;

public enum HostEvent {
    DEFAULT,
    HOSTATTACH,
    HOSTDETACH,
    HOSTRESUME,
    HOSTSTOP,
    HOSTBIND
}
