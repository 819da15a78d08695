package app.chat.vo.right;

import java.util.Objects;

import app.im.session2.ConversationExtra;

/** The right part of a group row with an unread mention: the mention badge, with the row's mute state and its extra (may be null). */
public final class MutedAvatar implements RightViewContent {
    private final boolean mute;
    private final ConversationExtra conversationExtra;

    public MutedAvatar(boolean mute, ConversationExtra conversationExtra) {
        this.mute = mute;
        this.conversationExtra = conversationExtra;
    }

    public boolean isMute() {
        return mute;
    }

    public ConversationExtra getConversationExtra() {
        return conversationExtra;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof MutedAvatar && mute == ((MutedAvatar) other).mute
                && Objects.equals(conversationExtra, ((MutedAvatar) other).conversationExtra));
    }

    @Override
    public int hashCode() {
        return 31 * Boolean.hashCode(mute) + Objects.hashCode(conversationExtra);
    }
}
