/*
 * Holds an immutable protobuf message with three optional submessages (image, text and link) and
 * keeps any fields it does not recognise as raw bytes. The nested adapter converts it to and from
 * the wire format. Decode fills a builder tag by tag and then calls build. Encode writes tags 1 to
 * 3 followed by the stored unknown bytes, and redact rebuilds the message through newBuilder. A
 * message never changes after construction; edits copy it into a builder, change the builder and
 * build a new message.
 */
package app.message.card;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import okio.ByteString;

import java.io.IOException;

public final class FallbackInfo extends Message<FallbackInfo, FallbackInfo.FallbackInfoBuilder> {
  /**
   * Single shared adapter, handed to the Message superclass by the constructor and used by Wire
   * for every conversion of this type.
   */
  public static final ProtoAdapter<FallbackInfo> ADAPTER = new FallbackInfoAdapter();

  @WireField(
      tag = 1,
      adapter = "com.bytedance.im.message.template.proto.BaseImage#ADAPTER"
  )
  public final BaseImage image;

  @WireField(
      tag = 2,
      adapter = "com.bytedance.im.message.template.proto.BaseText#ADAPTER"
  )
  public final BaseText text;

  @WireField(
      tag = 3,
      adapter = "com.bytedance.im.message.template.proto.LinkInfo#ADAPTER"
  )
  public final LinkInfo linkInfo;

  /**
   * Any field may be null, which means absent; unknownFields holds the bytes of unrecognised tags,
   * so a decode followed by an encode keeps them.
   */
  public FallbackInfo(BaseImage image, BaseText text, LinkInfo linkInfo, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.image = image;
    this.text = text;
    this.linkInfo = linkInfo;
  }

  @Override
  public FallbackInfoBuilder newBuilder() {
    FallbackInfoBuilder builder = new FallbackInfoBuilder();
    builder.image = image;
    builder.text = text;
    builder.linkInfo = linkInfo;
    // Unknown fields are copied too, so a message rebuilt from this builder encodes the same extra
    // bytes.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof FallbackInfo)) return false;
    FallbackInfo o = (FallbackInfo) other;
    // Unknown fields take part in equality, so two messages with equal known fields but different
    // unrecognised bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(image, o.image)
        && Internal.equals(text, o.text)
        && Internal.equals(linkInfo, o.linkInfo);
  }

  @Override
  public int hashCode() {
    // The superclass field caches the hash, with 0 meaning not yet computed, so a message whose
    // hash happens to be 0 recomputes it on every call.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Example: with unknown-field hash u, image hash a, and text and link absent, the result is
      // ((u*37 + a)*37 + 0)*37 + 0 = 50653u + 1369a.
      result = result * 37 + (image != null ? image.hashCode() : 0);
      result = result * 37 + (text != null ? text.hashCode() : 0);
      result = result * 37 + (linkInfo != null ? linkInfo.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (image != null) builder.append(", image=").append(image);
    if (text != null) builder.append(", text=").append(text);
    if (linkInfo != null) builder.append(", link_info=").append(linkInfo);
    // Each present field is prefixed with ", " and the first two characters are then overwritten
    // with the type name, so an image alone gives FallbackInfo{image=...}; with no fields the
    // replace clamps to the empty buffer and yields FallbackInfo{}.
    return builder.replace(0, 2, "FallbackInfo{").append('}').toString();
  }

  private static final class FallbackInfoAdapter extends ProtoAdapter<FallbackInfo> {
    public FallbackInfoAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, FallbackInfo.class);
    }

    @Override
    public int encodedSize(FallbackInfo value) {
      // Wire counts a null field as 0 bytes, so only present fields and the raw unknown bytes
      // contribute; this total must match what encode writes.
      return BaseImage.ADAPTER.encodedSizeWithTag(1, value.image)
          + BaseText.ADAPTER.encodedSizeWithTag(2, value.text)
          + LinkInfo.ADAPTER.encodedSizeWithTag(3, value.linkInfo)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, FallbackInfo value) throws IOException {
      BaseImage.ADAPTER.encodeWithTag(writer, 1, value.image);
      BaseText.ADAPTER.encodeWithTag(writer, 2, value.text);
      LinkInfo.ADAPTER.encodeWithTag(writer, 3, value.linkInfo);
      // Unknown bytes already carry their own tags and are appended after the known fields.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public FallbackInfo decode(ProtoReader reader) throws IOException {
      FallbackInfoBuilder builder = new FallbackInfoBuilder();
      // The token from beginMessage must be passed to endMessage once nextTag reports -1, which
      // closes this message's length-delimited span.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1:
            // If a tag appears more than once, the setter overwrites the earlier value, so the
            // last occurrence wins.
            builder.setImage(BaseImage.ADAPTER.decode(reader));
            break;
          case 2:
            builder.setText(BaseText.ADAPTER.decode(reader));
            break;
          case 3:
            builder.setLinkInfo(LinkInfo.ADAPTER.decode(reader));
            break;
          default: {
            // Unrecognised tags are read with the generic adapter for their wire type and kept as
            // unknown fields rather than dropped.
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
    public FallbackInfo redact(FallbackInfo value) {
      FallbackInfoBuilder builder = value.newBuilder();
      // Redaction recurses into each present submessage and then drops the unknown fields, whose
      // contents cannot be inspected field by field.
      if (builder.image != null) builder.image = BaseImage.ADAPTER.redact(builder.image);
      if (builder.text != null) builder.text = BaseText.ADAPTER.redact(builder.text);
      if (builder.linkInfo != null) builder.linkInfo = LinkInfo.ADAPTER.redact(builder.linkInfo);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class FallbackInfoBuilder extends Message.Builder<FallbackInfo, FallbackInfoBuilder> {
    public BaseImage image;

    public BaseText text;

    public LinkInfo linkInfo;

    public FallbackInfoBuilder() {
    }

    public FallbackInfoBuilder setImage(BaseImage image) {
      this.image = image;
      return this;
    }

    public FallbackInfoBuilder setText(BaseText text) {
      this.text = text;
      return this;
    }

    public FallbackInfoBuilder setLinkInfo(LinkInfo linkInfo) {
      this.linkInfo = linkInfo;
      return this;
    }

    @Override
    public FallbackInfo build() {
      return new FallbackInfo(image, text, linkInfo, super.buildUnknownFields());
    }
  }
}
