/*
 * Zero-argument callback bound to a GroupChatNoticeAssem. When the banner invokes it, the assem's
 * static helper makes the message list visible again, and the callback returns Unit.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.chatnotice.group;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReference;

import kotlin.Unit;

final class HidePermanentBanAdapter extends FunctionReference implements Function0 {

    @Override
    public Object invoke() {
        this.callTarget();
        return Unit.INSTANCE;
    }

    public final void callTarget() {
        GroupChatNoticeAssem.callHidePermanentBanUi((GroupChatNoticeAssem)this.receiver);
    }

    HidePermanentBanAdapter(Object receiver) {
        super(0, receiver, GroupChatNoticeAssem.class, "hidePermanentBanUi", "hidePermanentBanUi()V", 0);
    }
}
