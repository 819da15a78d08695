package com.bytedance.im.core.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import okio.ByteString;

/** The body of a server response or notification carried in ResponseBody.get_stranger_unread_count_body; the code reads none of its fields, so they all travel as unknown fields. */
public final class GetStrangerUnreadCountResponseBody extends Message<GetStrangerUnreadCountResponseBody, GetStrangerUnreadCountResponseBody.Builder> {
    public static final ProtoAdapter<GetStrangerUnreadCountResponseBody> ADAPTER = ProtoAdapter.newMessageAdapter(GetStrangerUnreadCountResponseBody.class);

    private static final long serialVersionUID = 0L;

    public GetStrangerUnreadCountResponseBody(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<GetStrangerUnreadCountResponseBody, Builder> {
        @Override
        public GetStrangerUnreadCountResponseBody build() {
            return new GetStrangerUnreadCountResponseBody(buildUnknownFields());
        }
    }
}
