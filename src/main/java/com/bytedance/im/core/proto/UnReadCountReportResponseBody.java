package com.bytedance.im.core.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import okio.ByteString;

/** The body of a server response or notification carried in ResponseBody.unread_count_report_body; the code reads none of its fields, so they all travel as unknown fields. */
public final class UnReadCountReportResponseBody extends Message<UnReadCountReportResponseBody, UnReadCountReportResponseBody.Builder> {
    public static final ProtoAdapter<UnReadCountReportResponseBody> ADAPTER = ProtoAdapter.newMessageAdapter(UnReadCountReportResponseBody.class);

    private static final long serialVersionUID = 0L;

    public UnReadCountReportResponseBody(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<UnReadCountReportResponseBody, Builder> {
        @Override
        public UnReadCountReportResponseBody build() {
            return new UnReadCountReportResponseBody(buildUnknownFields());
        }
    }
}
