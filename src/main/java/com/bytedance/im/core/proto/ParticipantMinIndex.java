package com.bytedance.im.core.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import okio.ByteString;

/** A participant's min index in a conversation; the code reads none of its fields, so they all travel as unknown fields. */
public final class ParticipantMinIndex extends Message<ParticipantMinIndex, ParticipantMinIndex.Builder> {
    public static final ProtoAdapter<ParticipantMinIndex> ADAPTER = ProtoAdapter.newMessageAdapter(ParticipantMinIndex.class);

    private static final long serialVersionUID = 0L;

    public ParticipantMinIndex(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<ParticipantMinIndex, Builder> {
        @Override
        public ParticipantMinIndex build() {
            return new ParticipantMinIndex(buildUnknownFields());
        }
    }
}
