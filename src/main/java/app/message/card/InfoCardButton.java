/*
 * Defines the protobuf message for one button on an info card: display text, hint text, link info
 * and a ButtonType enum, plus unrecognised fields. InfoCardButtonAdapter writes and reads the
 * button in tag order 1 to 4. Enum numbers that ButtonType does not know are kept as unknown
 * varints instead of failing the decode. The builder collects values, and build makes the
 * immutable message used inside InfoCard's repeated buttons list.
 */
package app.message.card;

import com.bytedance.im.message.template.proto.ButtonType;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import okio.ByteString;

import java.io.IOException;

public final class InfoCardButton extends Message<InfoCardButton, InfoCardButton.InfoCardButtonBuilder> {
   /**
    * Codec used directly and through asRepeated() by InfoCard for its buttons list.
    */
   public static final ProtoAdapter<InfoCardButton> ADAPTER = new InfoCardButton.InfoCardButtonAdapter();
   /**
    * Holds ButtonType.DEFAULT, assigned in the static block below. The builder's type still starts
    * as null, so a button with no type set keeps type null.
    */
   public static final ButtonType DEFAULT_TYPE;
   @WireField(
      adapter = "com.bytedance.im.message.template.proto.BaseText#ADAPTER",
      tag = 1
   )
   public final BaseText text;
   @WireField(
      adapter = "com.bytedance.im.message.template.proto.BaseText#ADAPTER",
      tag = 2
   )
   public final BaseText hint;
   @WireField(
      adapter = "com.bytedance.im.message.template.proto.LinkInfo#ADAPTER",
      tag = 3
   )
   public final LinkInfo link;
   /**
    * Encoded as a varint number of the enum. A value this code does not recognise leaves the field
    * null and keeps the number among the unknown fields.
    */
   @WireField(
      adapter = "com.bytedance.im.message.template.proto.ButtonType#ADAPTER",
      tag = 4
   )
   public final ButtonType type;

   public InfoCardButton(BaseText text, BaseText hint, LinkInfo link, ButtonType type, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.text = text;
      this.hint = hint;
      this.link = link;
      this.type = type;
   }

