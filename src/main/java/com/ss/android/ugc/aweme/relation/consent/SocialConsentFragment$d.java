/*
 * Holds one shared property reference, B, that names the showToast getter so it can be passed as a
 * one-argument Kotlin property.
 */
package com.ss.android.ugc.aweme.relation.consent;

import com.ss.android.ugc.aweme.relation.viewmodel.SocialRecRequestState;

import kotlin.jvm.internal.PropertyReference1Impl;

/** Selects showToast from the consent request state. */
final class SocialConsentFragment$d extends PropertyReference1Impl {
    public static final SocialConsentFragment$d B = new SocialConsentFragment$d();

    SocialConsentFragment$d() {
        // Gives the owner class, the property name and the JVM getter signature, where Z marks a
        // boolean return.
        super(SocialRecRequestState.class, "showToast", "getShowToast()Z", 0);
    }

    @Override
    public Object get(Object state) {
        return ((SocialRecRequestState) state).getShowToast();
    }
}
