/*
 * Holds an ability class, an AbilityProvider, a LifecycleOwner and an optional tag as one
 * immutable value. The constructor checks the first three for null, while tag may be null. equals,
 * hashCode and toString all cover the four fields, so two instances with equal fields compare
 * equal and can act as the same map key or set element.
 */
package ability;

import androidx.lifecycle.LifecycleOwner;

import ability.scope.AbilityProvider;
import ability.Ability;

import kotlin.jvm.internal.Intrinsics;

public final class AbilityInfo {

    private final Class<? extends Ability> abilityClass;

    private final AbilityProvider abilityObject;

    private final LifecycleOwner lifecycleOwner;

    /**
     * The only field with no getter and no null check, yet it still takes part in equals, hashCode
     * and toString.
     */
    private final String tag;

    public AbilityInfo(Class<? extends Ability> abilityClass, AbilityProvider abilityObject, LifecycleOwner lifecycleOwner, String tag) {
        Intrinsics.checkNotNullParameter(abilityClass, "abilityClass");
        Intrinsics.checkNotNullParameter(abilityObject, "abilityObject");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        this.abilityClass = abilityClass;
        this.abilityObject = abilityObject;
        this.lifecycleOwner = lifecycleOwner;
        this.tag = tag;
    }

    public final Class<? extends Ability> getAbilityClass() {
        return this.abilityClass;
    }

    public final AbilityProvider getAbilityObject() {
        return this.abilityObject;
    }

    public final LifecycleOwner getLifecycleOwner() {
        return this.lifecycleOwner;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AbilityInfo)) {
            return false;
        }
        AbilityInfo abilityInfo = (AbilityInfo) obj;
        if (!Intrinsics.areEqual(this.abilityClass, abilityInfo.abilityClass)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.abilityObject, abilityInfo.abilityObject)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lifecycleOwner, abilityInfo.lifecycleOwner)) {
            return false;
        }
        return Intrinsics.areEqual(this.tag, abilityInfo.tag);
    }

    public int hashCode() {
        // Folds the fields in declaration order with the usual 31 multiplier, so the hash agrees
        // with equals, which compares the same four fields; a null tag adds 0.
        int hash = ((((this.abilityClass.hashCode() * 31) + this.abilityObject.hashCode()) * 31) + this.lifecycleOwner.hashCode()) * 31;
        String tag = this.tag;
        return hash + (tag == null ? 0 : tag.hashCode());
    }

    public String toString() {
        return "AbilityInfo(abilityClass=" + this.abilityClass + ", abilityObject=" + this.abilityObject + ", lifecycleOwner=" + this.lifecycleOwner + ", tag=" + this.tag + ")";
    }
}
