/*
 * Placeholder row of type 99 for an empty session list, with an EmptySessionDelegate as its
 * delegate and a fixed key whenever no session id is set.
 */
package app.im.session2;

import app.im.delegate.ConversationDelegate;

public final class EmptySessionListItem extends BaseConversationItem {
    public EmptySessionListItem(String sessionId) {
    }

    @Override
    public String getSessionKey() {
        // Falls back to a constant key while sessionId is null, so the key is never null.
        return sessionId != null ? sessionId : "empty_session_id_for_session_list";
    }

    @Override
    public ConversationDelegate createDelegate() {
        return new EmptySessionDelegate();
    }

    @Override
    public int getType() {
        return 99;
    }
}
