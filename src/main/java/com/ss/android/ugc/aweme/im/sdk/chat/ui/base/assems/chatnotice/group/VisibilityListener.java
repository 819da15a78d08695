/*
 * Session listener that turns session events into banner visibility in one GroupChatNoticeAssem's
 * common notice view model. An open event shows the banners, an error hides them, and a close
 * keeps the interface's default behaviour.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.chatnotice.group;

import app.ui.collapse.SessionController;

public final class VisibilityListener implements SessionController.SessionListener {
    final GroupChatNoticeAssem assem;

    @Override
    public void onClose() {
        SessionController.SessionListener.DefaultImpls.onClose(this);
    }

    @Override
    public void onOpen() {
        GroupChatNoticeAssem.peekCommonNoticeVm(assem).setBannersVisible(true);
    }

    @Override
    public void onError() {
        GroupChatNoticeAssem.peekCommonNoticeVm(assem).setBannersVisible(false);
    }

    VisibilityListener(GroupChatNoticeAssem assem) {
        this.assem = assem;
    }
}
