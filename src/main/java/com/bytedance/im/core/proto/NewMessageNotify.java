package com.bytedance.im.core.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import okio.ByteString;

/** A new-message notification pushed by the server: the new message. */
public final class NewMessageNotify extends Message<NewMessageNotify, NewMessageNotify.Builder> {
    public static final ProtoAdapter<NewMessageNotify> ADAPTER = ProtoAdapter.newMessageAdapter(NewMessageNotify.class);

    private static final long serialVersionUID = 0L;

    @WireField(tag = 1, adapter = "com.bytedance.im.core.proto.MessageBody#ADAPTER")
    public final MessageBody message;

    public NewMessageNotify(MessageBody message, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.message = message;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.message = message;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<NewMessageNotify, Builder> {
        public MessageBody message;

        public Builder message(MessageBody message) {
            this.message = message;
            return this;
        }

        @Override
        public NewMessageNotify build() {
            return new NewMessageNotify(message, buildUnknownFields());
        }
    }
}
