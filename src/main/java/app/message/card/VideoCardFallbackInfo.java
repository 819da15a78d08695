/*
 * Carries a fallback for a video card, made of optional image, text and link submessages and a
 * status enum, and keeps unrecognised fields as raw bytes. Instances are immutable and change only
 * by copying into the builder from newBuilder and building again. The nested adapter writes tags 1
 * to 4 and then the unknown bytes, and it decodes by filling a builder tag by tag. The enum tag is
 * the one place where decoding can meet a number this code does not know, and that number is kept
 * as an unknown field instead.
 */
package app.message.card;

import com.bytedance.im.message.template.proto.FallbackStatus;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import okio.ByteString;

import java.io.IOException;

public final class VideoCardFallbackInfo extends Message<VideoCardFallbackInfo, VideoCardFallbackInfo.VideoCardFallbackInfoBuilder> {
  public static final ProtoAdapter<VideoCardFallbackInfo> ADAPTER = new VideoCardFallbackInfoAdapter();

  /**
   * Not applied by the builder or the decoder, so a message decoded without tag 4 has a null
   * status rather than this value.
   */
  public static final FallbackStatus DEFAULT_STATUS = FallbackStatus.UNKNOWN;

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

  @WireField(
      tag = 4,
      adapter = "com.bytedance.im.message.template.proto.FallbackStatus#ADAPTER"
  )
  public final FallbackStatus status;

  /**
   * status may be null, and unknownFields may hold a tag-4 varint when a decoded status number
   * matched no constant.
   */
  public VideoCardFallbackInfo(BaseImage image, BaseText text, LinkInfo linkInfo, FallbackStatus status, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.image = image;
    this.text = text;
    this.linkInfo = linkInfo;
    this.status = status;
  }

  @Override
  public VideoCardFallbackInfoBuilder newBuilder() {
    VideoCardFallbackInfoBuilder builder = new VideoCardFallbackInfoBuilder();
    builder.image = image;
    builder.text = text;
    builder.linkInfo = linkInfo;
    builder.status = status;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof VideoCardFallbackInfo)) return false;
    VideoCardFallbackInfo o = (VideoCardFallbackInfo) other;
    // Equality includes the unknown bytes, so two messages with null status but different
    // unrecognised tag-4 numbers are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(image, o.image)
        && Internal.equals(text, o.text)
        && Internal.equals(linkInfo, o.linkInfo)
        && Internal.equals(status, o.status);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (image != null ? image.hashCode() : 0);
      result = result * 37 + (text != null ? text.hashCode() : 0);
      result = result * 37 + (linkInfo != null ? linkInfo.hashCode() : 0);
      // Example: with unknown hash u, status hash s and the other fields absent, the result is
      // ((u*37)*37)*37 + s = 50653u + s, cached in the superclass field unless it is 0.
      result = result * 37 + (status != null ? status.hashCode() : 0);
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
    if (status != null) builder.append(", status=").append(status);
    // Only present fields are printed, each after a ", " that replace strips from the first one,
    // so a message with only a status prints VideoCardFallbackInfo{status=...}.
    return builder.replace(0, 2, "VideoCardFallbackInfo{").append('}').toString();
  }

  private static final class VideoCardFallbackInfoAdapter extends ProtoAdapter<VideoCardFallbackInfo> {
    public VideoCardFallbackInfoAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, VideoCardFallbackInfo.class);
    }

    @Override
    public int encodedSize(VideoCardFallbackInfo value) {
      // Null fields, including a null status, add 0 bytes, which keeps this total equal to what
      // encode writes.
      return BaseImage.ADAPTER.encodedSizeWithTag(1, value.image)
          + BaseText.ADAPTER.encodedSizeWithTag(2, value.text)
          + LinkInfo.ADAPTER.encodedSizeWithTag(3, value.linkInfo)
          + FallbackStatus.ADAPTER.encodedSizeWithTag(4, value.status)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, VideoCardFallbackInfo value) throws IOException {
      BaseImage.ADAPTER.encodeWithTag(writer, 1, value.image);
      BaseText.ADAPTER.encodeWithTag(writer, 2, value.text);
      LinkInfo.ADAPTER.encodeWithTag(writer, 3, value.linkInfo);
      // A null status writes nothing here; an unrecognised number kept from decoding is written by
      // the next line as part of the unknown bytes.
      FallbackStatus.ADAPTER.encodeWithTag(writer, 4, value.status);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public VideoCardFallbackInfo decode(ProtoReader reader) throws IOException {
      VideoCardFallbackInfoBuilder builder = new VideoCardFallbackInfoBuilder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's span, after which endMessage closes the
      // token from beginMessage.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1:
            builder.setImage(BaseImage.ADAPTER.decode(reader));
            break;
          case 2:
            builder.setText(BaseText.ADAPTER.decode(reader));
            break;
          case 3:
            builder.setLinkInfo(LinkInfo.ADAPTER.decode(reader));
            break;
          case 4:
            // The enum adapter throws when the number has no matching constant. The raw number is
            // then stored as an unknown varint under tag 4 so a later encode writes it back, and
            // status keeps any earlier value or stays null.
            try {
              builder.setStatus(FallbackStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          default: {
            // Every other tag is read with the generic adapter for its wire type and kept, not
            // dropped.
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
    public VideoCardFallbackInfo redact(VideoCardFallbackInfo value) {
      VideoCardFallbackInfoBuilder builder = value.newBuilder();
      if (builder.image != null) builder.image = BaseImage.ADAPTER.redact(builder.image);
      if (builder.text != null) builder.text = BaseText.ADAPTER.redact(builder.text);
      // status passes through unchanged from newBuilder because an enum has no nested content; the
      // unknown fields cleared next include any unrecognised status number.
      if (builder.linkInfo != null) builder.linkInfo = LinkInfo.ADAPTER.redact(builder.linkInfo);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class VideoCardFallbackInfoBuilder extends Message.Builder<VideoCardFallbackInfo, VideoCardFallbackInfoBuilder> {
    public BaseImage image;

    public BaseText text;

    public LinkInfo linkInfo;

    public FallbackStatus status;

    public VideoCardFallbackInfoBuilder() {
    }

    public VideoCardFallbackInfoBuilder setImage(BaseImage image) {
      this.image = image;
      return this;
    }

    public VideoCardFallbackInfoBuilder setText(BaseText text) {
      this.text = text;
      return this;
    }

    public VideoCardFallbackInfoBuilder setLinkInfo(LinkInfo linkInfo) {
      this.linkInfo = linkInfo;
      return this;
    }

    public VideoCardFallbackInfoBuilder setStatus(FallbackStatus status) {
      this.status = status;
      return this;
    }

    @Override
    public VideoCardFallbackInfo build() {
      return new VideoCardFallbackInfo(image, text, linkInfo, status, super.buildUnknownFields());
    }
  }
}
