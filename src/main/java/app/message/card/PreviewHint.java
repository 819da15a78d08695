/*
 * Carries up to five optional preview fields and turns them into and out of protobuf bytes with
 * Wire: three BaseText values, a QuotePreviewType enum and a QuotePicturePreview. Decoding fills a
 * Builder tag by tag, and build() fixes the values together with any unknown-field bytes. Encoding
 * then writes tags 1 to 5 in order, followed by those unknown bytes. Tag 4 differs from the rest:
 * an enum number this build cannot map is kept as a raw varint, so the decode does not fail. Each
 * of equals, hashCode, toString, newBuilder, encodedSize, encode and decode lists every field by
 * hand, so a new field must be added to all of them.
 */
package app.message.card;

import okio.ByteString;
import com.bytedance.im.message.template.proto.QuotePreviewType;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

/**
 * 预览摘要
 */
public final class PreviewHint extends Message<PreviewHint, PreviewHint.Builder> {
  public static final ProtoAdapter<PreviewHint> ADAPTER = new ProtoAdapter_PreviewHint();

  public static final QuotePreviewType DEFAULT_QUOTE_PREVIEW_TYPE = QuotePreviewType.TEXT;

  @WireField(
      tag = 1,
      adapter = "com.bytedance.im.message.template.proto.BaseText#ADAPTER"
  )
  public final BaseText sender_preview_text;

  @WireField(
      tag = 2,
      adapter = "com.bytedance.im.message.template.proto.BaseText#ADAPTER"
  )
  public final BaseText receiver_preview_text;

  @WireField(
      tag = 3,
      adapter = "com.bytedance.im.message.template.proto.BaseText#ADAPTER"
  )
  public final BaseText quote_preview_text;

  @WireField(
      tag = 4,
      adapter = "com.bytedance.im.message.template.proto.QuotePreviewType#ADAPTER"
  )
  public final QuotePreviewType quote_preview_type;

  @WireField(
      tag = 5,
      adapter = "com.bytedance.im.message.template.proto.QuotePicturePreview#ADAPTER"
  )
  public final QuotePicturePreview quote_picture_preview;

  public PreviewHint(BaseText sender_preview_text, BaseText receiver_preview_text,
      BaseText quote_preview_text, QuotePreviewType quote_preview_type,
      QuotePicturePreview quote_picture_preview, ByteString unknownFields) {
    // Message keeps the adapter and the unknown bytes. The five fields are stored as given, and
    // null means absent.
    super(ADAPTER, unknownFields);
    this.sender_preview_text = sender_preview_text;
    this.receiver_preview_text = receiver_preview_text;
    this.quote_preview_text = quote_preview_text;
    this.quote_preview_type = quote_preview_type;
    this.quote_picture_preview = quote_picture_preview;
  }

