/*
 * Value holder for the conversation extra shown on a row's right side; equality and hash follow
 * the wrapped extra, and null is allowed.
 */
package app.chat.vo.right;

import java.util.Objects;

import app.im.session2.ConversationExtra;

/** The right part of a row showing the conversation's extra (its unread badge). */
public final class ExtraRightViewContent implements RightViewContent {
    private final ConversationExtra conversationExtra;

    public ExtraRightViewContent(ConversationExtra conversationExtra) {
        this.conversationExtra = conversationExtra;
    }

    public ConversationExtra getConversationExtra() {
        return conversationExtra;
    }

    @Override
    public boolean equals(Object other) {
        // Two contents with null extras are equal, and hashCode gives 0 for a null extra through
        // Objects.hashCode, so the two agree.
        return this == other || (other instanceof ExtraRightViewContent
                && Objects.equals(conversationExtra, ((ExtraRightViewContent) other).conversationExtra));
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(conversationExtra);
    }
}
