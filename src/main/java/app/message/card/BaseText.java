/*
 * Defines a protobuf message holding one optional string under tag 1, together with its Wire codec
 * and builder. Decode fills a builder and build creates the immutable message; unrecognised fields
 * read during decode are kept and written back after the text.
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

public final class BaseText extends Message<BaseText, BaseText.BaseTextBuilder> {

    public static final ProtoAdapter<BaseText> ADAPTER = new BaseTextAdapter();
    /**
     * 文本字符串
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String text;

    public BaseText(String text, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.text = text;
    }

    public BaseTextBuilder newBuilder() {
        BaseTextBuilder builder = new BaseTextBuilder();
        builder.text = text;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof BaseText)) return false;
        BaseText o = (BaseText) other;
        // Unknown fields count toward equality, so two messages with the same text but different
        // unrecognised bytes are unequal.
        return unknownFields().equals(o.unknownFields()) && Internal.equals(text, o.text);
    }

    /**
     * Computed once and cached, with 0 standing for not yet computed. The value is the
     * unknown-field hash times 37, plus the text's hash, or plus 0 when text is null.
     */
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (text != null ? text.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (text != null) builder.append(", text=").append(text);
        // Replaces the leading ", " with the type name, so text "hi" prints as "BaseText{text=hi}"
        // and a null text prints as "BaseText{}".
        return builder.replace(0, 2, "BaseText{").append('}').toString();
    }

    private static final class BaseTextAdapter extends ProtoAdapter<BaseText> {
        public BaseTextAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, BaseText.class);
        }

        public int encodedSize(BaseText value) {
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.text) + value.unknownFields().size();
        }

        /**
         * Writes tag 1 and then the raw unknown bytes; encodedSize must add up exactly these same
         * parts.
         */
        public void encode(ProtoWriter writer, BaseText value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.text);
            writer.writeBytes(value.unknownFields());
        }

        public BaseText decode(ProtoReader reader) throws IOException {
            BaseText.BaseTextBuilder builder = new BaseText.BaseTextBuilder();
            long token = reader.beginMessage();
            int tag;
            while ((tag = reader.nextTag()) != -1) {
                switch (tag) {
                    case 1:
                        // If tag 1 appears more than once, the last value wins, because each call
                        // overwrites the builder's text.
                        builder.setText(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Any other tag is kept raw with its encoding, so fields this type does
                        // not know survive a decode and re-encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Only unknown fields are removed; the text is kept unchanged.
         */
        public BaseText redact(BaseText value) {
            BaseText.BaseTextBuilder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class BaseTextBuilder extends Message.Builder<BaseText, BaseText.BaseTextBuilder> {
        public String text;

        public BaseText.BaseTextBuilder setText(String text) {
            this.text = text;
            return this;
        }

        public BaseText build() {
            return new BaseText(this.text, super.buildUnknownFields());
        }
    }
}
