/*
 * Holds one immutable Wire protobuf message with two optional fields, apply_id and agree, plus any
 * unknown fields kept from decoding. ADAPTER encodes and decodes it by the field tags. newBuilder
 * copies the fields and unknown fields into a Builder, so a changed copy can be built.
 */
package com.bytedance.im.core.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import okio.ByteString;

/** The body of an answer to an application to join a group: the application's id and whether it is approved. */
public final class AckConversationApplyRequestBody extends Message<AckConversationApplyRequestBody, AckConversationApplyRequestBody.Builder> {
    /**
     * Wire's message adapter finds the fields through the WireField annotations below and uses
     * their tags and adapters to encode and decode.
     */
    public static final ProtoAdapter<AckConversationApplyRequestBody> ADAPTER = ProtoAdapter.newMessageAdapter(AckConversationApplyRequestBody.class);

    private static final long serialVersionUID = 0L;

    /**
     * Tag 1, encoded as a 64-bit integer; null when the field was not set.
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long apply_id;

    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean agree;

    public AckConversationApplyRequestBody(Long apply_id, Boolean agree, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.apply_id = apply_id;
        this.agree = agree;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.apply_id = apply_id;
        builder.agree = agree;
        // Unknown fields are carried over, so a rebuilt message still encodes tags this class does
        // not declare.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<AckConversationApplyRequestBody, Builder> {
        public Long apply_id;
        public Boolean agree;

        public Builder apply_id(Long apply_id) {
            this.apply_id = apply_id;
            return this;
        }

        public Builder agree(Boolean agree) {
            this.agree = agree;
            return this;
        }

        @Override
        public AckConversationApplyRequestBody build() {
            // Builds from the fields as they are, with no required-field check, so either value
            // may be null.
            return new AckConversationApplyRequestBody(apply_id, agree, buildUnknownFields());
        }
    }
}
