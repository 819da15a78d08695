/*
 * Chooses what the right side of a session row shows. Each wrapper hook acts on one wrapper type
 * and returns at once for any other: group chats, single chats, subscriber sessions and creator
 * sessions. Special sessions are handled through handleSessionVO. Most branches show
 * ExtraRightViewContent when an unread view state exists and RightViewHidden when it does not.
 * Special sessions fall back to NoSessionAvatar instead, and group chats with an unread mention
 * get MutedAvatar ahead of either choice.
 */
package app.session.handler;

import app.chat.vo.right.ExtraRightViewContent;
import app.chat.vo.right.MutedAvatar;
import app.chat.vo.right.NoSessionAvatar;
import app.chat.vo.right.RightViewContent;
import app.chat.vo.right.RightViewHidden;
import app.chat.vo.right.RightViewVO;

import kotlin.jvm.internal.Intrinsics;

import app.bulletin.BulletinBoardCreatorSession;
import app.bulletin.BulletinBoardSubscriberSessionVO;
import app.bulletin.GroupChatSessionVOWrapper;
import app.bulletin.SingleChatSessionVOWrapper;

import session.BulletinSessionView;
import session.SessionVO;

public final class SessionAvatarHandler extends AbstractSessionHandler {

    @Override
    protected void applyDraftPreview(BulletinSessionView sessionVOWrapper) {
        Intrinsics.checkNotNullParameter(sessionVOWrapper, "sessionVOWrapper");

        // updateWrapper calls every hook on each wrapper, so for any type other than a group chat
        // this hook must leave the right view untouched.
        if (!(sessionVOWrapper instanceof GroupChatSessionVOWrapper)) {
            return;
        }

        RightViewContent avatarInfo = buildDraftAvatar((GroupChatSessionVOWrapper) sessionVOWrapper);
        sessionVOWrapper.setRightViewVO(new RightViewVO(avatarInfo));
    }

    @Override
    protected void applySendStatePreview(BulletinSessionView sessionVOWrapper) {
        Intrinsics.checkNotNullParameter(sessionVOWrapper, "sessionVOWrapper");

        if (!(sessionVOWrapper instanceof SingleChatSessionVOWrapper)) {
            return;
        }

        RightViewContent avatarInfo = buildSendAvatar((SingleChatSessionVOWrapper) sessionVOWrapper);
        sessionVOWrapper.setRightViewVO(new RightViewVO(avatarInfo));
    }

    @Override
    protected void applyMutePreview(BulletinSessionView sessionVOWrapper) {
        Intrinsics.checkNotNullParameter(sessionVOWrapper, "sessionVOWrapper");

        // Only subscriber sessions are handled here; it uses the same unread-or-hidden choice as
        // single chats.
        if (!(sessionVOWrapper instanceof BulletinBoardSubscriberSessionVO)) {
            return;
        }

        RightViewContent avatarInfo = null;
        if (sessionVOWrapper.getSessionUnreadViewState() != null) {
            avatarInfo = new ExtraRightViewContent(sessionVOWrapper.getSessionUnreadViewState());
        } else {
            avatarInfo = new RightViewHidden();
        }
        sessionVOWrapper.setRightViewVO(new RightViewVO(avatarInfo));
    }

    @Override
    protected void applyDefaultPreview(BulletinSessionView sessionVOWrapper) {
        Intrinsics.checkNotNullParameter(sessionVOWrapper, "sessionVOWrapper");

        // Same choice as the subscriber path, but applied to creator sessions in the default hook,
        // which runs last.
        if (!(sessionVOWrapper instanceof BulletinBoardCreatorSession)) {
            return;
        }

        RightViewContent avatarInfo = null;
        if (sessionVOWrapper.getSessionUnreadViewState() != null) {
            avatarInfo = new ExtraRightViewContent(sessionVOWrapper.getSessionUnreadViewState());
        } else {
            avatarInfo = new RightViewHidden();
        }
        sessionVOWrapper.setRightViewVO(new RightViewVO(avatarInfo));
    }

    @Override
    protected void handleSessionVO(SessionVO sessionVO) {
        Intrinsics.checkNotNullParameter(sessionVO, "sessionVO");

        // Ordinary sessions keep whatever right view they already have.
        if (!isSpecialSession(sessionVO)) {
            return;
        }

        RightViewContent rightView = buildSessionAvatar(sessionVO);
        sessionVO.setRightViewVO(new RightViewVO(rightView));
    }

    private RightViewContent buildDraftAvatar(GroupChatSessionVOWrapper groupChat) {
        RightViewContent avatarInfo = null;
        groupChat.getExtraInfo();
        // A mention comes before the unread state. MutedAvatar receives the mute flag together
        // with the unread state, which may be null.
        if (groupChat.hasUnreadMention()) {
            avatarInfo = new MutedAvatar(groupChat.isMute(), groupChat.getSessionUnreadViewState());
        } else if (groupChat.getSessionUnreadViewState() != null) {
            avatarInfo = new ExtraRightViewContent(groupChat.getSessionUnreadViewState());
        } else {
            avatarInfo = new RightViewHidden();
        }
        return avatarInfo;
    }

    private RightViewContent buildSendAvatar(SingleChatSessionVOWrapper singleChat) {
        return singleChat.getSessionUnreadViewState() != null
                ? new ExtraRightViewContent(singleChat.getSessionUnreadViewState())
                : new RightViewHidden();
    }

    /**
     * Special sessions fall back to NoSessionAvatar rather than RightViewHidden when there is no
     * unread state.
     */
    private RightViewContent buildSessionAvatar(SessionVO sessionVO) {
        return sessionVO.getSessionUnreadViewState() != null
                ? new ExtraRightViewContent(sessionVO.getSessionUnreadViewState())
                : NoSessionAvatar.INSTANCE;
    }

}
