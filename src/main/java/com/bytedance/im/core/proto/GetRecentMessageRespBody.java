package com.bytedance.im.core.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import okio.ByteString;

/** The body of a server response or notification carried in ResponseBody.get_recent_message_body; the code reads none of its fields, so they all travel as unknown fields. */
public final class GetRecentMessageRespBody extends Message<GetRecentMessageRespBody, GetRecentMessageRespBody.Builder> {
    public static final ProtoAdapter<GetRecentMessageRespBody> ADAPTER = ProtoAdapter.newMessageAdapter(GetRecentMessageRespBody.class);

    private static final long serialVersionUID = 0L;

    public GetRecentMessageRespBody(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<GetRecentMessageRespBody, Builder> {
        @Override
        public GetRecentMessageRespBody build() {
            return new GetRecentMessageRespBody(buildUnknownFields());
        }
    }
}
