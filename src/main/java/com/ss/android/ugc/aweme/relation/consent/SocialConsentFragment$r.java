/*
 * Reads the recommend resource of a SocialRecRequestState through the shared Kotlin property
 * reference B.
 */
package com.ss.android.ugc.aweme.relation.consent;

import com.ss.android.ugc.aweme.relation.viewmodel.SocialRecRequestState;

import kotlin.jvm.internal.PropertyReference1Impl;

/** Selects recommend from the consent request state. */
final class SocialConsentFragment$r extends PropertyReference1Impl {
    public static final SocialConsentFragment$r B = new SocialConsentFragment$r();

    SocialConsentFragment$r() {
        super(SocialRecRequestState.class, "recommend", "getRecommend()Lresource/Resource;", 0);
    }

    @Override
    public Object get(Object state) {
        // This can return null, because the state's no-argument constructor leaves recommend null.
        return ((SocialRecRequestState) state).getRecommend();
    }
}
