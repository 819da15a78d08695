/*
 * Protobuf message with no declared fields, handled by a hand-written adapter. Decode stores every
 * field it reads as an unknown field, and encode and encodedSize use those stored bytes directly.
 * A range that is decoded and then encoded therefore comes back out byte for byte. toString hides
 * the contents and redact drops them.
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
 * The range of messages a ranged conversation request asks for. Its fields are not named anywhere
 * in the code, so all of them travel as unknown fields: decoded and written back unchanged.
 */
public final class MessageRange extends Message<MessageRange, MessageRange.Builder> {

    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<MessageRange> ADAPTER = new ProtoAdapter_MessageRange();

    public MessageRange(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    public MessageRange.Builder newBuilder() {
        MessageRange.Builder builder = new MessageRange.Builder();
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public String toString() {
        return "MessageRange{}";
    }

    /**
     * Declared LENGTH_DELIMITED because the message is embedded as a length-prefixed field inside
     * its parent.
     */
    private static final class ProtoAdapter_MessageRange extends ProtoAdapter<MessageRange> {
        ProtoAdapter_MessageRange() {
            super(FieldEncoding.LENGTH_DELIMITED, MessageRange.class);
        }

        /**
         * Must agree with encode: both use the stored unknown-field bytes, so a message with none
         * encodes to zero bytes.
         */
        public int encodedSize(MessageRange value) {
            return value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, MessageRange value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        public MessageRange decode(ProtoReader reader) throws IOException {
            MessageRange.Builder builder = new MessageRange.Builder();
            long token = reader.beginMessage();
            // Reads each field with the raw adapter for its wire type (varint, fixed or
            // length-delimited), so any tag decodes without knowing its meaning; nextTag returns
            // -1 at the end of this message.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
            }
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Since every field is unknown, clearing them leaves an empty MessageRange.
         */
        public MessageRange redact(MessageRange value) {
            MessageRange.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<MessageRange, MessageRange.Builder> {
        public Builder() {
        }

        public MessageRange build() {
            return new MessageRange(super.buildUnknownFields());
        }
    }
}
