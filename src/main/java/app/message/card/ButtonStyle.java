/*
 * Holds an immutable protobuf message with two optional int32 fields under tags 1 and 2, and its
 * codec. Decode reads tags into a ButtonStyleBuilder until the nested record ends and then builds;
 * encode writes each non-null field as a varint under its tag followed by preserved unknown bytes,
 * and encodedSize adds up exactly those parts. Null marks a field absent, and the DEFAULT_
 * constants both hold 0.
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

public final class ButtonStyle extends Message<ButtonStyle, ButtonStyle.ButtonStyleBuilder> {

    public static final ProtoAdapter<ButtonStyle> ADAPTER = new ButtonStyleAdapter();

    public static final Integer DEFAULT_HEIGHT = 0;

    /**
     * Reuses the boxed zero of DEFAULT_HEIGHT, so both defaults are 0.
     */
    public static final Integer DEFAULT_WIDTH = DEFAULT_HEIGHT;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 1
    )
    public final Integer height;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 2
    )
    public final Integer width;

    public ButtonStyle(Integer height, Integer width, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.height = height;
        this.width = width;
    }

    @Override
    public ButtonStyleBuilder newBuilder() {
        ButtonStyleBuilder builder = new ButtonStyleBuilder();
        builder.height = height;
        builder.width = width;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ButtonStyle)) return false;
        ButtonStyle o = (ButtonStyle) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(height, o.height)
                && Internal.equals(width, o.width);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // Cached in the inherited hashCode field; 0 means not computed, so a style whose hash
        // really is 0 is recomputed on each call. Example: unknown hash u, height 3, width 5 give
        // (u*37+3)*37+5.
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (height != null ? height.hashCode() : 0);
            result = result * 37 + (width != null ? width.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (height != null) builder.append(", height=").append(height);
        if (width != null) builder.append(", width=").append(width);
        // The leading ", " of the first present field is replaced by the prefix: height 3 alone
        // yields "ButtonStyle{height=3}"; no fields yields "ButtonStyle{}".
        return builder.replace(0, 2, "ButtonStyle{").append('}').toString();
    }

    private static final class ButtonStyleAdapter extends ProtoAdapter<ButtonStyle> {
        public ButtonStyleAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, ButtonStyle.class);
        }

        @Override
        public int encodedSize(ButtonStyle value) {
            // Example: height 300 and width null give 1 tag byte plus 2 varint bytes for 300, plus
            // 0 for width, so 3 before unknown bytes. A negative int32 is sign-extended and takes
            // 10 varint bytes.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.height)
                    + ProtoAdapter.INT32.encodedSizeWithTag(2, value.width)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ButtonStyle value) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.height);
            ProtoAdapter.INT32.encodeWithTag(writer, 2, value.width);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ButtonStyle decode(ProtoReader reader) throws IOException {
            ButtonStyleBuilder builder = new ButtonStyleBuilder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // If a tag repeats, the later value replaces the earlier one.
                        builder.setHeight(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 2:
                        builder.setWidth(ProtoAdapter.INT32.decode(reader));
                        break;
                    default:
                        // peekFieldEncoding reports the wire type of the unknown tag so its raw
                        // value can be read and later re-encoded the same way.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public ButtonStyle redact(ButtonStyle value) {
            // No field here needs redacting, so redaction only strips the unknown bytes from a
            // copy.
            ButtonStyleBuilder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Public fields may also be set directly; build copies them into a new message without checks.
     */
    public static final class ButtonStyleBuilder extends Message.Builder<ButtonStyle, app.message.card.ButtonStyle.ButtonStyleBuilder> {
        public Integer height;
        public Integer width;

        public ButtonStyleBuilder() {
            super();
        }

        public ButtonStyle.ButtonStyleBuilder setHeight(Integer height) {
            this.height = height;
            return this;
        }

        public ButtonStyle.ButtonStyleBuilder setWidth(Integer width) {
            this.width = width;
            return this;
        }

        @Override
        public ButtonStyle build() {
            return new ButtonStyle(height, width, super.buildUnknownFields());
        }
    }
}
