/*
 * Holds an immutable protobuf message pairing two optional int64 values, tags 1 and 2, with the
 * codec that serialises it. Decode fills a StreakUserBuilder tag by tag until the nested record
 * ends and builds the result; encode writes each non-null value as a varint under its tag and then
 * the preserved unknown bytes. encodedSize must stay in step with encode, and redact rebuilds
 * through newBuilder and build.
 */
package app.message.card;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class StreakUser extends Message<StreakUser, StreakUser.StreakUserBuilder> {
    public static final ProtoAdapter<StreakUser> ADAPTER = new StreakUserAdapter();

    public static final Long DEFAULT_UID = 0L;

    /**
     * Shares the boxed zero of DEFAULT_UID, so both defaults are 0.
     */
    public static final Long DEFAULT_TIMESTAMP = DEFAULT_UID;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            tag = 1
    )
    public final Long uid;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            tag = 2
    )
    public final Long timestamp;

    /**
     * The fields are stored as given; null means the tag was absent, and unknownFields keeps bytes
     * of tags this class does not map.
     */
    public StreakUser(Long uid, Long timestamp, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uid = uid;
        this.timestamp = timestamp;
    }

    @Override
    public StreakUserBuilder newBuilder() {
        StreakUserBuilder builder = new StreakUserBuilder();
        builder.uid = uid;
        builder.timestamp = timestamp;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof StreakUser)) return false;
        app.message.card.StreakUser o = (StreakUser) other;
        // Preserved unknown bytes take part in equality; Internal.equals treats two null fields as
        // equal and a null as unequal to any value.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(uid, o.uid)
                && Internal.equals(timestamp, o.timestamp);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Long.hashCode folds the high and low 32 bits together, so uid 1 adds 1: with unknown
            // hash u and no timestamp the cached result is (u*37+1)*37.
            result = unknownFields().hashCode();
            result = result * 37 + (uid != null ? uid.hashCode() : 0);
            result = result * 37 + (timestamp != null ? timestamp.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (uid != null) builder.append(", uid=").append(uid);
        if (timestamp != null) builder.append(", timestamp=").append(timestamp);
        // With uid 7 only, ", uid=7" becomes "StreakUser{uid=7}" once the leading separator is
        // replaced.
        return builder.replace(0, 2, "StreakUser{").append('}').toString();
    }

    private static final class StreakUserAdapter extends ProtoAdapter<app.message.card.StreakUser> {
        public StreakUserAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, app.message.card.StreakUser.class);
        }

        @Override
        public int encodedSize(app.message.card.StreakUser value) {
            // INT64 sizes are varint lengths: uid 1 costs 1 tag byte plus 1 byte, while any
            // negative value costs 1 plus 10; a null value costs 0.
            return ProtoAdapter.INT64.encodedSizeWithTag(1, value.uid)
                    + ProtoAdapter.INT64.encodedSizeWithTag(2, value.timestamp)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer,
                           app.message.card.StreakUser value) throws IOException {
            ProtoAdapter.INT64.encodeWithTag(writer, 1, value.uid);
            ProtoAdapter.INT64.encodeWithTag(writer, 2, value.timestamp);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public app.message.card.StreakUser decode(ProtoReader reader) throws IOException {
            StreakUser.StreakUserBuilder builder = new StreakUser.StreakUserBuilder();
            // beginMessage returns a token that endMessage uses to close this nested record;
            // nextTag gives -1 at the record's end.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setUid(ProtoAdapter.INT64.decode(reader));
                        break;
                    case 2:
                        builder.setTimestamp(ProtoAdapter.INT64.decode(reader));
                        break;

                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        // The unknown value is kept with its wire type, so encode later writes it
                        // back through writeBytes.
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public app.message.card.StreakUser redact(app.message.card.StreakUser value) {
            // Neither field is redacted; only the unknown bytes are removed from the copy.
            app.message.card.StreakUser.StreakUserBuilder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * No explicit constructor: both fields start null, which build turns into a message with both
     * tags absent.
     */
    public static final class StreakUserBuilder extends Message.Builder<app.message.card.StreakUser, app.message.card.StreakUser.StreakUserBuilder> {
        public Long uid;

        public Long timestamp;

        public StreakUser.StreakUserBuilder setUid(Long uid) {
            this.uid = uid;
            return this;
        }

        public StreakUser.StreakUserBuilder setTimestamp(Long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        @Override
        public app.message.card.StreakUser build() {
            return new app.message.card.StreakUser(uid, timestamp, super.buildUnknownFields());
        }
    }
}
