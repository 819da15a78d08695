package com.bytedance.im.core.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import okio.ByteString;

/** The body of a server response or notification carried in ResponseBody.set_conversation_setting_info_body; the code reads none of its fields, so they all travel as unknown fields. */
public final class SetConversationSettingInfoResponseBody extends Message<SetConversationSettingInfoResponseBody, SetConversationSettingInfoResponseBody.Builder> {
    public static final ProtoAdapter<SetConversationSettingInfoResponseBody> ADAPTER = ProtoAdapter.newMessageAdapter(SetConversationSettingInfoResponseBody.class);

    private static final long serialVersionUID = 0L;

    public SetConversationSettingInfoResponseBody(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<SetConversationSettingInfoResponseBody, Builder> {
        @Override
        public SetConversationSettingInfoResponseBody build() {
            return new SetConversationSettingInfoResponseBody(buildUnknownFields());
        }
    }
}
