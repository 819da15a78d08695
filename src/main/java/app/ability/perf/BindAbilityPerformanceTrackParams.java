/*
 * Immutable BaseParams value wrapping one Assem host; equality, hash code and text form all derive
 * from that host alone.
 */
package app.ability.perf;

import app.perf.event.BaseParams;

import kotlin.jvm.internal.Intrinsics;

import store.Assem;

public final class BindAbilityPerformanceTrackParams extends BaseParams {
    private final Assem host;

    /**
     * host is not null-checked, so null is accepted, and both equals and hashCode handle it.
     */
    public BindAbilityPerformanceTrackParams(Assem host) {
        this.host = host;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BindAbilityPerformanceTrackParams)) {
            return false;
        }
        BindAbilityPerformanceTrackParams other = (BindAbilityPerformanceTrackParams) obj;
        if (!Intrinsics.areEqual(this.host, other.host)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Assem assem = this.host;
        // A null host hashes to 0, which agrees with equals treating two null hosts as equal.
        return assem == null ? 0 : assem.hashCode();
    }

    @Override
    public String toString() {
        return "BindAbilityPerformanceTrackParams(host=" + this.host + ')';
    }
}
