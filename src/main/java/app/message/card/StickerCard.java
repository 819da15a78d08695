/*
 * Holds one immutable protobuf record and converts it to and from the wire format. The record has
 * five nested-message fields and one string under tags 1–4, 10 and 11, plus two nested messages
 * under tags 200 and 201. The adapter's decode fills a builder field by field and calls build,
 * which passes everything to the constructor; encodedSize and encode walk the same tags in the
 * same order. Every field may be null, and null fields are left off the wire. Tags the decoder
 * does not recognise, including any from 5 to 9, are stored as unknown fields and written back
 * after the known ones.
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

public final class StickerCard extends Message<StickerCard, StickerCard.StickerCardBuilder> {
  /**
   * Shared codec for this type; every constructor call passes it to Message so the base class can
   * encode and redact instances through it.
   */
  public static final ProtoAdapter<StickerCard> ADAPTER = new StickerCardAdapter();

  @WireField(
      tag = 1,
      adapter = "com.bytedance.im.message.template.proto.BaseImage#ADAPTER"
  )
  public final BaseImage sticker;

  @WireField(
      tag = 2,
      adapter = "com.bytedance.im.message.template.proto.PreviewHint#ADAPTER"
  )
  public final PreviewHint preview_hint;

  @WireField(
      tag = 3,
      adapter = "com.bytedance.im.message.template.proto.StickerCardFallbackInfo#ADAPTER"
  )
  public final StickerCardFallbackInfo fallback;

  @WireField(
      tag = 4,
      adapter = "com.bytedance.im.message.template.proto.UserInfo#ADAPTER"
  )
  public final UserInfo sticker_creator_user_info;

  /**
   * Its key, (10 << 3) | 2 = 82, still fits in one byte, so skipping tags 5 to 9 adds nothing to
   * the encoded size.
   */
  @WireField(
      tag = 10,
      adapter = "com.bytedance.im.message.template.proto.Attachment#ADAPTER"
  )
  public final Attachment attachment;

  /**
   * A non-null value is written as UTF-8 bytes behind a length prefix. With key (11 << 3) | 2 =
   * 90, the string "abc" costs 1 key byte + 1 length byte + 3 data bytes = 5 bytes.
   */
  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String sticker_biz_type;

  /**
   * The keys for tags 200 and 201 work out to 1602 and 1610, and each takes two varint bytes.
   */
  @WireField(
      tag = 200,
      adapter = "com.bytedance.im.message.template.proto.BaseReq#ADAPTER"
  )
  public final BaseReq req_base;

  @WireField(
      tag = 201,
      adapter = "com.bytedance.im.message.template.proto.BaseResp#ADAPTER"
  )
  public final BaseResp resp_base;

  /**
   * There are no list fields, so every argument is stored as given and any of them may be null.
   * unknownFields goes to the base class for re-encoding and comparison.
   */
  public StickerCard(BaseImage sticker, PreviewHint preview_hint, StickerCardFallbackInfo fallback,
      UserInfo sticker_creator_user_info, Attachment attachment, String sticker_biz_type,
      BaseReq req_base, BaseResp resp_base, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.sticker = sticker;
    this.preview_hint = preview_hint;
    this.fallback = fallback;
    this.sticker_creator_user_info = sticker_creator_user_info;
    this.attachment = attachment;
    this.sticker_biz_type = sticker_biz_type;
    this.req_base = req_base;
    this.resp_base = resp_base;
  }

  /**
   * Copies each field reference and the unknown fields into a fresh builder, so calling build on
   * it without changes yields a card equal to this one.
   */
  @Override
  public StickerCardBuilder newBuilder() {
    StickerCardBuilder builder = new StickerCardBuilder();
    builder.sticker = sticker;
    builder.preview_hint = preview_hint;
    builder.fallback = fallback;
    builder.sticker_creator_user_info = sticker_creator_user_info;
    builder.attachment = attachment;
    builder.sticker_biz_type = sticker_biz_type;
    builder.req_base = req_base;
    builder.resp_base = resp_base;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Two cards match only if their unknown bytes and all eight fields match. Internal.equals lets
   * null equal null.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof StickerCard)) return false;
    StickerCard o = (StickerCard) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(sticker, o.sticker)
        && Internal.equals(preview_hint, o.preview_hint)
        && Internal.equals(fallback, o.fallback)
        && Internal.equals(sticker_creator_user_info, o.sticker_creator_user_info)
        && Internal.equals(attachment, o.attachment)
        && Internal.equals(sticker_biz_type, o.sticker_biz_type)
        && Internal.equals(req_base, o.req_base)
        && Internal.equals(resp_base, o.resp_base);
  }

  @Override
  public int hashCode() {
    // Cached in the base class's hashCode field, where 0 means not yet computed. With every field
    // null, the result is the unknown-fields hash multiplied by 37 eight times, wrapping on int
    // overflow.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (sticker != null ? sticker.hashCode() : 0);
      result = result * 37 + (preview_hint != null ? preview_hint.hashCode() : 0);
      result = result * 37 + (fallback != null ? fallback.hashCode() : 0);
      result = result * 37 + (sticker_creator_user_info != null ? sticker_creator_user_info.hashCode() : 0);
      result = result * 37 + (attachment != null ? attachment.hashCode() : 0);
      result = result * 37 + (sticker_biz_type != null ? sticker_biz_type.hashCode() : 0);
      result = result * 37 + (req_base != null ? req_base.hashCode() : 0);
      result = result * 37 + (resp_base != null ? resp_base.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (sticker != null) builder.append(", sticker=").append(sticker);
    if (preview_hint != null) builder.append(", preview_hint=").append(preview_hint);
    if (fallback != null) builder.append(", fallback=").append(fallback);
    if (sticker_creator_user_info != null) builder.append(", sticker_creator_user_info=").append(sticker_creator_user_info);
    if (attachment != null) builder.append(", attachment=").append(attachment);
    if (sticker_biz_type != null) builder.append(", sticker_biz_type=").append(sticker_biz_type);
    if (req_base != null) builder.append(", req_base=").append(req_base);
    if (resp_base != null) builder.append(", resp_base=").append(resp_base);
    // Set fields are written with a leading ", ", and this replace turns those two characters into
    // the type name. With nothing set, the output is "StickerCard{}".
    return builder.replace(0, 2, "StickerCard{").append('}').toString();
  }

  /**
   * LENGTH_DELIMITED makes enclosing messages write this card as a length-prefixed field.
   */
  private static final class StickerCardAdapter extends ProtoAdapter<StickerCard> {
    public StickerCardAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, StickerCard.class);
    }

    @Override
    public int encodedSize(StickerCard value) {
      // Adds each field's key and payload, 0 for null fields, plus the raw unknown bytes. It must
      // follow encode exactly because an enclosing message writes this number as the length
      // prefix.
      return BaseImage.ADAPTER.encodedSizeWithTag(1, value.sticker)
          + PreviewHint.ADAPTER.encodedSizeWithTag(2, value.preview_hint)
          + StickerCardFallbackInfo.ADAPTER.encodedSizeWithTag(3, value.fallback)
          + UserInfo.ADAPTER.encodedSizeWithTag(4, value.sticker_creator_user_info)
          + Attachment.ADAPTER.encodedSizeWithTag(10, value.attachment)
          + ProtoAdapter.STRING.encodedSizeWithTag(11, value.sticker_biz_type)
          + BaseReq.ADAPTER.encodedSizeWithTag(200, value.req_base)
          + BaseResp.ADAPTER.encodedSizeWithTag(201, value.resp_base)
          + value.unknownFields().size();
    }

    /**
     * Writes in ascending tag order and then appends the unknown bytes unchanged, so data this
     * code does not recognise survives a round trip.
     */
    @Override
    public void encode(ProtoWriter writer, StickerCard value) throws IOException {
      BaseImage.ADAPTER.encodeWithTag(writer, 1, value.sticker);
      PreviewHint.ADAPTER.encodeWithTag(writer, 2, value.preview_hint);
      StickerCardFallbackInfo.ADAPTER.encodeWithTag(writer, 3, value.fallback);
      UserInfo.ADAPTER.encodeWithTag(writer, 4, value.sticker_creator_user_info);
      Attachment.ADAPTER.encodeWithTag(writer, 10, value.attachment);
      ProtoAdapter.STRING.encodeWithTag(writer, 11, value.sticker_biz_type);
      BaseReq.ADAPTER.encodeWithTag(writer, 200, value.req_base);
      BaseResp.ADAPTER.encodeWithTag(writer, 201, value.resp_base);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public StickerCard decode(ProtoReader reader) throws IOException {
      StickerCardBuilder builder = new StickerCardBuilder();
      // The token marks where this message's bytes end. endMessage needs the same token so the
      // reader resumes at the right spot in the enclosing message.
      final long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag appears more than once, its setter runs again and the last value wins; nested
          // messages are not merged.
          case 1: builder.setSticker(BaseImage.ADAPTER.decode(reader)); break;
          case 2: builder.setPreviewHint(PreviewHint.ADAPTER.decode(reader)); break;
          case 3: builder.setFallback(StickerCardFallbackInfo.ADAPTER.decode(reader)); break;
          case 4: builder.setStickerCreator(UserInfo.ADAPTER.decode(reader)); break;
          case 10: builder.setAttachment(Attachment.ADAPTER.decode(reader)); break;
          case 11: builder.setStickerBizType(ProtoAdapter.STRING.decode(reader)); break;
          case 200: builder.setReqBase(BaseReq.ADAPTER.decode(reader)); break;
          case 201: builder.setRespBase(BaseResp.ADAPTER.decode(reader)); break;
          // Tags 5 to 9, 12 to 199, and anything above 201 end up here and are kept as unknown
          // fields with their original wire type.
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
    public StickerCard redact(StickerCard value) {
      StickerCardBuilder builder = value.newBuilder();
      if (builder.sticker != null) builder.sticker = BaseImage.ADAPTER.redact(builder.sticker);
      if (builder.preview_hint != null) builder.preview_hint = PreviewHint.ADAPTER.redact(builder.preview_hint);
      if (builder.fallback != null) builder.fallback = StickerCardFallbackInfo.ADAPTER.redact(builder.fallback);
      if (builder.sticker_creator_user_info != null) builder.sticker_creator_user_info = UserInfo.ADAPTER.redact(builder.sticker_creator_user_info);
      if (builder.attachment != null) builder.attachment = Attachment.ADAPTER.redact(builder.attachment);
      if (builder.req_base != null) builder.req_base = BaseReq.ADAPTER.redact(builder.req_base);
      if (builder.resp_base != null) builder.resp_base = BaseResp.ADAPTER.redact(builder.resp_base);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Holds only single values, so the constructor has nothing to set up and build accepts any mix
   * of nulls.
   */
  public static final class StickerCardBuilder extends Message.Builder<StickerCard, StickerCardBuilder> {
    public BaseImage sticker;

    public PreviewHint preview_hint;

    public StickerCardFallbackInfo fallback;

    public UserInfo sticker_creator_user_info;

    public Attachment attachment;

    public String sticker_biz_type;

    public BaseReq req_base;

    public BaseResp resp_base;

    public StickerCardBuilder() {
    }

    public StickerCardBuilder setSticker(BaseImage sticker) {
      this.sticker = sticker;
      return this;
    }

    public StickerCardBuilder setPreviewHint(PreviewHint preview_hint) {
      this.preview_hint = preview_hint;
      return this;
    }

    public StickerCardBuilder setFallback(StickerCardFallbackInfo fallback) {
      this.fallback = fallback;
      return this;
    }

    public StickerCardBuilder setStickerCreator(UserInfo sticker_creator_user_info) {
      this.sticker_creator_user_info = sticker_creator_user_info;
      return this;
    }

    public StickerCardBuilder setAttachment(Attachment attachment) {
      this.attachment = attachment;
      return this;
    }

    public StickerCardBuilder setStickerBizType(String sticker_biz_type) {
      this.sticker_biz_type = sticker_biz_type;
      return this;
    }

    public StickerCardBuilder setReqBase(BaseReq req_base) {
      this.req_base = req_base;
      return this;
    }

    public StickerCardBuilder setRespBase(BaseResp resp_base) {
      this.resp_base = resp_base;
      return this;
    }

    @Override
    public StickerCard build() {
      // Each call makes a separate card. Setter calls made afterwards do not change cards built
      // earlier, because the constructor stores the values once.
      return new StickerCard(sticker, preview_hint, fallback, sticker_creator_user_info, attachment, sticker_biz_type, req_base, resp_base, super.buildUnknownFields());
    }
  }
}
