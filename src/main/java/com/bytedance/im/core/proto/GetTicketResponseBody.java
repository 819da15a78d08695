package com.bytedance.im.core.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import okio.ByteString;

/** The body of a server response or notification carried in ResponseBody.get_ticket_body; the code reads none of its fields, so they all travel as unknown fields. */
public final class GetTicketResponseBody extends Message<GetTicketResponseBody, GetTicketResponseBody.Builder> {
    public static final ProtoAdapter<GetTicketResponseBody> ADAPTER = ProtoAdapter.newMessageAdapter(GetTicketResponseBody.class);

    private static final long serialVersionUID = 0L;

    public GetTicketResponseBody(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<GetTicketResponseBody, Builder> {
        @Override
        public GetTicketResponseBody build() {
            return new GetTicketResponseBody(buildUnknownFields());
        }
    }
}
