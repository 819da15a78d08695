package com.ss.android.ugc.aweme.im.sdk.chat.feature.bulletin.assem;

import df2.a0_2;

import app.feed.callbacks.l_2;

import resources.ResourceIds;

import rf2.j0_2;
import rf2.o_2;
import rf2.q_2;

import store.UiContentBuilder;

final class NoticeContentSlot extends q_2 implements l_2 {
    public static final NoticeContentSlot INSTANCE = new NoticeContentSlot();

    NoticeContentSlot() {
        super(1);
    }

    @Override
    public Object f(Object obj) {
        invoke((UiContentBuilder) obj);
        return a0_2.a;
    }

    /**
     * Content config rather than a slot config. It binds BulletinBoardChatNoticeAssem to the
     * notice view and sets no placement, unlike the message and input slots.
     */
    public final void invoke(UiContentBuilder $this$uiContentAssem) {
        o_2.i($this$uiContentAssem, "$this$uiContentAssem");
        $this$uiContentAssem.setAssemClass(j0_2.b(BulletinBoardChatNoticeAssem.class));
        $this$uiContentAssem.setViewId(ResourceIds.bulletin_board_notice_view);
    }
}
