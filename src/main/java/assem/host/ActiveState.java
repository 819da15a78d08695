/*
 * Singleton state that moves to StoppedState on HOSTDETACH or HOSTSTOP and to AttachedState on
 * HOSTRESUME.
 */
package assem.host;

import kotlin.jvm.internal.Intrinsics;

public final class ActiveState extends LifecycleState {
    public static final ActiveState INSTANCE = new ActiveState();

    private ActiveState() {
    }

    public LifecycleState next(HostEvent hostEvent) {
        LifecycleState lifecycleState;
        // A null event throws here before any comparison is made.
        Intrinsics.checkNotNullParameter(hostEvent, "case");

        if (hostEvent.equals(HostEvent.HOSTDETACH)) {
            lifecycleState = StoppedState.INSTANCE;
        } else if (hostEvent.equals(HostEvent.HOSTRESUME)) {
            lifecycleState = AttachedState.INSTANCE;
        } else if (hostEvent.equals(HostEvent.HOSTSTOP)) {
            lifecycleState = StoppedState.INSTANCE;

        } else {
            // DEFAULT, HOSTATTACH and HOSTBIND keep the current state.
            lifecycleState = this;
        }

        return lifecycleState;
    }
}
