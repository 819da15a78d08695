/*
 * Immutable Wire protobuf message for a picture card: main and thumbnail images plus "mint"
 * variants, a preview hint, a link, fallback info, a raw extra byte payload, and request and
 * response base messages under tags 199 to 201. Instances are created through the nested builder,
 * either directly or by the adapter's decode loop, and newBuilder copies a card back into a
 * builder for modification. ADAPTER encodes the fields in tag order followed by preserved unknown
 * bytes. Decoding keeps any unrecognized tag in the unknown fields, so a round trip preserves it.
 * Redaction redacts each nested message, keeps the extra bytes and drops the unknown fields.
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

public final class PictureCard extends Message<PictureCard, PictureCard.PictureCardBuilder> {
  /**
   * The constructor passes this shared codec to Message, so an instance's own encoding methods go
   * through it.
   */
  public static final ProtoAdapter<PictureCard> ADAPTER = new PictureCardAdapter();

  public static final ByteString DEFAULT_EXTRA_CONTENT = ByteString.EMPTY;

  /**
   * Every field may be null, meaning absent; encode skips null fields and encodedSize counts them
   * as 0.
   */
  @WireField(
      tag = 1,
      adapter = "com.bytedance.im.message.template.proto.BaseImage#ADAPTER"
  )
  public final BaseImage image;

  @WireField(
      tag = 2,
      adapter = "com.bytedance.im.message.template.proto.BaseImage#ADAPTER"
  )
  public final BaseImage thumbnail;

  @WireField(
      tag = 3,
      adapter = "com.bytedance.im.message.template.proto.PreviewHint#ADAPTER"
  )
  public final PreviewHint previewHint;

  @WireField(
      tag = 4,
      adapter = "com.bytedance.im.message.template.proto.LinkInfo#ADAPTER"
  )
  public final LinkInfo linkInfo;

  @WireField(
      tag = 5,
      adapter = "com.bytedance.im.message.template.proto.PictureCardFallbackInfo#ADAPTER"
  )
  public final PictureCardFallbackInfo fallback;

  @WireField(
      tag = 6,
      adapter = "com.bytedance.im.message.template.proto.BaseImage#ADAPTER"
  )
  public final BaseImage imageMint;

  @WireField(
      tag = 7,
      adapter = "com.bytedance.im.message.template.proto.BaseImage#ADAPTER"
  )
  public final BaseImage thumbnailMint;

  /**
   * Opaque bytes carried as-is: nothing here parses them, and redaction leaves them untouched.
   */
  @WireField(
      tag = 199,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString extraContent;

  @WireField(
      tag = 200,
      adapter = "com.bytedance.im.message.template.proto.BaseReq#ADAPTER"
  )
  public final BaseReq reqBase;

  @WireField(
      tag = 201,
      adapter = "com.bytedance.im.message.template.proto.BaseResp#ADAPTER"
  )
  public final BaseResp respBase;

  public PictureCard(BaseImage image, BaseImage thumbnail, PreviewHint previewHint,
      LinkInfo linkInfo, PictureCardFallbackInfo fallback, BaseImage imageMint,
      BaseImage thumbnailMint, ByteString extraContent, BaseReq reqBase, BaseResp respBase,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.image = image;
    this.thumbnail = thumbnail;
    this.previewHint = previewHint;
    this.linkInfo = linkInfo;
    this.fallback = fallback;
    this.imageMint = imageMint;
    this.thumbnailMint = thumbnailMint;
    this.extraContent = extraContent;
    this.reqBase = reqBase;
    this.respBase = respBase;
  }

  @Override
  public PictureCardBuilder newBuilder() {
    PictureCardBuilder builder = new PictureCardBuilder();
    builder.image = image;
    builder.thumbnail = thumbnail;
    builder.previewHint = previewHint;
    builder.linkInfo = linkInfo;
    builder.fallback = fallback;
    builder.imageMint = imageMint;
    builder.thumbnailMint = thumbnailMint;
    builder.extraContent = extraContent;
    builder.reqBase = reqBase;
    builder.respBase = respBase;
    // Copying the unknown fields keeps unrecognized data when a modified copy is built.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PictureCard)) return false;
    PictureCard o = (PictureCard) other;
    // Unknown fields are compared too, so cards with identical known fields but different
    // unrecognized bytes are unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(image, o.image)
        && Internal.equals(thumbnail, o.thumbnail)
        && Internal.equals(previewHint, o.previewHint)
        && Internal.equals(linkInfo, o.linkInfo)
        && Internal.equals(fallback, o.fallback)
        && Internal.equals(imageMint, o.imageMint)
        && Internal.equals(thumbnailMint, o.thumbnailMint)
        && Internal.equals(extraContent, o.extraContent)
        && Internal.equals(reqBase, o.reqBase)
        && Internal.equals(respBase, o.respBase);
  }

  @Override
  public int hashCode() {
    // The hash is cached in Message's hashCode field, with 0 meaning not computed yet; a hash that
    // really works out to 0 is recomputed each time. It folds the fields in declaration order,
    // multiplying by 37 and adding each field's hash, or 0 for null.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (image != null ? image.hashCode() : 0);
      result = result * 37 + (thumbnail != null ? thumbnail.hashCode() : 0);
      result = result * 37 + (previewHint != null ? previewHint.hashCode() : 0);
      result = result * 37 + (linkInfo != null ? linkInfo.hashCode() : 0);
      result = result * 37 + (fallback != null ? fallback.hashCode() : 0);
      result = result * 37 + (imageMint != null ? imageMint.hashCode() : 0);
      result = result * 37 + (thumbnailMint != null ? thumbnailMint.hashCode() : 0);
      result = result * 37 + (extraContent != null ? extraContent.hashCode() : 0);
      result = result * 37 + (reqBase != null ? reqBase.hashCode() : 0);
      result = result * 37 + (respBase != null ? respBase.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (image != null) builder.append(", image=").append(image);
    if (thumbnail != null) builder.append(", thumbnail=").append(thumbnail);
    if (previewHint != null) builder.append(", preview_hint=").append(previewHint);
    if (linkInfo != null) builder.append(", link_info=").append(linkInfo);
    if (fallback != null) builder.append(", fallback=").append(fallback);
    if (imageMint != null) builder.append(", image_mint=").append(imageMint);
    if (thumbnailMint != null) builder.append(", thumbnail_mint=").append(thumbnailMint);
    if (extraContent != null) builder.append(", extra_content=").append(extraContent);
    if (reqBase != null) builder.append(", req_base=").append(reqBase);
    if (respBase != null) builder.append(", resp_base=").append(respBase);
    // Labels use the snake_case wire names. The first ", " is replaced by the prefix, and an
    // all-null card prints "PictureCard{}" because replace on the empty buffer only inserts.
    return builder.replace(0, 2, "PictureCard{").append('}').toString();
  }

  private static final class PictureCardAdapter extends ProtoAdapter<PictureCard> {
    public PictureCardAdapter() {
      // LENGTH_DELIMITED because a card is embedded in other messages as a length-prefixed block.
      super(FieldEncoding.LENGTH_DELIMITED, PictureCard.class);
    }

    @Override
    public int encodedSize(PictureCard value) {
      // The sum must match encode byte for byte. Tag size matters here: tags 1 to 7 need a
      // one-byte key, but tags 199 to 201 need two. For example, tag 199 with wire type 2 gives
      // key 199*8+2 = 1594, which is over 127, so an empty extraContent costs 2 key bytes plus 1
      // length byte, 3 in all.
      return BaseImage.ADAPTER.encodedSizeWithTag(1, value.image)
          + BaseImage.ADAPTER.encodedSizeWithTag(2, value.thumbnail)
          + PreviewHint.ADAPTER.encodedSizeWithTag(3, value.previewHint)
          + LinkInfo.ADAPTER.encodedSizeWithTag(4, value.linkInfo)
          + PictureCardFallbackInfo.ADAPTER.encodedSizeWithTag(5, value.fallback)
          + BaseImage.ADAPTER.encodedSizeWithTag(6, value.imageMint)
          + BaseImage.ADAPTER.encodedSizeWithTag(7, value.thumbnailMint)
          + ProtoAdapter.BYTES.encodedSizeWithTag(199, value.extraContent)
          + BaseReq.ADAPTER.encodedSizeWithTag(200, value.reqBase)
          + BaseResp.ADAPTER.encodedSizeWithTag(201, value.respBase)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PictureCard value) throws IOException {
      BaseImage.ADAPTER.encodeWithTag(writer, 1, value.image);
      BaseImage.ADAPTER.encodeWithTag(writer, 2, value.thumbnail);
      PreviewHint.ADAPTER.encodeWithTag(writer, 3, value.previewHint);
      LinkInfo.ADAPTER.encodeWithTag(writer, 4, value.linkInfo);
      PictureCardFallbackInfo.ADAPTER.encodeWithTag(writer, 5, value.fallback);
      BaseImage.ADAPTER.encodeWithTag(writer, 6, value.imageMint);
      BaseImage.ADAPTER.encodeWithTag(writer, 7, value.thumbnailMint);
      ProtoAdapter.BYTES.encodeWithTag(writer, 199, value.extraContent);
      BaseReq.ADAPTER.encodeWithTag(writer, 200, value.reqBase);
      BaseResp.ADAPTER.encodeWithTag(writer, 201, value.respBase);
      // Unknown bytes are already encoded and go last, after all known tags.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PictureCard decode(ProtoReader reader) throws IOException {
      PictureCardBuilder builder = new PictureCardBuilder();
      // The token must be passed to endMessage; nextTag returns -1 when this card's bytes are
      // exhausted.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A tag repeated in the input overwrites the earlier value, because each setter simply
          // assigns.
          case 1: builder.setImage(BaseImage.ADAPTER.decode(reader)); break;
          case 2: builder.setThumbnail(BaseImage.ADAPTER.decode(reader)); break;
          case 3: builder.setPreviewHint(PreviewHint.ADAPTER.decode(reader)); break;
          case 4: builder.setLinkInfo(LinkInfo.ADAPTER.decode(reader)); break;
          case 5: builder.setFallback(PictureCardFallbackInfo.ADAPTER.decode(reader)); break;
          case 6: builder.setImageMint(BaseImage.ADAPTER.decode(reader)); break;
          case 7: builder.setThumbnailMint(BaseImage.ADAPTER.decode(reader)); break;
          case 199: builder.setExtraContent(ProtoAdapter.BYTES.decode(reader)); break;
          case 200: builder.setReqBase(BaseReq.ADAPTER.decode(reader)); break;
          case 201: builder.setRespBase(BaseResp.ADAPTER.decode(reader)); break;
          // Every tag outside 1 to 7 and 199 to 201 is read with the raw adapter for its wire type
          // and stored verbatim.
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
    public PictureCard redact(PictureCard value) {
      // Each nested message is redacted through its own adapter; extraContent is not passed to any
      // redact call and keeps its bytes.
      PictureCardBuilder builder = value.newBuilder();
      if (builder.image != null) builder.image = BaseImage.ADAPTER.redact(builder.image);
      if (builder.thumbnail != null) builder.thumbnail = BaseImage.ADAPTER.redact(builder.thumbnail);
      if (builder.previewHint != null) builder.previewHint = PreviewHint.ADAPTER.redact(builder.previewHint);
      if (builder.linkInfo != null) builder.linkInfo = LinkInfo.ADAPTER.redact(builder.linkInfo);
      if (builder.fallback != null) builder.fallback = PictureCardFallbackInfo.ADAPTER.redact(builder.fallback);
      if (builder.imageMint != null) builder.imageMint = BaseImage.ADAPTER.redact(builder.imageMint);
      if (builder.thumbnailMint != null) builder.thumbnailMint = BaseImage.ADAPTER.redact(builder.thumbnailMint);
      if (builder.reqBase != null) builder.reqBase = BaseReq.ADAPTER.redact(builder.reqBase);
      if (builder.respBase != null) builder.respBase = BaseResp.ADAPTER.redact(builder.respBase);
      // Unknown fields are cleared because their contents can't be checked for data that needs
      // redacting.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class PictureCardBuilder extends Message.Builder<PictureCard, PictureCardBuilder> {
    public BaseImage image;

    public BaseImage thumbnail;

    public PreviewHint previewHint;

    public LinkInfo linkInfo;

    public PictureCardFallbackInfo fallback;

    public BaseImage imageMint;

    public BaseImage thumbnailMint;

    public ByteString extraContent;

    public BaseReq reqBase;

    public BaseResp respBase;

    public PictureCardBuilder setImage(BaseImage image) {
      this.image = image;
      return this;
    }

    public PictureCardBuilder setThumbnail(BaseImage thumbnail) {
      this.thumbnail = thumbnail;
      return this;
    }

    public PictureCardBuilder setPreviewHint(PreviewHint previewHint) {
      this.previewHint = previewHint;
      return this;
    }

    public PictureCardBuilder setLinkInfo(LinkInfo linkInfo) {
      this.linkInfo = linkInfo;
      return this;
    }

    public PictureCardBuilder setFallback(PictureCardFallbackInfo fallback) {
      this.fallback = fallback;
      return this;
    }

    public PictureCardBuilder setImageMint(BaseImage imageMint) {
      this.imageMint = imageMint;
      return this;
    }

    public PictureCardBuilder setThumbnailMint(BaseImage thumbnailMint) {
      this.thumbnailMint = thumbnailMint;
      return this;
    }

    public PictureCardBuilder setExtraContent(ByteString extraContent) {
      this.extraContent = extraContent;
      return this;
    }

    public PictureCardBuilder setReqBase(BaseReq reqBase) {
      this.reqBase = reqBase;
      return this;
    }

    public PictureCardBuilder setRespBase(BaseResp respBase) {
      this.respBase = respBase;
      return this;
    }

    @Override
    public PictureCard build() {
      // Builds a new immutable card from the builder's current fields, with any accumulated
      // unknown fields attached.
      return new PictureCard(image, thumbnail, previewHint, linkInfo, fallback, imageMint, thumbnailMint, extraContent, reqBase, respBase, super.buildUnknownFields());
    }
  }
}
