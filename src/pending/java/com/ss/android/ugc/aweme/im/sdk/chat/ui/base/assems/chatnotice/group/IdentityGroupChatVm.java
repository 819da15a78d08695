package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.chatnotice.group;

import app.feed.callbacks.OneArgFunction;

import kotlin.jvm.internal.Lambda;

import app.subscribe.AssemFragmentState;

/**
 * State mapper that returns the fragment state unchanged. A single shared instance is used when
 * building GroupChatVM.
 */
public final class IdentityGroupChatVm extends Lambda implements OneArgFunction {
    public static final IdentityGroupChatVm INSTANCE = new IdentityGroupChatVm();

    @Override
    public Object invoke(Object o) {
        return invoke((AssemFragmentState) o);
    }

    public final AssemFragmentState invoke(AssemFragmentState $this$null) {
        return $this$null;
    }

    public IdentityGroupChatVm() {
        super(1);
    }
}
