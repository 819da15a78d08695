/*
 * The shared reference B reads the finished flag of a SocialRecRequestState wherever a
 * one-argument Kotlin property is expected.
 */
package com.ss.android.ugc.aweme.relation.consent;

import com.ss.android.ugc.aweme.relation.viewmodel.SocialRecRequestState;

import kotlin.jvm.internal.PropertyReference1Impl;

/** Selects finished from the consent request state. */
final class SocialConsentFragment$p extends PropertyReference1Impl {
    public static final SocialConsentFragment$p B = new SocialConsentFragment$p();

    SocialConsentFragment$p() {
        // The getter signature getFinished()Z means no arguments and a boolean return.
        super(SocialRecRequestState.class, "finished", "getFinished()Z", 0);
    }

    @Override
    public Object get(Object state) {
        return ((SocialRecRequestState) state).getFinished();
    }
}
