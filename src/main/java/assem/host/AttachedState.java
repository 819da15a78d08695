/*
 * Singleton state that moves to ActiveState on HOSTSTOP and to ResumedState on HOSTDETACH.
 */
package assem.host;

import kotlin.jvm.internal.Intrinsics;

public final class AttachedState extends LifecycleState {
    public static final AttachedState INSTANCE = new AttachedState();

    private AttachedState() {
    }

    public LifecycleState next(HostEvent hostEvent) {
        LifecycleState lifecycleState;
        Intrinsics.checkNotNullParameter(hostEvent, "case");
        if (hostEvent.equals(HostEvent.HOSTSTOP)) {
            lifecycleState = ActiveState.INSTANCE;
        } else if (hostEvent.equals(HostEvent.HOSTDETACH)) {
            lifecycleState = ResumedState.INSTANCE;
        } else {
            // DEFAULT, HOSTATTACH, HOSTRESUME and HOSTBIND return this same instance.
            lifecycleState = this;
        }

        return lifecycleState;
    }
}
