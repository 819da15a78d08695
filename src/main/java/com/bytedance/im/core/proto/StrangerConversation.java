/*
 * Holds one stranger conversation as an immutable Wire message, made of the conversation id, the
 * last message as a nested MessageBody and an unread count. The reflective ADAPTER codes it from
 * the @WireField tags. The nested message is coded by MessageBody's own ADAPTER. newBuilder and
 * Builder.build copy all three fields plus the unknown fields.
 */
package com.bytedance.im.core.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import okio.ByteString;

/** A conversation with a stranger as the server lists it: its id, its last message and how many messages are unread. */
public final class StrangerConversation extends Message<StrangerConversation, StrangerConversation.Builder> {
    /**
     * Reflective adapter. It reads the field annotations, and the Builder fields of matching
     * names, to decode and encode the message.
     */
    public static final ProtoAdapter<StrangerConversation> ADAPTER = ProtoAdapter.newMessageAdapter(StrangerConversation.class);

    private static final long serialVersionUID = 0L;

    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String conversation_id;

    /**
     * Coded as a nested length-delimited message through MessageBody's static ADAPTER, which is
     * looked up by that name.
     */
    @WireField(tag = 2, adapter = "com.bytedance.im.core.proto.MessageBody#ADAPTER")
    public final MessageBody last_message;

    /**
     * Unread count as a nullable int64. null means the tag was absent, which is different from an
     * explicit 0.
     */
    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long unread;

    /**
     * Convenience form for code that creates the message directly. It passes ByteString.EMPTY so
     * the message has no unknown fields.
     */
    public StrangerConversation(String conversation_id, MessageBody last_message, Long unread) {
        this(conversation_id, last_message, unread, ByteString.EMPTY);
    }

    public StrangerConversation(String conversation_id, MessageBody last_message, Long unread, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.conversation_id = conversation_id;
        this.last_message = last_message;
        this.unread = unread;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.conversation_id = conversation_id;
        builder.last_message = last_message;
        builder.unread = unread;
        // Copies the unknown tags so that a conversation rebuilt through the builder still encodes
        // them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<StrangerConversation, Builder> {
        public String conversation_id;
        public MessageBody last_message;
        public Long unread;

        public Builder conversation_id(String conversation_id) {
            this.conversation_id = conversation_id;
            return this;
        }

        public Builder last_message(MessageBody last_message) {
            this.last_message = last_message;
            return this;
        }

        public Builder unread(Long unread) {
            this.unread = unread;
            return this;
        }

        @Override
        public StrangerConversation build() {
            // Uses the four-argument constructor so that unknown fields gathered by the builder
            // are kept.
            return new StrangerConversation(conversation_id, last_message, unread, buildUnknownFields());
        }
    }
}
