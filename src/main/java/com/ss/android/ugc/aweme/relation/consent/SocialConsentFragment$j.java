/*
 * Exposes the int syncSource of a SocialRecRequestState as a Kotlin property reference through the
 * single shared instance B.
 */
package com.ss.android.ugc.aweme.relation.consent;

import com.ss.android.ugc.aweme.relation.viewmodel.SocialRecRequestState;

import kotlin.jvm.internal.PropertyReference1Impl;

/** Selects syncSource from the consent request state. */
final class SocialConsentFragment$j extends PropertyReference1Impl {
    public static final SocialConsentFragment$j B = new SocialConsentFragment$j();

    SocialConsentFragment$j() {
        super(SocialRecRequestState.class, "syncSource", "getSyncSource()I", 0);
    }

    @Override
    public Object get(Object state) {
        // The int from the getter is boxed to an Integer to fit the Object return.
        return ((SocialRecRequestState) state).getSyncSource();
    }
}
