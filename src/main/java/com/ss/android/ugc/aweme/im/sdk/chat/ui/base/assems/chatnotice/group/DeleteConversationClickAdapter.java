/*
 * Zero-argument callback bound to one GroupChatNoticeAssem. Invoking it runs that assem's
 * delete-conversation handling and returns Unit, so the banner can hold it as a plain function.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.chatnotice.group;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReference;

import kotlin.Unit;

final class DeleteConversationClickAdapter  extends FunctionReference implements Function0 {

    @Override
    public Object invoke() {
        this.callTarget();
        return Unit.INSTANCE;
    }

    public final void callTarget() {
        // Goes through the public static helper because the target method is private.
        GroupChatNoticeAssem.callOnDeleteConversationClick((GroupChatNoticeAssem)this.receiver);
    }

    DeleteConversationClickAdapter(Object receiver) {
        super(0, receiver, GroupChatNoticeAssem.class, "onDeleteConversationClick", "onDeleteConversationClick()V", 0);
    }
}
