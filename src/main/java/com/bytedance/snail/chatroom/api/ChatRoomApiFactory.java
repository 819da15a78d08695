/*
 * Looks up the ChatRoomApi implementation in ServiceLocator by its interface class. As the Lazy
 * initializer in ChatRoomApi.Provider, it runs once, and whatever locator.get returns, null
 * included, is cached.
 */
package com.bytedance.snail.chatroom.api;

import service.locator.ServiceLocator;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class ChatRoomApiFactory extends Lambda<ChatRoomApi> implements Function0<ChatRoomApi> {
    public static final ChatRoomApiFactory INSTANCE = new ChatRoomApiFactory();

    ChatRoomApiFactory() {
        super(0);
    }

    @Override
    public final ChatRoomApi invoke() {
        ServiceLocator locator = ServiceLocator.instance();
        Class serviceClass = ChatRoomApi.class;
        ChatRoomApi service = (ChatRoomApi) locator.get(serviceClass);

        return service;
    }
}
