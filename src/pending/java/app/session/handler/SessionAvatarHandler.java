package app.session.handler;

import rightview.AvatarInfo;
import rightview.ConversationAvatar;
import rightview.EmptyAvatar;
import rightview.MutedAvatar;
import rightview.NoSessionAvatar;
import rightview.RightViewVO;

import kotlin.jvm.internal.Intrinsics;

import app.bulletin.BulletinBoardCreatorSession;
import app.bulletin.BulletinBoardSubscriberSessionVO;
import app.bulletin.GroupChatSessionVOWrapper;
import app.bulletin.SingleChatSessionVOWrapper;

import session.BulletinSessionView;
import session.SessionVO;

/**
 * Builds the right-hand avatar or badge for each session kind. Each hook acts only on its own
 * wrapper type.
 */
public final class SessionAvatarHandler extends AbstractSessionHandler {

    @Override
    protected void applyDraftPreview(BulletinSessionView sessionVOWrapper) {
        Intrinsics.checkNotNullParameter(sessionVOWrapper, "sessionVOWrapper");

        if (!(sessionVOWrapper instanceof GroupChatSessionVOWrapper)) {
            return;
        }

        AvatarInfo avatarInfo = buildDraftAvatar((GroupChatSessionVOWrapper) sessionVOWrapper);
        sessionVOWrapper.setRightViewVO(new RightViewVO(avatarInfo));
    }

    @Override
    protected void applySendStatePreview(BulletinSessionView sessionVOWrapper) {
        Intrinsics.checkNotNullParameter(sessionVOWrapper, "sessionVOWrapper");

        if (!(sessionVOWrapper instanceof SingleChatSessionVOWrapper)) {
            return;
        }

        AvatarInfo avatarInfo = buildSendAvatar((SingleChatSessionVOWrapper) sessionVOWrapper);
        sessionVOWrapper.setRightViewVO(new RightViewVO(avatarInfo));
    }

    @Override
    protected void applyMutePreview(BulletinSessionView sessionVOWrapper) {
        Intrinsics.checkNotNullParameter(sessionVOWrapper, "sessionVOWrapper");

        if (!(sessionVOWrapper instanceof BulletinBoardSubscriberSessionVO)) {
            return;
        }

        // Same rule as buildSendAvatar: an unread view state gives a conversation avatar,
        // otherwise an empty one.
        AvatarInfo avatarInfo = null;
        if (sessionVOWrapper.getSessionUnreadViewState() != null) {
            avatarInfo = new ConversationAvatar(sessionVOWrapper.getSessionUnreadViewState());
        } else {
            avatarInfo = EmptyAvatar.INSTANCE;
        }
        sessionVOWrapper.setRightViewVO(new RightViewVO(avatarInfo));
    }

    @Override
    protected void applyDefaultPreview(BulletinSessionView sessionVOWrapper) {
        Intrinsics.checkNotNullParameter(sessionVOWrapper, "sessionVOWrapper");

        if (!(sessionVOWrapper instanceof BulletinBoardCreatorSession)) {
            return;
        }

        AvatarInfo avatarInfo = null;
        if (sessionVOWrapper.getSessionUnreadViewState() != null) {
            avatarInfo = new ConversationAvatar(sessionVOWrapper.getSessionUnreadViewState());
        } else {
            avatarInfo = EmptyAvatar.INSTANCE;
        }
        sessionVOWrapper.setRightViewVO(new RightViewVO(avatarInfo));
    }

    @Override
    protected void handleSessionVO(SessionVO sessionVO) {
        Intrinsics.checkNotNullParameter(sessionVO, "sessionVO");

        if (!isSpecialSession(sessionVO)) {
            return;
        }

        AvatarInfo rightView = buildSessionAvatar(sessionVO);
        sessionVO.setRightViewVO(new RightViewVO(rightView));
    }

    private AvatarInfo buildDraftAvatar(GroupChatSessionVOWrapper groupChat) {
        AvatarInfo avatarInfo = null;
        groupChat.getQuavoRiaConfig();
        // An unread mention wins even when there is no unread view state, so MutedAvatar may
        // receive null.
        if (groupChat.hasUnreadMention()) {
            avatarInfo = new MutedAvatar(groupChat.isMute(), groupChat.getSessionUnreadViewState());
        } else if (groupChat.getSessionUnreadViewState() != null) {
            avatarInfo = new ConversationAvatar(groupChat.getSessionUnreadViewState());
        } else {
            avatarInfo = EmptyAvatar.INSTANCE;
        }
        return avatarInfo;
    }

    private AvatarInfo buildSendAvatar(SingleChatSessionVOWrapper singleChat) {
        return singleChat.getSessionUnreadViewState() != null
                ? new ConversationAvatar(singleChat.getSessionUnreadViewState())
                : EmptyAvatar.INSTANCE;
    }

    /**
     * Special sessions fall back to NoSessionAvatar rather than EmptyAvatar when there is no
     * unread state.
     */
    private AvatarInfo buildSessionAvatar(SessionVO sessionVO) {
        return sessionVO.getSessionUnreadViewState() != null
                ? new ConversationAvatar(sessionVO.getSessionUnreadViewState())
                : NoSessionAvatar.INSTANCE;
    }

}
