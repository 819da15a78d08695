package com.bytedance.im.core.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import okio.ByteString;

/** The body of a server response or notification carried in ResponseBody.delete_stranger_conversation_body; the code reads none of its fields, so they all travel as unknown fields. */
public final class DeleteStrangerConversationResponseBody extends Message<DeleteStrangerConversationResponseBody, DeleteStrangerConversationResponseBody.Builder> {
    public static final ProtoAdapter<DeleteStrangerConversationResponseBody> ADAPTER = ProtoAdapter.newMessageAdapter(DeleteStrangerConversationResponseBody.class);

    private static final long serialVersionUID = 0L;

    public DeleteStrangerConversationResponseBody(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<DeleteStrangerConversationResponseBody, Builder> {
        @Override
        public DeleteStrangerConversationResponseBody build() {
            return new DeleteStrangerConversationResponseBody(buildUnknownFields());
        }
    }
}
