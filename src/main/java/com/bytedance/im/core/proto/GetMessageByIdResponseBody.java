package com.bytedance.im.core.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import okio.ByteString;

/** The body of a server response or notification carried in ResponseBody.get_message_by_id_body; the code reads none of its fields, so they all travel as unknown fields. */
public final class GetMessageByIdResponseBody extends Message<GetMessageByIdResponseBody, GetMessageByIdResponseBody.Builder> {
    public static final ProtoAdapter<GetMessageByIdResponseBody> ADAPTER = ProtoAdapter.newMessageAdapter(GetMessageByIdResponseBody.class);

    private static final long serialVersionUID = 0L;

    public GetMessageByIdResponseBody(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<GetMessageByIdResponseBody, Builder> {
        @Override
        public GetMessageByIdResponseBody build() {
            return new GetMessageByIdResponseBody(buildUnknownFields());
        }
    }
}
