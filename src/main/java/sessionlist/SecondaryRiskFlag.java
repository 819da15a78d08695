/*
 * Supplies one shared zero-argument function that reads the enabled switch from RiskConfig's
 * current settings each time it is invoked; SecondarySessionList passes it to its page.
 */
package sessionlist;

import kotlin.jvm.functions.Function0;

import risk.RiskConfig;

import kotlin.jvm.internal.Lambda;

final class SecondaryRiskFlag extends Lambda<Boolean> implements Function0<Boolean> {
    public static final SecondaryRiskFlag INSTANCE = new SecondaryRiskFlag();

    SecondaryRiskFlag() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        return RiskConfig.instance.getSettings().getConfig().isEnabled();
    }
}
