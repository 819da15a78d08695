package com.bytedance.im.core.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import okio.ByteString;

/** The body of a server response or notification carried in ResponseBody.report_client_metrics_body; the code reads none of its fields, so they all travel as unknown fields. */
public final class ReportClientMetricsResponseBody extends Message<ReportClientMetricsResponseBody, ReportClientMetricsResponseBody.Builder> {
    public static final ProtoAdapter<ReportClientMetricsResponseBody> ADAPTER = ProtoAdapter.newMessageAdapter(ReportClientMetricsResponseBody.class);

    private static final long serialVersionUID = 0L;

    public ReportClientMetricsResponseBody(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<ReportClientMetricsResponseBody, Builder> {
        @Override
        public ReportClientMetricsResponseBody build() {
            return new ReportClientMetricsResponseBody(buildUnknownFields());
        }
    }
}
