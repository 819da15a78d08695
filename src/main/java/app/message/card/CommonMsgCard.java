/*
 * A Wire message type with no declared fields. Every tag read is kept as raw unknown-field bytes,
 * and encoding writes those bytes back unchanged. Size, equality and hashing are all taken from
 * those bytes, and redaction drops them, leaving an empty message.
 */
package app.message.card;

import okio.ByteString;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

/**
 * Generic card slot (tag 100 of MessageContent). No field of it is read by the code, so its tags travel as unknown fields and survive a decode/encode round trip.
 */
public final class CommonMsgCard extends Message<CommonMsgCard, CommonMsgCard.CommonMsgCardBuilder> {
    public static final ProtoAdapter<CommonMsgCard> ADAPTER = new CommonMsgCardAdapter();

    public CommonMsgCard(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public CommonMsgCardBuilder newBuilder() {
        CommonMsgCardBuilder builder = new CommonMsgCardBuilder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        // Two cards are equal when their raw unknown-field bytes match byte for byte.
        return other == this || (other instanceof CommonMsgCard && unknownFields().equals(((CommonMsgCard) other).unknownFields()));
    }

    @Override
    public int hashCode() {
        // This does not use the cached hashCode field, so it is recomputed on each call.
        return unknownFields().hashCode();
    }

    @Override
    public String toString() {
        return "CommonMsgCard{}";
    }

    private static final class CommonMsgCardAdapter extends ProtoAdapter<CommonMsgCard> {
        CommonMsgCardAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, CommonMsgCard.class);
        }

        @Override
        public int encodedSize(CommonMsgCard value) {
            // With no declared fields, the encoded body is exactly the kept bytes.
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, CommonMsgCard value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public CommonMsgCard decode(ProtoReader reader) throws IOException {
            CommonMsgCardBuilder builder = new CommonMsgCardBuilder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bytes. Each tag found is decoded
            // with the raw adapter of its wire type and appended, so repeated tags are all kept in
            // order.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
            }
            // endMessage needs the token from beginMessage to close the nested length-delimited
            // scope.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public CommonMsgCard redact(CommonMsgCard value) {
            CommonMsgCardBuilder builder = value.newBuilder();
            // Clearing the unknown fields drops the whole content, so a redacted card encodes to
            // zero bytes.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class CommonMsgCardBuilder extends Message.Builder<CommonMsgCard, CommonMsgCardBuilder> {
        @Override
        public CommonMsgCard build() {
            return new CommonMsgCard(super.buildUnknownFields());
        }
    }
}
