/*
 * Singleton state that goes to AttachedState on HOSTATTACH and to StoppedState on HOSTSTOP, and
 * stays resumed on HOSTDETACH, HOSTRESUME and every other event.
 */
package assem.host;

import kotlin.jvm.internal.Intrinsics;

public final class ResumedState extends LifecycleState {
    public static final ResumedState INSTANCE = new ResumedState();

    private ResumedState() {
    }

    public LifecycleState next(HostEvent hostEvent) {
        LifecycleState lifecycleState ;
        Intrinsics.checkNotNullParameter(hostEvent, "case");
        if (hostEvent.equals(HostEvent.HOSTATTACH)) {
            lifecycleState = AttachedState.INSTANCE;
        } else if (hostEvent.equals(HostEvent.HOSTDETACH)) {
            // ResumedState.INSTANCE is the same object as this, because the private constructor
            // allows only that one instance.
            lifecycleState = ResumedState.INSTANCE;
        } else if (hostEvent.equals(HostEvent.HOSTRESUME)) {
            lifecycleState = ResumedState.INSTANCE;
        } else if (hostEvent.equals(HostEvent.HOSTSTOP)) {
            lifecycleState = StoppedState.INSTANCE;

        } else {
            lifecycleState = this;
        }

        return lifecycleState;
    }
}
