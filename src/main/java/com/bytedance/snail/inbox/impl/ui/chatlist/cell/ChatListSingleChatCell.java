package com.bytedance.snail.inbox.impl.ui.chatlist.cell;

import app.avatar2.UrlModelMapper;
import app.chat.vo.left.LeftViewVO;
import app.chat.vo.right.ExtraRightViewContent;
import app.chat.vo.right.RightViewVO;
import app.entrance.SingleChatEntranceItem;
import app.ui.ViewVisibilityKt;
import com.bytedance.snail.common.base.widget.SuxAvatarView;
import com.ss.android.ugc.aweme.base.model.UrlModel;
import session.SessionVO;
import sessionaction.SessionRowActions;

/**
 * The inbox DM list's row of a chat (item SingleChatEntranceItem, row VO SingleChatSessionVOWrapper, or GroupChatSessionVOWrapper
 * for a group), as the base row binds it; its hooks show the avatar (the left VO) and, for unread messages, the number badge
 * (the right VO).
 */
public final class ChatListSingleChatCell extends ChatListBaseCell<SingleChatEntranceItem, SessionVO, SessionRowActions> {
    @Override
    public void bindAvatar(SessionVO vo) {
        SuxAvatarView avatarView = getAvatarView();
        LeftViewVO left = vo.getLeftViewVO();
        if (avatarView != null && left != null && left.getAvatar() instanceof UrlModel) {
            avatarView.loadAvatar(UrlModelMapper.toUrlList((UrlModel) left.getAvatar()), null, null, false, null);
        }
        ViewVisibilityKt.show(avatarView);
    }

    @Override
    public void bindExtra(SessionVO vo) {
        RightViewVO right = vo.getRightViewVO();
        if (right != null && right.getContent() instanceof ExtraRightViewContent) {
            bindRequestBadge(((ExtraRightViewContent) right.getContent()).getConversationExtra());
        }
    }
}