  @Override
  public Builder newBuilder() {
    // The builder gets the same field references and unknown bytes. Changing the builder leaves
    // this instance unchanged, since its fields are final.
    Builder builder = new Builder();
    builder.sender_preview_text = sender_preview_text;
    builder.receiver_preview_text = receiver_preview_text;
    builder.quote_preview_text = quote_preview_text;
    builder.quote_preview_type = quote_preview_type;
    builder.quote_picture_preview = quote_picture_preview;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PreviewHint)) return false;
    PreviewHint o = (PreviewHint) other;
    // Unknown bytes count too: two hints with equal fields but different unknown fields are not
    // equal. Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(sender_preview_text, o.sender_preview_text)
        && Internal.equals(receiver_preview_text, o.receiver_preview_text)
        && Internal.equals(quote_preview_text, o.quote_preview_text)
        && Internal.equals(quote_preview_type, o.quote_preview_type)
        && Internal.equals(quote_picture_preview, o.quote_picture_preview);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Each step multiplies by 37 and adds the next field's hash, with 0 for null, so the field
      // order changes the result. A cached 0 means the hash is not computed yet.
      result = unknownFields().hashCode();
      result = result * 37 + (sender_preview_text != null ? sender_preview_text.hashCode() : 0);
      result = result * 37 + (receiver_preview_text != null ? receiver_preview_text.hashCode() : 0);
      result = result * 37 + (quote_preview_text != null ? quote_preview_text.hashCode() : 0);
      result = result * 37 + (quote_preview_type != null ? quote_preview_type.hashCode() : 0);
      result = result * 37 + (quote_picture_preview != null ? quote_picture_preview.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (sender_preview_text != null) builder.append(", sender_preview_text=").append(sender_preview_text);
    if (receiver_preview_text != null) builder.append(", receiver_preview_text=").append(receiver_preview_text);
    if (quote_preview_text != null) builder.append(", quote_preview_text=").append(quote_preview_text);
    if (quote_preview_type != null) builder.append(", quote_preview_type=").append(quote_preview_type);
    if (quote_picture_preview != null) builder.append(", quote_picture_preview=").append(quote_picture_preview);
    // With only quote_preview_type set, the text ", quote_preview_type=TEXT" becomes
    // "PreviewHint{quote_preview_type=TEXT}".
    return builder.replace(0, 2, "PreviewHint{").append('}').toString();
  }

  /**
   * The public fields can be set directly or through the chaining setters. Nothing is checked
   * until build(), which accepts nulls in every field.
   */
  public static final class Builder extends Message.Builder<PreviewHint, Builder> {
    public BaseText sender_preview_text;

    public BaseText receiver_preview_text;

    public BaseText quote_preview_text;

    public QuotePreviewType quote_preview_type;

    public QuotePicturePreview quote_picture_preview;

    public Builder() {
    }

    public Builder setSenderPreviewText(BaseText sender_preview_text) {
      this.sender_preview_text = sender_preview_text;
      return this;
    }

    public Builder setReceiverPreviewText(BaseText receiver_preview_text) {
      this.receiver_preview_text = receiver_preview_text;
      return this;
    }

    public Builder setQuotePreviewText(BaseText quote_preview_text) {
      this.quote_preview_text = quote_preview_text;
      return this;
    }

    public Builder setQuotePreviewType(QuotePreviewType quote_preview_type) {
      this.quote_preview_type = quote_preview_type;
      return this;
    }

    public Builder setQuotePicturePreview(QuotePicturePreview quote_picture_preview) {
      this.quote_picture_preview = quote_picture_preview;
      return this;
    }

    @Override
    public PreviewHint build() {
      // buildUnknownFields gathers what addUnknownField and addUnknownFields stored, including any
      // tag-4 numbers the enum did not know.
      return new PreviewHint(sender_preview_text, receiver_preview_text, quote_preview_text, quote_preview_type, quote_picture_preview
                  , super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PreviewHint extends ProtoAdapter<PreviewHint> {
    ProtoAdapter_PreviewHint() {
      // LENGTH_DELIMITED means a nested PreviewHint is written as a length prefix followed by its
      // bytes.
      super(FieldEncoding.LENGTH_DELIMITED, PreviewHint.class);
    }

    @Override
    public int encodedSize(PreviewHint value) {
      // Must match encode field for field, or a length prefix written from this size will be
      // wrong. Null fields add 0, and each tag from 1 to 5 takes a one-byte key.
      return BaseText.ADAPTER.encodedSizeWithTag(1, value.sender_preview_text)
          + BaseText.ADAPTER.encodedSizeWithTag(2, value.receiver_preview_text)
          + BaseText.ADAPTER.encodedSizeWithTag(3, value.quote_preview_text)
          + QuotePreviewType.ADAPTER.encodedSizeWithTag(4, value.quote_preview_type)
          + QuotePicturePreview.ADAPTER.encodedSizeWithTag(5, value.quote_picture_preview)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PreviewHint value) throws IOException {
      BaseText.ADAPTER.encodeWithTag(writer, 1, value.sender_preview_text);
      BaseText.ADAPTER.encodeWithTag(writer, 2, value.receiver_preview_text);
      BaseText.ADAPTER.encodeWithTag(writer, 3, value.quote_preview_text);
      QuotePreviewType.ADAPTER.encodeWithTag(writer, 4, value.quote_preview_type);
      QuotePicturePreview.ADAPTER.encodeWithTag(writer, 5, value.quote_picture_preview);
      // Unknown bytes go last, so a tag-4 number kept as unknown is written after tag 5 on
      // re-encode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PreviewHint decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads tags until nextTag returns -1 at the end of this message. For a repeated tag, the
      // later value replaces the earlier one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setSenderPreviewText(BaseText.ADAPTER.decode(reader)); break;
          case 2: builder.setReceiverPreviewText(BaseText.ADAPTER.decode(reader)); break;
          case 3: builder.setQuotePreviewText(BaseText.ADAPTER.decode(reader)); break;
          case 4: {
            try {
              // QuotePreviewType.ADAPTER throws EnumConstantNotFoundException for a number with no
              // constant. When that happens, quote_preview_type stays null and the number is
              // stored under tag 4.
              builder.setQuotePreviewType(QuotePreviewType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // Keep enum values this build does not know as unknown fields
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 5: builder.setQuotePicturePreview(QuotePicturePreview.ADAPTER.decode(reader)); break;
          default: {
            // For any other tag, the wire type is peeked first so that the matching raw adapter
            // can read the value, which is then stored under its tag.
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
    public PreviewHint redact(PreviewHint value) {
      // Starts from a copy of all the fields. quote_preview_type is left as it was, since only the
      // four message fields go through their adapters' redact.
      Builder builder = value.newBuilder();
      if (builder.sender_preview_text != null) builder.sender_preview_text = BaseText.ADAPTER.redact(builder.sender_preview_text);
      if (builder.receiver_preview_text != null) builder.receiver_preview_text = BaseText.ADAPTER.redact(builder.receiver_preview_text);
      if (builder.quote_preview_text != null) builder.quote_preview_text = BaseText.ADAPTER.redact(builder.quote_preview_text);
      if (builder.quote_picture_preview != null) builder.quote_picture_preview = QuotePicturePreview.ADAPTER.redact(builder.quote_picture_preview);
      // Unknown fields, including any stored tag-4 numbers, are dropped from the redacted copy.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
