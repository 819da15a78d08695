package com.bytedance.im.core.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import okio.ByteString;

/** The body of a server response or notification carried in ResponseBody.block_conversation_body; the code reads none of its fields, so they all travel as unknown fields. */
public final class BlockConversationResponseBody extends Message<BlockConversationResponseBody, BlockConversationResponseBody.Builder> {
    public static final ProtoAdapter<BlockConversationResponseBody> ADAPTER = ProtoAdapter.newMessageAdapter(BlockConversationResponseBody.class);

    private static final long serialVersionUID = 0L;

    public BlockConversationResponseBody(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<BlockConversationResponseBody, Builder> {
        @Override
        public BlockConversationResponseBody build() {
            return new BlockConversationResponseBody(buildUnknownFields());
        }
    }
}
