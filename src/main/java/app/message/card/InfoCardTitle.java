/*
 * Immutable protobuf message holding an optional title text and an optional image, with a nested
 * builder for construction and a private adapter for the wire format. Decoding fills a fresh
 * builder field by field and builds once at the end; encoding writes tag 1, then tag 2, then any
 * retained unknown bytes. Either field may be null, and a null field is left out of the encoded
 * bytes, the size, the hash and the string form.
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

public final class InfoCardTitle extends Message<InfoCardTitle, InfoCardTitle.InfoCardTitleBuilder> {
   /**
    * Single codec passed to the base class constructor of every instance.
    */
   public static final ProtoAdapter<InfoCardTitle> ADAPTER = new InfoCardTitleAdapter();

   /** 标题 */
   @WireField(
           adapter = "com.bytedance.im.message.template.proto.BaseText#ADAPTER",
           tag = 1
   )
   public final BaseText title;

   @WireField(
           adapter = "com.bytedance.im.message.template.proto.BaseImage#ADAPTER",
           tag = 2
   )
   public final BaseImage image;

   public InfoCardTitle(BaseText title, BaseImage image, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.title = title;
      this.image = image;
   }

   @Override
   public InfoCardTitleBuilder newBuilder() {
      InfoCardTitleBuilder builder = new InfoCardTitleBuilder();
      builder.title = title;
      builder.image = image;
      // Carries the unknown bytes over, so a modified copy still re-encodes them.
      builder.addUnknownFields(unknownFields());
      return builder;
   }

   @Override
   public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof InfoCardTitle)) return false;
      InfoCardTitle o = (InfoCardTitle) other;
      // Both fields may be null, and Internal.equals treats two nulls as equal.
      return unknownFields().equals(o.unknownFields())
              && Internal.equals(title, o.title)
              && Internal.equals(image, o.image);
   }

   @Override
   public int hashCode() {
      int result = hashCode;
      // The result is cached in the base class field; a hash that comes out as zero is recomputed
      // on each call.
      if (result == 0) {
         result = unknownFields().hashCode();
         result = result * 37 + (title != null ? title.hashCode() : 0);
         result = result * 37 + (image != null ? image.hashCode() : 0);
         hashCode = result;
      }
      return result;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      if (title != null) builder.append(", title=").append(title);
      if (image != null) builder.append(", image=").append(image);
      // With neither field set the buffer is empty and the result is "InfoCardTitle{}".
      return builder.replace(0, 2, "InfoCardTitle{").append('}').toString();
   }

   public static final class InfoCardTitleBuilder extends Message.Builder<InfoCardTitle, InfoCardTitleBuilder> {
      public BaseText title;

      public BaseImage image;

      public InfoCardTitleBuilder() {
      }

      /** 标题 */
      public InfoCardTitleBuilder setTitle(BaseText title) {
         this.title = title;
         return this;
      }

      public InfoCardTitleBuilder setImage(BaseImage image) {
         this.image = image;
         return this;
      }

      @Override
      public InfoCardTitle build() {
         return new InfoCardTitle(title, image, super.buildUnknownFields());
      }
   }

   private static final class InfoCardTitleAdapter extends ProtoAdapter<InfoCardTitle> {
      public InfoCardTitleAdapter() {
         super(FieldEncoding.LENGTH_DELIMITED, InfoCardTitle.class);
      }

      @Override
      public int encodedSize(InfoCardTitle value) {
         // Each part must match what encode writes. A null title or image contributes zero bytes;
         // a present one costs a one-byte key ((1 << 3) | 2 = 10 for the title), a length varint
         // and its own encoded size.
         return BaseText.ADAPTER.encodedSizeWithTag(1, value.title)
                 + BaseImage.ADAPTER.encodedSizeWithTag(2, value.image)
                 + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, InfoCardTitle value) throws IOException {
         BaseText.ADAPTER.encodeWithTag(writer, 1, value.title);
         BaseImage.ADAPTER.encodeWithTag(writer, 2, value.image);
         writer.writeBytes(value.unknownFields());
      }

      @Override
      public InfoCardTitle decode(ProtoReader reader) throws IOException {
         InfoCardTitleBuilder builder = new InfoCardTitleBuilder();
         long token = reader.beginMessage();
         // Reads until nextTag signals with -1 the end of this message's bytes; if a tag repeats,
         // the later value replaces the earlier one.
         for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
               case 1: {
                  builder.setTitle(BaseText.ADAPTER.decode(reader));
                  break;
               }
               case 2: {
                  builder.setImage(BaseImage.ADAPTER.decode(reader));
                  break;
               }
               default: {
                  // Any other tag is decoded raw by its wire type and stored, so it is kept for
                  // re-encoding.
                  FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                  Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                  builder.addUnknownField(tag, fieldEncoding, value);
               }
            }
         }
         // Pairs with the token from beginMessage so the reader returns to the bounds of the
         // enclosing data.
         reader.endMessage(token);
         return builder.build();
      }

      @Override
      public InfoCardTitle redact(InfoCardTitle value) {
         InfoCardTitleBuilder builder = value.newBuilder();
         if (builder.title != null) builder.title = BaseText.ADAPTER.redact(builder.title);
         if (builder.image != null) builder.image = BaseImage.ADAPTER.redact(builder.image);
         // Both nested values were redacted through their own adapters; unknown bytes are removed
         // rather than redacted.
         builder.clearUnknownFields();
         return builder.build();
      }
   }
}
