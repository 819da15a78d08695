/*
 * Wire message for the recall reply, with no declared fields. The reflective adapter puts every
 * received tag into unknown fields, and newBuilder plus build carry those bytes unchanged, so the
 * reply can be re-encoded exactly as it arrived.
 */
package com.bytedance.im.core.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import okio.ByteString;

/** The body of a recall-message response; the code reads none of its fields, so they all travel as unknown fields. */
public final class RecallMessageResponseBody extends Message<RecallMessageResponseBody, RecallMessageResponseBody.Builder> {
    public static final ProtoAdapter<RecallMessageResponseBody> ADAPTER = ProtoAdapter.newMessageAdapter(RecallMessageResponseBody.class);

    private static final long serialVersionUID = 0L;

    /**
     * unknownFields is the entire content of the reply.
     */
    public RecallMessageResponseBody(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<RecallMessageResponseBody, Builder> {
        @Override
        public RecallMessageResponseBody build() {
            return new RecallMessageResponseBody(buildUnknownFields());
        }
    }
}
