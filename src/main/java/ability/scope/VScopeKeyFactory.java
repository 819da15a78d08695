package ability.scope;

import p40.LaunchConfig;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Supplies the "vscopeble" config that closes createVScope's tracking span.
 */
final class VScopeKeyFactory extends Lambda<LaunchConfig> implements Function0<LaunchConfig> {
    public static final VScopeKeyFactory INSTANCE = new VScopeKeyFactory();

    VScopeKeyFactory() {
        super(0);
    }

    @Override
    public final LaunchConfig invoke() {
        return new LaunchConfig("vscopeble");
    }
}
