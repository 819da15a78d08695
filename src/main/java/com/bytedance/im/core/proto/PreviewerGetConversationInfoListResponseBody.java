package com.bytedance.im.core.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import okio.ByteString;

/** The body of a server response or notification carried in ResponseBody.previewer_get_conversation_info_list_body; the code reads none of its fields, so they all travel as unknown fields. */
public final class PreviewerGetConversationInfoListResponseBody extends Message<PreviewerGetConversationInfoListResponseBody, PreviewerGetConversationInfoListResponseBody.Builder> {
    public static final ProtoAdapter<PreviewerGetConversationInfoListResponseBody> ADAPTER = ProtoAdapter.newMessageAdapter(PreviewerGetConversationInfoListResponseBody.class);

    private static final long serialVersionUID = 0L;

    public PreviewerGetConversationInfoListResponseBody(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<PreviewerGetConversationInfoListResponseBody, Builder> {
        @Override
        public PreviewerGetConversationInfoListResponseBody build() {
            return new PreviewerGetConversationInfoListResponseBody(buildUnknownFields());
        }
    }
}
