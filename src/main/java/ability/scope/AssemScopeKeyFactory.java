/*
 * A zero-argument function that builds new ScopeCreateParams tagged "assem". createAssemScope
 * passes it to endEvent once the ViewModel-held logic scope has been obtained.
 */
package ability.scope;

import p40.ScopeCreateParams;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class AssemScopeKeyFactory extends Lambda<ScopeCreateParams> implements Function0<ScopeCreateParams> {
    public static final AssemScopeKeyFactory INSTANCE = new AssemScopeKeyFactory();

    AssemScopeKeyFactory() {
        super(0);
    }

    @Override
    public final ScopeCreateParams invoke() {
        return new ScopeCreateParams("assem");
    }
}
