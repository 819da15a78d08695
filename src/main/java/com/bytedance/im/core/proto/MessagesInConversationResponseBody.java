/*
 * Holds one decoded page of a conversation's messages, read by ADAPTER from tags 1 to 4 into an
 * immutable message. The constructor freezes both repeated fields into unmodifiable copies.
 * Builder keeps mutable lists that build() copies, and newBuilder() reverses this with fresh
 * copies plus the unknown fields.
 */
package com.bytedance.im.core.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import java.util.List;
import okio.ByteString;

/** The body of a conversation message pull response: one page of the conversation's messages (plain and encoded), the cursor of the next page and whether there is one. */
public final class MessagesInConversationResponseBody extends Message<MessagesInConversationResponseBody, MessagesInConversationResponseBody.Builder> {
    public static final ProtoAdapter<MessagesInConversationResponseBody> ADAPTER = ProtoAdapter.newMessageAdapter(MessagesInConversationResponseBody.class);

    private static final long serialVersionUID = 0L;

    /**
     * A repeated message field: each element is written under its own tag-1 key. A response
     * without any decodes to an empty list, not null, because the builder starts with an empty
     * list.
     */
    @WireField(tag = 1, adapter = "com.bytedance.im.core.proto.MessageBody#ADAPTER", label = WireField.Label.REPEATED)
    public final List<MessageBody> messages;

    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean has_more;

    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long next_cursor;

    /**
     * Each ByteString is one length-delimited tag-4 entry with key 0x22, kept here as undecoded
     * bytes.
     */
    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#BYTES", label = WireField.Label.REPEATED)
    public final List<ByteString> messages_pb;

    public MessagesInConversationResponseBody(List<MessageBody> messages, Boolean has_more, Long next_cursor, List<ByteString> messages_pb, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Throws on a null list. The copy is unmodifiable, so later edits to the caller's list do
        // not reach this message.
        this.messages = Internal.immutableCopyOf("messages", messages);
        this.has_more = has_more;
        this.next_cursor = next_cursor;
        this.messages_pb = Internal.immutableCopyOf("messages_pb", messages_pb);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // Gives the builder its own mutable copy, so edits made through the builder leave this
        // response's list untouched.
        builder.messages = Internal.copyOf(messages);
        builder.has_more = has_more;
        builder.next_cursor = next_cursor;
        builder.messages_pb = Internal.copyOf(messages_pb);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<MessagesInConversationResponseBody, Builder> {
        /**
         * Both lists start empty, and the setters reject null, so build() only passes null to the
         * constructor if a public field is assigned null directly.
         */
        public List<MessageBody> messages = Internal.newMutableList();
        public Boolean has_more;
        public Long next_cursor;
        public List<ByteString> messages_pb = Internal.newMutableList();

        public Builder messages(List<MessageBody> messages) {
            // Rejects a null list or any null element. The caller's list is stored as it is, not
            // copied, until build() copies it.
            Internal.checkElementsNotNull(messages);
            this.messages = messages;
            return this;
        }

        public Builder has_more(Boolean has_more) {
            this.has_more = has_more;
            return this;
        }

        public Builder next_cursor(Long next_cursor) {
            this.next_cursor = next_cursor;
            return this;
        }

        public Builder messages_pb(List<ByteString> messages_pb) {
            Internal.checkElementsNotNull(messages_pb);
            this.messages_pb = messages_pb;
            return this;
        }

        @Override
        public MessagesInConversationResponseBody build() {
            return new MessagesInConversationResponseBody(messages, has_more, next_cursor, messages_pb, buildUnknownFields());
        }
    }
}
