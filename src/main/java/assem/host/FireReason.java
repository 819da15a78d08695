/*
 * Immutable value pairing a HostEvent with an optional host fragment, compared and hashed by both
 * fields.
 */
package assem.host;

import kotlin.jvm.internal.Intrinsics;


public final class FireReason {
    private final HostEvent event;
    private final  HostFragment<?> host;

    /**
     * The event must be non-null; the host may be null.
     */
    public FireReason(HostEvent hostEvent, HostFragment<?> vFragment) {
        Intrinsics.checkNotNullParameter(hostEvent, "case");
        this.event = hostEvent;
        this.host = vFragment;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FireReason)) {
            return false;
        }
        FireReason fireReason = (FireReason) o;
        if (this.event != fireReason.event) {
            return false;
        }
        // areEqual treats two null hosts as equal and otherwise defers to the host's equals.
        if (!Intrinsics.areEqual(this.host, fireReason.host)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Example: with a null host the hash is event.hashCode() * 31, because the host adds 0.
        int n = this.event.hashCode() * 31;
        HostFragment<?> hostAssem = this.host;
        return n + (hostAssem == null ? 0 : hostAssem.hashCode());
    }

    public String toString() {
        return "FireReason(case=" + this.event + ", host=" + this.host + ")";
    }
}
