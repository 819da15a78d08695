/*
 * A plain value holder, not a Wire message: it has no adapter and no unknown fields. It is only
 * assembled in code through its Builder and is not encoded itself. It pairs a conversation's id
 * and short id with a list of ParticipantReadIndex entries.
 */
package com.bytedance.im.core.proto;

import java.util.List;

/** A conversation's read indexes: how far each participant has read it. */
public final class ConversationParticipantReadIndex {
    public final String conversation_id;

    public final Long conversation_short_id;

    /**
     * Holds the caller's list as is, without copying, so later changes to that list show through
     * this object.
     */
    public final List<ParticipantReadIndex> participantReadIndex;

    public ConversationParticipantReadIndex(String conversation_id, Long conversation_short_id, List<ParticipantReadIndex> participantReadIndex) {
        this.conversation_id = conversation_id;
        this.conversation_short_id = conversation_short_id;
        this.participantReadIndex = participantReadIndex;
    }

    /**
     * Fields are private and start null. build() passes along whatever was set, so any field that
     * was never set stays null.
     */
    public static final class Builder {
        private String conversation_id;
        private Long conversation_short_id;
        private List<ParticipantReadIndex> participantReadIndex;

        public Builder conversation_id(String conversation_id) {
            this.conversation_id = conversation_id;
            return this;
        }

        public Builder conversation_short_id(Long conversation_short_id) {
            this.conversation_short_id = conversation_short_id;
            return this;
        }

        public Builder participantReadIndex(List<ParticipantReadIndex> participantReadIndex) {
            this.participantReadIndex = participantReadIndex;
            return this;
        }

        public ConversationParticipantReadIndex build() {
            return new ConversationParticipantReadIndex(conversation_id, conversation_short_id, participantReadIndex);
        }
    }
}
