/*
 * Defines an immutable protobuf message holding an optional width and height, both int32, plus any
 * unrecognised fields. The nested builder collects the two values. The nested adapter reads tags 1
 * and 2 into a builder, keeps other tags as unknown fields, and writes the set values back in tag
 * order followed by the unknown bytes. Redaction only drops unknown fields, since both fields are
 * scalars.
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

public final class Resolution extends Message<Resolution, Resolution.ResolutionBuilder> {
    public static final ProtoAdapter<Resolution> ADAPTER = new ResolutionAdapter();

    /**
     * Both defaults are 0. Neither is applied automatically, so an absent width or height stays
     * null in the message.
     */
    public static final Integer DEFAULT_WIDTH = 0;

    public static final Integer DEFAULT_HEIGHT = DEFAULT_WIDTH;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer width;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer height;

    /**
     * Stores both values as given, nulls included; unknownFields holds bytes for any other tags so
     * they survive re-encoding.
     */
    public Resolution(Integer width, Integer height, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.width = width;
        this.height = height;
    }

    @Override
    public ResolutionBuilder newBuilder() {
        ResolutionBuilder builder = new ResolutionBuilder();
        builder.width = width;
        builder.height = height;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Resolution)) return false;
        Resolution o = (Resolution) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(width, o.width)
                && Internal.equals(height, o.height);
    }

    @Override
    public int hashCode() {
        // Cached in the base class's hashCode field, where 0 means not yet computed. With width =
        // 2 and height = 3 and U the unknown fields' hash, the steps give (U*37 + 2)*37 + 3 =
        // U*1369 + 77.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (width != null ? width.hashCode() : 0);
            result = result * 37 + (height != null ? height.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (width != null) builder.append(", width=").append(width);
        if (height != null) builder.append(", height=").append(height);
        // With width = 2 and height = 3 the text is "Resolution{width=2, height=3}". With only
        // height set, the leading ", " is still replaced, giving "Resolution{height=3}".
        return builder.replace(0, 2, "Resolution{").append('}').toString();
    }

    private static final class ResolutionAdapter extends ProtoAdapter<Resolution> {
        public ResolutionAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, Resolution.class);
        }

        @Override
        public int encodedSize(Resolution value) {
            // width = 2 costs one key byte plus one varint byte, 2 bytes in total. A negative
            // int32 such as -1 is sign-extended to a 10-byte varint, costing 11 bytes.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.width)
                    + ProtoAdapter.INT32.encodedSizeWithTag(2, value.height)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, Resolution value) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.width);
            ProtoAdapter.INT32.encodeWithTag(writer, 2, value.height);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public Resolution decode(ProtoReader reader) throws IOException {
            ResolutionBuilder builder = new ResolutionBuilder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // If a tag appears twice, the later value overwrites the earlier one through
                    // the setter.
                    case 1: builder.setWidth(ProtoAdapter.INT32.decode(reader)); break;
                    case 2: builder.setHeight(ProtoAdapter.INT32.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public Resolution redact(Resolution value) {
            // Width and height are kept, because neither is a nested message. Only the unknown
            // fields are removed, so the result holds at most tags 1 and 2.
            ResolutionBuilder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class ResolutionBuilder extends Message.Builder<Resolution, ResolutionBuilder> {
        public Integer width;

        public Integer height;

        public ResolutionBuilder setWidth(Integer width) {
            this.width = width;
            return this;
        }

        public ResolutionBuilder setHeight(Integer height) {
            this.height = height;
            return this;
        }

        @Override
        public Resolution build() {
            return new Resolution(width, height, super.buildUnknownFields());
        }
    }
}
