/*
 * Holds an immutable protobuf message with three optional nested-message fields under tags 1, 2
 * and 4, and the codec that moves it to and from bytes. Encode writes each non-null field under
 * its tag, then appends unknown bytes kept from an earlier decode, and encodedSize sums the same
 * parts so a parent's length prefix matches. Decode walks tags into a builder and calls build;
 * newBuilder and build together let redact produce a cleaned copy.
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

public final class Button2 extends Message<Button2, Button2.ButtonBuilder> {

    public static final ProtoAdapter<Button2> ADAPTER = new ButtonAdapter();
    /**
     * A field is null when its tag was absent; tag 3 has no field here, so a tag-3 entry read from
     * input is kept among the unknown fields and written back unchanged.
     */
    @WireField(
            adapter = "com.bytedance.im.message.template.proto.BaseText#ADAPTER",
            tag = 1
    )
    public final BaseText text;
    @WireField(
            adapter = "com.bytedance.im.message.template.proto.ButtonStyle#ADAPTER",
            tag = 2
    )
    public final ButtonStyle style;
    @WireField(
            adapter = "com.bytedance.im.message.template.proto.LinkInfo#ADAPTER",
            tag = 4
    )
    public final LinkInfo linkInfo;

    public Button2(BaseText text, ButtonStyle style, LinkInfo linkInfo, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.text = text;
        this.style = style;
        this.linkInfo = linkInfo;
    }

    @Override
    public ButtonBuilder newBuilder() {
        ButtonBuilder builder = new ButtonBuilder();
        builder.text = text;
        builder.style = style;
        builder.linkInfo = linkInfo;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Button2)) return false;
        Button2 o = (Button2) other;
        // Unknown bytes count toward equality, so two buttons with the same fields but different
        // preserved unknown data are unequal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(text, o.text)
                && Internal.equals(style, o.style)
                && Internal.equals(linkInfo, o.linkInfo);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // The inherited hashCode field caches the result, with 0 meaning not yet computed.
        // Example: unknown hash u, text hash t, null style and link hash l give
        // ((u*37+t)*37+0)*37+l.
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (text != null ? text.hashCode() : 0);
            result = result * 37 + (style != null ? style.hashCode() : 0);
            result = result * 37 + (linkInfo != null ? linkInfo.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (text != null) builder.append(", text=").append(text);
        if (style != null) builder.append(", style=").append(style);
        if (linkInfo != null) builder.append(", link_info=").append(linkInfo);
        // Each present field adds a leading ", ", and replace(0, 2, ...) swaps the first one for
        // the prefix: with only text set, ", text=T" becomes "Button{text=T}"; with no field set
        // the result is "Button{}".
        return builder.replace(0, 2, "Button{").append('}').toString();
    }

    private static final class ButtonAdapter extends ProtoAdapter<Button2> {
        public ButtonAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, app.message.card.Button2.class);
        }

        @Override
        public int encodedSize(Button2 value) {
            // Must match encode byte for byte: a null field contributes 0, and unknown bytes count
            // at their raw size since encode writes them raw.
            return BaseText.ADAPTER.encodedSizeWithTag(1, value.text)
                    + ButtonStyle.ADAPTER.encodedSizeWithTag(2, value.style)
                    + LinkInfo.ADAPTER.encodedSizeWithTag(4, value.linkInfo)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, Button2 value) throws IOException {
            BaseText.ADAPTER.encodeWithTag(writer, 1, value.text);
            ButtonStyle.ADAPTER.encodeWithTag(writer, 2, value.style);
            LinkInfo.ADAPTER.encodeWithTag(writer, 4, value.linkInfo);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public Button2 decode(ProtoReader reader) throws IOException {
            ButtonBuilder builder = new ButtonBuilder();
            // The token from beginMessage is needed by endMessage to close this nested record;
            // nextTag returns -1 when the record ends.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // A repeated tag overwrites the earlier value, so the last occurrence
                        // wins.
                        builder.setText(BaseText.ADAPTER.decode(reader));
                        break;
                    case 2:
                        builder.setStyle(ButtonStyle.ADAPTER.decode(reader));
                        break;
                    case 4:
                        builder.setLinkInfo(LinkInfo.ADAPTER.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public Button2 redact(Button2 value) {
            ButtonBuilder builder = value.newBuilder();
            // Each non-null nested value is redacted by its own adapter on a fresh builder, so the
            // original message is left untouched; unknown bytes are then dropped.
            if (builder.text != null) builder.text = BaseText.ADAPTER.redact(builder.text);
            if (builder.style != null)
                builder.style = ButtonStyle.ADAPTER.redact(builder.style);
            if (builder.linkInfo != null)
                builder.linkInfo = LinkInfo.ADAPTER.redact(builder.linkInfo);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class ButtonBuilder
            extends Message.Builder<Button2, ButtonBuilder> {
        public BaseText text;
        public ButtonStyle style;
        public LinkInfo linkInfo;

        public ButtonBuilder() {
        }

        public ButtonBuilder setText(BaseText text) {
            this.text = text;
            return this;
        }

        public ButtonBuilder setStyle(ButtonStyle style) {
            this.style = style;
            return this;
        }

        public ButtonBuilder setLinkInfo(LinkInfo linkInfo) {
            this.linkInfo = linkInfo;
            return this;
        }

        @Override
        public Button2 build() {
            return new Button2(text, style, linkInfo, super.buildUnknownFields());
        }
    }
}
