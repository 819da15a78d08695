/*
 * Protobuf message for a quoted message, serialized by a hand-written adapter instead of the
 * reflective one. The adapter's encodedSize, encode and decode each list tags 1 to 8 with matching
 * wire types. A new field must be added to all three, and to the constructor, newBuilder and the
 * Builder, or it will be dropped or mis-sized. Decoding fills a Builder tag by tag and keeps
 * unknown tags, and toString prints only the fields that are set.
 */
package com.bytedance.im.core.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

/**
 * A quote of another message inside a message: the quoted message id, type and status, the text to
 * show when it cannot be loaded, a hint and its sender, and the message the quoted chain starts at (its id
 * and index in the conversation). Tags 1 to 8.
 */
public final class ReferenceInfo extends Message<ReferenceInfo, ReferenceInfo.Builder> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<ReferenceInfo> ADAPTER = new ReferenceInfoAdapter();

    public final Long referenced_message_id;
    public final Long ref_message_type;
    public final MessageStatus referenced_message_status;
    public final String fallback_text;
    public final String hint;
    public final Long sender;
    public final Long root_message_id;
    public final Long root_message_conv_index;

    /**
     * Six-field form: root_message_id and root_message_conv_index are left null, so neither is
     * written when the message is encoded.
     */
    public ReferenceInfo(Long referenced_message_id, Long ref_message_type, MessageStatus referenced_message_status, String fallback_text, String hint, Long sender, ByteString unknownFields) {
        this(referenced_message_id, ref_message_type, referenced_message_status, fallback_text, hint, sender, null, null, unknownFields);
    }

    /**
     * Stores each argument as given; every field may be null.
     */
    public ReferenceInfo(Long referenced_message_id, Long ref_message_type, MessageStatus referenced_message_status, String fallback_text, String hint, Long sender, Long root_message_id, Long root_message_conv_index, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.root_message_id = root_message_id;
        this.root_message_conv_index = root_message_conv_index;
        this.referenced_message_id = referenced_message_id;
        this.ref_message_type = ref_message_type;
        this.referenced_message_status = referenced_message_status;
        this.fallback_text = fallback_text;
        this.hint = hint;
        this.sender = sender;
    }

    @Override
    public Builder newBuilder() {
        // Copies all eight fields plus the unknown fields, so a decoded quote can be changed and
        // rebuilt without losing anything.
        Builder builder = new Builder();
        builder.referenced_message_id = referenced_message_id;
        builder.ref_message_type = ref_message_type;
        builder.referenced_message_status = referenced_message_status;
        builder.fallback_text = fallback_text;
        builder.hint = hint;
        builder.sender = sender;
        builder.root_message_id = root_message_id;
        builder.root_message_conv_index = root_message_conv_index;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        // Each set field appends a leading ", name=value", and the first two characters are
        // swapped for the prefix afterwards.
        StringBuilder b = new StringBuilder();
        if (referenced_message_id != null) b.append(", referenced_message_id=").append(referenced_message_id);
        if (ref_message_type != null) b.append(", ref_message_type=").append(ref_message_type);
        if (referenced_message_status != null) b.append(", referenced_message_status=").append(referenced_message_status);
        if (fallback_text != null) b.append(", fallback_text=").append(fallback_text);
        if (hint != null) b.append(", hint=").append(hint);
        if (sender != null) b.append(", sender=").append(sender);
        if (root_message_id != null) b.append(", root_message_id=").append(root_message_id);
        if (root_message_conv_index != null) b.append(", root_message_conv_index=").append(root_message_conv_index);
        // With only hint "hi" set, ", hint=hi" becomes "ReferenceInfo{hint=hi}". With nothing set
        // the buffer is empty, Math.min gives 0, the prefix is inserted, and the result is
        // "ReferenceInfo{}".
        return b.replace(0, Math.min(2, b.length()), "ReferenceInfo{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReferenceInfo, Builder> {
        public Long referenced_message_id;
        public Long ref_message_type;
        public MessageStatus referenced_message_status;
        public String fallback_text;
        public String hint;
        public Long sender;
        public Long root_message_id;
        public Long root_message_conv_index;

        public Builder root_message_id(Long root_message_id) {
            this.root_message_id = root_message_id;
            return this;
        }

        public Builder root_message_conv_index(Long root_message_conv_index) {
            this.root_message_conv_index = root_message_conv_index;
            return this;
        }

        public Builder referenced_message_id(Long referenced_message_id) {
            this.referenced_message_id = referenced_message_id;
            return this;
        }

        public Builder ref_message_type(Long ref_message_type) {
            this.ref_message_type = ref_message_type;
            return this;
        }

        public Builder referenced_message_status(MessageStatus referenced_message_status) {
            this.referenced_message_status = referenced_message_status;
            return this;
        }

        public Builder fallback_text(String fallback_text) {
            this.fallback_text = fallback_text;
            return this;
        }

        public Builder hint(String hint) {
            this.hint = hint;
            return this;
        }

        public Builder sender(Long sender) {
            this.sender = sender;
            return this;
        }

        @Override
        public ReferenceInfo build() {
            return new ReferenceInfo(referenced_message_id, ref_message_type, referenced_message_status, fallback_text, hint, sender, root_message_id, root_message_conv_index, buildUnknownFields());
        }
    }

    /**
     * Length-delimited adapter: a ReferenceInfo nested in another message is written as a length
     * prefix followed by its bytes.
     */
    private static final class ReferenceInfoAdapter extends ProtoAdapter<ReferenceInfo> {
        ReferenceInfoAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, ReferenceInfo.class);
        }

        @Override
        public int encodedSize(ReferenceInfo value) {
            // Sums each field's tag-plus-value size, where a null field adds 0, plus the raw
            // unknown bytes. The total must equal what encode writes, because an enclosing message
            // takes its length prefix from this value.
            return ProtoAdapter.INT64.encodedSizeWithTag(1, value.referenced_message_id) + ProtoAdapter.INT64.encodedSizeWithTag(2, value.ref_message_type) + MessageStatus.ADAPTER.encodedSizeWithTag(3, value.referenced_message_status) + ProtoAdapter.STRING.encodedSizeWithTag(4, value.fallback_text) + ProtoAdapter.STRING.encodedSizeWithTag(5, value.hint) + ProtoAdapter.INT64.encodedSizeWithTag(6, value.sender) + ProtoAdapter.INT64.encodedSizeWithTag(7, value.root_message_id) + ProtoAdapter.INT64.encodedSizeWithTag(8, value.root_message_conv_index) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReferenceInfo value) throws IOException {
            // Writes tags in ascending order and skips null fields. Tag 3 goes through
            // MessageStatus's enum adapter.
            ProtoAdapter.INT64.encodeWithTag(writer, 1, value.referenced_message_id);
            ProtoAdapter.INT64.encodeWithTag(writer, 2, value.ref_message_type);
            MessageStatus.ADAPTER.encodeWithTag(writer, 3, value.referenced_message_status);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.fallback_text);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.hint);
            ProtoAdapter.INT64.encodeWithTag(writer, 6, value.sender);
            ProtoAdapter.INT64.encodeWithTag(writer, 7, value.root_message_id);
            ProtoAdapter.INT64.encodeWithTag(writer, 8, value.root_message_conv_index);
            // Unknown fields go last, as raw bytes, so tags that were read but are not declared
            // here are sent back out.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReferenceInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage limits reading to this message's bytes. Its token must be handed to
            // endMessage after the loop.
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message. Fields may arrive in any order, and a
            // repeated tag overwrites the earlier value through the Builder setter.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.referenced_message_id(ProtoAdapter.INT64.decode(reader));
                        break;
                    case 2:
                        builder.ref_message_type(ProtoAdapter.INT64.decode(reader));
                        break;
                    case 3:
                        builder.referenced_message_status(MessageStatus.ADAPTER.decode(reader));
                        break;
                    case 4:
                        builder.fallback_text(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        builder.hint(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 6:
                        builder.sender(ProtoAdapter.INT64.decode(reader));
                        break;
                    case 7:
                        builder.root_message_id(ProtoAdapter.INT64.decode(reader));
                        break;
                    case 8:
                        builder.root_message_conv_index(ProtoAdapter.INT64.decode(reader));
                        break;
                    default:
                        // An undeclared tag is read with the raw adapter for its wire type and
                        // kept. A tag-9 varint, for example, is stored as a varint under tag 9.
                        FieldEncoding encoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public ReferenceInfo redact(ReferenceInfo value) {
            // Only the unknown fields are dropped. Every declared field, fallback_text and hint
            // included, is kept as it is.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
