/*
 * Carries a response body that declares no fields, so all of its content is kept as raw
 * unknown-field bytes. build() and newBuilder() move those bytes between the message and its
 * builder, so nothing is dropped on a round trip.
 */
package com.bytedance.im.core.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import okio.ByteString;

/** The body of a server response or notification carried in ResponseBody.participants_min_index_body; the code reads none of its fields, so they all travel as unknown fields. */
public final class GetConversationParticipantsMinIndexV3ResponseBody extends Message<GetConversationParticipantsMinIndexV3ResponseBody, GetConversationParticipantsMinIndexV3ResponseBody.Builder> {
    public static final ProtoAdapter<GetConversationParticipantsMinIndexV3ResponseBody> ADAPTER = ProtoAdapter.newMessageAdapter(GetConversationParticipantsMinIndexV3ResponseBody.class);

    private static final long serialVersionUID = 0L;

    public GetConversationParticipantsMinIndexV3ResponseBody(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // Copying the unknown fields is the builder's whole state; without it,
        // newBuilder().build() would yield an empty body.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<GetConversationParticipantsMinIndexV3ResponseBody, Builder> {
        @Override
        public GetConversationParticipantsMinIndexV3ResponseBody build() {
            return new GetConversationParticipantsMinIndexV3ResponseBody(buildUnknownFields());
        }
    }
}
