/*
 * A Wire message with one optional int64 field, tag 1, that also passes through any other tags.
 * decode fills a builder and build turns it into the immutable message. newBuilder copies a
 * message back into a builder, so an edit is newBuilder, then a setter, then build. expiredAt is
 * boxed so that an absent tag (null) stays distinct from an explicit value.
 */
package app.message.card;

import okio.ByteString;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

/**
 * Expiry of a template message (tag 1 expired_at). expiredAt stays null when the tag was absent;
 * DEFAULT_EXPIRED_AT is what readers fall back to.
 */
public final class Ttl extends Message<Ttl, Ttl.TtlBuilder> {
    public static final ProtoAdapter<Ttl> ADAPTER = new TtlAdapter();

    public static final Long DEFAULT_EXPIRED_AT = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long expiredAt;

    public Ttl(Long expiredAt, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.expiredAt = expiredAt;
    }

    @Override
    public TtlBuilder newBuilder() {
        TtlBuilder builder = new TtlBuilder();
        builder.expiredAt = expiredAt;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Ttl)) return false;
        Ttl o = (Ttl) other;
        return unknownFields().equals(o.unknownFields()) && Internal.equals(expiredAt, o.expiredAt);
    }

    @Override
    public int hashCode() {
        // Uses the hashCode field cached by Message, where 0 means not yet computed. A message
        // whose hash really is 0 is therefore recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            // The unknown bytes' hash times 37, plus the value's hash, with null counting as 0.
            result = unknownFields().hashCode() * 37 + (expiredAt != null ? expiredAt.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (expiredAt != null) builder.append(", expired_at=").append(expiredAt);
        // Each present field is appended with a leading comma, and replace swaps the first two
        // characters for Ttl{. expiredAt 5 gives ", expired_at=5" and then Ttl{expired_at=5}. A
        // null gives an empty builder, which becomes Ttl{}.
        return builder.replace(0, 2, "Ttl{").append('}').toString();
    }

    private static final class TtlAdapter extends ProtoAdapter<Ttl> {
        TtlAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, Ttl.class);
        }

        @Override
        public int encodedSize(Ttl value) {
            // Wire's tagged size of a null value is 0, so an absent expiredAt costs no bytes. The
            // unknown bytes are added as they are.
            return ProtoAdapter.INT64.encodedSizeWithTag(1, value.expiredAt) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, Ttl value) throws IOException {
            ProtoAdapter.INT64.encodeWithTag(writer, 1, value.expiredAt);
            // The known field is written first and the kept unknown tags after it, so a round trip
            // may reorder tags but keeps them all.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public Ttl decode(ProtoReader reader) throws IOException {
            TtlBuilder builder = new TtlBuilder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                // A repeated tag 1 overwrites the earlier value, so the last one wins. Any other
                // tag goes to the unknown fields.
                if (tag == 1) {
                    builder.setExpiredAt(ProtoAdapter.INT64.decode(reader));
                } else {
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public Ttl redact(Ttl value) {
            TtlBuilder builder = value.newBuilder();
            // Redaction keeps expiredAt and drops only the unknown tags.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class TtlBuilder extends Message.Builder<Ttl, TtlBuilder> {
        public Long expiredAt;

        public TtlBuilder setExpiredAt(Long expiredAt) {
            this.expiredAt = expiredAt;
            return this;
        }

        @Override
        public Ttl build() {
            return new Ttl(expiredAt, super.buildUnknownFields());
        }
    }
}
