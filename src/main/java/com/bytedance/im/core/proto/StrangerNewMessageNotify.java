package com.bytedance.im.core.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import okio.ByteString;

/** The body of a server response or notification carried in ResponseBody.stranger_has_new_message_notify; the code reads none of its fields, so they all travel as unknown fields. */
public final class StrangerNewMessageNotify extends Message<StrangerNewMessageNotify, StrangerNewMessageNotify.Builder> {
    public static final ProtoAdapter<StrangerNewMessageNotify> ADAPTER = ProtoAdapter.newMessageAdapter(StrangerNewMessageNotify.class);

    private static final long serialVersionUID = 0L;

    public StrangerNewMessageNotify(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<StrangerNewMessageNotify, Builder> {
        @Override
        public StrangerNewMessageNotify build() {
            return new StrangerNewMessageNotify(buildUnknownFields());
        }
    }
}
