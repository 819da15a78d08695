/*
 * One shared instance, B, lets callers read the loading flag of a SocialRecRequestState as a
 * Kotlin property.
 */
package com.ss.android.ugc.aweme.relation.consent;

import com.ss.android.ugc.aweme.relation.viewmodel.SocialRecRequestState;

import kotlin.jvm.internal.PropertyReference1Impl;

/** Selects loading from the consent request state. */
final class SocialConsentFragment$h extends PropertyReference1Impl {
    public static final SocialConsentFragment$h B = new SocialConsentFragment$h();

    SocialConsentFragment$h() {
        super(SocialRecRequestState.class, "loading", "getLoading()Z", 0);
    }

    @Override
    public Object get(Object state) {
        // The cast is unchecked, so a state of any other class throws ClassCastException.
        return ((SocialRecRequestState) state).getLoading();
    }
}
