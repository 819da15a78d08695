/*
 * Carries a per-user pull request's cursor, interval and new_user value as three optional fields
 * on tags 1 to 3 of an immutable Wire message. Builder gathers the values and build() freezes them
 * together with any unknown fields. newBuilder() returns all three values plus the unknown fields
 * for editing.
 */
package com.bytedance.im.core.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import okio.ByteString;

/** The body of a per-user message pull request: the cursor to pull from, the pull interval and the new-user flag. */
public final class MessagesPerUserRequestBody extends Message<MessagesPerUserRequestBody, MessagesPerUserRequestBody.Builder> {
    public static final ProtoAdapter<MessagesPerUserRequestBody> ADAPTER = ProtoAdapter.newMessageAdapter(MessagesPerUserRequestBody.class);

    private static final long serialVersionUID = 0L;

    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long cursor;

    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long interval;

    /**
     * An int32, not a bool, so any integer value travels as it is, and null leaves tag 3 out. A
     * value of 1 encodes as 0x18 0x01.
     */
    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer new_user;

    /**
     * The only constructor, so code that builds directly must pass the unknown fields, with
     * ByteString.EMPTY for none.
     */
    public MessagesPerUserRequestBody(Long cursor, Long interval, Integer new_user, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.cursor = cursor;
        this.interval = interval;
        this.new_user = new_user;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.cursor = cursor;
        builder.interval = interval;
        builder.new_user = new_user;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<MessagesPerUserRequestBody, Builder> {
        public Long cursor;
        public Long interval;
        public Integer new_user;

        public Builder cursor(Long cursor) {
            this.cursor = cursor;
            return this;
        }

        public Builder interval(Long interval) {
            this.interval = interval;
            return this;
        }

        public Builder new_user(Integer new_user) {
            this.new_user = new_user;
            return this;
        }

        @Override
        public MessagesPerUserRequestBody build() {
            return new MessagesPerUserRequestBody(cursor, interval, new_user, buildUnknownFields());
        }
    }
}
