package ability.scope;

import p40.LaunchConfig;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Closes createAssemScope tracking on its first early return; tagged "assem".
 */
final class AssemKeyFactory extends Lambda<LaunchConfig> implements Function0<LaunchConfig> {
    public static final AssemKeyFactory INSTANCE = new AssemKeyFactory();

    AssemKeyFactory() {
        super(0);
    }

    @Override
    public final LaunchConfig invoke() {
        return new LaunchConfig("assem");
    }
}
