/*
 * Immutable BaseParams value recording an Ability subclass, whether it was found, and the
 * LogicAssem scope the lookup started from. Two instances are equal only when all three fields
 * match. The hash code mixes the same three fields, so equal instances hash alike.
 */
package app.ability.perf;

import ability.Ability;

import app.perf.event.BaseParams;

import logic.LogicAssem;

import kotlin.jvm.internal.Intrinsics;

public final class GetAbilityPerformanceTrackParams extends BaseParams {
    private final Class<? extends Ability> abilityClass;
    private final boolean isFoundAbility;
    private final LogicAssem startScope;

    /**
     * Passing null for abilityClass or startScope throws at once, so hashCode can call hashCode on
     * both without null checks.
     */
    public GetAbilityPerformanceTrackParams(Class<? extends Ability> abilityClass, boolean isFoundAbility, LogicAssem startScope) {
        super();
        Intrinsics.checkNotNullParameter(abilityClass, "abilityClass");
        Intrinsics.checkNotNullParameter(startScope, "startScope");
        this.abilityClass = abilityClass;
        this.isFoundAbility = isFoundAbility;
        this.startScope = startScope;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetAbilityPerformanceTrackParams)) {
            return false;
        }
        GetAbilityPerformanceTrackParams other = (GetAbilityPerformanceTrackParams) obj;
        if (!Intrinsics.areEqual(this.abilityClass, other.abilityClass)) {
            return false;
        }
        boolean thisFound = this.isFoundAbility;
        boolean otherFound = other.isFoundAbility;
        boolean sameFound = true;
        // The flags compare by value, and a mismatch ends equals before the scope is compared.
        if (thisFound != otherFound) {
            sameFound = false;
        }
        if (!sameFound) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startScope, other.startScope)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // This is the usual 31-multiplier mix, with the flag counted as 1 or 0. For example, class
        // hash 2, found true and scope hash 5 give (2*31+1)*31+5 = 1958. Int overflow simply
        // wraps.
        int result = this.abilityClass.hashCode();
        int result2 = result * 31;
        int foundHash = this.isFoundAbility ? 1 : 0;
        return ((result2 + foundHash) * 31) + this.startScope.hashCode();
    }

    @Override
    public String toString() {
        return "GetAbilityPerformanceTrackParams(abilityClass=" + this.abilityClass + ", isFoundAbility=" + this.isFoundAbility + ", startScope=" + this.startScope + ')';
    }
}
