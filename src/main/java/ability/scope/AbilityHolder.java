/*
 * Wraps an AbilityProvider as a DataSource. The constructor rejects a null provider, and
 * getAbility hands back that same instance.
 */
package ability.scope;

import o40.DataSource;

import kotlin.jvm.internal.Intrinsics;

public final class AbilityHolder implements DataSource {
    private final String sourceId = "ability-source-id";
    private final AbilityProvider ability;

    public AbilityHolder(AbilityProvider ability) {
        super();
        Intrinsics.checkNotNullParameter(ability, "ability");
        this.ability = ability;
    }

    public final AbilityProvider getAbility() {
        return ability;
    }
}
