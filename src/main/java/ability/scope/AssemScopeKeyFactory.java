package ability.scope;

import p40.LaunchConfig;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Closes tracking on the ViewModel-held logic scope path; tagged "assem".
 */
final class AssemScopeKeyFactory extends Lambda<LaunchConfig> implements Function0<LaunchConfig> {
    public static final AssemScopeKeyFactory INSTANCE = new AssemScopeKeyFactory();

    AssemScopeKeyFactory() {
        super(0);
    }

    @Override
    public final LaunchConfig invoke() {
        return new LaunchConfig("assem");
    }
}
