/*
 * A zero-argument function that builds new ScopeCreateParams tagged "assem". createAssemScope
 * passes it to endEvent when the flag is on and the owner is not GScope.
 */
package ability.scope;

import p40.ScopeCreateParams;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class AssemKeyFactory extends Lambda<ScopeCreateParams> implements Function0<ScopeCreateParams> {
    public static final AssemKeyFactory INSTANCE = new AssemKeyFactory();

    AssemKeyFactory() {
        super(0);
    }

    @Override
    public final ScopeCreateParams invoke() {
        return new ScopeCreateParams("assem");
    }
}
