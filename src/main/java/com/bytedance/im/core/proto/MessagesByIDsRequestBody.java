/*
 * Defines the request body that asks for specific messages of one conversation: three optional
 * conversation fields plus a repeated list of server message IDs, mapped to protobuf tags 1 to 4
 * and to JSON names through Gson annotations. Instances are immutable; callers change one by
 * calling newBuilder, editing the Builder and calling build again. The nested adapter turns
 * instances into protobuf bytes and back. Tags it does not know are kept as unknown fields, so a
 * decode followed by an encode carries them through unchanged.
 */
package com.bytedance.im.core.proto;

import okio.ByteString;
import com.bytedance.im.core.internal.utils.MessageDescriber;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class MessagesByIDsRequestBody extends Message<MessagesByIDsRequestBody, MessagesByIDsRequestBody.Builder> {
  /**
   * One shared adapter instance; the constructor passes it to Message, so the base class's
   * encoding and serialization go through the private adapter below.
   */
  public static final ProtoAdapter<MessagesByIDsRequestBody> ADAPTER = new ProtoAdapter_MessagesByIDsRequestBody();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_CONVERSATION_ID = "";

  public static final Integer DEFAULT_CONVERSATION_TYPE = 0;

  public static final Long DEFAULT_CONVERSATION_SHORT_ID = 0L;

  /**
   * conversation_id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @SerializedName("conversation_id")
  public final String conversation_id;

  /**
   * Tag 2 has no doc comment of its own; like the other scalar fields it stays null when the value
   * was never set or never decoded.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @SerializedName("conversation_type")
  public final Integer conversation_type;

  /**
   * conversation_short_id
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @SerializedName("conversation_short_id")
  public final Long conversation_short_id;

  /**
   * list of server_message_ids
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      label = WireField.Label.REPEATED
  )
  @SerializedName("server_message_ids")
  public final List<Long> server_message_ids;

  /**
   * Convenience form for new messages, which start with no unknown fields.
   */
  public MessagesByIDsRequestBody(String conversation_id, Integer conversation_type, Long conversation_short_id, List<Long> server_message_ids) {
    this(conversation_id, conversation_type, conversation_short_id, server_message_ids, ByteString.EMPTY);
  }

  public MessagesByIDsRequestBody(String conversation_id, Integer conversation_type, Long conversation_short_id, List<Long> server_message_ids, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.conversation_id = conversation_id;
    this.conversation_type = conversation_type;
    this.conversation_short_id = conversation_short_id;
    // Stores an unmodifiable copy, so later changes to the caller's list, including the Builder's
    // own list, cannot alter this message.
    this.server_message_ids = Internal.immutableCopyOf("server_message_ids", server_message_ids);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.conversation_id = conversation_id;
    builder.conversation_type = conversation_type;
    builder.conversation_short_id = conversation_short_id;
    // Gives the Builder a mutable copy, because the message's own list is unmodifiable and the
    // Builder must be able to add to it.
    builder.server_message_ids = Internal.copyOf("server_message_ids", server_message_ids);
    // Unknown fields are carried into the Builder so that a rebuilt message still encodes them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    // Only the class-name prefix is fixed here; the rest of the text comes from
    // MessageDescriber.describe.
    return "MessagesByIDsRequestBody"+MessageDescriber.INSTANCE.describe(this).toString();
  }

  public static final class Builder extends Message.Builder<MessagesByIDsRequestBody, Builder> {
    public String conversation_id;

    public Integer conversation_type;

    public Long conversation_short_id;

    public List<Long> server_message_ids;

    public Builder() {
      // Starts with an empty mutable list so that decode can append IDs one at a time.
      server_message_ids = Internal.newMutableList();
    }

    /**
     * conversation_id
     */
    public Builder conversation_id(String conversation_id) {
      this.conversation_id = conversation_id;
      return this;
    }

    public Builder conversation_type(Integer conversation_type) {
      this.conversation_type = conversation_type;
      return this;
    }

    /**
     * conversation_short_id
     */
    public Builder conversation_short_id(Long conversation_short_id) {
      this.conversation_short_id = conversation_short_id;
      return this;
    }

    /**
     * list of server_message_ids
     */
    public Builder server_message_ids(List<Long> server_message_ids) {
      // Throws on a null element here, at set time, rather than later during encoding.
      Internal.checkElementsNotNull(server_message_ids);
      // The caller's list is stored as is and not copied; build makes the immutable copy.
      this.server_message_ids = server_message_ids;
      return this;
    }

    @Override
    public MessagesByIDsRequestBody build() {
      // Every build produces a fresh immutable message, so one Builder can build several messages.
      return new MessagesByIDsRequestBody(conversation_id, conversation_type, conversation_short_id, server_message_ids, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_MessagesByIDsRequestBody extends ProtoAdapter<MessagesByIDsRequestBody> {
    public ProtoAdapter_MessagesByIDsRequestBody() {
      // LENGTH_DELIMITED because an embedded message is written as a length prefix followed by its
      // bytes.
      super(FieldEncoding.LENGTH_DELIMITED, MessagesByIDsRequestBody.class);
    }

    @Override
    public int encodedSize(MessagesByIDsRequestBody value) {
      // Null fields add 0 bytes. For example, id "ab" (1 key + 1 length + 2 bytes = 4), type 1 (1
      // key + 1 varint = 2) and ids [5, 7] (not packed, so 2 × (1 key + 1 varint) = 4) give 10
      // bytes, plus any unknown-field bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.conversation_id)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.conversation_type)
          + ProtoAdapter.INT64.encodedSizeWithTag(3, value.conversation_short_id)
          + ProtoAdapter.INT64.asRepeated().encodedSizeWithTag(4, value.server_message_ids)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, MessagesByIDsRequestBody value) throws IOException {
      // Fields are written in tag order, and a null field writes nothing.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.conversation_id);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.conversation_type);
      ProtoAdapter.INT64.encodeWithTag(writer, 3, value.conversation_short_id);
      ProtoAdapter.INT64.asRepeated().encodeWithTag(writer, 4, value.server_message_ids);
      // Unknown fields go last, as their raw bytes, matching the size counted in encodedSize.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public MessagesByIDsRequestBody decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token marks where this message's bytes begin, and endMessage(token) must pair with it;
      // nextTag returns -1 at the end of those bytes.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a scalar tag appears more than once, the later value overwrites the earlier one.
          case 1: builder.conversation_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.conversation_type(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.conversation_short_id(ProtoAdapter.INT64.decode(reader)); break;
          // Each occurrence of tag 4 appends one ID, so the list keeps the order of the wire data.
          case 4: builder.server_message_ids.add(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            // An unknown tag is read using its own wire encoding and kept as an unknown field
            // rather than dropped.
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
    public MessagesByIDsRequestBody redact(MessagesByIDsRequestBody value) {
      // None of the known fields is marked redacted, so redacting only strips the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
