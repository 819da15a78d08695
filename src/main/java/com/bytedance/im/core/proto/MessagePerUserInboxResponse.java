/*
 * Wire message for one inbox in a per-user pull. It has five scalar fields and two repeated ones:
 * messages is decoded as MessageBody, while messages_pb is kept as raw byte strings. The
 * constructor freezes both lists into unmodifiable copies. newBuilder copies them back into
 * mutable lists, and the Builder's list setters reject null elements before storing.
 */
package com.bytedance.im.core.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import java.util.List;
import okio.ByteString;

/** One inbox's part of a per-user message pull: its status, the next cursor, the messages (plain and encoded), the inbox, whether more wait, and the interval the server asks before its next pull. */
public final class MessagePerUserInboxResponse extends Message<MessagePerUserInboxResponse, MessagePerUserInboxResponse.Builder> {
    public static final ProtoAdapter<MessagePerUserInboxResponse> ADAPTER = ProtoAdapter.newMessageAdapter(MessagePerUserInboxResponse.class);

    private static final long serialVersionUID = 0L;

    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer status_code;

    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long next_cursor;

    /**
     * Repeated tag 3, decoded element by element through MessageBody's adapter; it is an empty
     * list, not null, when none arrived, because the Builder starts with empty lists.
     */
    @WireField(tag = 3, adapter = "com.bytedance.im.core.proto.MessageBody#ADAPTER", label = WireField.Label.REPEATED)
    public final List<MessageBody> messages;

    /**
     * Repeated tag 4 of raw bytes; Wire does not parse them, so each entry stays encoded until a
     * caller decodes it.
     */
    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#BYTES", label = WireField.Label.REPEATED)
    public final List<ByteString> messages_pb;

    @WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer inbox_type;

    @WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean has_more;

    @WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long next_interval;

    /**
     * Unlike the smaller messages in this package, there is no constructor without unknownFields;
     * pass ByteString.EMPTY when none are kept.
     */
    public MessagePerUserInboxResponse(Integer status_code, Long next_cursor, List<MessageBody> messages, List<ByteString> messages_pb, Integer inbox_type, Boolean has_more, Long next_interval, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.status_code = status_code;
        this.next_cursor = next_cursor;
        // Both lists are copied into unmodifiable lists so the message cannot change after
        // construction, even if the caller keeps mutating the lists it passed in.
        this.messages = Internal.immutableCopyOf("messages", messages);
        this.messages_pb = Internal.immutableCopyOf("messages_pb", messages_pb);
        this.inbox_type = inbox_type;
        this.has_more = has_more;
        this.next_interval = next_interval;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.status_code = status_code;
        builder.next_cursor = next_cursor;
        // Mutable copies, so adding to the builder's lists leaves this message's lists untouched.
        builder.messages = Internal.copyOf(messages);
        builder.messages_pb = Internal.copyOf(messages_pb);
        builder.inbox_type = inbox_type;
        builder.has_more = has_more;
        builder.next_interval = next_interval;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<MessagePerUserInboxResponse, Builder> {
        public Integer status_code;
        public Long next_cursor;
        /**
         * Start as empty mutable lists, so a builder that never sets them builds a message with
         * empty lists instead of passing null to the constructor.
         */
        public List<MessageBody> messages = Internal.newMutableList();
        public List<ByteString> messages_pb = Internal.newMutableList();
        public Integer inbox_type;
        public Boolean has_more;
        public Long next_interval;

        public Builder status_code(Integer status_code) {
            this.status_code = status_code;
            return this;
        }

        public Builder next_cursor(Long next_cursor) {
            this.next_cursor = next_cursor;
            return this;
        }

        /**
         * Checks for null elements before storing. The list itself is stored without copying, so
         * later changes by the caller show up in the builder until build copies it.
         */
        public Builder messages(List<MessageBody> messages) {
            Internal.checkElementsNotNull(messages);
            this.messages = messages;
            return this;
        }

        public Builder messages_pb(List<ByteString> messages_pb) {
            Internal.checkElementsNotNull(messages_pb);
            this.messages_pb = messages_pb;
            return this;
        }

        public Builder inbox_type(Integer inbox_type) {
            this.inbox_type = inbox_type;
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
        public MessagePerUserInboxResponse build() {
            return new MessagePerUserInboxResponse(status_code, next_cursor, messages, messages_pb, inbox_type, has_more, next_interval, buildUnknownFields());
        }
    }
}
