/*
 * Bundles a fallback image, a text part and link information into one immutable protocol-buffer
 * message made of three nested messages. Its adapter delegates each field to that message type's
 * own ADAPTER for sizing, writing, reading and redaction, so a change to a nested type's wire
 * layout is picked up here without edits. Instances are made through the builder, and newBuilder
 * copies an instance back for changes. Unknown tags are carried through decode, encode and
 * equality.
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

public final class PictureCardFallbackInfo extends Message<PictureCardFallbackInfo, PictureCardFallbackInfo.PictureCardFallbackInfoBuilder> {
  /**
   * 兜底消息图片
   */
  @WireField(
      tag = 1,
      adapter = "com.bytedance.im.message.template.proto.BaseImage#ADAPTER"
  )
  public final BaseImage image;

  /**
   * 短内容兜底
   */
  @WireField(
      tag = 2,
      adapter = "com.bytedance.im.message.template.proto.BaseText#ADAPTER"
  )
  public final BaseText text;

  /**
   * 跳转信息
   */
  @WireField(
      tag = 3,
      adapter = "com.bytedance.im.message.template.proto.LinkInfo#ADAPTER"
  )
  public final LinkInfo linkInfo;

  public PictureCardFallbackInfo(BaseImage image, BaseText text, LinkInfo linkInfo,
      okio.ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.image = image;
    this.text = text;
    this.linkInfo = linkInfo;
  }

  @Override
  public PictureCardFallbackInfoBuilder newBuilder() {
    PictureCardFallbackInfoBuilder builder = new PictureCardFallbackInfoBuilder();
    builder.image = image;
    builder.text = text;
    builder.linkInfo = linkInfo;
    // Nested messages are shared by reference between message and builder, not copied; the unknown
    // fields go along so they survive a rebuild.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if(other == this) return true;
    if(!(other instanceof PictureCardFallbackInfo)) return false;
    PictureCardFallbackInfo o = (PictureCardFallbackInfo)other;
    // Nested messages are compared with their own equals, so two instances are equal only when
    // every nested part and all unknown bytes match.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(image, o.image)
        && Internal.equals(text, o.text)
        && Internal.equals(linkInfo, o.linkInfo);
  }

  @Override
  public int hashCode() {
    // Caches in the inherited hashCode field, with 0 meaning not computed yet; nested message
    // hashes feed in with the same multiply-by-37 step, and a null part adds 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (image != null ? image.hashCode() : 0);
      result = result * 37 + (text != null ? text.hashCode() : 0);
      result = result * 37 + (linkInfo != null ? linkInfo.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (image != null) builder.append(", image=").append(image);
    if (text != null) builder.append(", text=").append(text);
    if (linkInfo != null) builder.append(", link_info=").append(linkInfo);
    // With only link_info set, the text is PictureCardFallbackInfo{link_info=...} with the nested
    // message's own text inside; with nothing set, it is PictureCardFallbackInfo{}.
    return builder.replace(0, 2, "PictureCardFallbackInfo{").append('}').toString();
  }

  private static final class PictureCardFallbackInfoAdapter extends ProtoAdapter<PictureCardFallbackInfo> {
    public PictureCardFallbackInfoAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, PictureCardFallbackInfo.class);
    }

    @Override
    public int encodedSize(PictureCardFallbackInfo value) {
      // Each nested size includes its tag and length prefix, and a null part adds nothing; this
      // sum must list the same fields as encode.
      return BaseImage.ADAPTER.encodedSizeWithTag(1, value.image)
          + BaseText.ADAPTER.encodedSizeWithTag(2, value.text)
          + LinkInfo.ADAPTER.encodedSizeWithTag(3, value.linkInfo)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PictureCardFallbackInfo value) throws IOException {
      BaseImage.ADAPTER.encodeWithTag(writer, 1, value.image);
      BaseText.ADAPTER.encodeWithTag(writer, 2, value.text);
      LinkInfo.ADAPTER.encodeWithTag(writer, 3, value.linkInfo);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PictureCardFallbackInfo decode(ProtoReader reader) throws IOException {
      PictureCardFallbackInfoBuilder builder = new PictureCardFallbackInfoBuilder();
      long token = reader.beginMessage();
      // A repeated tag 1, 2 or 3 replaces the earlier nested value through the setter instead of
      // merging the two.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            builder.setImage(BaseImage.ADAPTER.decode(reader));
            break;
          }
          case 2: {
            builder.setText(BaseText.ADAPTER.decode(reader));
            break;
          }
          case 3: {
            builder.setLinkInfo(LinkInfo.ADAPTER.decode(reader));
            break;
          }
          // Tags other than 1 to 3 are kept raw as unknown fields, so data under tags this class
          // does not handle passes through unchanged.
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
    public PictureCardFallbackInfo redact(PictureCardFallbackInfo value) {
      PictureCardFallbackInfoBuilder builder = value.newBuilder();
      // Each present part is swapped for its own redacted copy, so redaction reaches fields inside
      // nested messages; this message's unknown fields are then dropped.
      if (builder.image != null) builder.image = BaseImage.ADAPTER.redact(builder.image);
      if (builder.text != null) builder.text = BaseText.ADAPTER.redact(builder.text);
      if (builder.linkInfo != null) builder.linkInfo = LinkInfo.ADAPTER.redact(builder.linkInfo);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class PictureCardFallbackInfoBuilder extends Message.Builder<PictureCardFallbackInfo, PictureCardFallbackInfoBuilder> {
    public BaseImage image;

    public BaseText text;

    public LinkInfo linkInfo;

    public PictureCardFallbackInfoBuilder() {
    }

    public PictureCardFallbackInfoBuilder setImage(BaseImage image) {
      this.image = image;
      return this;
    }

    public PictureCardFallbackInfoBuilder setText(BaseText text) {
      this.text = text;
      return this;
    }

    public PictureCardFallbackInfoBuilder setLinkInfo(LinkInfo linkInfo) {
      this.linkInfo = linkInfo;
      return this;
    }

    @Override
    public PictureCardFallbackInfo build() {
      // Fields are passed as set, and an absent part stays null.
      return new PictureCardFallbackInfo(image, text, linkInfo, super.buildUnknownFields());
    }
  }

  public static final ProtoAdapter<PictureCardFallbackInfo> ADAPTER = new PictureCardFallbackInfoAdapter();
}
