package com.ss.android.ugc.aweme.relation.consent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import res.Strings;
import ui.actiongroup.TextActionGroup;

/**
 * The actions of the skip dialog: go back to the consent page, or skip the step (the flow moves on
 * from consent type {@code consentType}).
 */
final class SocialConsentFragment$t extends Lambda<Unit> implements Function1<TextActionGroup, Unit> {
    private final int consentType;
    private final SocialConsentFragment fragment;

    SocialConsentFragment$t(int consentType, SocialConsentFragment fragment) {
        super(1);
        this.consentType = consentType;
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(TextActionGroup group) {
        group.addAccentItemRes(Strings.consent_skip_dialog_back, action -> Unit.INSTANCE);
        group.addPlainItemRes(Strings.consent_skip_dialog_skip, action -> {
            SocialConsentFragment.callFinish(fragment, consentType);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
