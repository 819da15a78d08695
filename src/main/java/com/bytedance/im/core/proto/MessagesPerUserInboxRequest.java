/*
 * Describes one inbox's pull inside a combined request as an immutable message with three optional
 * fields on tags 1 to 3; MessagesPerUserComboRequestBody holds a list of these. It can be made
 * directly with the three-argument constructor or through Builder. newBuilder() copies all three
 * fields and the unknown fields back into a builder.
 */
package com.bytedance.im.core.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import okio.ByteString;

/** One inbox's pull in a combined per-user message pull request: the inbox, the cursor to pull from and why it is pulled. */
public final class MessagesPerUserInboxRequest extends Message<MessagesPerUserInboxRequest, MessagesPerUserInboxRequest.Builder> {
    public static final ProtoAdapter<MessagesPerUserInboxRequest> ADAPTER = ProtoAdapter.newMessageAdapter(MessagesPerUserInboxRequest.class);

    private static final long serialVersionUID = 0L;

    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer inbox_type;

    /**
     * An int64 varint: a cursor of 300 encodes as key 0x10, then 0xAC 0x02. A negative cursor
     * would take ten bytes.
     */
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long cursor;

    /**
     * The enum goes on the wire as its numeric value; null leaves the tag out.
     */
    @WireField(tag = 3, adapter = "com.bytedance.im.core.proto.PullScene#ADAPTER")
    public final PullScene scene;

    /**
     * Starts with no unknown fields, which suits a request made locally rather than one that was
     * decoded.
     */
    public MessagesPerUserInboxRequest(Integer inbox_type, Long cursor, PullScene scene) {
        this(inbox_type, cursor, scene, ByteString.EMPTY);
    }

    public MessagesPerUserInboxRequest(Integer inbox_type, Long cursor, PullScene scene, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.inbox_type = inbox_type;
        this.cursor = cursor;
        this.scene = scene;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.inbox_type = inbox_type;
        builder.cursor = cursor;
        builder.scene = scene;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<MessagesPerUserInboxRequest, Builder> {
        public Integer inbox_type;
        public Long cursor;
        public PullScene scene;

        public Builder inbox_type(Integer inbox_type) {
            this.inbox_type = inbox_type;
            return this;
        }

        public Builder cursor(Long cursor) {
            this.cursor = cursor;
            return this;
        }

        public Builder scene(PullScene scene) {
            this.scene = scene;
            return this;
        }

        @Override
        public MessagesPerUserInboxRequest build() {
            return new MessagesPerUserInboxRequest(inbox_type, cursor, scene, buildUnknownFields());
        }
    }
}
