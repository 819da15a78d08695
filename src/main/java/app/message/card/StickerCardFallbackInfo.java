/*
 * Wire protobuf message wrapping one optional image record under tag 1 together with any
 * unrecognized fields. The builder gathers the image, build() creates the immutable message, and
 * newBuilder() copies it back for editing. The nested adapter sizes, writes and reads the image
 * through BaseImage.ADAPTER and drops unknown fields on redaction.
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

public final class StickerCardFallbackInfo extends Message<StickerCardFallbackInfo, StickerCardFallbackInfo.StickerCardFallbackInfoBuilder> {
  public static final ProtoAdapter<StickerCardFallbackInfo> ADAPTER = new StickerCardFallbackInfoAdapter();

  @WireField(
      tag = 1,
      adapter = "com.bytedance.im.message.template.proto.BaseImage#ADAPTER"
  )
  public final BaseImage image;

  public StickerCardFallbackInfo(BaseImage image, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.image = image;
  }

  @Override
  public StickerCardFallbackInfoBuilder newBuilder() {
    StickerCardFallbackInfoBuilder builder = new StickerCardFallbackInfoBuilder();
    builder.image = image;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof StickerCardFallbackInfo)) return false;
    StickerCardFallbackInfo o = (StickerCardFallbackInfo) other;
    // Two instances with equal images still differ if their preserved unknown fields differ.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(image, o.image);
  }

  @Override
  public int hashCode() {
    // 0 in the inherited cache means not yet computed, so the hash is worked out on the first call
    // and reused afterwards unless it comes out as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (image != null ? image.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The image is printed under the label placeholder; with no image set the text is
    // "StickerCardFallbackInfo{}".
    if (image != null) builder.append(", placeholder=").append(image);
    return builder.replace(0, 2, "StickerCardFallbackInfo{").append('}').toString();
  }

  private static final class StickerCardFallbackInfoAdapter extends ProtoAdapter<StickerCardFallbackInfo> {
    public StickerCardFallbackInfoAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, StickerCardFallbackInfo.class);
    }

    @Override
    public int encodedSize(StickerCardFallbackInfo value) {
      // The image counts its own encoded length plus the one-byte key and a length prefix; a null
      // image adds 0, leaving only the unknown-field bytes.
      return BaseImage.ADAPTER.encodedSizeWithTag(1, value.image)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, StickerCardFallbackInfo value) throws IOException {
      BaseImage.ADAPTER.encodeWithTag(writer, 1, value.image);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public StickerCardFallbackInfo decode(ProtoReader reader) throws IOException {
      StickerCardFallbackInfoBuilder builder = new StickerCardFallbackInfoBuilder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A second tag 1 replaces the first image instead of merging with it.
          case 1: builder.setImage(BaseImage.ADAPTER.decode(reader)); break;
          default: {
            // Any other tag is read raw by its wire encoding and stored, so a round trip re-emits
            // it.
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
    public StickerCardFallbackInfo redact(StickerCardFallbackInfo value) {
      StickerCardFallbackInfoBuilder builder = value.newBuilder();
      // The image is swapped for its redacted form; a null image is left null.
      if (builder.image != null) builder.image = BaseImage.ADAPTER.redact(builder.image);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class StickerCardFallbackInfoBuilder extends Message.Builder<StickerCardFallbackInfo, StickerCardFallbackInfoBuilder> {
    public BaseImage image;

    public StickerCardFallbackInfoBuilder setImage(BaseImage image) {
      this.image = image;
      return this;
    }

    @Override
    public StickerCardFallbackInfo build() {
      // buildUnknownFields gathers what addUnknownField or addUnknownFields collected on this
      // builder.
      return new StickerCardFallbackInfo(image, super.buildUnknownFields());
    }
  }
}
