package com.bytedance.im.core.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import okio.ByteString;

/** The body of a server response or notification carried in ResponseBody.set_conversation_core_info_body; the code reads none of its fields, so they all travel as unknown fields. */
public final class SetConversationCoreInfoResponseBody extends Message<SetConversationCoreInfoResponseBody, SetConversationCoreInfoResponseBody.Builder> {
    public static final ProtoAdapter<SetConversationCoreInfoResponseBody> ADAPTER = ProtoAdapter.newMessageAdapter(SetConversationCoreInfoResponseBody.class);

    private static final long serialVersionUID = 0L;

    public SetConversationCoreInfoResponseBody(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<SetConversationCoreInfoResponseBody, Builder> {
        @Override
        public SetConversationCoreInfoResponseBody build() {
            return new SetConversationCoreInfoResponseBody(buildUnknownFields());
        }
    }
}
