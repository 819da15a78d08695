/*
 * Defines the response body that returns the requested messages as a repeated field of
 * MessageBody, tag 1, also mapped to JSON through Gson. It follows the same immutable-message and
 * Builder pattern as the request body. Its adapter hands each element to MessageBody.ADAPTER for
 * encoding, decoding and redaction, and keeps unknown tags so they are written back on encode.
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

public final class MessagesByIDsResponseBody extends Message<MessagesByIDsResponseBody, MessagesByIDsResponseBody.Builder> {
  public static final ProtoAdapter<MessagesByIDsResponseBody> ADAPTER = new ProtoAdapter_MessagesByIDsResponseBody();

  private static final long serialVersionUID = 0L;

  /**
   * messages
   */
  @WireField(
      tag = 1,
      adapter = "com.bytedance.im.core.proto.MessageBody#ADAPTER",
      label = WireField.Label.REPEATED
  )
  @SerializedName("messages")
  public final List<MessageBody> messages;

  public MessagesByIDsResponseBody(List<MessageBody> messages) {
    this(messages, ByteString.EMPTY);
  }

  public MessagesByIDsResponseBody(List<MessageBody> messages, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Keeps an unmodifiable copy, so the message is immune to later edits of the list it was
    // given.
    this.messages = Internal.immutableCopyOf("messages", messages);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // A mutable copy lets the Builder add or remove messages without touching this instance.
    builder.messages = Internal.copyOf("messages", messages);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    return "MessagesByIDsResponseBody"+MessageDescriber.INSTANCE.describe(this).toString();
  }

  public static final class Builder extends Message.Builder<MessagesByIDsResponseBody, Builder> {
    public List<MessageBody> messages;

    public Builder() {
      // The empty mutable list lets decode append each decoded message in place.
      messages = Internal.newMutableList();
    }

    /**
     * messages
     */
    public Builder messages(List<MessageBody> messages) {
      // Throws if any element is null, and then keeps the caller's list itself; the copy is made
      // in the constructor.
      Internal.checkElementsNotNull(messages);
      this.messages = messages;
      return this;
    }

    @Override
    public MessagesByIDsResponseBody build() {
      return new MessagesByIDsResponseBody(messages, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_MessagesByIDsResponseBody extends ProtoAdapter<MessagesByIDsResponseBody> {
    public ProtoAdapter_MessagesByIDsResponseBody() {
      super(FieldEncoding.LENGTH_DELIMITED, MessagesByIDsResponseBody.class);
    }

    @Override
    public int encodedSize(MessagesByIDsResponseBody value) {
      // Each element is sized separately with its own tag-1 key and length prefix, so an empty
      // list adds 0 bytes.
      return MessageBody.ADAPTER.asRepeated().encodedSizeWithTag(1, value.messages)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, MessagesByIDsResponseBody value) throws IOException {
      // Every MessageBody is written as its own tag-1 entry, in list order, with unknown fields
      // written after them.
      MessageBody.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.messages);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public MessagesByIDsResponseBody decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 entry is decoded by MessageBody's adapter as one nested message and
          // appended, so the list keeps wire order.
          case 1: builder.messages.add(MessageBody.ADAPTER.decode(reader)); break;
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
    public MessagesByIDsResponseBody redact(MessagesByIDsResponseBody value) {
      Builder builder = value.newBuilder();
      // Replaces each element with MessageBody's redacted form; this is done on the Builder's
      // mutable copy, never on the original immutable list.
      Internal.redactElements(builder.messages, MessageBody.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
