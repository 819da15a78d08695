/*
 * Singleton state that goes to ActiveState on HOSTATTACH and to ResumedState on HOSTRESUME;
 * HOSTSTOP, HOSTDETACH and the remaining events leave it stopped.
 */
package assem.host;

import kotlin.jvm.internal.Intrinsics;

public final class StoppedState extends LifecycleState {
    public static final StoppedState INSTANCE = new StoppedState();

    private StoppedState() {
    }

    public LifecycleState next(HostEvent hostEvent) {
        LifecycleState lifecycleState;
        Intrinsics.checkNotNullParameter(hostEvent, "case");
        if (hostEvent.equals(HostEvent.HOSTATTACH)) {
            lifecycleState = ActiveState.INSTANCE;
        } else if (hostEvent.equals(HostEvent.HOSTRESUME)) {
            lifecycleState = ResumedState.INSTANCE;

        } else {
            lifecycleState = this;
        }

        return lifecycleState;
    }
}
