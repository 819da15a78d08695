/*
 * Immutable protobuf message built on the Wire runtime, carrying text, a repeated list of link
 * entries, a preview hint, fallback data, raw extra bytes and request/response base records, plus
 * any unrecognized fields. Values are gathered in BubbleCardBuilder, frozen by build(), and turned
 * back into an editable builder by newBuilder(). The nested adapter writes known fields in tag
 * order followed by the preserved unknown bytes, and reads them back through the builder, so a
 * decode-then-encode round trip keeps fields this class does not know. Redaction also goes through
 * newBuilder(), which is why the builder must hold its own copy of the list.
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

public final class BubbleCard extends Message<BubbleCard, BubbleCard.BubbleCardBuilder> {
  public static final ProtoAdapter<BubbleCard> ADAPTER = new BubbleCardAdapter();

  /**
   * Decoding never applies this default: a message without tag 200 leaves extraContent null.
   */
  public static final ByteString DEFAULT_EXTRA_CONTENT = ByteString.EMPTY;

  @WireField(
      tag = 1,
      adapter = "com.bytedance.im.message.template.proto.BaseText#ADAPTER"
  )
  public final BaseText text;

  @WireField(
      tag = 2,
      adapter = "com.bytedance.im.message.template.proto.LinkInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<LinkInfo> linkInfos;

  @WireField(
      tag = 3,
      adapter = "com.bytedance.im.message.template.proto.PreviewHint#ADAPTER"
  )
  public final PreviewHint previewHint;

  @WireField(
      tag = 4,
      adapter = "com.bytedance.im.message.template.proto.FallbackInfo#ADAPTER"
  )
  public final FallbackInfo fallbackInfo;

  /**
   * Tag 200 needs a two-byte key on the wire, since (200 << 3) | 2 = 1602 is above the one-byte
   * limit of 127; tags 1 to 4 fit in one byte.
   */
  @WireField(
      tag = 200,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString extraContent;

  @WireField(
      tag = 201,
      adapter = "com.bytedance.im.message.template.proto.BaseReq#ADAPTER"
  )
  public final BaseReq reqBase;

  @WireField(
      tag = 202,
      adapter = "com.bytedance.im.message.template.proto.BaseResp#ADAPTER"
  )
  public final BaseResp respBase;

  public BubbleCard(BaseText text, List<LinkInfo> linkInfos, PreviewHint previewHint,
      FallbackInfo fallbackInfo, ByteString extraContent, BaseReq reqBase, BaseResp respBase,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.text = text;
    // Stores an unmodifiable copy, so later edits to the builder's list do not reach this message;
    // equals, hashCode and toString call methods on this field without a null check.
    this.linkInfos = Internal.immutableCopyOf("link_infos", linkInfos);
    this.previewHint = previewHint;
    this.fallbackInfo = fallbackInfo;
    this.extraContent = extraContent;
    this.reqBase = reqBase;
    this.respBase = respBase;
  }

  @Override
  public BubbleCardBuilder newBuilder() {
    BubbleCardBuilder builder = new BubbleCardBuilder();
    builder.text = text;
    // A mutable copy, so redact() and callers can add or replace elements on the builder without
    // touching this message's unmodifiable list.
    builder.linkInfos = Internal.copyOf("link_infos", linkInfos);
    builder.previewHint = previewHint;
    builder.fallbackInfo = fallbackInfo;
    builder.extraContent = extraContent;
    builder.reqBase = reqBase;
    builder.respBase = respBase;
    // Carries unrecognized fields over so a rebuilt message still re-encodes them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BubbleCard)) return false;
    BubbleCard o = (BubbleCard) other;
    // Unknown fields count toward equality, so two cards with the same known fields but different
    // preserved extras are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(text, o.text)
        && linkInfos.equals(o.linkInfos)
        && Internal.equals(previewHint, o.previewHint)
        && Internal.equals(fallbackInfo, o.fallbackInfo)
        && Internal.equals(extraContent, o.extraContent)
        && Internal.equals(reqBase, o.reqBase)
        && Internal.equals(respBase, o.respBase);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache inherited from the base message where 0 means not yet computed; a hash
    // that truly comes out as 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (text != null ? text.hashCode() : 0);
      result = result * 37 + linkInfos.hashCode();
      result = result * 37 + (previewHint != null ? previewHint.hashCode() : 0);
      result = result * 37 + (fallbackInfo != null ? fallbackInfo.hashCode() : 0);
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
    if (text != null) builder.append(", text=").append(text);
    if (!linkInfos.isEmpty()) builder.append(", link_infos=").append(linkInfos);
    if (previewHint != null) builder.append(", preview_hint=").append(previewHint);
    if (fallbackInfo != null) builder.append(", fallback_info=").append(fallbackInfo);
    if (extraContent != null) builder.append(", extra_content=").append(extraContent);
    if (reqBase != null) builder.append(", req_base=").append(reqBase);
    if (respBase != null) builder.append(", resp_base=").append(respBase);
    // Each present field was appended with a leading ", "; replacing the first two characters
    // swaps that separator for the class name, so only text set gives "BubbleCard{text=...}", and
    // with nothing set the empty builder yields "BubbleCard{}".
    return builder.replace(0, 2, "BubbleCard{").append('}').toString();
  }

  private static final class BubbleCardAdapter extends ProtoAdapter<BubbleCard> {
    public BubbleCardAdapter() {
      // Length-delimited, as for every message type, so a card can be nested inside another
      // message as a length-prefixed field.
      super(FieldEncoding.LENGTH_DELIMITED, BubbleCard.class);
    }

    @Override
    public int encodedSize(BubbleCard value) {
      // Must add up to exactly the bytes encode() writes, since a writer nesting this card uses it
      // for the length prefix; null fields and an empty list add 0. Example: only a 5-byte
      // extraContent gives 2 key bytes + 1 length byte + 5 = 8.
      return BaseText.ADAPTER.encodedSizeWithTag(1, value.text)
          + LinkInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.linkInfos)
          + PreviewHint.ADAPTER.encodedSizeWithTag(3, value.previewHint)
          + FallbackInfo.ADAPTER.encodedSizeWithTag(4, value.fallbackInfo)
          + ProtoAdapter.BYTES.encodedSizeWithTag(200, value.extraContent)
          + BaseReq.ADAPTER.encodedSizeWithTag(201, value.reqBase)
          + BaseResp.ADAPTER.encodedSizeWithTag(202, value.respBase)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BubbleCard value) throws IOException {
      // Null fields and an empty list write nothing; keep this order and field set in step with
      // encodedSize when adding a field.
      BaseText.ADAPTER.encodeWithTag(writer, 1, value.text);
      LinkInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.linkInfos);
      PreviewHint.ADAPTER.encodeWithTag(writer, 3, value.previewHint);
      FallbackInfo.ADAPTER.encodeWithTag(writer, 4, value.fallbackInfo);
      ProtoAdapter.BYTES.encodeWithTag(writer, 200, value.extraContent);
      BaseReq.ADAPTER.encodeWithTag(writer, 201, value.reqBase);
      BaseResp.ADAPTER.encodeWithTag(writer, 202, value.respBase);
      // Unknown fields are written last, after all known ones, whatever position they had in the
      // input.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BubbleCard decode(ProtoReader reader) throws IOException {
      BubbleCardBuilder builder = new BubbleCardBuilder();
      // The token from beginMessage must be passed to endMessage after the loop; nextTag returns
      // -1 once this message's bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setText(BaseText.ADAPTER.decode(reader)); break;
          // Each occurrence of tag 2 appends one element, so entries keep their wire order; a
          // scalar tag seen twice keeps its last value because the setter overwrites.
          case 2: builder.linkInfos.add(LinkInfo.ADAPTER.decode(reader)); break;
          case 3: builder.setPreviewHint(PreviewHint.ADAPTER.decode(reader)); break;
          case 4: builder.setFallbackInfo(FallbackInfo.ADAPTER.decode(reader)); break;
          case 200: builder.setExtraContent(ProtoAdapter.BYTES.decode(reader)); break;
          case 201: builder.setReqBase(BaseReq.ADAPTER.decode(reader)); break;
          case 202: builder.setRespBase(BaseResp.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognized tags are read with the raw adapter for their wire encoding and kept, so
            // re-encoding emits them again.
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
    public BubbleCard redact(BubbleCard value) {
      // Works on a builder from newBuilder(), whose list is a copy, so redaction never alters the
      // input message.
      BubbleCardBuilder builder = value.newBuilder();
      if (builder.text != null) builder.text = BaseText.ADAPTER.redact(builder.text);
      // Replaces each list element in place with its redacted form.
      Internal.redactElements(builder.linkInfos, LinkInfo.ADAPTER);
      if (builder.previewHint != null) builder.previewHint = PreviewHint.ADAPTER.redact(builder.previewHint);
      if (builder.fallbackInfo != null) builder.fallbackInfo = FallbackInfo.ADAPTER.redact(builder.fallbackInfo);
      // extraContent is left as it is; only message-typed fields go through their adapters'
      // redact.
      if (builder.reqBase != null) builder.reqBase = BaseReq.ADAPTER.redact(builder.reqBase);
      if (builder.respBase != null) builder.respBase = BaseResp.ADAPTER.redact(builder.respBase);
      // Unknown fields are dropped from the redacted copy.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class BubbleCardBuilder extends Message.Builder<BubbleCard, BubbleCardBuilder> {
    public BaseText text;

    public List<LinkInfo> linkInfos;

    public PreviewHint previewHint;

    public FallbackInfo fallbackInfo;

    public ByteString extraContent;

    public BaseReq reqBase;

    public BaseResp respBase;

    public BubbleCardBuilder() {
      // Starts with an empty mutable list so decode() can append to it directly without a null
      // check.
      linkInfos = Internal.newMutableList();
    }

    public BubbleCardBuilder setText(BaseText text) {
      this.text = text;
      return this;
    }

    public BubbleCardBuilder setLinkInfos(List<LinkInfo> linkInfos) {
      // Rejects a list holding null elements; the caller's list itself is stored, not a copy,
      // until build() copies it.
      Internal.checkElementsNotNull(linkInfos);
      this.linkInfos = linkInfos;
      return this;
    }

    public BubbleCardBuilder setPreviewHint(PreviewHint previewHint) {
      this.previewHint = previewHint;
      return this;
    }

    public BubbleCardBuilder setFallbackInfo(FallbackInfo fallbackInfo) {
      this.fallbackInfo = fallbackInfo;
      return this;
    }

    public BubbleCardBuilder setExtraContent(ByteString extraContent) {
      this.extraContent = extraContent;
      return this;
    }

    public BubbleCardBuilder setReqBase(BaseReq reqBase) {
      this.reqBase = reqBase;
      return this;
    }

    public BubbleCardBuilder setRespBase(BaseResp respBase) {
      this.respBase = respBase;
      return this;
    }

    @Override
    public BubbleCard build() {
      // Passes the builder's current list, which the constructor copies, so the builder can keep
      // being used after build().
      return new BubbleCard(text, linkInfos, previewHint, fallbackInfo, extraContent, reqBase, respBase, super.buildUnknownFields());
    }
  }
}
