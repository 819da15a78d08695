/*
 * Carries nine optional nested values and converts them to and from protobuf bytes with Wire: an
 * image, user info, three BaseText fields, link info, a PreviewHint, and a BaseReq and BaseResp at
 * tags 200 and 201. ProtoAdapter_ZenreLin drives the work: decode fills a Builder by tag, build()
 * creates the immutable message, and encodedSize and encode hand each field to its type's own
 * ADAPTER. Nested PreviewHint and BaseReq values go through the adapters defined alongside this
 * class, so their decoding and redaction rules also apply inside a ZenreLin. Unknown tags are kept
 * as bytes and written after the known fields.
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

/**
 * 头像卡片
 */
public final class ZenreLin extends Message<ZenreLin, ZenreLin.Builder> {
  /**
   * Created during static initialisation, before any instance exists, because every constructor
   * call passes it to Message.
   */
  public static final ProtoAdapter<ZenreLin> ADAPTER = new ProtoAdapter_ZenreLin();

  @WireField(
      tag = 1,
      adapter = "com.bytedance.im.message.template.proto.BaseImage#ADAPTER"
  )
  public final BaseImage image;

  @WireField(
      tag = 2,
      adapter = "com.bytedance.im.message.template.proto.BaseUser#ADAPTER"
  )
  public final BaseUser user_info;

  @WireField(
      tag = 3,
      adapter = "com.bytedance.im.message.template.proto.BaseText#ADAPTER"
  )
  public final BaseText title;

  @WireField(
      tag = 4,
      adapter = "com.bytedance.im.message.template.proto.BaseText#ADAPTER"
  )
  public final BaseText sub_title;

  @WireField(
      tag = 5,
      adapter = "com.bytedance.im.message.template.proto.BaseText#ADAPTER"
  )
  public final BaseText hint_title;

  @WireField(
      tag = 6,
      adapter = "com.bytedance.im.message.template.proto.LinkInfo#ADAPTER"
  )
  public final LinkInfo link_info;

  @WireField(
      tag = 7,
      adapter = "com.bytedance.im.message.template.proto.PreviewHint#ADAPTER"
  )
  public final PreviewHint preview_hint;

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

  public ZenreLin(BaseImage image, BaseUser user_info, BaseText title, BaseText sub_title,
      BaseText hint_title, LinkInfo link_info, PreviewHint preview_hint, BaseReq req_base,
      BaseResp resp_base, ByteString unknownFields) {
    // Stores each field as given, with null meaning absent. Message keeps the adapter and the
    // unknown bytes.
    super(ADAPTER, unknownFields);
    this.image = image;
    this.user_info = user_info;
    this.title = title;
    this.sub_title = sub_title;
    this.hint_title = hint_title;
    this.link_info = link_info;
    this.preview_hint = preview_hint;
    this.req_base = req_base;
    this.resp_base = resp_base;
  }

