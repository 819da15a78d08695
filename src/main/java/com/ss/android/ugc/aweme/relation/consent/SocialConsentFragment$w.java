package com.ss.android.ugc.aweme.relation.consent;

import com.ss.android.ugc.aweme.relation.viewmodel.SocialRecRequestState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** The initial state of the page's consent request view model: its default state as it is. */
final class SocialConsentFragment$w extends Lambda<SocialRecRequestState> implements Function1<SocialRecRequestState, SocialRecRequestState> {
    public static final SocialConsentFragment$w o = new SocialConsentFragment$w();

    SocialConsentFragment$w() {
        super(1);
    }

    @Override
    public SocialRecRequestState invoke(SocialRecRequestState state) {
        return state;
    }
}
