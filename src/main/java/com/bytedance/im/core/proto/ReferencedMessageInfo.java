/*
 * Wire message naming the message being referenced, a hint string, and the chain's root message
 * with its conversation index, under tags 1 to 4. Unlike ReferenceInfo it uses the reflective
 * adapter built from @WireField, so the annotations and the Builder fields of the same names are
 * the only description of its encoding. newBuilder and build copy all four fields and the unknown
 * fields between the immutable message and its Builder.
 */
package com.bytedance.im.core.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import okio.ByteString;

/** The message a sent message refers to: its id, the hint shown, and the root message of the reference chain with its index in the conversation. */
public final class ReferencedMessageInfo extends Message<ReferencedMessageInfo, ReferencedMessageInfo.Builder> {
    public static final ProtoAdapter<ReferencedMessageInfo> ADAPTER = ProtoAdapter.newMessageAdapter(ReferencedMessageInfo.class);

    private static final long serialVersionUID = 0L;

    /**
     * Tags 1, 3 and 4 are INT64 varints and tag 2 is a string. A field's tag must not be changed
     * once encoded data exists, since decoding matches fields by tag alone.
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long referenced_message_id;

    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String hint;

    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long root_message_id;

    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long root_message_conv_index;

    /**
     * No field is required. A reference without a root, for example, leaves tags 3 and 4 null, and
     * they are left off the wire.
     */
    public ReferencedMessageInfo(Long referenced_message_id, String hint, Long root_message_id, Long root_message_conv_index, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.referenced_message_id = referenced_message_id;
        this.hint = hint;
        this.root_message_id = root_message_id;
        this.root_message_conv_index = root_message_conv_index;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.referenced_message_id = referenced_message_id;
        builder.hint = hint;
        builder.root_message_id = root_message_id;
        builder.root_message_conv_index = root_message_conv_index;
        // Carries the unknown fields into the Builder, so rebuilding keeps tags this class does
        // not declare.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<ReferencedMessageInfo, Builder> {
        /**
         * Public fields can be set directly or through the chained setters; both routes reach
         * build() the same way.
         */
        public Long referenced_message_id;
        public String hint;
        public Long root_message_id;
        public Long root_message_conv_index;

        public Builder referenced_message_id(Long referenced_message_id) {
            this.referenced_message_id = referenced_message_id;
            return this;
        }

        public Builder hint(String hint) {
            this.hint = hint;
            return this;
        }

        public Builder root_message_id(Long root_message_id) {
            this.root_message_id = root_message_id;
            return this;
        }

        public Builder root_message_conv_index(Long root_message_conv_index) {
            this.root_message_conv_index = root_message_conv_index;
            return this;
        }

        @Override
        public ReferencedMessageInfo build() {
            // Unknown fields collected on the Builder become part of the new message here.
            return new ReferencedMessageInfo(referenced_message_id, hint, root_message_id, root_message_conv_index, buildUnknownFields());
        }
    }
}
