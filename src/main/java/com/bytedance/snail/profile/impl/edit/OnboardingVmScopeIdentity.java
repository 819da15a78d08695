/*
 * A singleton identity function over AssemFragmentState, used as the scene-identify provider for
 * the onboarding view model's AssemVMLazy. It returns its argument unchanged.
 */
package com.bytedance.snail.profile.impl.edit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.subscribe.AssemFragmentState;

public final class OnboardingVmScopeIdentity extends Lambda implements Function1 {
    public static final OnboardingVmScopeIdentity INSTANCE = new OnboardingVmScopeIdentity();

    public OnboardingVmScopeIdentity() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        // The cast means any argument that is not an AssemFragmentState fails with
        // ClassCastException.
        return identify((AssemFragmentState) p1);
    }

    public final AssemFragmentState identify(AssemFragmentState assemFragmentState) {
        return assemFragmentState;
    }
}
