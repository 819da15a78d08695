package com.bytedance.im.core.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import okio.ByteString;

/** The body of a server response or notification carried in ResponseBody.mark_msg_get_unread_count; the code reads none of its fields, so they all travel as unknown fields. */
public final class MarkMsgGetUnreadCountResponseBody extends Message<MarkMsgGetUnreadCountResponseBody, MarkMsgGetUnreadCountResponseBody.Builder> {
    public static final ProtoAdapter<MarkMsgGetUnreadCountResponseBody> ADAPTER = ProtoAdapter.newMessageAdapter(MarkMsgGetUnreadCountResponseBody.class);

    private static final long serialVersionUID = 0L;

    public MarkMsgGetUnreadCountResponseBody(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<MarkMsgGetUnreadCountResponseBody, Builder> {
        @Override
        public MarkMsgGetUnreadCountResponseBody build() {
            return new MarkMsgGetUnreadCountResponseBody(buildUnknownFields());
        }
    }
}
