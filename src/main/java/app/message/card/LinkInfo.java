/*
 * A Wire message type that declares no fields of its own. decode stores every incoming tag as raw
 * unknown-field bytes, and encode writes them back untouched. Size, equality and hash all derive
 * from those bytes, and redact yields an empty link.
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
 * Link of a template card. No field of it is read by the code, so its tags travel as unknown fields and survive a decode/encode round trip.
 */
public final class LinkInfo extends Message<LinkInfo, LinkInfo.LinkInfoBuilder> {
    public static final ProtoAdapter<LinkInfo> ADAPTER = new LinkInfoAdapter();

    public LinkInfo(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public LinkInfoBuilder newBuilder() {
        LinkInfoBuilder builder = new LinkInfoBuilder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        // Equal only when the kept raw bytes are identical; the other object must also be a
        // LinkInfo.
        return other == this || (other instanceof LinkInfo && unknownFields().equals(((LinkInfo) other).unknownFields()));
    }

    @Override
    public int hashCode() {
        // Computed from the bytes on every call; the inherited hashCode cache field is not used
        // here.
        return unknownFields().hashCode();
    }

    @Override
    public String toString() {
        return "LinkInfo{}";
    }

    private static final class LinkInfoAdapter extends ProtoAdapter<LinkInfo> {
        LinkInfoAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, LinkInfo.class);
        }

        @Override
        public int encodedSize(LinkInfo value) {
            // The message body is nothing but the kept bytes, so their length is the size.
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, LinkInfo value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public LinkInfo decode(ProtoReader reader) throws IOException {
            LinkInfoBuilder builder = new LinkInfoBuilder();
            long token = reader.beginMessage();
            // Reads tags until -1 marks the end of this nested message, copying each value with
            // the adapter for its wire type.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
            }
            // Closes the scope opened by beginMessage; the token ties the two calls together.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public LinkInfo redact(LinkInfo value) {
            LinkInfoBuilder builder = value.newBuilder();
            // Since every tag is unknown, redaction empties the link completely.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class LinkInfoBuilder extends Message.Builder<LinkInfo, LinkInfoBuilder> {
        @Override
        public LinkInfo build() {
            return new LinkInfo(super.buildUnknownFields());
        }
    }
}
