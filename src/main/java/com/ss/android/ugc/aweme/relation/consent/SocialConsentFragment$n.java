/*
 * Reads authorized from a SocialRecRequestState through the shared Kotlin property reference B.
 */
package com.ss.android.ugc.aweme.relation.consent;

import com.ss.android.ugc.aweme.relation.viewmodel.SocialRecRequestState;

import kotlin.jvm.internal.PropertyReference1Impl;

/** Selects authorized from the consent request state. */
final class SocialConsentFragment$n extends PropertyReference1Impl {
    public static final SocialConsentFragment$n B = new SocialConsentFragment$n();

    SocialConsentFragment$n() {
        super(SocialRecRequestState.class, "authorized", "getAuthorized()Z", 0);
    }

    @Override
    public Object get(Object state) {
        // The boolean field is returned boxed, and the argument must be of the state class or the
        // cast throws.
        return ((SocialRecRequestState) state).getAuthorized();
    }
}
