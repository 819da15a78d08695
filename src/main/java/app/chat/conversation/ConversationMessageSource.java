/*
 * Exposes the message list of one conversation, held by the shared session manager, through the
 * message-model interface. Each getMessages call looks the session up again, so the result is
 * whatever the manager holds at that moment. Observer calls register or unregister this object
 * itself as a session listener with the manager. reset, refresh and release do nothing.
 */
package app.chat.conversation;

import com.bytedance.im.core.model.Message2;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.session3.FakeMessageModel;

import observer.MessageObserver;

import session.ChatSessionManager;
import session.SessionListener;
import session.ConversationSession;

public final class ConversationMessageSource implements FakeMessageModel, SessionListener {

    private final String conversationId;

    private static final Marker INSTANCE = new Marker(null);

    public ConversationMessageSource(String conversationId) {
        Intrinsics.checkNotNullParameter(conversationId, "conversationId");
        this.conversationId = conversationId;
    }

    @Override
    public List<Message2> getMessages() {
        // The session type is fixed to "b2c_chat". A missing session, or a session with a null
        // list, yields an empty list rather than null.
        ConversationSession session = ChatSessionManager.INSTANCE.getSession(conversationId, "b2c_chat");
        if (session == null) return CollectionsKt.emptyList();
        List<Message2> messages = session.getMessages();
        return messages == null ? CollectionsKt.emptyList() : messages;
    }

    @Override public void reset() {}
    @Override public void refresh() {}
    @Override public void release() {}
    @Override public void addObserver(MessageObserver observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        // Registers this source itself with the manager. The observer argument is only checked for
        // null.
        ChatSessionManager.INSTANCE.register(this);
    }

    @Override public void removeObserver() {
        ChatSessionManager.INSTANCE.unregister(this);
    }

    /** Empty companion holder. */
    private static final class Marker {
        private Marker() {}

        public Marker(DefaultConstructorMarker marker) {
            this();
        }
    }
}
