/*
 * Immutable protobuf message for a notice card that carries a plain notice text, an interactive
 * notice text, a query message id string, query content text and a preview hint, plus request and
 * response base blocks on the high tags 200 and 201. A builder collects the seven optional fields.
 * A private adapter encodes them in tag order, decodes them in any order and keeps unrecognised
 * tags as unknown fields. Every field may be null and is then left out of the bytes, the size and
 * the string form. Redaction passes each nested message through its own adapter but leaves the id
 * string as it is.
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

public final class InteractiveNoticeCard extends Message<InteractiveNoticeCard, InteractiveNoticeCard.InteractiveNoticeCardBuilder> {
   /**
    * Codec handed to the base class; its size, encode and decode logic must agree on all seven
    * tags.
    */
   public static final ProtoAdapter<InteractiveNoticeCard> ADAPTER = new InteractiveNoticeCardAdapter();

   @WireField(
           adapter = "com.bytedance.im.message.template.proto.BaseText#ADAPTER",
           tag = 1
   )
   public final BaseText plainNotice;

   @WireField(
           adapter = "com.bytedance.im.message.template.proto.BaseText#ADAPTER",
           tag = 2
   )
   public final BaseText interactiveNotice;

   /**
    * Encoded under tag 3 as a length-delimited UTF-8 string; null leaves the field out.
    */
   @WireField(
           adapter = "com.squareup.wire.ProtoAdapter#STRING",
           tag = 3
   )
   public final String queryMessageId;

   @WireField(
           adapter = "com.bytedance.im.message.template.proto.BaseText#ADAPTER",
           tag = 4
   )
   public final BaseText queryContent;

   @WireField(
           adapter = "com.bytedance.im.message.template.proto.PreviewHint#ADAPTER",
           tag = 5
   )
   public final PreviewHint previewHint;

   /** base request */
   @WireField(
           adapter = "com.bytedance.im.message.template.proto.BaseReq#ADAPTER",
           tag = 200
   )
   public final BaseReq reqBase;

   /** base response */
   @WireField(
           adapter = "com.bytedance.im.message.template.proto.BaseResp#ADAPTER",
           tag = 201
   )
   public final BaseResp respBase;

   public InteractiveNoticeCard(BaseText plainNotice, BaseText interactiveNotice, String queryMessageId,
                                BaseText queryContent, PreviewHint previewHint, BaseReq reqBase, BaseResp respBase,
                                ByteString unknownFields) {
      // Values are stored by reference with no null checks, so any combination of absent fields is
      // accepted.
      super(ADAPTER, unknownFields);
      this.plainNotice = plainNotice;
      this.interactiveNotice = interactiveNotice;
      this.queryMessageId = queryMessageId;
      this.queryContent = queryContent;
      this.previewHint = previewHint;
      this.reqBase = reqBase;
      this.respBase = respBase;
   }

   @Override
   public InteractiveNoticeCardBuilder newBuilder() {
      InteractiveNoticeCardBuilder builder = new InteractiveNoticeCardBuilder();
      builder.plainNotice = plainNotice;
      builder.interactiveNotice = interactiveNotice;
      builder.queryMessageId = queryMessageId;
      builder.queryContent = queryContent;
      builder.previewHint = previewHint;
      builder.reqBase = reqBase;
      builder.respBase = respBase;
      // Copies the unknown bytes too, so a card rebuilt from this builder re-encodes tags this
      // code does not know.
      builder.addUnknownFields(unknownFields());
      return builder;
   }

   @Override
   public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof InteractiveNoticeCard)) return false;
      InteractiveNoticeCard o = (InteractiveNoticeCard) other;
      // Compares the unknown bytes first, then each of the seven fields; null equals null, and a
      // missing field never equals a present one.
      return unknownFields().equals(o.unknownFields())
              && Internal.equals(plainNotice, o.plainNotice)
              && Internal.equals(interactiveNotice, o.interactiveNotice)
              && Internal.equals(queryMessageId, o.queryMessageId)
              && Internal.equals(queryContent, o.queryContent)
              && Internal.equals(previewHint, o.previewHint)
              && Internal.equals(reqBase, o.reqBase)
              && Internal.equals(respBase, o.respBase);
   }

   @Override
   public int hashCode() {
      int result = hashCode;
      // Folds result * 37 plus each field's hash, using 0 for null, and caches the outcome in the
      // base class field; a total of zero is recomputed on each call.
      if (result == 0) {
         result = unknownFields().hashCode();
         result = result * 37 + (plainNotice != null ? plainNotice.hashCode() : 0);
         result = result * 37 + (interactiveNotice != null ? interactiveNotice.hashCode() : 0);
         result = result * 37 + (queryMessageId != null ? queryMessageId.hashCode() : 0);
         result = result * 37 + (queryContent != null ? queryContent.hashCode() : 0);
         result = result * 37 + (previewHint != null ? previewHint.hashCode() : 0);
         result = result * 37 + (reqBase != null ? reqBase.hashCode() : 0);
         result = result * 37 + (respBase != null ? respBase.hashCode() : 0);
         hashCode = result;
      }
      return result;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      if (plainNotice != null) builder.append(", plain_notice=").append(plainNotice);
      if (interactiveNotice != null) builder.append(", interactive_notice=").append(interactiveNotice);
      if (queryMessageId != null) builder.append(", query_message_id=").append(queryMessageId);
      if (queryContent != null) builder.append(", query_content=").append(queryContent);
      if (previewHint != null) builder.append(", preview_hint=").append(previewHint);
      if (reqBase != null) builder.append(", req_base=").append(reqBase);
      if (respBase != null) builder.append(", resp_base=").append(respBase);
      // Labels use snake_case names rather than the Java field names; with all fields null the
      // output is "InteractiveNoticeCard{}".
      return builder.replace(0, 2, "InteractiveNoticeCard{").append('}').toString();
   }

   /**
    * Builder fields are public, so callers and the decode loop may set them directly or through
    * the chained setters. Build performs no checks, so an empty builder yields a card with every
    * field null.
    */
   public static final class InteractiveNoticeCardBuilder extends Message.Builder<InteractiveNoticeCard, InteractiveNoticeCardBuilder> {
      public BaseText plainNotice;

      public BaseText interactiveNotice;

      public String queryMessageId;

      public BaseText queryContent;

      public PreviewHint previewHint;

      public BaseReq reqBase;

      public BaseResp respBase;

      public InteractiveNoticeCardBuilder() {
      }

      public InteractiveNoticeCardBuilder setPlainNotice(BaseText plainNotice) {
         this.plainNotice = plainNotice;
         return this;
      }

      public InteractiveNoticeCardBuilder setInteractiveNotice(BaseText interactiveNotice) {
         this.interactiveNotice = interactiveNotice;
         return this;
      }

      public InteractiveNoticeCardBuilder setQueryMessageId(String queryMessageId) {
         this.queryMessageId = queryMessageId;
         return this;
      }

      public InteractiveNoticeCardBuilder setQueryContent(BaseText queryContent) {
         this.queryContent = queryContent;
         return this;
      }

      public InteractiveNoticeCardBuilder setPreviewHint(PreviewHint previewHint) {
         this.previewHint = previewHint;
         return this;
      }

      /** base request */
      public InteractiveNoticeCardBuilder setReqBase(BaseReq reqBase) {
         this.reqBase = reqBase;
         return this;
      }

      /** base response */
      public InteractiveNoticeCardBuilder setRespBase(BaseResp respBase) {
         this.respBase = respBase;
         return this;
      }

      @Override
      public InteractiveNoticeCard build() {
         // Unknown fields collected on the builder are turned into bytes here and attached to the
         // new card.
         return new InteractiveNoticeCard(plainNotice, interactiveNotice, queryMessageId, queryContent, previewHint,
                 reqBase, respBase, super.buildUnknownFields());
      }
   }

   private static final class InteractiveNoticeCardAdapter extends ProtoAdapter<InteractiveNoticeCard> {
      public InteractiveNoticeCardAdapter() {
         super(FieldEncoding.LENGTH_DELIMITED, InteractiveNoticeCard.class);
      }

      @Override
      public int encodedSize(InteractiveNoticeCard value) {
         // The sum must equal the byte count that encode writes. The key for tags 1 to 5 fits in
         // one byte, for example (3 << 3) | 2 = 26. Tag 200 gives (200 << 3) | 2 = 1602, which
         // needs a two-byte varint, so each base block costs one more key byte than a low-tag
         // field.
         return BaseText.ADAPTER.encodedSizeWithTag(1, value.plainNotice)
                 + BaseText.ADAPTER.encodedSizeWithTag(2, value.interactiveNotice)
                 + ProtoAdapter.STRING.encodedSizeWithTag(3, value.queryMessageId)
                 + BaseText.ADAPTER.encodedSizeWithTag(4, value.queryContent)
                 + PreviewHint.ADAPTER.encodedSizeWithTag(5, value.previewHint)
                 + BaseReq.ADAPTER.encodedSizeWithTag(200, value.reqBase)
                 + BaseResp.ADAPTER.encodedSizeWithTag(201, value.respBase)
                 + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, InteractiveNoticeCard value) throws IOException {
         // Writes in ascending tag order and appends the stored unknown bytes last, so on
         // re-encoding they follow the known fields even if they came earlier in the input.
         BaseText.ADAPTER.encodeWithTag(writer, 1, value.plainNotice);
         BaseText.ADAPTER.encodeWithTag(writer, 2, value.interactiveNotice);
         ProtoAdapter.STRING.encodeWithTag(writer, 3, value.queryMessageId);
         BaseText.ADAPTER.encodeWithTag(writer, 4, value.queryContent);
         PreviewHint.ADAPTER.encodeWithTag(writer, 5, value.previewHint);
         BaseReq.ADAPTER.encodeWithTag(writer, 200, value.reqBase);
         BaseResp.ADAPTER.encodeWithTag(writer, 201, value.respBase);
         writer.writeBytes(value.unknownFields());
      }

      @Override
      public InteractiveNoticeCard decode(ProtoReader reader) throws IOException {
         InteractiveNoticeCardBuilder builder = new InteractiveNoticeCardBuilder();
         long token = reader.beginMessage();
         // Consumes tags in whatever order they arrive; a field sent twice keeps the later value
         // because its case simply calls the setter again.
         for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
               case 1: {
                  builder.setPlainNotice(BaseText.ADAPTER.decode(reader));
                  break;
               }
               case 2: {
                  builder.setInteractiveNotice(BaseText.ADAPTER.decode(reader));
                  break;
               }
               case 3: {
                  builder.setQueryMessageId(ProtoAdapter.STRING.decode(reader));
                  break;
               }
               case 4: {
                  builder.setQueryContent(BaseText.ADAPTER.decode(reader));
                  break;
               }
               case 5: {
                  builder.setPreviewHint(PreviewHint.ADAPTER.decode(reader));
                  break;
               }
               // Tags 200 and 201 are matched exactly; any tag from 6 to 199 falls through to the
               // default branch.
               case 200: {
                  builder.setReqBase(BaseReq.ADAPTER.decode(reader));
                  break;
               }
               case 201: {
                  builder.setRespBase(BaseResp.ADAPTER.decode(reader));
                  break;
               }
               default: {
                  // peekFieldEncoding reports the wire type of the current tag, so the matching
                  // raw adapter consumes exactly that field's bytes before they are stored.
                  FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                  Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                  builder.addUnknownField(tag, fieldEncoding, value);
               }
            }
         }
         // Closes the nested read started by beginMessage; the token restores the reader's
         // previous limit.
         reader.endMessage(token);
         return builder.build();
      }

      @Override
      public InteractiveNoticeCard redact(InteractiveNoticeCard value) {
         InteractiveNoticeCardBuilder builder = value.newBuilder();
         // Each nested message is replaced by its redacted form only when present, so null fields
         // stay null.
         if (builder.plainNotice != null) builder.plainNotice = BaseText.ADAPTER.redact(builder.plainNotice);
         if (builder.interactiveNotice != null) builder.interactiveNotice = BaseText.ADAPTER.redact(builder.interactiveNotice);
         if (builder.queryContent != null) builder.queryContent = BaseText.ADAPTER.redact(builder.queryContent);
         if (builder.previewHint != null) builder.previewHint = PreviewHint.ADAPTER.redact(builder.previewHint);
         if (builder.reqBase != null) builder.reqBase = BaseReq.ADAPTER.redact(builder.reqBase);
         if (builder.respBase != null) builder.respBase = BaseResp.ADAPTER.redact(builder.respBase);
         // queryMessageId is left untouched above and comes through redaction unchanged, while all
         // unknown bytes are cleared here.
         builder.clearUnknownFields();
         return builder.build();
      }
   }
}
