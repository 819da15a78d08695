/*
 * Holds one attachment record as an immutable protocol-buffer message and converts it to and from
 * the wire format through the Wire library. The nested adapter writes the fields in tag order (1,
 * 2, 3, 4, 20, 21) followed by any unknown fields. It reads them back into a builder, which then
 * builds the immutable instance. To change a value, call newBuilder, a setter, then build. Unset
 * fields stay null, and unknown tags and unrecognised enum numbers are kept so they survive a
 * decode and re-encode.
 */
package app.message.card;

import com.bytedance.im.message.template.proto.AttachmentType;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

public final class Attachment extends Message<Attachment, Attachment.AttachmentBuilder> {
  @WireField(
      tag = 1,
      adapter = "com.bytedance.im.message.template.proto.AttachmentType#ADAPTER"
  )
  public final AttachmentType type;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long uid;

  @WireField(
      tag = 4,
      adapter = "com.bytedance.im.message.template.proto.UrlStruct#ADAPTER"
  )
  public final UrlStruct2 cover;

  /**
   * Declared before awemeType although its tag, 21, is higher; encodedSize and encode still emit
   * tag 20 before tag 21, so wire order follows tag numbers, not declaration order.
   */
  @WireField(
      tag = 21,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean isStory;

  @WireField(
      tag = 20,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer awemeType;

  /**
   * Parameters take awemeType before isStory, which differs from the field declaration order;
   * build passes them in this order, and any new caller must match it.
   */
  public Attachment(AttachmentType type, String id, Long uid, UrlStruct2 cover, Integer awemeType,
      Boolean isStory, okio.ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.type = type;
    this.id = id;
    this.uid = uid;
    this.cover = cover;
    this.isStory = isStory;
    this.awemeType = awemeType;
  }

  @Override
  public AttachmentBuilder newBuilder() {
    AttachmentBuilder builder = new AttachmentBuilder();
    builder.type = type;
    builder.id = id;
    builder.uid = uid;
    builder.cover = cover;
    builder.isStory = isStory;
    builder.awemeType = awemeType;
    // Copies the unknown fields too, so a message decoded with unrecognised tags keeps them after
    // a round trip through the builder.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if(other == this) return true;
    if(!(other instanceof Attachment)) return false;
    Attachment o = (Attachment)other;
    // Unknown fields take part in equality: two attachments with identical known fields but
    // different unknown bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(type, o.type)
        && Internal.equals(id, o.id)
        && Internal.equals(uid, o.uid)
        && Internal.equals(cover, o.cover)
        && Internal.equals(isStory, o.isStory)
        && Internal.equals(awemeType, o.awemeType);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed, so a hash
    // that really comes out as 0 is recomputed on each call. Each step multiplies by 37 and adds
    // the next field's hash, a null field adding 0: with unknown-field hash h and only type set to
    // hash t, the result is (h*37 + t) multiplied by 37 five more times.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (uid != null ? uid.hashCode() : 0);
      result = result * 37 + (cover != null ? cover.hashCode() : 0);
      result = result * 37 + (isStory != null ? isStory.hashCode() : 0);
      result = result * 37 + (awemeType != null ? awemeType.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (type != null) builder.append(", type=").append(type);
    if (id != null) builder.append(", id=").append(id);
    if (uid != null) builder.append(", uid=").append(uid);
    if (cover != null) builder.append(", cover=").append(cover);
    if (isStory != null) builder.append(", is_story=").append(isStory);
    if (awemeType != null) builder.append(", aweme_type=").append(awemeType);
    // Each present field is appended with a leading comma and space, and replace swaps those first
    // two characters for the class prefix: with only id "a" set the text is Attachment{id=a}, and
    // with nothing set the builder is empty, so replace just inserts the prefix and yields
    // Attachment{}.
    return builder.replace(0, 2, "Attachment{").append('}').toString();
  }

  private static final class AttachmentAdapter extends ProtoAdapter<Attachment> {
    public AttachmentAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, Attachment.class);
    }

    @Override
    public int encodedSize(Attachment value) {
      // Must list exactly the fields encode writes, because an enclosing message uses this size as
      // the length prefix; a field missing here would make that prefix wrong.
      return AttachmentType.ADAPTER.encodedSizeWithTag(1, value.type)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.id)
          + ProtoAdapter.INT64.encodedSizeWithTag(3, value.uid)
          + UrlStruct2.ADAPTER.encodedSizeWithTag(4, value.cover)
          + ProtoAdapter.INT32.encodedSizeWithTag(20, value.awemeType)
          + ProtoAdapter.BOOL.encodedSizeWithTag(21, value.isStory)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Attachment value) throws IOException {
      AttachmentType.ADAPTER.encodeWithTag(writer, 1, value.type);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.id);
      ProtoAdapter.INT64.encodeWithTag(writer, 3, value.uid);
      UrlStruct2.ADAPTER.encodeWithTag(writer, 4, value.cover);
      ProtoAdapter.INT32.encodeWithTag(writer, 20, value.awemeType);
      ProtoAdapter.BOOL.encodeWithTag(writer, 21, value.isStory);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Attachment decode(ProtoReader reader) throws IOException {
      AttachmentBuilder builder = new AttachmentBuilder();
      // The token from beginMessage must be handed to endMessage so the reader stops at this
      // message's boundary when it is nested inside another.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              // A number with no AttachmentType constant throws; the catch stores it as a varint
              // unknown field under tag 1 so it is written back unchanged on re-encode.
              builder.setType(AttachmentType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: {
            builder.setId(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 3: {
            builder.setUid(ProtoAdapter.INT64.decode(reader));
            break;
          }
          case 4: {
            builder.setCover(UrlStruct2.ADAPTER.decode(reader));
            break;
          }
          case 20: {
            builder.setAwemeType(ProtoAdapter.INT32.decode(reader));
            break;
          }
          case 21: {
            builder.setIsStory(ProtoAdapter.BOOL.decode(reader));
            break;
          }
          // Any other tag is read with the raw adapter for its wire encoding and kept as an
          // unknown field; a repeated known tag just overwrites the earlier value through its
          // setter.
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
    public Attachment redact(Attachment value) {
      // Starts from a full copy, replaces cover with its own redacted form and drops unknown
      // fields; the other fields are kept as they are.
      AttachmentBuilder builder = value.newBuilder();
      if (builder.cover != null) builder.cover = UrlStruct2.ADAPTER.redact(builder.cover);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class AttachmentBuilder extends Message.Builder<Attachment, AttachmentBuilder> {
    public AttachmentType type;

    public String id;

    public Long uid;

    public UrlStruct2 cover;

    public Integer awemeType;

    public Boolean isStory;

    public AttachmentBuilder() {
    }

    public AttachmentBuilder setType(AttachmentType type) {
      this.type = type;
      return this;
    }

    public AttachmentBuilder setId(String id) {
      this.id = id;
      return this;
    }

    public AttachmentBuilder setUid(Long uid) {
      this.uid = uid;
      return this;
    }

    public AttachmentBuilder setCover(UrlStruct2 cover) {
      this.cover = cover;
      return this;
    }

    public AttachmentBuilder setAwemeType(Integer awemeType) {
      this.awemeType = awemeType;
      return this;
    }

    public AttachmentBuilder setIsStory(Boolean isStory) {
      this.isStory = isStory;
      return this;
    }

    @Override
    public Attachment build() {
      // Null fields stay null; the DEFAULT_ constants below are not substituted here.
      return new Attachment(type, id, uid, cover, awemeType, isStory, super.buildUnknownFields());
    }
  }

  public static final ProtoAdapter<Attachment> ADAPTER = new AttachmentAdapter();

  public static final AttachmentType DEFAULT_TYPE = AttachmentType.ATTACHMENT_TYPE_STORY;

  public static final Long DEFAULT_UID = 0L;

  public static final Integer DEFAULT_AWEME_TYPE = 0;
}
