package com.bytedance.im.core.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import okio.ByteString;

/** The body of a server response or notification carried in ResponseBody.block_members_body; the code reads none of its fields, so they all travel as unknown fields. */
public final class BlockMembersResponseBody extends Message<BlockMembersResponseBody, BlockMembersResponseBody.Builder> {
    public static final ProtoAdapter<BlockMembersResponseBody> ADAPTER = ProtoAdapter.newMessageAdapter(BlockMembersResponseBody.class);

    private static final long serialVersionUID = 0L;

    public BlockMembersResponseBody(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<BlockMembersResponseBody, Builder> {
        @Override
        public BlockMembersResponseBody build() {
            return new BlockMembersResponseBody(buildUnknownFields());
        }
    }
}
