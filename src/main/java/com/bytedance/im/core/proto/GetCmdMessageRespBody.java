package com.bytedance.im.core.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import okio.ByteString;

/** The body of a server response or notification carried in ResponseBody.get_cmd_message_body; the code reads none of its fields, so they all travel as unknown fields. */
public final class GetCmdMessageRespBody extends Message<GetCmdMessageRespBody, GetCmdMessageRespBody.Builder> {
    public static final ProtoAdapter<GetCmdMessageRespBody> ADAPTER = ProtoAdapter.newMessageAdapter(GetCmdMessageRespBody.class);

    private static final long serialVersionUID = 0L;

    public GetCmdMessageRespBody(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<GetCmdMessageRespBody, Builder> {
        @Override
        public GetCmdMessageRespBody build() {
            return new GetCmdMessageRespBody(buildUnknownFields());
        }
    }
}
