package com.bytedance.im.core.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import okio.ByteString;

/** The body of a server response or notification carried in ResponseBody.delete_stranger_all_conversation_body; the code reads none of its fields, so they all travel as unknown fields. */
public final class DeleteStrangerAllConversationResponseBody extends Message<DeleteStrangerAllConversationResponseBody, DeleteStrangerAllConversationResponseBody.Builder> {
    public static final ProtoAdapter<DeleteStrangerAllConversationResponseBody> ADAPTER = ProtoAdapter.newMessageAdapter(DeleteStrangerAllConversationResponseBody.class);

    private static final long serialVersionUID = 0L;

    public DeleteStrangerAllConversationResponseBody(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<DeleteStrangerAllConversationResponseBody, Builder> {
        @Override
        public DeleteStrangerAllConversationResponseBody build() {
            return new DeleteStrangerAllConversationResponseBody(buildUnknownFields());
        }
    }
}