   public InfoCardButton.InfoCardButtonBuilder newBuilder() {
      InfoCardButton.InfoCardButtonBuilder builder = new InfoCardButton.InfoCardButtonBuilder();
      builder.text = this.text;
      builder.hint = this.hint;
      builder.link = this.link;
      builder.type = this.type;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   public boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof InfoCardButton)) {
         return false;
      } else {
         InfoCardButton o = (InfoCardButton)other;
         // Unknown fields are part of equality. Two buttons that differ only in an unrecognised
         // enum number kept there are therefore not equal.
         return this.unknownFields().equals(o.unknownFields()) && Internal.equals(this.text, o.text) && Internal.equals(this.hint, o.hint) && Internal.equals(this.link, o.link) && Internal.equals(this.type, o.type);
      }
   }

   public int hashCode() {
      int result = this.hashCode;
      // Cached after the first computation. A result of exactly 0 looks uncomputed, so it is
      // worked out again each time. Fields are folded in declaration order with factor 37, and
      // null counts as 0.
      if (result == 0) {
         result = this.unknownFields().hashCode();
         result = result * 37 + (this.text != null ? this.text.hashCode() : 0);
         result = result * 37 + (this.hint != null ? this.hint.hashCode() : 0);
         result = result * 37 + (this.link != null ? this.link.hashCode() : 0);
         result = result * 37 + (this.type != null ? this.type.hashCode() : 0);
         this.hashCode = result;
      }

      return result;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      if (this.text != null) {
         builder.append(", text=").append(this.text);
      }

      if (this.hint != null) {
         builder.append(", hint=").append(this.hint);
      }

      if (this.link != null) {
         builder.append(", link=").append(this.link);
      }

      if (this.type != null) {
         builder.append(", type=").append(this.type);
      }

      // Drops the ", " in front of the first present field and wraps the rest. A button with only
      // text set prints as "InfoCardButton{text=...}".
      return builder.replace(0, 2, "InfoCardButton{").append('}').toString();
   }

   static {
      DEFAULT_TYPE = ButtonType.DEFAULT;
   }

   private static final class InfoCardButtonAdapter extends ProtoAdapter<InfoCardButton> {
      public InfoCardButtonAdapter() {
         super(FieldEncoding.LENGTH_DELIMITED, InfoCardButton.class);
      }

      public int encodedSize(InfoCardButton value) {
         // Null fields add 0. The total includes the unknown bytes, so a button decoded with an
         // unrecognised type number reports the size of that kept varint too.
         return BaseText.ADAPTER.encodedSizeWithTag(1, value.text) + BaseText.ADAPTER.encodedSizeWithTag(2, value.hint) + LinkInfo.ADAPTER.encodedSizeWithTag(3, value.link) + ButtonType.ADAPTER.encodedSizeWithTag(4, value.type) + value.unknownFields().size();
      }

      public void encode(ProtoWriter writer, InfoCardButton value) throws IOException {
         BaseText.ADAPTER.encodeWithTag(writer, 1, value.text);
         BaseText.ADAPTER.encodeWithTag(writer, 2, value.hint);
         LinkInfo.ADAPTER.encodeWithTag(writer, 3, value.link);
         // A null type writes nothing, so an unset type is absent on the wire rather than sent as
         // a default number.
         ButtonType.ADAPTER.encodeWithTag(writer, 4, value.type);
         writer.writeBytes(value.unknownFields());
      }

      public InfoCardButton decode(ProtoReader reader) throws IOException {
         InfoCardButton.InfoCardButtonBuilder builder = new InfoCardButton.InfoCardButtonBuilder();
         long token = reader.beginMessage();

         while(true) {
            // Loops until -1 marks the end of this button's bytes. A field seen twice is
            // overwritten, and the last value wins.
            int tag = reader.nextTag();
            switch(tag) {
            case -1:
               reader.endMessage(token);
               return builder.build();
            case 1:
               builder.setText(BaseText.ADAPTER.decode(reader));
               break;
            case 2:
               builder.setHint(BaseText.ADAPTER.decode(reader));
               break;
            case 3:
               builder.setLink(LinkInfo.ADAPTER.decode(reader));
               break;
            case 4:
               // The enum adapter throws when the number has no matching constant. Catching it
               // here keeps decoding the rest of the button instead of failing the whole card.
               try {
                  builder.setType(ButtonType.ADAPTER.decode(reader));
               } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                  // unrecognized enum values are kept as unknown varint fields
                  builder.addUnknownField(tag, FieldEncoding.VARINT, (long)e.value);
               }
               break;
            default:
               // Other tags are consumed with the raw adapter for their peeked wire type, so the
               // reader stays aligned and the bytes can be re-encoded.
               FieldEncoding fieldEncoding = reader.peekFieldEncoding();
               builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
            }
         }
      }

      /**
       * Only the nested messages are redacted. The enum type is copied over as it is.
       */
      public InfoCardButton redact(InfoCardButton value) {
         InfoCardButton.InfoCardButtonBuilder builder = value.newBuilder();
         if (builder.text != null) {
            builder.text = BaseText.ADAPTER.redact(builder.text);
         }

         if (builder.hint != null) {
            builder.hint = BaseText.ADAPTER.redact(builder.hint);
         }

         if (builder.link != null) {
            builder.link = LinkInfo.ADAPTER.redact(builder.link);
         }

         // Clearing unknown fields also drops any unrecognised enum number that decode stored for
         // tag 4.
         builder.clearUnknownFields();
         return builder.build();
      }
   }

   /**
    * Holds values between decode or newBuilder and build. The fields are public, which lets redact
    * reassign them directly.
    */
   public static final class InfoCardButtonBuilder extends Builder<InfoCardButton, InfoCardButton.InfoCardButtonBuilder> {
      public BaseText text;
      public BaseText hint;
      public LinkInfo link;
      public ButtonType type;

      public InfoCardButton.InfoCardButtonBuilder setText(BaseText text) {
         this.text = text;
         return this;
      }

      public InfoCardButton.InfoCardButtonBuilder setHint(BaseText hint) {
         this.hint = hint;
         return this;
      }

      public InfoCardButton.InfoCardButtonBuilder setLink(LinkInfo link) {
         this.link = link;
         return this;
      }

      public InfoCardButton.InfoCardButtonBuilder setType(ButtonType type) {
         this.type = type;
         return this;
      }

      public InfoCardButton build() {
         // No defaults are filled in. Any field left unset, including type, stays null in the
         // built button.
         return new InfoCardButton(this.text, this.hint, this.link, this.type, this.buildUnknownFields());
      }
   }
}
