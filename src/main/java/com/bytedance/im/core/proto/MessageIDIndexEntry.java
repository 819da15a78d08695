/*
 * Immutable Wire message holding a message id and a conversation index as optional 64-bit fields.
 * Its adapter is generated reflectively from the annotations, and edits go through newBuilder and
 * build. It has the same tags and types as MessageCheckInfoV2, so bytes of one decode as the
 * other.
 */
package com.bytedance.im.core.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import okio.ByteString;

/** One message in a completeness check: its server id and its index in the conversation. */
public final class MessageIDIndexEntry extends Message<MessageIDIndexEntry, MessageIDIndexEntry.Builder> {
    public static final ProtoAdapter<MessageIDIndexEntry> ADAPTER = ProtoAdapter.newMessageAdapter(MessageIDIndexEntry.class);

    private static final long serialVersionUID = 0L;

    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long msg_id;

    /**
     * Tag 2; left null when missing, so readers must check before unboxing.
     */
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long index_in_conv;

    public MessageIDIndexEntry(Long msg_id, Long index_in_conv) {
        this(msg_id, index_in_conv, ByteString.EMPTY);
    }

    public MessageIDIndexEntry(Long msg_id, Long index_in_conv, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.msg_id = msg_id;
        this.index_in_conv = index_in_conv;
    }

    /**
     * The Builder starts from this message's values and unknown fields, so build yields an equal
     * message unless a setter is called.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.msg_id = msg_id;
        builder.index_in_conv = index_in_conv;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<MessageIDIndexEntry, Builder> {
        public Long msg_id;
        public Long index_in_conv;

        public Builder msg_id(Long msg_id) {
            this.msg_id = msg_id;
            return this;
        }

        public Builder index_in_conv(Long index_in_conv) {
            this.index_in_conv = index_in_conv;
            return this;
        }

        /**
         * Passes the builder's current values, nulls included, and the accumulated unknown fields.
         */
        @Override
        public MessageIDIndexEntry build() {
            return new MessageIDIndexEntry(msg_id, index_in_conv, buildUnknownFields());
        }
    }
}
