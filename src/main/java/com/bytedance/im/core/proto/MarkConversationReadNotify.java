package com.bytedance.im.core.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import okio.ByteString;

/** The body of a server response or notification carried in ResponseBody.mark_conversation_read_notify; the code reads none of its fields, so they all travel as unknown fields. */
public final class MarkConversationReadNotify extends Message<MarkConversationReadNotify, MarkConversationReadNotify.Builder> {
    public static final ProtoAdapter<MarkConversationReadNotify> ADAPTER = ProtoAdapter.newMessageAdapter(MarkConversationReadNotify.class);

    private static final long serialVersionUID = 0L;

    public MarkConversationReadNotify(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<MarkConversationReadNotify, Builder> {
        @Override
        public MarkConversationReadNotify build() {
            return new MarkConversationReadNotify(buildUnknownFields());
        }
    }
}
