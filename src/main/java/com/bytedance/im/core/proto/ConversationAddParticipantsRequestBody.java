/*
 * Holds an add-participants request as an immutable message built through its Builder and encoded
 * by the reflective ADAPTER, which binds each tagged field to the Builder field and setter of the
 * same name. newBuilder() copies a body back into a Builder, so a request can be changed and
 * rebuilt without touching the original.
 */
package com.bytedance.im.core.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import java.util.List;
import okio.ByteString;

/** The body of an add-participants request: the group (its id, short id and type) and the users to add. */
public final class ConversationAddParticipantsRequestBody extends Message<ConversationAddParticipantsRequestBody, ConversationAddParticipantsRequestBody.Builder> {
    public static final ProtoAdapter<ConversationAddParticipantsRequestBody> ADAPTER = ProtoAdapter.newMessageAdapter(ConversationAddParticipantsRequestBody.class);

    private static final long serialVersionUID = 0L;

    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String conversation_id;

    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long conversation_short_id;

    /**
     * Sent as a plain INT32 rather than through the ConversationType enum used elsewhere, so any
     * integer is accepted without a check.
     */
    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer conversation_type;

    /**
     * The users to add, one tag-4 entry per id since the field is not packed; an empty list sends
     * no entries at all.
     */
    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#INT64", label = WireField.Label.REPEATED)
    public final List<Long> participants;

    public ConversationAddParticipantsRequestBody(String conversation_id, Long conversation_short_id, Integer conversation_type, List<Long> participants, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.conversation_id = conversation_id;
        this.conversation_short_id = conversation_short_id;
        this.conversation_type = conversation_type;
        // Only the list needs copying, because the other fields are immutable objects; a null
        // participants list is refused here.
        this.participants = Internal.immutableCopyOf("participants", participants);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.conversation_id = conversation_id;
        builder.conversation_short_id = conversation_short_id;
        builder.conversation_type = conversation_type;
        // The builder gets its own mutable copy, so adding users there leaves this body unchanged.
        builder.participants = Internal.copyOf(participants);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<ConversationAddParticipantsRequestBody, Builder> {
        public String conversation_id;
        public Long conversation_short_id;
        public Integer conversation_type;
        public List<Long> participants = Internal.newMutableList();

        public Builder conversation_id(String conversation_id) {
            this.conversation_id = conversation_id;
            return this;
        }

        public Builder conversation_short_id(Long conversation_short_id) {
            this.conversation_short_id = conversation_short_id;
            return this;
        }

        public Builder conversation_type(Integer conversation_type) {
            this.conversation_type = conversation_type;
            return this;
        }

        public Builder participants(List<Long> participants) {
            // Null ids are refused now, but the caller's list itself is stored, so edits to it
            // before build() still appear in the request.
            Internal.checkElementsNotNull(participants);
            this.participants = participants;
            return this;
        }

        @Override
        public ConversationAddParticipantsRequestBody build() {
            // No field is required, so build() succeeds even if nothing was set; the constructor
            // makes the frozen copy of participants.
            return new ConversationAddParticipantsRequestBody(conversation_id, conversation_short_id, conversation_type, participants, buildUnknownFields());
        }
    }
}
