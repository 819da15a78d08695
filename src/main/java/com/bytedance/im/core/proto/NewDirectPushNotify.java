package com.bytedance.im.core.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import okio.ByteString;

/** The body of a server response or notification carried in ResponseBody.has_new_direct_push_notify; the code reads none of its fields, so they all travel as unknown fields. */
public final class NewDirectPushNotify extends Message<NewDirectPushNotify, NewDirectPushNotify.Builder> {
    public static final ProtoAdapter<NewDirectPushNotify> ADAPTER = ProtoAdapter.newMessageAdapter(NewDirectPushNotify.class);

    private static final long serialVersionUID = 0L;

    public NewDirectPushNotify(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<NewDirectPushNotify, Builder> {
        @Override
        public NewDirectPushNotify build() {
            return new NewDirectPushNotify(buildUnknownFields());
        }
    }
}
