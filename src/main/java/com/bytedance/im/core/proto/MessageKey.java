/*
 * Wire message naming a single message by three optional fields: a string conversation id at tag 1
 * and two 64-bit ids at tags 2 and 3. The adapter comes from the WireField annotations. The
 * message is immutable, and newBuilder plus build is how a changed copy is made.
 */
package com.bytedance.im.core.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import okio.ByteString;

/** Identifies one message for a query: its conversation's id and short id and its server message id. */
public final class MessageKey extends Message<MessageKey, MessageKey.Builder> {
    public static final ProtoAdapter<MessageKey> ADAPTER = ProtoAdapter.newMessageAdapter(MessageKey.class);

    private static final long serialVersionUID = 0L;

    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String conversation_id;

    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long conversation_short_id;

    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long server_message_id;

    /**
     * Builds a key with an empty unknown-field set; any argument may be null, and a null field is
     * left out when encoded.
     */
    public MessageKey(String conversation_id, Long conversation_short_id, Long server_message_id) {
        this(conversation_id, conversation_short_id, server_message_id, ByteString.EMPTY);
    }

    public MessageKey(String conversation_id, Long conversation_short_id, Long server_message_id, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.conversation_id = conversation_id;
        this.conversation_short_id = conversation_short_id;
        this.server_message_id = server_message_id;
    }

    /**
     * Hands all three fields and the retained unknown fields to a new Builder, so modifying the
     * builder never alters this key.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.conversation_id = conversation_id;
        builder.conversation_short_id = conversation_short_id;
        builder.server_message_id = server_message_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<MessageKey, Builder> {
        public String conversation_id;
        public Long conversation_short_id;
        public Long server_message_id;

        /**
         * Setters return the builder so calls chain, as in new
         * Builder().conversation_id(id).server_message_id(5L).build().
         */
        public Builder conversation_id(String conversation_id) {
            this.conversation_id = conversation_id;
            return this;
        }

        public Builder conversation_short_id(Long conversation_short_id) {
            this.conversation_short_id = conversation_short_id;
            return this;
        }

        public Builder server_message_id(Long server_message_id) {
            this.server_message_id = server_message_id;
            return this;
        }

        /**
         * No field is required here: a Builder with nothing set builds a key whose fields are all
         * null.
         */
        @Override
        public MessageKey build() {
            return new MessageKey(conversation_id, conversation_short_id, server_message_id, buildUnknownFields());
        }
    }
}
