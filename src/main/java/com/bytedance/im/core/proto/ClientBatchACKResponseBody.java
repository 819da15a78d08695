package com.bytedance.im.core.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import okio.ByteString;

/** The body of a server response or notification carried in ResponseBody.client_batch_ack_body; the code reads none of its fields, so they all travel as unknown fields. */
public final class ClientBatchACKResponseBody extends Message<ClientBatchACKResponseBody, ClientBatchACKResponseBody.Builder> {
    public static final ProtoAdapter<ClientBatchACKResponseBody> ADAPTER = ProtoAdapter.newMessageAdapter(ClientBatchACKResponseBody.class);

    private static final long serialVersionUID = 0L;

    public ClientBatchACKResponseBody(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<ClientBatchACKResponseBody, Builder> {
        @Override
        public ClientBatchACKResponseBody build() {
            return new ClientBatchACKResponseBody(buildUnknownFields());
        }
    }
}
