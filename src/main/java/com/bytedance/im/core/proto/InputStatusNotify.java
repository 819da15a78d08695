package com.bytedance.im.core.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import okio.ByteString;

/** The body of a server response or notification carried in ResponseBody.input_status_notify; the code reads none of its fields, so they all travel as unknown fields. */
public final class InputStatusNotify extends Message<InputStatusNotify, InputStatusNotify.Builder> {
    public static final ProtoAdapter<InputStatusNotify> ADAPTER = ProtoAdapter.newMessageAdapter(InputStatusNotify.class);

    private static final long serialVersionUID = 0L;

    public InputStatusNotify(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<InputStatusNotify, Builder> {
        @Override
        public InputStatusNotify build() {
            return new InputStatusNotify(buildUnknownFields());
        }
    }
}
