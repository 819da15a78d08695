/*
 * Holds a batch read-index request as immutable fields, assembled through Builder, whose build()
 * passes the lists to the constructor for copying. The reflective ADAPTER finds each field by its
 * @WireField tag and binds it to the Builder field and setter of the same name, so a rename must
 * change all three together. newBuilder() works the other way, seeding a Builder from an existing
 * body so it can be changed and rebuilt.
 */
package com.bytedance.im.core.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import java.util.List;
import okio.ByteString;

/** The body of a batch read-index request: the conversations' ids and short ids, where it is asked from and whether min indexes are wanted too. */
public final class BatchGetConversationParticipantsReadIndexRequestBody extends Message<BatchGetConversationParticipantsReadIndexRequestBody, BatchGetConversationParticipantsReadIndexRequestBody.Builder> {
    public static final ProtoAdapter<BatchGetConversationParticipantsReadIndexRequestBody> ADAPTER = ProtoAdapter.newMessageAdapter(BatchGetConversationParticipantsReadIndexRequestBody.class);

    private static final long serialVersionUID = 0L;

    /**
     * Tags 1 to 4 are the numbers sent on the wire, so changing one breaks exchange with the other
     * side; tags this class lacks are kept in unknownFields.
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED)
    public final List<String> conversation_id;

    /**
     * Labelled REPEATED rather than PACKED, so each short id is written as its own tag-2 entry,
     * and an empty list writes nothing.
     */
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#INT64", label = WireField.Label.REPEATED)
    public final List<Long> conversation_short_id;

    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String request_from;

    /**
     * Boxed so that null can mean unset; a null field is left out of the encoding instead of being
     * sent as false.
     */
    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean min_index_required;

    public BatchGetConversationParticipantsReadIndexRequestBody(List<String> conversation_id, List<Long> conversation_short_id, String request_from, Boolean min_index_required, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // immutableCopyOf refuses a null list and returns one that cannot be modified, so later
        // edits to the builder's list do not reach this body.
        this.conversation_id = Internal.immutableCopyOf("conversation_id", conversation_id);
        this.conversation_short_id = Internal.immutableCopyOf("conversation_short_id", conversation_short_id);
        this.request_from = request_from;
        this.min_index_required = min_index_required;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // The builder gets its own mutable copy, so edits made through it leave this body
        // unchanged.
        builder.conversation_id = Internal.copyOf(conversation_id);
        builder.conversation_short_id = Internal.copyOf(conversation_short_id);
        builder.request_from = request_from;
        builder.min_index_required = min_index_required;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<BatchGetConversationParticipantsReadIndexRequestBody, Builder> {
        public List<String> conversation_id = Internal.newMutableList();
        public List<Long> conversation_short_id = Internal.newMutableList();
        public String request_from;
        public Boolean min_index_required;

        public Builder conversation_id(List<String> conversation_id) {
            // Null elements are refused here, but the caller's list itself is stored, so changes
            // the caller makes to it before build() still reach the request.
            Internal.checkElementsNotNull(conversation_id);
            this.conversation_id = conversation_id;
            return this;
        }

        public Builder conversation_short_id(List<Long> conversation_short_id) {
            Internal.checkElementsNotNull(conversation_short_id);
            this.conversation_short_id = conversation_short_id;
            return this;
        }

        public Builder request_from(String request_from) {
            this.request_from = request_from;
            return this;
        }

        public Builder min_index_required(Boolean min_index_required) {
            this.min_index_required = min_index_required;
            return this;
        }

        @Override
        public BatchGetConversationParticipantsReadIndexRequestBody build() {
            return new BatchGetConversationParticipantsReadIndexRequestBody(conversation_id, conversation_short_id, request_from, min_index_required, buildUnknownFields());
        }
    }
}