  @Override
  public Builder newBuilder() {
    // Copies references only. Since this instance's fields are final, editing the returned builder
    // cannot change it.
    Builder builder = new Builder();
    builder.image = image;
    builder.user_info = user_info;
    builder.title = title;
    builder.sub_title = sub_title;
    builder.hint_title = hint_title;
    builder.link_info = link_info;
    builder.preview_hint = preview_hint;
    builder.req_base = req_base;
    builder.resp_base = resp_base;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ZenreLin)) return false;
    ZenreLin o = (ZenreLin) other;
    // Unknown bytes are compared first and must match exactly. Each field then uses
    // Internal.equals, which treats two nulls as equal and otherwise calls equals.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(image, o.image)
        && Internal.equals(user_info, o.user_info)
        && Internal.equals(title, o.title)
        && Internal.equals(sub_title, o.sub_title)
        && Internal.equals(hint_title, o.hint_title)
        && Internal.equals(link_info, o.link_info)
        && Internal.equals(preview_hint, o.preview_hint)
        && Internal.equals(req_base, o.req_base)
        && Internal.equals(resp_base, o.resp_base);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Starts from the unknown bytes' hash and folds in the nine fields as result*37 + hash, with
      // null counting as 0. The order here determines the value, and a total of 0 is recomputed on
      // each call.
      result = unknownFields().hashCode();
      result = result * 37 + (image != null ? image.hashCode() : 0);
      result = result * 37 + (user_info != null ? user_info.hashCode() : 0);
      result = result * 37 + (title != null ? title.hashCode() : 0);
      result = result * 37 + (sub_title != null ? sub_title.hashCode() : 0);
      result = result * 37 + (hint_title != null ? hint_title.hashCode() : 0);
      result = result * 37 + (link_info != null ? link_info.hashCode() : 0);
      result = result * 37 + (preview_hint != null ? preview_hint.hashCode() : 0);
      result = result * 37 + (req_base != null ? req_base.hashCode() : 0);
      result = result * 37 + (resp_base != null ? resp_base.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (image != null) builder.append(", image=").append(image);
    if (user_info != null) builder.append(", user_info=").append(user_info);
    if (title != null) builder.append(", title=").append(title);
    if (sub_title != null) builder.append(", sub_title=").append(sub_title);
    if (hint_title != null) builder.append(", hint_title=").append(hint_title);
    if (link_info != null) builder.append(", link_info=").append(link_info);
    if (preview_hint != null) builder.append(", preview_hint=").append(preview_hint);
    if (req_base != null) builder.append(", req_base=").append(req_base);
    if (resp_base != null) builder.append(", resp_base=").append(resp_base);
    // Each present field adds a leading ", ", and the first two characters are swapped for the
    // prefix. With only title set this gives "ZenreLin{title=...}". With nothing set, the
    // replace on the empty builder yields "ZenreLin{}".
    return builder.replace(0, 2, "ZenreLin{").append('}').toString();
  }

  /**
   * Offers public fields plus chaining setters. build() accepts any mix of nulls, so an empty
   * builder gives a message with no fields set.
   */
  public static final class Builder extends Message.Builder<ZenreLin, Builder> {
    public BaseImage image;

    public BaseUser user_info;

    public BaseText title;

    public BaseText sub_title;

    public BaseText hint_title;

    public LinkInfo link_info;

    public PreviewHint preview_hint;

    public BaseReq req_base;

    public BaseResp resp_base;

    public Builder() {
    }

    public Builder setImage(BaseImage image) {
      this.image = image;
      return this;
    }

    public Builder setUserInfo(BaseUser user_info) {
      this.user_info = user_info;
      return this;
    }

    public Builder setTitle(BaseText title) {
      this.title = title;
      return this;
    }

    public Builder setSubTitle(BaseText sub_title) {
      this.sub_title = sub_title;
      return this;
    }

    public Builder setHintTitle(BaseText hint_title) {
      this.hint_title = hint_title;
      return this;
    }

    public Builder setLinkInfo(LinkInfo link_info) {
      this.link_info = link_info;
      return this;
    }

    public Builder setPreviewHint(PreviewHint preview_hint) {
      this.preview_hint = preview_hint;
      return this;
    }

    public Builder setReqBase(BaseReq req_base) {
      this.req_base = req_base;
      return this;
    }

    public Builder setRespBase(BaseResp resp_base) {
      this.resp_base = resp_base;
      return this;
    }

    @Override
    public ZenreLin build() {
      // buildUnknownFields returns the bytes gathered by addUnknownField during decode and by
      // addUnknownFields in newBuilder.
      return new ZenreLin(image, user_info, title, sub_title, hint_title, link_info, preview_hint, req_base, resp_base
                  , super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ZenreLin extends ProtoAdapter<ZenreLin> {
    ProtoAdapter_ZenreLin() {
      // As a LENGTH_DELIMITED type, a ZenreLin nested inside another message is written with a
      // length prefix.
      super(FieldEncoding.LENGTH_DELIMITED, ZenreLin.class);
    }

    @Override
    public int encodedSize(ZenreLin value) {
      // Must sum exactly what encode writes. Keys for tags 1 to 7 take one byte, but tag 200 gives
      // the key 200*8+2 = 1602, which needs a two-byte varint, as does 201 with 1610. Null fields
      // add 0.
      return BaseImage.ADAPTER.encodedSizeWithTag(1, value.image)
          + BaseUser.ADAPTER.encodedSizeWithTag(2, value.user_info)
          + BaseText.ADAPTER.encodedSizeWithTag(3, value.title)
          + BaseText.ADAPTER.encodedSizeWithTag(4, value.sub_title)
          + BaseText.ADAPTER.encodedSizeWithTag(5, value.hint_title)
          + LinkInfo.ADAPTER.encodedSizeWithTag(6, value.link_info)
          + PreviewHint.ADAPTER.encodedSizeWithTag(7, value.preview_hint)
          + BaseReq.ADAPTER.encodedSizeWithTag(200, value.req_base)
          + BaseResp.ADAPTER.encodedSizeWithTag(201, value.resp_base)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ZenreLin value) throws IOException {
      // Tags go out in ascending order and each absent field writes nothing, so a message with
      // only title set encodes as one tag-3 entry plus any unknown bytes.
      BaseImage.ADAPTER.encodeWithTag(writer, 1, value.image);
      BaseUser.ADAPTER.encodeWithTag(writer, 2, value.user_info);
      BaseText.ADAPTER.encodeWithTag(writer, 3, value.title);
      BaseText.ADAPTER.encodeWithTag(writer, 4, value.sub_title);
      BaseText.ADAPTER.encodeWithTag(writer, 5, value.hint_title);
      LinkInfo.ADAPTER.encodeWithTag(writer, 6, value.link_info);
      PreviewHint.ADAPTER.encodeWithTag(writer, 7, value.preview_hint);
      BaseReq.ADAPTER.encodeWithTag(writer, 200, value.req_base);
      BaseResp.ADAPTER.encodeWithTag(writer, 201, value.resp_base);
      // Unknown bytes follow the known fields, so their position relative to the known tags is not
      // kept across a decode and re-encode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ZenreLin decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage must be paired with the same token. endMessage runs after
      // nextTag reports -1 for the end of this message.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each known tag is decoded by its field type's adapter. If a tag appears twice, the
          // second value replaces the first.
          case 1: builder.setImage(BaseImage.ADAPTER.decode(reader)); break;
          case 2: builder.setUserInfo(BaseUser.ADAPTER.decode(reader)); break;
          case 3: builder.setTitle(BaseText.ADAPTER.decode(reader)); break;
          case 4: builder.setSubTitle(BaseText.ADAPTER.decode(reader)); break;
          case 5: builder.setHintTitle(BaseText.ADAPTER.decode(reader)); break;
          case 6: builder.setLinkInfo(LinkInfo.ADAPTER.decode(reader)); break;
          case 7: builder.setPreviewHint(PreviewHint.ADAPTER.decode(reader)); break;
          // Tags 200 and 201 sit far above the card fields but decode the same way, through
          // BaseReq.ADAPTER and BaseResp.ADAPTER.
          case 200: builder.setReqBase(BaseReq.ADAPTER.decode(reader)); break;
          case 201: builder.setRespBase(BaseResp.ADAPTER.decode(reader)); break;
          default: {
            // Any tag not listed above is read with the raw adapter for its peeked wire type and
            // added to the builder as an unknown field.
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
    public ZenreLin redact(ZenreLin value) {
      // Redaction rebuilds from a copy: every non-null nested field goes through its own adapter's
      // redact, so a nested PreviewHint or BaseReq loses its unknown fields too.
      Builder builder = value.newBuilder();
      if (builder.image != null) builder.image = BaseImage.ADAPTER.redact(builder.image);
      if (builder.user_info != null) builder.user_info = BaseUser.ADAPTER.redact(builder.user_info);
      if (builder.title != null) builder.title = BaseText.ADAPTER.redact(builder.title);
      if (builder.sub_title != null) builder.sub_title = BaseText.ADAPTER.redact(builder.sub_title);
      if (builder.hint_title != null) builder.hint_title = BaseText.ADAPTER.redact(builder.hint_title);
      if (builder.link_info != null) builder.link_info = LinkInfo.ADAPTER.redact(builder.link_info);
      if (builder.preview_hint != null) builder.preview_hint = PreviewHint.ADAPTER.redact(builder.preview_hint);
      if (builder.req_base != null) builder.req_base = BaseReq.ADAPTER.redact(builder.req_base);
      if (builder.resp_base != null) builder.resp_base = BaseResp.ADAPTER.redact(builder.resp_base);
      // This message's own unknown fields are dropped, so the redacted copy can encode shorter
      // than the input.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
