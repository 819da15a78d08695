/*
 * Defines the protobuf message for an info card: a title, content, video, a repeated list of
 * InfoCardButton, link info, and request and response base blocks on tags 200 and 201.
 * InfoCardAdapter encodes and decodes the card, and redacts it by passing each nested message to
 * that message's adapter. Field values gather in InfoCardBuilder, and its build step freezes the
 * button list into an unmodifiable copy. Fields not recognised on decode are kept as raw unknown
 * bytes and written back on encode.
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
import java.util.List;

public final class InfoCard extends Message<InfoCard, InfoCard.InfoCardBuilder> {
   /**
    * Codec for the whole card. The repeated buttons field is handled by
    * InfoCardButton.ADAPTER.asRepeated(), which writes one tag-4 entry per element.
    */
   public static final ProtoAdapter<InfoCard> ADAPTER = new InfoCard.InfoCardAdapter();
   @WireField(
      adapter = "com.bytedance.im.message.template.proto.InfoCardTitle#ADAPTER",
      tag = 1
   )
   public final InfoCardTitle title;
   @WireField(
      adapter = "com.bytedance.im.message.template.proto.InfoCardContent#ADAPTER",
      tag = 2
   )
   public final InfoCardContent content;
   @WireField(
      adapter = "com.bytedance.im.message.template.proto.BaseVideo#ADAPTER",
      tag = 3
   )
   public final BaseVideo video;
   /**
    * Repeated field. It is never null on a built message and is empty when no buttons are present,
    * unlike the singular fields, which use null for absent.
    */
   @WireField(
      adapter = "com.bytedance.im.message.template.proto.InfoCardButton#ADAPTER",
      label = WireField.Label.REPEATED,
      tag = 4
   )
   public final List<InfoCardButton> buttons;
   /**
    * Tag 5 is not handled here. If it shows up on the wire, decode stores it among the unknown
    * fields.
    */
   @WireField(
      adapter = "com.bytedance.im.message.template.proto.LinkInfo#ADAPTER",
      tag = 6
   )
   public final LinkInfo linkInfo;
   @WireField(
      adapter = "com.bytedance.im.message.template.proto.BaseReq#ADAPTER",
      tag = 200
   )
   public final BaseReq reqBase;
   @WireField(
      adapter = "com.bytedance.im.message.template.proto.BaseResp#ADAPTER",
      tag = 201
   )
   public final BaseResp respBase;

   public InfoCard(InfoCardTitle title, InfoCardContent content, BaseVideo video, List<InfoCardButton> buttons, LinkInfo linkInfo, BaseReq reqBase, BaseResp respBase, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.title = title;
      this.content = content;
      this.video = video;
      // Stores an unmodifiable copy of the list, so the builder's list can go on changing without
      // altering this message.
      this.buttons = Internal.immutableCopyOf("buttons", buttons);
      this.linkInfo = linkInfo;
      this.reqBase = reqBase;
      this.respBase = respBase;
   }

   public InfoCard.InfoCardBuilder newBuilder() {
      InfoCard.InfoCardBuilder builder = new InfoCard.InfoCardBuilder();
      builder.title = this.title;
      builder.content = this.content;
      builder.video = this.video;
      // Gives the builder its own mutable copy. Adding to or redacting builder.buttons then leaves
      // this message's list untouched.
      builder.buttons = Internal.copyOf("buttons", this.buttons);
      builder.linkInfo = this.linkInfo;
      builder.reqBase = this.reqBase;
      builder.respBase = this.respBase;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   public boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof InfoCard)) {
         return false;
      } else {
         InfoCard o = (InfoCard)other;
         // Buttons are compared with List.equals directly, with no null guard, because the
         // constructor always stores a list. Order matters, so the same buttons in a different
         // order are not equal.
         return this.unknownFields().equals(o.unknownFields()) && Internal.equals(this.title, o.title) && Internal.equals(this.content, o.content) && Internal.equals(this.video, o.video) && this.buttons.equals(o.buttons) && Internal.equals(this.linkInfo, o.linkInfo) && Internal.equals(this.reqBase, o.reqBase) && Internal.equals(this.respBase, o.respBase);
      }
   }

   public int hashCode() {
      int result = this.hashCode;
      // Lazily computed and cached in the hashCode field inherited from Message. A computed value
      // of 0 is never cached and is recalculated on each call. The button list adds its own hash,
      // which is order sensitive, at the fourth step of the multiply-by-37 chain.
      if (result == 0) {
         result = this.unknownFields().hashCode();
         result = result * 37 + (this.title != null ? this.title.hashCode() : 0);
         result = result * 37 + (this.content != null ? this.content.hashCode() : 0);
         result = result * 37 + (this.video != null ? this.video.hashCode() : 0);
         result = result * 37 + this.buttons.hashCode();
         result = result * 37 + (this.linkInfo != null ? this.linkInfo.hashCode() : 0);
         result = result * 37 + (this.reqBase != null ? this.reqBase.hashCode() : 0);
         result = result * 37 + (this.respBase != null ? this.respBase.hashCode() : 0);
         this.hashCode = result;
      }

      return result;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      if (this.title != null) {
         builder.append(", title=").append(this.title);
      }

      if (this.content != null) {
         builder.append(", content=").append(this.content);
      }

      if (this.video != null) {
         builder.append(", video=").append(this.video);
      }

      // An empty button list is left out of the text, the same way null singular fields are, so an
      // empty card prints "InfoCard{}".
      if (!this.buttons.isEmpty()) {
         builder.append(", buttons=").append(this.buttons);
      }

      if (this.linkInfo != null) {
         builder.append(", link_info=").append(this.linkInfo);
      }

      if (this.reqBase != null) {
         builder.append(", req_base=").append(this.reqBase);
      }

      if (this.respBase != null) {
         builder.append(", resp_base=").append(this.respBase);
      }

      // Swaps the leading ", " of the first appended part for the class prefix. For example, ",
      // title=T" becomes "InfoCard{title=T}".
      return builder.replace(0, 2, "InfoCard{").append('}').toString();
   }

   private static final class InfoCardAdapter extends ProtoAdapter<InfoCard> {
      public InfoCardAdapter() {
         super(FieldEncoding.LENGTH_DELIMITED, InfoCard.class);
      }

      public int encodedSize(InfoCard value) {
         // Adds the tagged size of each field. Null fields and an empty button list count 0. Tags
         // 200 and 201 need a two-byte key, which encodedSizeWithTag includes, so this sum must
         // match encode exactly.
         return InfoCardTitle.ADAPTER.encodedSizeWithTag(1, value.title) + InfoCardContent.ADAPTER.encodedSizeWithTag(2, value.content) + BaseVideo.ADAPTER.encodedSizeWithTag(3, value.video) + InfoCardButton.ADAPTER.asRepeated().encodedSizeWithTag(4, value.buttons) + LinkInfo.ADAPTER.encodedSizeWithTag(6, value.linkInfo) + BaseReq.ADAPTER.encodedSizeWithTag(200, value.reqBase) + BaseResp.ADAPTER.encodedSizeWithTag(201, value.respBase) + value.unknownFields().size();
      }

      public void encode(ProtoWriter writer, InfoCard value) throws IOException {
         InfoCardTitle.ADAPTER.encodeWithTag(writer, 1, value.title);
         InfoCardContent.ADAPTER.encodeWithTag(writer, 2, value.content);
         BaseVideo.ADAPTER.encodeWithTag(writer, 3, value.video);
         // Writes each button as its own tag-4, length-delimited entry, in list order. An empty
         // list writes nothing.
         InfoCardButton.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.buttons);
         LinkInfo.ADAPTER.encodeWithTag(writer, 6, value.linkInfo);
         BaseReq.ADAPTER.encodeWithTag(writer, 200, value.reqBase);
         BaseResp.ADAPTER.encodeWithTag(writer, 201, value.respBase);
         writer.writeBytes(value.unknownFields());
      }

      public InfoCard decode(ProtoReader reader) throws IOException {
         InfoCard.InfoCardBuilder builder = new InfoCard.InfoCardBuilder();
         long token = reader.beginMessage();

         while(true) {
            // Fields may arrive in any order. Each pass handles one tag until the reader reports
            // -1 at the end of this message's bytes.
            int tag = reader.nextTag();
            switch(tag) {
            case -1:
               reader.endMessage(token);
               return builder.build();
            case 1:
               builder.setTitle(InfoCardTitle.ADAPTER.decode(reader));
               break;
            case 2:
               builder.setContent(InfoCardContent.ADAPTER.decode(reader));
               break;
            case 3:
               builder.setVideo(BaseVideo.ADAPTER.decode(reader));
               break;
            case 4:
               // Repeated entries are appended to the builder's list rather than replacing it, so
               // three tag-4 entries give three buttons in wire order.
               builder.buttons.add(InfoCardButton.ADAPTER.decode(reader));
               break;
            case 6:
               builder.setLinkInfo(LinkInfo.ADAPTER.decode(reader));
               break;
            case 200:
               // For singular fields, a repeated tag overwrites through the setter, and the last
               // occurrence wins.
               builder.setReqBase(BaseReq.ADAPTER.decode(reader));
               break;
            case 201:
               builder.setRespBase(BaseResp.ADAPTER.decode(reader));
               break;
            default:
               // The wire type is peeked so the matching raw adapter consumes exactly this field's
               // bytes. The bytes are then kept under the same tag for re-encoding.
               FieldEncoding fieldEncoding = reader.peekFieldEncoding();
               builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
            }
         }
      }

      /**
       * Builds on a copy from newBuilder, so the input card is not modified. Each present nested
       * message is redacted by its own adapter.
       */
      public InfoCard redact(InfoCard value) {
         InfoCard.InfoCardBuilder builder = value.newBuilder();
         if (builder.title != null) {
            builder.title = InfoCardTitle.ADAPTER.redact(builder.title);
         }

         if (builder.content != null) {
            builder.content = InfoCardContent.ADAPTER.redact(builder.content);
         }

         if (builder.video != null) {
            builder.video = BaseVideo.ADAPTER.redact(builder.video);
         }

         // Replaces each element of the builder's copied list with its redacted form. The original
         // card's list is separate and stays as it was.
         Internal.redactElements(builder.buttons, InfoCardButton.ADAPTER);
         if (builder.linkInfo != null) {
            builder.linkInfo = LinkInfo.ADAPTER.redact(builder.linkInfo);
         }

         if (builder.reqBase != null) {
            builder.reqBase = BaseReq.ADAPTER.redact(builder.reqBase);
         }

         if (builder.respBase != null) {
            builder.respBase = BaseResp.ADAPTER.redact(builder.respBase);
         }

         // Unknown bytes cannot be checked for values that should be redacted, so they are removed
         // from the result.
         builder.clearUnknownFields();
         return builder.build();
      }
   }

   public static final class InfoCardBuilder extends Builder<InfoCard, InfoCard.InfoCardBuilder> {
      public InfoCardTitle title;
      public InfoCardContent content;
      public BaseVideo video;
      public LinkInfo linkInfo;
      public BaseReq reqBase;
      public BaseResp respBase;
      /**
       * Starts as an empty mutable list, so decode can append to it directly without a prior set.
       */
      public List<InfoCardButton> buttons = Internal.newMutableList();

      public InfoCard.InfoCardBuilder setTitle(InfoCardTitle title) {
         this.title = title;
         return this;
      }

      public InfoCard.InfoCardBuilder setContent(InfoCardContent content) {
         this.content = content;
         return this;
      }

      public InfoCard.InfoCardBuilder setVideo(BaseVideo video) {
         this.video = video;
         return this;
      }

      /**
       * Rejects null elements up front. The caller's list is then kept by reference, so changes
       * the caller makes to it before build are visible in the built card.
       */
      public InfoCard.InfoCardBuilder setButtons(List<InfoCardButton> buttons) {
         Internal.checkElementsNotNull(buttons);
         this.buttons = buttons;
         return this;
      }

      public InfoCard.InfoCardBuilder setLinkInfo(LinkInfo linkInfo) {
         this.linkInfo = linkInfo;
         return this;
      }

      public InfoCard.InfoCardBuilder setReqBase(BaseReq reqBase) {
         this.reqBase = reqBase;
         return this;
      }

      public InfoCard.InfoCardBuilder setRespBase(BaseResp respBase) {
         this.respBase = respBase;
         return this;
      }

      public InfoCard build() {
         // The constructor copies buttons into an unmodifiable list. Reusing this builder after
         // build therefore cannot change an earlier card.
         return new InfoCard(this.title, this.content, this.video, this.buttons, this.linkInfo, this.reqBase, this.respBase, this.buildUnknownFields());
      }
   }
}
