/*
 * Keeps one process-wide list of chat room open listeners and fans each dispatched event out to
 * them in registration order. The list is static and copy-on-write, so dispatch walks a snapshot.
 * Listeners added or removed during a dispatch do not change the current pass.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.serviceimpl;

import com.ss.android.ugc.aweme.framework.services.annotation.ServiceImpl;
import com.ss.android.ugc.aweme.im.service.chatroom.IIMChatRoomOpenService;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import chatroomevent.ChatRoomOpenListener;
import chatroomevent.ChatRoomEvent;

import kotlin.jvm.internal.Intrinsics;

public final class IMChatRoomOpenServiceImpl implements IIMChatRoomOpenService {

    @ServiceImpl
    public static final class Service implements IIMChatRoomOpenService {

        private final IMChatRoomOpenServiceImpl openServiceImpl = IMChatRoomOpenServiceImpl.INSTANCE;

    }

    public static final IMChatRoomOpenServiceImpl INSTANCE = new IMChatRoomOpenServiceImpl();
    private static final CopyOnWriteArrayList<ChatRoomOpenListener> listeners = new CopyOnWriteArrayList<>();

    public final void dispatchEvent(ChatRoomEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        Iterator<ChatRoomOpenListener> it = listeners.iterator();
        while (it.hasNext()) {
            // A listener that throws stops delivery to the listeners after it, and the exception
            // reaches the caller of dispatchEvent.
            it.next().onEvent(event);
        }
    }

    public final void addListener(ChatRoomOpenListener listener) {
        // Adding the same listener twice leaves one entry, so it gets each event once.
        listeners.addIfAbsent(listener);
    }

    public final void removeListener(ChatRoomOpenListener listener) {
        // Removing a listener that is not registered changes nothing.
        listeners.remove(listener);
    }

    private IMChatRoomOpenServiceImpl() {}

}
