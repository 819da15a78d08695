package com.ss.android.ugc.aweme.im.service.chatroom;

import android.app.Activity;

import com.bytedance.im.core.model.Message2;
import com.ss.android.ugc.aweme.im.message.content.SystemContent;

/** The chat room as a service of the IM module (registered as IMChatRoomServiceImpl). */
public interface IIMChatRoomService {
    /** Whether the chat room should show over this activity. */
    boolean shouldShowChatRoom(Activity activity);

    /** The system notice a message carries (null: none). */
    SystemContent getSystemContent(Message2 message);
}
