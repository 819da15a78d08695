/*
 * A Function1 that returns its AssemFragmentState argument unchanged. It is kept in the shared
 * instance and passed as the state mapper when SettingsFragment declares its view model; an
 * argument of any other type fails the cast.
 */
package settings.list;

import kotlin.jvm.functions.Function1;

import app.subscribe.AssemFragmentState;

import kotlin.jvm.internal.Lambda;

public final class IdentityFunction extends Lambda implements Function1 {
    public static final IdentityFunction instance = new IdentityFunction();

    @Override
    public Object invoke(Object o) {
        return apply((AssemFragmentState) o);
    }

    public IdentityFunction() {
        super(1);
    }

    public final AssemFragmentState apply(AssemFragmentState assemFragmentState) {
        return assemFragmentState;
    }
}
