/*
 * Models an image card message with an optional title, a list of videos, an optional link, a
 * preview hint, and the submessages under tags 200 and 201, plus preserved unknown fields.
 * Messages are immutable. The constructor stores an unmodifiable copy of the video list, and edits
 * go through newBuilder, which hands back a mutable copy, followed by build. The nested adapter
 * sizes, encodes, decodes and redacts the message by delegating each field to that type's own
 * ADAPTER. The video list goes through the repeated form of the video adapter.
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
import java.util.List;

public final class ImageCard extends Message<ImageCard, ImageCard.ImageCardBuilder> {
  public static final ProtoAdapter<ImageCard> ADAPTER = new ImageCardAdapter();

  @WireField(
      tag = 1,
      adapter = "com.bytedance.im.message.template.proto.ImageCardTitle#ADAPTER"
  )
  public final ImageCardTitle title;

  @WireField(
      tag = 2,
      adapter = "com.bytedance.im.message.template.proto.BaseVideo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<BaseVideo> videos;

  @WireField(
      tag = 3,
      adapter = "com.bytedance.im.message.template.proto.LinkInfo#ADAPTER"
  )
  public final LinkInfo linkInfo;

  @WireField(
      tag = 4,
      adapter = "com.bytedance.im.message.template.proto.PreviewHint#ADAPTER"
  )
  public final PreviewHint previewHint;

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

  public ImageCard(ImageCardTitle title, List<BaseVideo> videos, LinkInfo linkInfo, PreviewHint previewHint, BaseReq reqBase, BaseResp respBase, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.title = title;
    // The immutable copy keeps the built message apart from later changes to the list passed in
    // and makes videos non-null, which equals, hashCode and toString rely on by using it without a
    // null check.
    this.videos = Internal.immutableCopyOf("videos", videos);
    this.linkInfo = linkInfo;
    this.previewHint = previewHint;
    this.reqBase = reqBase;
    this.respBase = respBase;
  }

  @Override
  public ImageCardBuilder newBuilder() {
    ImageCardBuilder builder = new ImageCardBuilder();
    builder.title = title;
    // A mutable copy, so edits made in the builder cannot reach this message's unmodifiable list.
    builder.videos = Internal.copyOf("videos", videos);
    builder.linkInfo = linkInfo;
    builder.previewHint = previewHint;
    builder.reqBase = reqBase;
    builder.respBase = respBase;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ImageCard)) return false;
    ImageCard o = (ImageCard) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(title, o.title)
        && videos.equals(o.videos)
        && Internal.equals(linkInfo, o.linkInfo)
        && Internal.equals(previewHint, o.previewHint)
        && Internal.equals(reqBase, o.reqBase)
        && Internal.equals(respBase, o.respBase);
  }

  @Override
  public int hashCode() {
    // Lazily cached in the superclass field, where 0 means not computed yet, so a true hash of 0
    // is recomputed on each call.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (title != null ? title.hashCode() : 0);
      // The list hash is used directly because videos is never null on a built message; an empty
      // list still contributes its own hash.
      result = result * 37 + videos.hashCode();
      result = result * 37 + (linkInfo != null ? linkInfo.hashCode() : 0);
      result = result * 37 + (previewHint != null ? previewHint.hashCode() : 0);
      result = result * 37 + (reqBase != null ? reqBase.hashCode() : 0);
      result = result * 37 + (respBase != null ? respBase.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (title != null) builder.append(", title=").append(title);
    // An empty list is left out of the text in the same way null single fields are, so a card
    // holding only an empty video list prints ImageCard{}.
    if (!videos.isEmpty()) builder.append(", videos=").append(videos);
    if (linkInfo != null) builder.append(", link_info=").append(linkInfo);
    if (previewHint != null) builder.append(", preview_hint=").append(previewHint);
    if (reqBase != null) builder.append(", req_base=").append(reqBase);
    if (respBase != null) builder.append(", resp_base=").append(respBase);
    return builder.replace(0, 2, "ImageCard{").append('}').toString();
  }

  private static final class ImageCardAdapter extends ProtoAdapter<ImageCard> {
    public ImageCardAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, ImageCard.class);
    }

    @Override
    public int encodedSize(ImageCard value) {
      // asRepeated sizes one tag-2 entry per video, so the total sums over all elements and an
      // empty list adds 0 bytes; null single fields also add 0.
      return ImageCardTitle.ADAPTER.encodedSizeWithTag(1, value.title)
          + BaseVideo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.videos)
          + LinkInfo.ADAPTER.encodedSizeWithTag(3, value.linkInfo)
          + PreviewHint.ADAPTER.encodedSizeWithTag(4, value.previewHint)
          + BaseReq.ADAPTER.encodedSizeWithTag(200, value.reqBase)
          + BaseResp.ADAPTER.encodedSizeWithTag(201, value.respBase)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ImageCard value) throws IOException {
      ImageCardTitle.ADAPTER.encodeWithTag(writer, 1, value.title);
      // Fields are written in ascending tag order (1 to 4, then 200 and 201), with unknown bytes
      // last.
      BaseVideo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.videos);
      LinkInfo.ADAPTER.encodeWithTag(writer, 3, value.linkInfo);
      PreviewHint.ADAPTER.encodeWithTag(writer, 4, value.previewHint);
      BaseReq.ADAPTER.encodeWithTag(writer, 200, value.reqBase);
      BaseResp.ADAPTER.encodeWithTag(writer, 201, value.respBase);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ImageCard decode(ProtoReader reader) throws IOException {
      ImageCardBuilder builder = new ImageCardBuilder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1:
            builder.setTitle(ImageCardTitle.ADAPTER.decode(reader));
            break;
          case 2:
            // Each tag-2 entry appends one video, so the list keeps arrival order; this relies on
            // the builder constructor having created a mutable list.
            builder.videos.add(BaseVideo.ADAPTER.decode(reader));
            break;
          case 3:
            builder.setLinkInfo(LinkInfo.ADAPTER.decode(reader));
            break;
          case 4:
            builder.setPreviewHint(PreviewHint.ADAPTER.decode(reader));
            break;
          case 200:
            builder.setReqBase(BaseReq.ADAPTER.decode(reader));
            break;
          case 201:
            builder.setRespBase(BaseResp.ADAPTER.decode(reader));
            break;
          default: {
            // Unrecognised tags, including any other number near 200, are kept as unknown fields
            // using the generic adapter for their wire type.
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
    public ImageCard redact(ImageCard value) {
      ImageCardBuilder builder = value.newBuilder();
      if (builder.title != null) builder.title = ImageCardTitle.ADAPTER.redact(builder.title);
      // Each video is replaced in place by its redacted form; this changes only the builder's copy
      // made by newBuilder, not the original message's list.
      Internal.redactElements(builder.videos, BaseVideo.ADAPTER);
      if (builder.linkInfo != null) builder.linkInfo = LinkInfo.ADAPTER.redact(builder.linkInfo);
      if (builder.previewHint != null) builder.previewHint = PreviewHint.ADAPTER.redact(builder.previewHint);
      if (builder.reqBase != null) builder.reqBase = BaseReq.ADAPTER.redact(builder.reqBase);
      if (builder.respBase != null) builder.respBase = BaseResp.ADAPTER.redact(builder.respBase);
      // Unknown fields are cleared because their contents cannot be redacted field by field.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class ImageCardBuilder extends Message.Builder<ImageCard, ImageCardBuilder> {
    public ImageCardTitle title;

    public List<BaseVideo> videos;

    public LinkInfo linkInfo;

    public PreviewHint previewHint;

    public BaseReq reqBase;

    public BaseResp respBase;

    public ImageCardBuilder() {
      // Starting with an empty mutable list lets decode append without a setter and lets build
      // succeed when no videos were set.
      videos = Internal.newMutableList();
    }

    public ImageCardBuilder setTitle(ImageCardTitle title) {
      this.title = title;
      return this;
    }

    public ImageCardBuilder setVideos(List<BaseVideo> videos) {
      // Null elements are rejected here. The list itself is then held without copying until build
      // makes the immutable copy, so changes made to it before build still show up in the message.
      Internal.checkElementsNotNull(videos);
      this.videos = videos;
      return this;
    }

    public ImageCardBuilder setLinkInfo(LinkInfo linkInfo) {
      this.linkInfo = linkInfo;
      return this;
    }

    public ImageCardBuilder setPreviewHint(PreviewHint previewHint) {
      this.previewHint = previewHint;
      return this;
    }

    public ImageCardBuilder setReqBase(BaseReq reqBase) {
      this.reqBase = reqBase;
      return this;
    }

    public ImageCardBuilder setRespBase(BaseResp respBase) {
      this.respBase = respBase;
      return this;
    }

    @Override
    public ImageCard build() {
      // buildUnknownFields turns the fields collected through addUnknownField or addUnknownFields
      // into the ByteString the message keeps.
      return new ImageCard(title, videos, linkInfo, previewHint, reqBase, respBase, super.buildUnknownFields());
    }
  }
}
