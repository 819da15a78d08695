package com.bytedance.snail.inbox.impl.ui.chatlist.cell;

import app.bulletin.TiktokMessageCellVO;
import app.chat.vo.right.ExtraRightViewContent;
import app.entrance.TiktokMessageEntranceItem;
import sessionaction.SessionRowActions;

/**
 * The inbox DM list's row of the TikTok-messages entrance (item TiktokMessageEntranceItem, row VO TiktokMessageCellVO), as the base row binds it;
 * its hook shows the box's unread badge (the right VO).
 */
public final class ChatListTiktokMessageCell extends ChatListBaseCell<TiktokMessageEntranceItem, TiktokMessageCellVO, SessionRowActions> {
    @Override
    public void bindExtra(TiktokMessageCellVO vo) {
        if (vo.getRightViewVO() != null && vo.getRightViewVO().getContent() instanceof ExtraRightViewContent) {
            bindRequestBadge(((ExtraRightViewContent) vo.getRightViewVO().getContent()).getConversationExtra());
        }
    }
}
