/*
 * Holds an immutable apply-list request body. The Builder collects the group short id and the
 * count, build() freezes them together with any unknown fields, and newBuilder() reverses that so
 * a caller can change one field and rebuild.
 */
package com.bytedance.im.core.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import okio.ByteString;

/** The body of an apply-list request: the group (its short id) and how many applications to answer at most. */
public final class GetConversationApplyListRequestBody extends Message<GetConversationApplyListRequestBody, GetConversationApplyListRequestBody.Builder> {
    public static final ProtoAdapter<GetConversationApplyListRequestBody> ADAPTER = ProtoAdapter.newMessageAdapter(GetConversationApplyListRequestBody.class);

    private static final long serialVersionUID = 0L;

    /**
     * Both fields are boxed and stay null when not set, so an unset count is sent as absent rather
     * than as 0.
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long conversation_short_id;

    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer count;

    public GetConversationApplyListRequestBody(Long conversation_short_id, Integer count, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.conversation_short_id = conversation_short_id;
        this.count = count;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.conversation_short_id = conversation_short_id;
        builder.count = count;
        // Carrying the unknown fields over keeps tags this class does not declare when a decoded
        // message is edited and re-encoded.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<GetConversationApplyListRequestBody, Builder> {
        public Long conversation_short_id;
        public Integer count;

        public Builder conversation_short_id(Long conversation_short_id) {
            this.conversation_short_id = conversation_short_id;
            return this;
        }

        public Builder count(Integer count) {
            this.count = count;
            return this;
        }

        @Override
        public GetConversationApplyListRequestBody build() {
            // No field is required, so build() succeeds even with both fields left null.
            return new GetConversationApplyListRequestBody(conversation_short_id, count, buildUnknownFields());
        }
    }
}
