package com.bytedance.im.core.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import okio.ByteString;

/** The body of a server response or notification carried in ResponseBody.mark_msg_unread_count_report; the code reads none of its fields, so they all travel as unknown fields. */
public final class MarkMsgUnreadCountReportResponseBody extends Message<MarkMsgUnreadCountReportResponseBody, MarkMsgUnreadCountReportResponseBody.Builder> {
    public static final ProtoAdapter<MarkMsgUnreadCountReportResponseBody> ADAPTER = ProtoAdapter.newMessageAdapter(MarkMsgUnreadCountReportResponseBody.class);

    private static final long serialVersionUID = 0L;

    public MarkMsgUnreadCountReportResponseBody(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<MarkMsgUnreadCountReportResponseBody, Builder> {
        @Override
        public MarkMsgUnreadCountReportResponseBody build() {
            return new MarkMsgUnreadCountReportResponseBody(buildUnknownFields());
        }
    }
}
