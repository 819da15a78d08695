/*
 * Holds a response body that declares no field, so every decoded byte lands in the unknown fields.
 * The Builder and newBuilder() only pass those bytes back and forth, which lets the body be
 * decoded, kept and re-encoded unchanged.
 */
package com.bytedance.im.core.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import okio.ByteString;

/** The body of a server response or notification carried in ResponseBody.get_conversation_info_list_by_favorite_v2_body; the code reads none of its fields, so they all travel as unknown fields. */
public final class GetConversationInfoListByFavoriteV2ResponseBody extends Message<GetConversationInfoListByFavoriteV2ResponseBody, GetConversationInfoListByFavoriteV2ResponseBody.Builder> {
    public static final ProtoAdapter<GetConversationInfoListByFavoriteV2ResponseBody> ADAPTER = ProtoAdapter.newMessageAdapter(GetConversationInfoListByFavoriteV2ResponseBody.class);

    private static final long serialVersionUID = 0L;

    public GetConversationInfoListByFavoriteV2ResponseBody(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // Without this line, a message rebuilt through its builder would lose all its content,
        // since the unknown fields are its only data.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<GetConversationInfoListByFavoriteV2ResponseBody, Builder> {
        @Override
        public GetConversationInfoListByFavoriteV2ResponseBody build() {
            return new GetConversationInfoListByFavoriteV2ResponseBody(buildUnknownFields());
        }
    }
}
