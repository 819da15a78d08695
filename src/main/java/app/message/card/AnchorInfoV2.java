/*
 * Immutable Wire protobuf message for an anchor: a keyword, a link, an id, an icon, an extra
 * string and a business-type enum. Callers and the adapter's decode loop both build instances
 * through the nested builder, and newBuilder copies a message back into a builder so it can be
 * changed. ADAPTER writes the six fields by tag and then the preserved unknown bytes. Decoding
 * keeps unrecognized tags and unknown enum numbers as unknown fields, so a decode-then-encode
 * round trip carries them through.
 */
package app.message.card;

import com.bytedance.im.message.template.proto.AnchorBusinessType;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class AnchorInfoV2 extends Message<AnchorInfoV2, AnchorInfoV2.AnchorInfoV2Builder> {
  /**
   * The constructor passes this shared codec to Message, so an instance's own encoding methods go
   * through it.
   */
  public static final ProtoAdapter<AnchorInfoV2> ADAPTER = new AnchorInfoV2Adapter();

  public static final AnchorBusinessType DEFAULT_TYPE = AnchorBusinessType.ANCHOR_UNKNOWN;

  /**
   * Every field may be null, meaning absent on the wire; null fields are skipped by encode and
   * contribute 0 to encodedSize.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String keyword;

  @WireField(
      tag = 2,
      adapter = "com.bytedance.im.message.template.proto.LinkInfo#ADAPTER"
  )
  public final LinkInfo schema;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String anchorId;

  @WireField(
      tag = 4,
      adapter = "com.bytedance.im.message.template.proto.BaseImage#ADAPTER"
  )
  public final BaseImage icon;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String extra;

  /**
   * Null when tag 6 was absent, and also when it carried a number the enum lacks; in that case the
   * number lives on in the unknown fields.
   */
  @WireField(
      tag = 6,
      adapter = "com.bytedance.im.message.template.proto.AnchorBusinessType#ADAPTER"
  )
  public final AnchorBusinessType type;

  public AnchorInfoV2(String keyword, LinkInfo schema, String anchorId, BaseImage icon,
      String extra, AnchorBusinessType type, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.keyword = keyword;
    this.schema = schema;
    this.anchorId = anchorId;
    this.icon = icon;
    this.extra = extra;
    this.type = type;
  }

  @Override
  public AnchorInfoV2Builder newBuilder() {
    AnchorInfoV2Builder builder = new AnchorInfoV2Builder();
    builder.keyword = keyword;
    builder.schema = schema;
    builder.anchorId = anchorId;
    builder.icon = icon;
    builder.extra = extra;
    builder.type = type;
    // Without this copy, a message rebuilt from the builder would silently lose the unrecognized
    // fields it was decoded with.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AnchorInfoV2)) return false;
    AnchorInfoV2 o = (AnchorInfoV2) other;
    // Unknown fields take part in equality, so two messages with the same six fields but different
    // unrecognized bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(keyword, o.keyword)
        && Internal.equals(schema, o.schema)
        && Internal.equals(anchorId, o.anchorId)
        && Internal.equals(icon, o.icon)
        && Internal.equals(extra, o.extra)
        && Internal.equals(type, o.type);
  }

  @Override
  public int hashCode() {
    // The hash is cached in Message's hashCode field, where 0 means not computed yet; a hash that
    // really works out to 0 is recomputed on every call. Each step multiplies by 37 and adds the
    // next field's hash, and a null field adds 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (keyword != null ? keyword.hashCode() : 0);
      result = result * 37 + (schema != null ? schema.hashCode() : 0);
      result = result * 37 + (anchorId != null ? anchorId.hashCode() : 0);
      result = result * 37 + (icon != null ? icon.hashCode() : 0);
      result = result * 37 + (extra != null ? extra.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (keyword != null) builder.append(", keyword=").append(keyword);
    if (schema != null) builder.append(", schema=").append(schema);
    if (anchorId != null) builder.append(", id=").append(anchorId);
    if (icon != null) builder.append(", icon=").append(icon);
    if (extra != null) builder.append(", extra=").append(extra);
    if (type != null) builder.append(", type=").append(type);
    // Each present field adds ", name=value", and replace swaps the first entry's leading ", " for
    // the prefix; with no field set the buffer is empty, replace just inserts the prefix, and the
    // result is "AnchorInfoV2{}".
    return builder.replace(0, 2, "AnchorInfoV2{").append('}').toString();
  }

  private static final class AnchorInfoV2Adapter extends ProtoAdapter<AnchorInfoV2> {
    public AnchorInfoV2Adapter() {
      // LENGTH_DELIMITED because this message is embedded in others as a length-prefixed byte
      // block.
      super(FieldEncoding.LENGTH_DELIMITED, AnchorInfoV2.class);
    }

    @Override
    public int encodedSize(AnchorInfoV2 value) {
      // This must count exactly the bytes encode writes, or a length prefix written ahead of this
      // message would be wrong. For example, keyword "ab" costs 4 bytes: one key byte (tag 1, wire
      // type 2 gives 10), one length byte and two content bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.keyword)
          + LinkInfo.ADAPTER.encodedSizeWithTag(2, value.schema)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.anchorId)
          + BaseImage.ADAPTER.encodedSizeWithTag(4, value.icon)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.extra)
          + AnchorBusinessType.ADAPTER.encodedSizeWithTag(6, value.type)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AnchorInfoV2 value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.keyword);
      LinkInfo.ADAPTER.encodeWithTag(writer, 2, value.schema);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.anchorId);
      BaseImage.ADAPTER.encodeWithTag(writer, 4, value.icon);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.extra);
      AnchorBusinessType.ADAPTER.encodeWithTag(writer, 6, value.type);
      // The unknown bytes are already in wire form and are appended after the known fields.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AnchorInfoV2 decode(ProtoReader reader) throws IOException {
      AnchorInfoV2Builder builder = new AnchorInfoV2Builder();
      // The token must be handed back to endMessage; nextTag returns -1 once this message's bytes
      // are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each setter overwrites, so if a tag appears twice the last value read wins.
          case 1: builder.setKeyword(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.setSchema(LinkInfo.ADAPTER.decode(reader)); break;
          case 3: builder.setAnchorId(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.setIcon(BaseImage.ADAPTER.decode(reader)); break;
          case 5: builder.setExtra(ProtoAdapter.STRING.decode(reader)); break;
          case 6: {
            // An enum number missing from AnchorBusinessType throws here; it is stored as a raw
            // varint under tag 6, so re-encoding emits the same number again.
            try {
              builder.setType(AnchorBusinessType.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Tags this class doesn't know are read by their wire type and kept verbatim for
            // re-encoding.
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
    public AnchorInfoV2 redact(AnchorInfoV2 value) {
      AnchorInfoV2Builder builder = value.newBuilder();
      // Only the nested messages are redacted recursively; keyword, anchorId, extra and type are
      // copied unchanged.
      if (builder.schema != null) builder.schema = LinkInfo.ADAPTER.redact(builder.schema);
      if (builder.icon != null) builder.icon = BaseImage.ADAPTER.redact(builder.icon);
      // Unknown fields are dropped because their contents can't be inspected for redaction.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class AnchorInfoV2Builder extends Message.Builder<AnchorInfoV2, AnchorInfoV2Builder> {
    public String keyword;

    public LinkInfo schema;

    public String anchorId;

    public BaseImage icon;

    public String extra;

    public AnchorBusinessType type;

    public AnchorInfoV2Builder setKeyword(String keyword) {
      this.keyword = keyword;
      return this;
    }

    public AnchorInfoV2Builder setSchema(LinkInfo schema) {
      this.schema = schema;
      return this;
    }

    public AnchorInfoV2Builder setAnchorId(String anchorId) {
      this.anchorId = anchorId;
      return this;
    }

    public AnchorInfoV2Builder setIcon(BaseImage icon) {
      this.icon = icon;
      return this;
    }

    public AnchorInfoV2Builder setExtra(String extra) {
      this.extra = extra;
      return this;
    }

    public AnchorInfoV2Builder setType(AnchorBusinessType type) {
      this.type = type;
      return this;
    }

    @Override
    public AnchorInfoV2 build() {
      // Folds the unknown fields gathered by addUnknownField or addUnknownFields into the new
      // immutable message.
      return new AnchorInfoV2(keyword, schema, anchorId, icon, extra, type, super.buildUnknownFields());
    }
  }
}
