package ability.scope;

import p40.LaunchConfig;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Closes tracking after the assem is bound to its parent; tagged "assem".
 */
final class AssemRetryKeyFactory extends Lambda<LaunchConfig> implements Function0<LaunchConfig> {
    public static final AssemRetryKeyFactory INSTANCE = new AssemRetryKeyFactory();

    AssemRetryKeyFactory() {
        super(0);
    }

    @Override
    public final LaunchConfig invoke() {
        return new LaunchConfig("assem");
    }
}
