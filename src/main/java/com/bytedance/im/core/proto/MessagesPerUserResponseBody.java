/*
 * Holds a decoded per-user pull response on tags 1 to 5: next cursor, messages both as MessageBody
 * objects and as raw encoded bytes, has_more and next_interval. The constructor freezes both
 * repeated lists into unmodifiable copies and keeps the three scalars as boxed values, where null
 * means the server sent nothing. Builder holds mutable lists that build() copies, and newBuilder()
 * gives back fresh copies plus the unknown fields.
 */
package com.bytedance.im.core.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import java.util.List;
import okio.ByteString;

/** The body of a per-user message pull response: the next cursor, the messages (plain and encoded), whether more wait, and the interval the server asks before the next pull. */
public final class MessagesPerUserResponseBody extends Message<MessagesPerUserResponseBody, MessagesPerUserResponseBody.Builder> {
    public static final ProtoAdapter<MessagesPerUserResponseBody> ADAPTER = ProtoAdapter.newMessageAdapter(MessagesPerUserResponseBody.class);

    private static final long serialVersionUID = 0L;

    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long next_cursor;

    @WireField(tag = 2, adapter = "com.bytedance.im.core.proto.MessageBody#ADAPTER", label = WireField.Label.REPEATED)
    public final List<MessageBody> messages;

    /**
     * The raw entries stay undecoded ByteStrings; nothing here parses them or checks them against
     * messages.
     */
    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#BYTES", label = WireField.Label.REPEATED)
    public final List<ByteString> messages_pb;

    /**
     * Boxed, so a missing tag 4 decodes to null rather than false. Unboxing it without a null
     * check throws a NullPointerException.
     */
    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean has_more;

    /**
     * An int64 varint: 5000 encodes as key 0x28, then 0x88 0x27.
     */
    @WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long next_interval;

    public MessagesPerUserResponseBody(Long next_cursor, List<MessageBody> messages, List<ByteString> messages_pb, Boolean has_more, Long next_interval, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.next_cursor = next_cursor;
        // A null list for either repeated field throws. Each list gets its own unmodifiable copy.
        this.messages = Internal.immutableCopyOf("messages", messages);
        this.messages_pb = Internal.immutableCopyOf("messages_pb", messages_pb);
        this.has_more = has_more;
        this.next_interval = next_interval;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.next_cursor = next_cursor;
        builder.messages = Internal.copyOf(messages);
        builder.messages_pb = Internal.copyOf(messages_pb);
        builder.has_more = has_more;
        builder.next_interval = next_interval;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<MessagesPerUserResponseBody, Builder> {
        public Long next_cursor;
        public List<MessageBody> messages = Internal.newMutableList();
        public List<ByteString> messages_pb = Internal.newMutableList();
        public Boolean has_more;
        public Long next_interval;

        public Builder next_cursor(Long next_cursor) {
            this.next_cursor = next_cursor;
            return this;
        }

        public Builder messages(List<MessageBody> messages) {
            // A null list or a null element throws. The caller's list is stored as it is and
            // copied only at build().
            Internal.checkElementsNotNull(messages);
            this.messages = messages;
            return this;
        }

        public Builder messages_pb(List<ByteString> messages_pb) {
            Internal.checkElementsNotNull(messages_pb);
            this.messages_pb = messages_pb;
            return this;
        }

        public Builder has_more(Boolean has_more) {
            this.has_more = has_more;
            return this;
        }

        public Builder next_interval(Long next_interval) {
            this.next_interval = next_interval;
            return this;
        }

        @Override
        public MessagesPerUserResponseBody build() {
            return new MessagesPerUserResponseBody(next_cursor, messages, messages_pb, has_more, next_interval, buildUnknownFields());
        }
    }
}
