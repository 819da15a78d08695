/*
 * Holds the reply to an input-status send as an immutable Wire protobuf message with an optional
 * push status (tag 1) and a string-to-string extra map (tag 2). The nested adapter turns instances
 * into bytes and back. Decoding fills a Builder and builds once the message's bytes run out. The
 * same Builder backs newBuilder, so an instance is changed by copying, editing and rebuilding.
 * Tags the adapter does not know are kept as unknown fields and written back after the known
 * fields, so a decode and re-encode keeps them.
 */
package com.bytedance.im.core.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.Map;

import com.google.gson.annotations.SerializedName;

import okio.ByteString;

public final class SendInputStatusResponseBody extends Message<SendInputStatusResponseBody, SendInputStatusResponseBody.Builder> {
   public static final ProtoAdapter<SendInputStatusResponseBody> ADAPTER = new ProtoAdapter_SendInputStatusResponseBody();
   private static final long serialVersionUID = 0L;
   /**
    * Success is assigned in the static block, but build never substitutes it, so a decoded message
    * without tag 1 keeps a null status.
    */
   public static final DirectPushStatus DEFAULT_STATUS;
   @WireField(
      tag = 1,
      adapter = "com.bytedance.im.core.proto.DirectPushStatus#ADAPTER"
   )
   @SerializedName("status")
   public final DirectPushStatus status;
   @WireField(
      tag = 2,
      keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   @SerializedName("extra")
   public final Map<String, String> extra;

   public SendInputStatusResponseBody(DirectPushStatus status, Map<String, String> extra) {
      this(status, extra, ByteString.EMPTY);
   }

   public SendInputStatusResponseBody(DirectPushStatus status, Map<String, String> extra, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.status = status;
      // Copies the caller's map into an unmodifiable one, so later changes to a Builder's map do
      // not reach this message.
      this.extra = Internal.immutableCopyOf("extra", extra);
   }

   public SendInputStatusResponseBody.Builder newBuilder() {
      SendInputStatusResponseBody.Builder builder = new SendInputStatusResponseBody.Builder();
      builder.status = this.status;
      // Hands the builder a mutable copy, so edits there leave this message's extra map untouched.
      builder.extra = Internal.copyOf("extra", this.extra);
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      if (this.status != null) {
         builder.append(", status=").append(this.status);
      }

      if (this.extra != null && !this.extra.isEmpty()) {
         builder.append(", extra=").append(this.extra);
      }

      // Each appended field starts with ", ", so replacing the first two characters swaps that
      // separator for the class prefix; with nothing appended the result is just
      // "SendInputStatusResponseBody{}".
      return builder.replace(0, 2, "SendInputStatusResponseBody{").append('}').toString();
   }

   static {
      DEFAULT_STATUS = DirectPushStatus.Success;
   }

   private static final class ProtoAdapter_SendInputStatusResponseBody extends ProtoAdapter<SendInputStatusResponseBody> {
      /**
       * Map adapter that encodes each entry as its own tag-2 record with a string key and a string
       * value.
       */
      private final ProtoAdapter<Map<String, String>> extra = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING);

      public ProtoAdapter_SendInputStatusResponseBody() {
         super(FieldEncoding.LENGTH_DELIMITED, SendInputStatusResponseBody.class);
      }

      public int encodedSize(SendInputStatusResponseBody value) {
         // A null status and an empty map both add zero bytes, so the total counts only present
         // fields plus the unknown-field bytes that encode appends.
         return DirectPushStatus.ADAPTER.encodedSizeWithTag(1, value.status) + this.extra.encodedSizeWithTag(2, value.extra) + value.unknownFields().size();
      }

      public void encode(ProtoWriter writer, SendInputStatusResponseBody value) throws IOException {
         DirectPushStatus.ADAPTER.encodeWithTag(writer, 1, value.status);
         this.extra.encodeWithTag(writer, 2, value.extra);
         writer.writeBytes(value.unknownFields());
      }

      public SendInputStatusResponseBody decode(ProtoReader reader) throws IOException {
         SendInputStatusResponseBody.Builder builder = new SendInputStatusResponseBody.Builder();
         long token = reader.beginMessage();

         while(true) {
            // A tag of -1 means the bytes of the enclosing message are used up.
            int tag = reader.nextTag();
            if (tag == -1) {
               reader.endMessage(token);
               return builder.build();
            }

            switch(tag) {
            case 1:
               try {
                  builder.status(DirectPushStatus.ADAPTER.decode(reader));
               } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                  // An enum number this code does not know is kept as a raw varint unknown field
                  // instead of failing the decode, so re-encoding still writes it.
                  builder.addUnknownField(tag, FieldEncoding.VARINT, (long)e.value);
               }
               break;
            case 2:
               // Each tag-2 record decodes to one entry, so entries are merged into the builder's
               // map as they arrive; a repeated key keeps the last value read.
               builder.extra.putAll(this.extra.decode(reader));
               break;
            default:
               FieldEncoding fieldEncoding = reader.peekFieldEncoding();
               // Any other tag is read according to its wire type and kept verbatim.
               builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
            }
         }
      }

      public SendInputStatusResponseBody redact(SendInputStatusResponseBody value) {
         SendInputStatusResponseBody.Builder builder = value.newBuilder();
         // Only unknown fields are dropped; status and extra stay as they are.
         builder.clearUnknownFields();
         return builder.build();
      }
   }

   public static final class Builder extends com.squareup.wire.Message.Builder<SendInputStatusResponseBody, SendInputStatusResponseBody.Builder> {
      public DirectPushStatus status;
      public Map<String, String> extra;

      public Builder() {
         // Starts with an empty mutable map so decode can putAll into it without a null check.
         this.extra = Internal.newMutableMap();
      }

      public SendInputStatusResponseBody.Builder status(DirectPushStatus status) {
         this.status = status;
         return this;
      }

      public SendInputStatusResponseBody.Builder extra(Map<String, String> extra) {
         // Rejects a map that holds a null key or value before storing it.
         Internal.checkElementsNotNull(extra);
         this.extra = extra;
         return this;
      }

      public SendInputStatusResponseBody build() {
         return new SendInputStatusResponseBody(this.status, this.extra, this.buildUnknownFields());
      }
   }
}
