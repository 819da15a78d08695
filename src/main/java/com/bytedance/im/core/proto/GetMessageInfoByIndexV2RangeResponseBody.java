package com.bytedance.im.core.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import okio.ByteString;

/** The body of a server response or notification carried in ResponseBody.get_message_info_by_index_v2_range_body; the code reads none of its fields, so they all travel as unknown fields. */
public final class GetMessageInfoByIndexV2RangeResponseBody extends Message<GetMessageInfoByIndexV2RangeResponseBody, GetMessageInfoByIndexV2RangeResponseBody.Builder> {
    public static final ProtoAdapter<GetMessageInfoByIndexV2RangeResponseBody> ADAPTER = ProtoAdapter.newMessageAdapter(GetMessageInfoByIndexV2RangeResponseBody.class);

    private static final long serialVersionUID = 0L;

    public GetMessageInfoByIndexV2RangeResponseBody(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<GetMessageInfoByIndexV2RangeResponseBody, Builder> {
        @Override
        public GetMessageInfoByIndexV2RangeResponseBody build() {
            return new GetMessageInfoByIndexV2RangeResponseBody(buildUnknownFields());
        }
    }
}
