package com.bytedance.im.core.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import okio.ByteString;

/** The body of a server response or notification carried in ResponseBody.delete_stranger_message_body; the code reads none of its fields, so they all travel as unknown fields. */
public final class DeleteStrangerMessageResponseBody extends Message<DeleteStrangerMessageResponseBody, DeleteStrangerMessageResponseBody.Builder> {
    public static final ProtoAdapter<DeleteStrangerMessageResponseBody> ADAPTER = ProtoAdapter.newMessageAdapter(DeleteStrangerMessageResponseBody.class);

    private static final long serialVersionUID = 0L;

    public DeleteStrangerMessageResponseBody(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<DeleteStrangerMessageResponseBody, Builder> {
        @Override
        public DeleteStrangerMessageResponseBody build() {
            return new DeleteStrangerMessageResponseBody(buildUnknownFields());
        }
    }
}
