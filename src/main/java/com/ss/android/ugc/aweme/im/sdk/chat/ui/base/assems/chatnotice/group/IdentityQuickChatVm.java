/*
 * Identity mapping over fragment state: invoke returns its argument unchanged after casting it to
 * AssemFragmentState. GroupChatNoticeAssem passes this shared instance when it requests
 * QuickChatViewModel.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.chatnotice.group;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.subscribe.AssemFragmentState;

public final class IdentityQuickChatVm extends Lambda implements Function1 {
    public static final IdentityQuickChatVm INSTANCE = new IdentityQuickChatVm();

    @Override
    public Object invoke(Object o) {
        // An argument that is not an AssemFragmentState throws ClassCastException here.
        return invoke((AssemFragmentState) o);
    }

    public final AssemFragmentState invoke(AssemFragmentState $this$null) {
        return $this$null;
    }

    public IdentityQuickChatVm() {
        super(1);
    }
}
