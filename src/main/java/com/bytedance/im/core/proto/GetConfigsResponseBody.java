package com.bytedance.im.core.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import okio.ByteString;

/** The body of a server response or notification carried in ResponseBody.get_configs_body; the code reads none of its fields, so they all travel as unknown fields. */
public final class GetConfigsResponseBody extends Message<GetConfigsResponseBody, GetConfigsResponseBody.Builder> {
    public static final ProtoAdapter<GetConfigsResponseBody> ADAPTER = ProtoAdapter.newMessageAdapter(GetConfigsResponseBody.class);

    private static final long serialVersionUID = 0L;

    public GetConfigsResponseBody(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<GetConfigsResponseBody, Builder> {
        @Override
        public GetConfigsResponseBody build() {
            return new GetConfigsResponseBody(buildUnknownFields());
        }
    }
}
