/*
 * A single shared property reference, B, that reads syncSuccess from a SocialRecRequestState
 * wherever a one-argument Kotlin property is expected.
 */
package com.ss.android.ugc.aweme.relation.consent;

import com.ss.android.ugc.aweme.relation.viewmodel.SocialRecRequestState;

import kotlin.jvm.internal.PropertyReference1Impl;

/** Selects syncSuccess from the consent request state. */
final class SocialConsentFragment$b extends PropertyReference1Impl {
    public static final SocialConsentFragment$b B = new SocialConsentFragment$b();

    SocialConsentFragment$b() {
        super(SocialRecRequestState.class, "syncSuccess", "getSyncSuccess()Z", 0);
    }

    @Override
    public Object get(Object state) {
        // The argument must be a SocialRecRequestState, and the boolean is returned boxed.
        return ((SocialRecRequestState) state).getSyncSuccess();
    }
}
