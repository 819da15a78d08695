package com.ss.android.ugc.aweme.im.service.chatroom;

/**
 * The service that relays chat rooms' lifecycle events (chatroomevent.ChatRoomEvent) to its
 * listeners. Its implementation dispatches; no caller reaches it through this interface yet.
 */
public interface IIMChatRoomOpenService {
}
