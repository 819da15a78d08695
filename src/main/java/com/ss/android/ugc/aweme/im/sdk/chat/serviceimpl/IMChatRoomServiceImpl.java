/*
 * Implements the chat room service: it never asks for a chat room to be shown, and it looks up a
 * system notice for a given message.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.serviceimpl;

import android.app.Activity;

import com.bytedance.im.core.model.Message2;
import com.ss.android.ugc.aweme.framework.services.annotation.ServiceImpl;
import com.ss.android.ugc.aweme.im.message.content.SystemContent;
import com.ss.android.ugc.aweme.im.service.chatroom.IIMChatRoomService;

import notice.MessageNoticeHelper;

@ServiceImpl
public final class IMChatRoomServiceImpl implements IIMChatRoomService {
    @Override
    public boolean shouldShowChatRoom(Activity activity) {
        return false;
    }

    @Override
    public SystemContent getSystemContent(Message2 message) {
        // A null message yields null without calling the notice helper.
        if (message == null) {
            return null;
        }
        return MessageNoticeHelper.INSTANCE.findSystemNotice(message);
    }
}
