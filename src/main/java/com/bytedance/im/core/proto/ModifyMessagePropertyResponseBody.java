package com.bytedance.im.core.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import okio.ByteString;

/** The body of a server response or notification carried in ResponseBody.modify_message_property_body; the code reads none of its fields, so they all travel as unknown fields. */
public final class ModifyMessagePropertyResponseBody extends Message<ModifyMessagePropertyResponseBody, ModifyMessagePropertyResponseBody.Builder> {
    public static final ProtoAdapter<ModifyMessagePropertyResponseBody> ADAPTER = ProtoAdapter.newMessageAdapter(ModifyMessagePropertyResponseBody.class);

    private static final long serialVersionUID = 0L;

    public ModifyMessagePropertyResponseBody(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<ModifyMessagePropertyResponseBody, Builder> {
        @Override
        public ModifyMessagePropertyResponseBody build() {
            return new ModifyMessagePropertyResponseBody(buildUnknownFields());
        }
    }
}
