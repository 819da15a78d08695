/*
 * Registers BulletinBoardChatNoticeAssem as the content assem in the chatNoticeContainer view.
 * Unlike the two UI slots, it is built through a content builder and sets no region.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.feature.bulletin.assem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;


import chatres.ChatViewIds;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import store.UiContentBuilder;

final class NoticeContentSlot extends Lambda implements Function1 {
    public static final NoticeContentSlot INSTANCE = new NoticeContentSlot();

    NoticeContentSlot() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((UiContentBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(UiContentBuilder $this$uiContentAssem) {
        Intrinsics.checkNotNullParameter($this$uiContentAssem, "$this$uiContentAssem");
        // BulletinBoardChatAssem registers this through uiContentAssem, after the title bar and
        // input box slots.
        $this$uiContentAssem.setAssemClass(Reflection.getOrCreateKotlinClass(BulletinBoardChatNoticeAssem.class));
        $this$uiContentAssem.slotId(ChatViewIds.chatNoticeContainer);
    }
}
