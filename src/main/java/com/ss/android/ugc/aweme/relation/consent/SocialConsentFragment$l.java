/*
 * Gives the int flowType of a SocialRecRequestState as a Kotlin property reference through the one
 * shared instance B.
 */
package com.ss.android.ugc.aweme.relation.consent;

import com.ss.android.ugc.aweme.relation.viewmodel.SocialRecRequestState;

import kotlin.jvm.internal.PropertyReference1Impl;

/** Selects flowType from the consent request state. */
final class SocialConsentFragment$l extends PropertyReference1Impl {
    public static final SocialConsentFragment$l B = new SocialConsentFragment$l();

    SocialConsentFragment$l() {
        super(SocialRecRequestState.class, "flowType", "getFlowType()I", 0);
    }

    @Override
    public Object get(Object state) {
        return ((SocialRecRequestState) state).getFlowType();
    }
}
