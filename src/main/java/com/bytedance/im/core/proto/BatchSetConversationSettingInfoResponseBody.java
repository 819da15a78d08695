package com.bytedance.im.core.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import okio.ByteString;

/** The body of a server response or notification carried in ResponseBody.batch_set_conversation_setting_info_body; the code reads none of its fields, so they all travel as unknown fields. */
public final class BatchSetConversationSettingInfoResponseBody extends Message<BatchSetConversationSettingInfoResponseBody, BatchSetConversationSettingInfoResponseBody.Builder> {
    public static final ProtoAdapter<BatchSetConversationSettingInfoResponseBody> ADAPTER = ProtoAdapter.newMessageAdapter(BatchSetConversationSettingInfoResponseBody.class);

    private static final long serialVersionUID = 0L;

    public BatchSetConversationSettingInfoResponseBody(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<BatchSetConversationSettingInfoResponseBody, Builder> {
        @Override
        public BatchSetConversationSettingInfoResponseBody build() {
            return new BatchSetConversationSettingInfoResponseBody(buildUnknownFields());
        }
    }
}
