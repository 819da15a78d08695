/*
 * A zero-argument function that builds new ScopeCreateParams tagged "assem". createAssemScope
 * passes it to endEvent after binding a GScope-owned assem to its parent scope.
 */
package ability.scope;

import p40.ScopeCreateParams;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class AssemRetryKeyFactory extends Lambda<ScopeCreateParams> implements Function0<ScopeCreateParams> {
    public static final AssemRetryKeyFactory INSTANCE = new AssemRetryKeyFactory();

    AssemRetryKeyFactory() {
        super(0);
    }

    @Override
    public final ScopeCreateParams invoke() {
        return new ScopeCreateParams("assem");
    }
}
