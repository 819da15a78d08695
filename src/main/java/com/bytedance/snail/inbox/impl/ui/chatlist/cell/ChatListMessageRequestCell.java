/*
 * Row for the message-request entry in the chat list. It binds like the base cell, then records a
 * MESSAGE_REQUEST tracking event if none is recorded yet. It shows the plain avatar with a status
 * icon and lets the right-view content choose between a number badge and the leading icon. It
 * never highlights the row.
 */
package com.bytedance.snail.inbox.impl.ui.chatlist.cell;

import app.entrance.EntranceItem;

import com.bytedance.snail.common.base.widget.SuxAvatarView;
import com.bytedance.tux.icon.TuxIconView;

import app.inbox.MessageCategory;

import res.ids3.AttrIds;

import inboxtrack.CategoryTracker;

import kotlin.jvm.internal.Intrinsics;

import app.chat.vo.right.ExtraRightViewContent;
import app.chat.vo.right.RightViewContent;
import app.chat.vo.right.RightViewHidden;
import app.chat.vo.right.RightViewVO;

import sessionaction.RequestFetchLogger;

import session.SessionVO;

import app.bulletin.MessageRequestCellVO;

import app.ui.ViewVisibilityKt;

public final class ChatListMessageRequestCell extends ChatListBaseCell<EntranceItem, MessageRequestCellVO, RequestFetchLogger> {
    @Override
    public void onBindItem(EntranceItem chatListItem) {
        Intrinsics.checkNotNullParameter(chatListItem, "t");
        super.onBindItem(chatListItem);
        CategoryTracker categoryTracker = CategoryTracker.INSTANCE;
        MessageCategory messageCategory = MessageCategory.MESSAGE_REQUEST;
        // The isTracked check keeps the event from being recorded again on every bind. Mask 2
        // makes the null second argument take its declared default.
        if (!CategoryTracker.isTracked$default(categoryTracker, messageCategory, null, 2, null)) {
            CategoryTracker.track$default(categoryTracker, messageCategory, null, 2, null);
        }
    }

    @Override
    public void bindAvatar(MessageRequestCellVO messageRequestCellVO) {
        Intrinsics.checkNotNullParameter(messageRequestCellVO, "vo");
        SuxAvatarView avatarView = getAvatarView();
        if (avatarView != null) {
            // Mask 6 (bits 1 and 2) defaults the 0.0f and 0 arguments, so only the false first
            // argument is used as passed.
            SuxAvatarView.setBorder$default(avatarView, false, 0.0f, 0, 6, null);
            ViewVisibilityKt.show(avatarView);
        }
        TuxIconView statusIcon = getStatusIcon();
        if (statusIcon != null) {
            statusIcon.setIconRes(AttrIds.attrFirst);
            ViewVisibilityKt.show(statusIcon);
        }
    }

    @Override
    public void bindExtra(MessageRequestCellVO messageRequestCellVO) {
        Intrinsics.checkNotNullParameter(messageRequestCellVO, "vo");
        bindRequestState(messageRequestCellVO);
    }

    private final void bindRequestState(MessageRequestCellVO messageRequestCellVO) {
        RightViewContent rightViewContentA;
        RightViewVO rightViewVO = messageRequestCellVO.getRightViewVO();
        if (rightViewVO == null || (rightViewContentA = rightViewVO.getContent()) == null) {
            return;
        }
        // Extra content goes to the base badge binder, and hidden content shows the leading icon.
        // Any other content type, or a missing right view, leaves the badge and icon hidden, as
        // hideBadges set them.
        if (rightViewContentA instanceof ExtraRightViewContent) {
            bindRequestBadge(((ExtraRightViewContent) rightViewContentA).getConversationExtra());
        } else if (rightViewContentA instanceof RightViewHidden) {
            hideRequestIcon();
        }
    }

    private final void hideRequestIcon() {
        // Makes the leading icon visible again after hideBadges hid it earlier in the same bind.
        ViewVisibilityKt.show(getLeadingIcon());
    }

    @Override
    protected boolean shouldHighlight(SessionVO sessionVO) {
        Intrinsics.checkNotNullParameter(sessionVO, "sessionVO");
        // Always false, so this row always uses the regular title font and the read content font
        // and colour.
        return false;
    }
}
