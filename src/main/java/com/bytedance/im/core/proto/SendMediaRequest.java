/*
 * Represents a media-send request as an immutable Wire protobuf message carrying a media type (tag
 * 1), an id string (tag 2) and a decrypt_key string (tag 3). The nested adapter sizes, writes and
 * reads these fields in tag order. Decoded values are collected in a Builder, which is built once
 * the message ends. newBuilder copies an instance's fields and unknown bytes into a fresh Builder,
 * so an instance is changed by copying, editing and rebuilding. Tags outside 1 to 3 survive
 * decoding as unknown fields and are appended after the known fields on encode.
 */
package com.bytedance.im.core.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;

import java.io.IOException;

import com.google.gson.annotations.SerializedName;

import okio.ByteString;

public final class SendMediaRequest extends Message<SendMediaRequest, SendMediaRequest.Builder> {
   public static final ProtoAdapter<SendMediaRequest> ADAPTER = new ProtoAdapter_SendMediaRequest();
   private static final long serialVersionUID = 0L;
   /**
    * IMG is assigned in the static block, but neither build nor decode applies it, so an absent
    * type stays null.
    */
   public static final MediaType DEFAULT_TYPE;
   /**
    * Like DEFAULT_TYPE, these string defaults are not applied by build, so an unset id or
    * decrypt_key stays null.
    */
   public static final String DEFAULT_ID = "";
   public static final String DEFAULT_DECRYPT_KEY = "";
   @WireField(
      tag = 1,
      adapter = "com.bytedance.im.core.proto.MediaType#ADAPTER"
   )
   @SerializedName("type")
   public final MediaType type;
   @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   @SerializedName("id")
   public final String id;
   @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   @SerializedName("decrypt_key")
   public final String decrypt_key;

   public SendMediaRequest(MediaType type, String id, String decrypt_key) {
      this(type, id, decrypt_key, ByteString.EMPTY);
   }

   public SendMediaRequest(MediaType type, String id, String decrypt_key, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.type = type;
      this.id = id;
      this.decrypt_key = decrypt_key;
   }

   public SendMediaRequest.Builder newBuilder() {
      SendMediaRequest.Builder builder = new SendMediaRequest.Builder();
      builder.type = this.type;
      builder.id = this.id;
      builder.decrypt_key = this.decrypt_key;
      // Carries the unknown bytes over, so a rebuilt copy still encodes fields this class does not
      // model.
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      if (this.type != null) {
         builder.append(", type=").append(this.type);
      }

      if (this.id != null) {
         builder.append(", id=").append(this.id);
      }

      if (this.decrypt_key != null) {
         builder.append(", decrypt_key=").append(this.decrypt_key);
      }

      // Trims the leading ", " of the first appended field and adds the prefix; for example, with
      // only id "a" set, the result is "SendMediaRequest{id=a}".
      return builder.replace(0, 2, "SendMediaRequest{").append('}').toString();
   }

   static {
      DEFAULT_TYPE = MediaType.IMG;
   }

   private static final class ProtoAdapter_SendMediaRequest extends ProtoAdapter<SendMediaRequest> {
      public ProtoAdapter_SendMediaRequest() {
         super(FieldEncoding.LENGTH_DELIMITED, SendMediaRequest.class);
      }

      public int encodedSize(SendMediaRequest value) {
         // Null fields add no bytes, so the size counts only set fields plus the unknown-field
         // bytes that encode writes last.
         return MediaType.ADAPTER.encodedSizeWithTag(1, value.type) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.id) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.decrypt_key) + value.unknownFields().size();
      }

      public void encode(ProtoWriter writer, SendMediaRequest value) throws IOException {
         MediaType.ADAPTER.encodeWithTag(writer, 1, value.type);
         ProtoAdapter.STRING.encodeWithTag(writer, 2, value.id);
         ProtoAdapter.STRING.encodeWithTag(writer, 3, value.decrypt_key);
         // Unknown fields go after the known fields, which are written in tag order.
         writer.writeBytes(value.unknownFields());
      }

      public SendMediaRequest decode(ProtoReader reader) throws IOException {
         SendMediaRequest.Builder builder = new SendMediaRequest.Builder();
         long token = reader.beginMessage();

         while(true) {
            int tag = reader.nextTag();
            // A tag of -1 signals the end of this message's bytes, and endMessage closes the
            // nested read begun above.
            if (tag == -1) {
               reader.endMessage(token);
               return builder.build();
            }

            switch(tag) {
            case 1:
               try {
                  builder.type(MediaType.ADAPTER.decode(reader));
               } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                  // An unrecognised enum number is preserved as a varint unknown field rather than
                  // aborting the decode, so it is written back on re-encode.
                  builder.addUnknownField(tag, FieldEncoding.VARINT, (long)e.value);
               }
               break;
            case 2:
               // If tag 2 appears more than once, the setter lets the later value replace the
               // earlier one; tag 3 behaves the same way.
               builder.id(ProtoAdapter.STRING.decode(reader));
               break;
            case 3:
               builder.decrypt_key(ProtoAdapter.STRING.decode(reader));
               break;
            default:
               FieldEncoding fieldEncoding = reader.peekFieldEncoding();
               // Any other tag is read according to its wire type and kept for re-encoding.
               builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
            }
         }
      }

      public SendMediaRequest redact(SendMediaRequest value) {
         SendMediaRequest.Builder builder = value.newBuilder();
         // Strips only the unknown fields; type, id and decrypt_key are kept.
         builder.clearUnknownFields();
         return builder.build();
      }
   }

   public static final class Builder extends com.squareup.wire.Message.Builder<SendMediaRequest, SendMediaRequest.Builder> {
      public MediaType type;
      public String id;
      public String decrypt_key;

      public SendMediaRequest.Builder type(MediaType type) {
         this.type = type;
         return this;
      }

      public SendMediaRequest.Builder id(String id) {
         this.id = id;
         return this;
      }

      public SendMediaRequest.Builder decrypt_key(String decrypt_key) {
         this.decrypt_key = decrypt_key;
         return this;
      }

      public SendMediaRequest build() {
         // Passes the fields through unchanged: no default is substituted and no field is
         // required.
         return new SendMediaRequest(this.type, this.id, this.decrypt_key, this.buildUnknownFields());
      }
   }
}
