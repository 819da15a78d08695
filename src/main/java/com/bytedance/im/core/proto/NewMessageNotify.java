/*
 * Wire message for a pushed new-message notification, encoded and decoded by the reflective
 * adapter built from the @WireField annotations below. Every field is optional and may be null.
 * newBuilder copies a decoded notify into a mutable Builder, and build() turns the Builder back
 * into an immutable message. Both carry the unknown fields along, so fields this class does not
 * declare survive a decode, edit and re-encode round trip.
 */
package com.bytedance.im.core.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import okio.ByteString;

/** A new-message notification pushed by the server: the new message, the inbox cursor after it and before it, and the badge count. */
public final class NewMessageNotify extends Message<NewMessageNotify, NewMessageNotify.Builder> {
    public static final ProtoAdapter<NewMessageNotify> ADAPTER = ProtoAdapter.newMessageAdapter(NewMessageNotify.class);

    private static final long serialVersionUID = 0L;

    /**
     * Tag 1 is a nested message read and written with MessageBody's own adapter; it is null when
     * the push carries no message.
     */
    @WireField(tag = 1, adapter = "com.bytedance.im.core.proto.MessageBody#ADAPTER")
    public final MessageBody message;

    /**
     * Tags 2 and 3 are 64-bit varint cursors. The reflective adapter pairs each annotated field
     * with the Builder field of the same name, so a rename must be made on both sides.
     */
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long next_cursor;

    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long previous_cursor;

    /**
     * Tag 4 is a 32-bit varint; it stays null when the server leaves the badge out.
     */
    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer badge_count;

    public NewMessageNotify(MessageBody message, Long next_cursor, Long previous_cursor, Integer badge_count, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.message = message;
        this.next_cursor = next_cursor;
        this.previous_cursor = previous_cursor;
        this.badge_count = badge_count;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.message = message;
        builder.next_cursor = next_cursor;
        builder.previous_cursor = previous_cursor;
        builder.badge_count = badge_count;
        // Keeps the unknown fields, so re-encoding the rebuilt message writes them back unchanged.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<NewMessageNotify, Builder> {
        public MessageBody message;
        public Long next_cursor;
        public Long previous_cursor;
        public Integer badge_count;

        public Builder message(MessageBody message) {
            this.message = message;
            return this;
        }

        public Builder next_cursor(Long next_cursor) {
            this.next_cursor = next_cursor;
            return this;
        }

        public Builder previous_cursor(Long previous_cursor) {
            this.previous_cursor = previous_cursor;
            return this;
        }

        public Builder badge_count(Integer badge_count) {
            this.badge_count = badge_count;
            return this;
        }

        @Override
        public NewMessageNotify build() {
            return new NewMessageNotify(message, next_cursor, previous_cursor, badge_count, buildUnknownFields());
        }
    }
}
