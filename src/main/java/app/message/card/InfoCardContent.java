/*
 * Immutable protobuf message, built on the Wire runtime, that pairs one optional description text
 * with an ordered list of content texts. Instances come from the nested builder, which is filled
 * either by callers or by the adapter's decode loop. The adapter turns instances to and from the
 * wire format, and its encodedSize, encode and decode must agree on tags 1 and 2. Bytes under tags
 * the code does not know are kept as unknown fields, so a decode followed by an encode carries
 * them along, while redact drops them.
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
import java.util.List;

public final class InfoCardContent extends Message<InfoCardContent, InfoCardContent.InfoCardContentBuilder> {
   /**
    * Single codec instance handed to the base constructor of every instance and used for all
    * encoding and decoding of this type.
    */
   public static final ProtoAdapter<InfoCardContent> ADAPTER = new InfoCardContentAdapter();

   /** 描述文字 */
   @WireField(
           adapter = "com.bytedance.im.message.template.proto.BaseText#ADAPTER",
           tag = 1
   )
   public final BaseText description;

   /** 内容文字 */
   @WireField(
           adapter = "com.bytedance.im.message.template.proto.BaseText#ADAPTER",
           label = WireField.Label.REPEATED,
           tag = 2
   )
   public final List<BaseText> contents;

   public InfoCardContent(BaseText description, List<BaseText> contents, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.description = description;
      // Stores an unmodifiable copy, so later changes to the builder's or the caller's list cannot
      // alter this message; Wire rejects a null list or null elements here.
      this.contents = Internal.immutableCopyOf("contents", contents);
   }

   @Override
   public InfoCardContentBuilder newBuilder() {
      InfoCardContentBuilder builder = new InfoCardContentBuilder();
      builder.description = description;
      // Gives the builder its own mutable copy, so adding to builder.contents never touches this
      // message's unmodifiable list.
      builder.contents = Internal.copyOf("contents", contents);
      builder.addUnknownFields(unknownFields());
      return builder;
   }

   @Override
   public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof InfoCardContent)) return false;
      InfoCardContent o = (InfoCardContent) other;
      // Unknown fields count toward equality, so two cards with the same description and contents
      // differ if one carried extra decoded bytes; the list comparison is order-sensitive.
      return unknownFields().equals(o.unknownFields())
              && Internal.equals(description, o.description)
              && contents.equals(o.contents);
   }

   @Override
   public int hashCode() {
      int result = hashCode;
      // Zero marks the cached hash as not yet computed, so a message whose real hash is zero is
      // recomputed on every call.
      if (result == 0) {
         result = unknownFields().hashCode();
         result = result * 37 + (description != null ? description.hashCode() : 0);
         result = result * 37 + contents.hashCode();
         hashCode = result;
      }
      return result;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      if (description != null) builder.append(", description=").append(description);
      if (!contents.isEmpty()) builder.append(", contents=").append(contents);
      // Each present field is appended with a leading ", ", and replacing the first two characters
      // swaps that separator for the class prefix; with no fields set, the empty buffer yields
      // "InfoCardContent{}".
      return builder.replace(0, 2, "InfoCardContent{").append('}').toString();
   }

   public static final class InfoCardContentBuilder extends Message.Builder<InfoCardContent, InfoCardContentBuilder> {
      public BaseText description;

      public List<BaseText> contents;

      public InfoCardContentBuilder() {
         // Starts with an empty mutable list so decode can append repeated entries directly and
         // build never sees a null list.
         contents = Internal.newMutableList();
      }

      /** 描述文字 */
      public InfoCardContentBuilder setDescription(BaseText description) {
         this.description = description;
         return this;
      }

      /** 内容文字 */
      public InfoCardContentBuilder setContents(List<BaseText> contents) {
         Internal.checkElementsNotNull(contents);
         // Keeps the caller's list by reference and build copies it, so edits to that list after
         // build do not reach the built message.
         this.contents = contents;
         return this;
      }

      @Override
      public InfoCardContent build() {
         return new InfoCardContent(description, contents, super.buildUnknownFields());
      }
   }

   private static final class InfoCardContentAdapter extends ProtoAdapter<InfoCardContent> {
      public InfoCardContentAdapter() {
         super(FieldEncoding.LENGTH_DELIMITED, InfoCardContent.class);
      }

      @Override
      public int encodedSize(InfoCardContent value) {
         // Must add up exactly the bytes that encode writes: field 1 costs nothing when null,
         // field 2 counts a key and a length prefix per element, and an empty list adds zero.
         return BaseText.ADAPTER.encodedSizeWithTag(1, value.description)
                 + BaseText.ADAPTER.asRepeated().encodedSizeWithTag(2, value.contents)
                 + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, InfoCardContent value) throws IOException {
         // Fields go out in tag order, with the retained unknown bytes appended after them.
         BaseText.ADAPTER.encodeWithTag(writer, 1, value.description);
         BaseText.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.contents);
         writer.writeBytes(value.unknownFields());
      }

      @Override
      public InfoCardContent decode(ProtoReader reader) throws IOException {
         InfoCardContentBuilder builder = new InfoCardContentBuilder();
         long token = reader.beginMessage();
         // nextTag returns -1 once the bytes between beginMessage and endMessage are used up.
         for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
               case 1: {
                  // A second tag-1 entry replaces the description read earlier.
                  builder.setDescription(BaseText.ADAPTER.decode(reader));
                  break;
               }
               case 2: {
                  // Each tag-2 occurrence appends one element, so repeated entries keep the order
                  // they had in the stream.
                  builder.contents.add(BaseText.ADAPTER.decode(reader));
                  break;
               }
               default: {
                  // An unrecognised tag is read with the raw adapter for its wire type and kept,
                  // so it survives a later encode.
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
      public InfoCardContent redact(InfoCardContent value) {
         InfoCardContentBuilder builder = value.newBuilder();
         if (builder.description != null) builder.description = BaseText.ADAPTER.redact(builder.description);
         Internal.redactElements(builder.contents, BaseText.ADAPTER);
         // Unknown bytes are discarded entirely, while the known nested texts were already
         // redacted above through their own adapter.
         builder.clearUnknownFields();
         return builder.build();
      }
   }
}
