/*
 * A zero-argument function that builds new ScopeCreateParams tagged "vscopeble". createVScope
 * passes it to endEvent after resolving and binding the VScopeable's logic scope.
 */
package ability.scope;

import p40.ScopeCreateParams;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class VScopeKeyFactory extends Lambda<ScopeCreateParams> implements Function0<ScopeCreateParams> {
    public static final VScopeKeyFactory INSTANCE = new VScopeKeyFactory();

    VScopeKeyFactory() {
        super(0);
    }

    @Override
    public final ScopeCreateParams invoke() {
        return new ScopeCreateParams("vscopeble");
    }
}
