/*
 * Holds one request for a page of a conversation's messages as an immutable Wire message whose six
 * optional fields map to protobuf tags 1 to 6. ADAPTER encodes and decodes it from the @WireField
 * annotations. Builder is the mutable side: set fields, then call build() to freeze them.
 * newBuilder() goes the other way, copying all six fields and the unknown fields, so a decoded
 * request can be changed and re-encoded without losing tags this class does not declare.
 */
package com.bytedance.im.core.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import okio.ByteString;

/** The body of a conversation message pull request: the conversation, the direction from the anchor index and how many messages. */
public final class MessagesInConversationRequestBody extends Message<MessagesInConversationRequestBody, MessagesInConversationRequestBody.Builder> {
    public static final ProtoAdapter<MessagesInConversationRequestBody> ADAPTER = ProtoAdapter.newMessageAdapter(MessagesInConversationRequestBody.class);

    private static final long serialVersionUID = 0L;

    /**
     * Each field is boxed, so null means absent and the adapter writes nothing for it. Tag 1 as a
     * string goes out with key byte 0x0A (1<<3 | 2), then the UTF-8 length, then the bytes.
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String conversation_id;

    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long conversation_short_id;

    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer conversation_type;

    @WireField(tag = 4, adapter = "com.bytedance.im.core.proto.MessageDirection#ADAPTER")
    public final MessageDirection direction;

    @WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long anchor_index;

    /**
     * An int32 on tag 6, so a limit of 20 encodes as the two bytes 0x30 0x14.
     */
    @WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer limit;

    public MessagesInConversationRequestBody(String conversation_id, Long conversation_short_id, Integer conversation_type, MessageDirection direction, Long anchor_index, Integer limit, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.conversation_id = conversation_id;
        this.conversation_short_id = conversation_short_id;
        this.conversation_type = conversation_type;
        this.direction = direction;
        this.anchor_index = anchor_index;
        this.limit = limit;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.conversation_id = conversation_id;
        builder.conversation_short_id = conversation_short_id;
        builder.conversation_type = conversation_type;
        builder.direction = direction;
        builder.anchor_index = anchor_index;
        builder.limit = limit;
        // Carries tags this class does not declare into the builder, so build() re-emits them
        // instead of dropping them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<MessagesInConversationRequestBody, Builder> {
        public String conversation_id;
        public Long conversation_short_id;
        public Integer conversation_type;
        public MessageDirection direction;
        public Long anchor_index;
        public Integer limit;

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

        public Builder direction(MessageDirection direction) {
            this.direction = direction;
            return this;
        }

        public Builder anchor_index(Long anchor_index) {
            this.anchor_index = anchor_index;
            return this;
        }

        public Builder limit(Integer limit) {
            this.limit = limit;
            return this;
        }

        @Override
        public MessagesInConversationRequestBody build() {
            // Passes the builder's current values as they are, so a field that was never set stays
            // null and is left out of the encoding.
            return new MessagesInConversationRequestBody(conversation_id, conversation_short_id, conversation_type, direction, anchor_index, limit, buildUnknownFields());
        }
    }
}
