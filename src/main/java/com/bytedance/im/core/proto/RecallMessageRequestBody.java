/*
 * Wire message that asks the server to recall one message. It names the conversation by string id,
 * short id and type, the message by its server id, and the inbox type. Callers fill the Builder
 * and call build(). The reflective adapter then encodes each non-null field under tags 1 to 5 and
 * keeps unknown fields on decode.
 */
package com.bytedance.im.core.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import okio.ByteString;

/** The body of a recall-message request: the conversation, its inbox and the server id of the message to recall. */
public final class RecallMessageRequestBody extends Message<RecallMessageRequestBody, RecallMessageRequestBody.Builder> {
    public static final ProtoAdapter<RecallMessageRequestBody> ADAPTER = ProtoAdapter.newMessageAdapter(RecallMessageRequestBody.class);

    private static final long serialVersionUID = 0L;

    /**
     * Tag 1 is a string. The other identifiers are varints: INT64 for tags 2 and 4, INT32 for tags
     * 3 and 5.
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String conversation_id;

    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long conversation_short_id;

    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer conversation_type;

    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long server_message_id;

    @WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer inbox_type;

    /**
     * Nothing is checked here. A request missing server_message_id, for example, builds without
     * error and is sent without tag 4.
     */
    public RecallMessageRequestBody(String conversation_id, Long conversation_short_id, Integer conversation_type, Long server_message_id, Integer inbox_type, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.conversation_id = conversation_id;
        this.conversation_short_id = conversation_short_id;
        this.conversation_type = conversation_type;
        this.server_message_id = server_message_id;
        this.inbox_type = inbox_type;
    }

    @Override
    public Builder newBuilder() {
        // Copies every field and the unknown fields, so changing one value such as inbox_type and
        // rebuilding keeps the rest of the request intact.
        Builder builder = new Builder();
        builder.conversation_id = conversation_id;
        builder.conversation_short_id = conversation_short_id;
        builder.conversation_type = conversation_type;
        builder.server_message_id = server_message_id;
        builder.inbox_type = inbox_type;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<RecallMessageRequestBody, Builder> {
        /**
         * These fields must keep the same names as the message fields, because the reflective
         * adapter pairs them by name.
         */
        public String conversation_id;
        public Long conversation_short_id;
        public Integer conversation_type;
        public Long server_message_id;
        public Integer inbox_type;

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

        public Builder server_message_id(Long server_message_id) {
            this.server_message_id = server_message_id;
            return this;
        }

        public Builder inbox_type(Integer inbox_type) {
            this.inbox_type = inbox_type;
            return this;
        }

        @Override
        public RecallMessageRequestBody build() {
            // Unknown fields added through the Builder are folded into the message here.
            return new RecallMessageRequestBody(conversation_id, conversation_short_id, conversation_type, server_message_id, inbox_type, buildUnknownFields());
        }
    }
}
