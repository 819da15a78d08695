package com.bytedance.im.core.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import okio.ByteString;

/** The body of a server response or notification carried in ResponseBody.upsert_conversation_setting_ext_info_body; the code reads none of its fields, so they all travel as unknown fields. */
public final class UpsertConversationSettingExtInfoResponseBody extends Message<UpsertConversationSettingExtInfoResponseBody, UpsertConversationSettingExtInfoResponseBody.Builder> {
    public static final ProtoAdapter<UpsertConversationSettingExtInfoResponseBody> ADAPTER = ProtoAdapter.newMessageAdapter(UpsertConversationSettingExtInfoResponseBody.class);

    private static final long serialVersionUID = 0L;

    public UpsertConversationSettingExtInfoResponseBody(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<UpsertConversationSettingExtInfoResponseBody, Builder> {
        @Override
        public UpsertConversationSettingExtInfoResponseBody build() {
            return new UpsertConversationSettingExtInfoResponseBody(buildUnknownFields());
        }
    }
}
