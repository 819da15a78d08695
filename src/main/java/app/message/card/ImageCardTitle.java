/*
 * Defines the protobuf message for an image card header: an optional image, title, subtitle and
 * button, plus any fields this code does not recognise. ImageCardTitleAdapter turns the message
 * into protobuf bytes and back, and can produce a redacted copy. ImageCardTitleBuilder collects
 * field values. Its build method makes the immutable message. Encoding skips null fields, and
 * decoding leaves absent fields null. Unknown tags are carried along as raw bytes, so a decode
 * followed by an encode keeps them.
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

public final class ImageCardTitle extends Message<ImageCardTitle, ImageCardTitle.ImageCardTitleBuilder> {
   /**
    * Shared codec used by the constructor, by encoding and decoding, and by nested messages that
    * hold an ImageCardTitle.
    */
   public static final ProtoAdapter<ImageCardTitle> ADAPTER = new ImageCardTitle.ImageCardTitleAdapter();
   @WireField(
      adapter = "com.bytedance.im.message.template.proto.BaseImage#ADAPTER",
      tag = 1
   )
   public final BaseImage image;
   @WireField(
      adapter = "com.bytedance.im.message.template.proto.BaseText#ADAPTER",
      tag = 2
   )
   public final BaseText title;
   @WireField(
      adapter = "com.bytedance.im.message.template.proto.BaseText#ADAPTER",
      tag = 3
   )
   public final BaseText subtitle;
   @WireField(
      adapter = "com.bytedance.im.message.template.proto.Button#ADAPTER",
      tag = 4
   )
   public final Button2 button;

   /**
    * Any field may be null, meaning absent. The unknownFields bytes are handed to Message and come
    * back from unknownFields(), which encode writes out again.
    */
   public ImageCardTitle(BaseImage image, BaseText title, BaseText subtitle, Button2 button, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.image = image;
      this.title = title;
      this.subtitle = subtitle;
      this.button = button;
   }

   /**
    * Copies the field references into a new builder, so the builder can be changed without
    * affecting this immutable instance. Unknown fields are carried over too, so building without
    * changes gives an equal message.
    */
   public ImageCardTitle.ImageCardTitleBuilder newBuilder() {
      ImageCardTitle.ImageCardTitleBuilder builder = new ImageCardTitle.ImageCardTitleBuilder();
      builder.image = this.image;
      builder.title = this.title;
      builder.subtitle = this.subtitle;
      builder.button = this.button;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   public boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof ImageCardTitle)) {
         return false;
      } else {
         ImageCardTitle o = (ImageCardTitle)other;
         // Unknown bytes take part in equality. Two cards with the same known fields but different
         // unrecognised data are not equal.
         return this.unknownFields().equals(o.unknownFields()) && Internal.equals(this.image, o.image) && Internal.equals(this.title, o.title) && Internal.equals(this.subtitle, o.subtitle) && Internal.equals(this.button, o.button);
      }
   }

   public int hashCode() {
      int result = this.hashCode;
      // A cached value of 0 means not yet computed. If the mix itself comes out as 0, it is
      // recomputed on every call. Each step multiplies by 37 and adds the next field's hash, or 0
      // for null. With only title set, the result is ((u*37+0)*37+t)*37*37, where u is the
      // unknown-fields hash and t is the title hash.
      if (result == 0) {
         result = this.unknownFields().hashCode();
         result = result * 37 + (this.image != null ? this.image.hashCode() : 0);
         result = result * 37 + (this.title != null ? this.title.hashCode() : 0);
         result = result * 37 + (this.subtitle != null ? this.subtitle.hashCode() : 0);
         result = result * 37 + (this.button != null ? this.button.hashCode() : 0);
         this.hashCode = result;
      }

      return result;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      if (this.image != null) {
         builder.append(", image=").append(this.image);
      }

      if (this.title != null) {
         builder.append(", title=").append(this.title);
      }

      if (this.subtitle != null) {
         builder.append(", subtitle=").append(this.subtitle);
      }

      if (this.button != null) {
         builder.append(", button=").append(this.button);
      }

      // Every appended part starts with ", ", so replacing the first two characters turns that
      // lead into the class prefix. With no fields set, the buffer is empty, replace just inserts
      // the prefix, and the result is "ImageCardTitle{}".
      return builder.replace(0, 2, "ImageCardTitle{").append('}').toString();
   }

   private static final class ImageCardTitleAdapter extends ProtoAdapter<ImageCardTitle> {
      public ImageCardTitleAdapter() {
         // Nested messages are written as length-prefixed byte runs, so the parent can find where
         // this message ends.
         super(FieldEncoding.LENGTH_DELIMITED, ImageCardTitle.class);
      }

      public int encodedSize(ImageCardTitle value) {
         // Must agree byte for byte with encode. The writer relies on this size for the length
         // prefix, so any field added to encode has to be added here too.
         return BaseImage.ADAPTER.encodedSizeWithTag(1, value.image) + BaseText.ADAPTER.encodedSizeWithTag(2, value.title) + BaseText.ADAPTER.encodedSizeWithTag(3, value.subtitle) + Button2.ADAPTER.encodedSizeWithTag(4, value.button) + value.unknownFields().size();
      }

      public void encode(ProtoWriter writer, ImageCardTitle value) throws IOException {
         BaseImage.ADAPTER.encodeWithTag(writer, 1, value.image);
         BaseText.ADAPTER.encodeWithTag(writer, 2, value.title);
         BaseText.ADAPTER.encodeWithTag(writer, 3, value.subtitle);
         Button2.ADAPTER.encodeWithTag(writer, 4, value.button);
         // Unknown fields go out after the known ones as raw bytes already in wire form, so tags
         // this code cannot read survive a round trip.
         writer.writeBytes(value.unknownFields());
      }

      public ImageCardTitle decode(ProtoReader reader) throws IOException {
         ImageCardTitle.ImageCardTitleBuilder builder = new ImageCardTitle.ImageCardTitleBuilder();
         long token = reader.beginMessage();

         while(true) {
            int tag = reader.nextTag();
            switch(tag) {
            // The reader returns -1 once it has consumed this message's length. endMessage closes
            // the scope opened by beginMessage before the builder runs.
            case -1:
               reader.endMessage(token);
               return builder.build();
            case 1:
               // If tag 1 appears more than once, each decode replaces the earlier value through
               // the setter, so the last one read is kept.
               builder.setImage(BaseImage.ADAPTER.decode(reader));
               break;
            case 2:
               builder.setTitle(BaseText.ADAPTER.decode(reader));
               break;
            case 3:
               builder.setSubtitle(BaseText.ADAPTER.decode(reader));
               break;
            case 4:
               builder.setButton(Button2.ADAPTER.decode(reader));
               break;
            // Tags not listed above are read with the raw adapter for their wire type and stored
            // on the builder. build then places them in unknownFields.
            default:
               FieldEncoding fieldEncoding = reader.peekFieldEncoding();
               builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
            }
         }
      }

      /**
       * Works on a fresh builder, so the original message is left unchanged. Each non-null nested
       * message goes through its own adapter's redact.
       */
      public ImageCardTitle redact(ImageCardTitle value) {
         ImageCardTitle.ImageCardTitleBuilder builder = value.newBuilder();
         if (builder.image != null) {
            builder.image = BaseImage.ADAPTER.redact(builder.image);
         }

         if (builder.title != null) {
            builder.title = BaseText.ADAPTER.redact(builder.title);
         }

         if (builder.subtitle != null) {
            builder.subtitle = BaseText.ADAPTER.redact(builder.subtitle);
         }

         if (builder.button != null) {
            builder.button = Button2.ADAPTER.redact(builder.button);
         }

         // Unknown fields are dropped, because their contents cannot be inspected for values that
         // should be redacted.
         builder.clearUnknownFields();
         return builder.build();
      }
   }

   /**
    * Mutable, public-field collector used by newBuilder, decode and redact. Setters return the
    * builder so calls can be chained.
    */
   public static final class ImageCardTitleBuilder extends Builder<ImageCardTitle, ImageCardTitle.ImageCardTitleBuilder> {
      public BaseImage image;
      public BaseText title;
      public BaseText subtitle;
      public Button2 button;

      public ImageCardTitle.ImageCardTitleBuilder setImage(BaseImage image) {
         this.image = image;
         return this;
      }

      public ImageCardTitle.ImageCardTitleBuilder setTitle(BaseText title) {
         this.title = title;
         return this;
      }

      public ImageCardTitle.ImageCardTitleBuilder setSubtitle(BaseText subtitle) {
         this.subtitle = subtitle;
         return this;
      }

      public ImageCardTitle.ImageCardTitleBuilder setButton(Button2 button) {
         this.button = button;
         return this;
      }

      public ImageCardTitle build() {
         // Passes fields by reference with no checks, so any field left unset stays null in the
         // message.
         return new ImageCardTitle(this.image, this.title, this.subtitle, this.button, this.buildUnknownFields());
      }
   }
}
