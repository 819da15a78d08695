/*
 * Holds one immutable protobuf record and converts it to and from the wire format. The record has
 * a text answer, three repeated lists of nested messages, an enum status, a preview hint, an int
 * card type, a repeated int list, and two nested messages under tags 200 and 201. Reading goes
 * through the adapter's decode, which fills a builder tag by tag and then calls build; build hands
 * the builder's fields to the constructor, which freezes the lists. Writing runs encodedSize and
 * then encode, and the two must cover the same tags in step. Tags the decoder does not know are
 * kept as unknown fields and written back after the known ones.
 */
package app.message.card;

import com.bytedance.im.message.template.proto.AnswerStatus;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class BotAnswerCard extends Message<BotAnswerCard, BotAnswerCard.BotAnswerCardBuilder> {
  /**
   * Shared codec for this type; every constructor call passes it to Message so the base class can
   * encode and redact instances through it.
   */
  public static final ProtoAdapter<BotAnswerCard> ADAPTER = new BotAnswerCardAdapter();

  /**
   * Nothing in this class puts these values into a null field: neither the constructor nor decode
   * uses them, so a card read without tag 3 or tag 7 holds null in answer_status or card_type.
   */
  public static final AnswerStatus DEFAULT_ANSWER_STATUS = AnswerStatus.AnswerNormal;

  public static final Integer DEFAULT_CARD_TYPE = 0;

  @WireField(
      tag = 1,
      adapter = "com.bytedance.im.message.template.proto.BaseText#ADAPTER"
  )
  public final BaseText answer;

  /**
   * Repeated field: decode appends one element for each tag 2 it reads, and encode writes one
   * tagged entry per element in list order.
   */
  @WireField(
      tag = 2,
      adapter = "com.bytedance.im.message.template.proto.Item#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Item> recommend_items;

  /**
   * An enum number this code does not know never lands here; decode moves it into the unknown
   * fields, so the field stays null or keeps an earlier tag 3 value.
   */
  @WireField(
      tag = 3,
      adapter = "com.bytedance.im.message.template.proto.AnswerStatus#ADAPTER"
  )
  public final AnswerStatus answer_status;

  @WireField(
      tag = 4,
      adapter = "com.bytedance.im.message.template.proto.PreviewHint#ADAPTER"
  )
  public final PreviewHint preview_hint;

  @WireField(
      tag = 5,
      adapter = "com.bytedance.im.message.template.proto.BaseUser#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<BaseUser> recommend_users;

  @WireField(
      tag = 6,
      adapter = "com.bytedance.im.message.template.proto.LinkInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<LinkInfo> link_infos;

  /**
   * Written as an int32 varint only when non-null. The value 5 takes a one-byte key ((7 << 3) | 0
   * = 56) plus one value byte, while any negative value takes ten value bytes because int32 is
   * sign-extended to 64 bits on the wire.
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer card_type;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REPEATED
  )
  public final List<Integer> content_types;

  /**
   * Tag 200 needs a two-byte key: (200 << 3) | 2 = 1602, which is above 127, so its varint spans
   * two bytes.
   */
  @WireField(
      tag = 200,
      adapter = "com.bytedance.im.message.template.proto.BaseReq#ADAPTER"
  )
  public final BaseReq req_base;

  @WireField(
      tag = 201,
      adapter = "com.bytedance.im.message.template.proto.BaseResp#ADAPTER"
  )
  public final BaseResp resp_base;

  /**
   * Each list is turned into an immutable list through Wire's Internal helper, labelled with its
   * field name in any error, so none of the four lists may be null and the fields cannot be
   * modified through this card. Nested messages are stored as given and may be null.
   */
  public BotAnswerCard(BaseText answer, List<Item> recommend_items, AnswerStatus answer_status,
      PreviewHint preview_hint, List<BaseUser> recommend_users, List<LinkInfo> link_infos,
      Integer card_type, List<Integer> content_types, BaseReq req_base, BaseResp resp_base,
      ByteString unknownFields) {
    // The base class keeps unknownFields; they reappear in encode, equals, hashCode and
    // newBuilder.
    super(ADAPTER, unknownFields);
    this.answer = answer;
    this.recommend_items = Internal.immutableCopyOf("recommend_items", recommend_items);
    this.answer_status = answer_status;
    this.preview_hint = preview_hint;
    this.recommend_users = Internal.immutableCopyOf("recommend_users", recommend_users);
    this.link_infos = Internal.immutableCopyOf("link_infos", link_infos);
    this.card_type = card_type;
    this.content_types = Internal.immutableCopyOf("content_types", content_types);
    this.req_base = req_base;
    this.resp_base = resp_base;
  }

  /**
   * Returns an editable builder seeded with every field. Lists go through Internal.copyOf so
   * adding to a builder list leaves this card's list alone, and unknown fields carry over so a
   * rebuilt card re-encodes them.
   */
  @Override
  public BotAnswerCardBuilder newBuilder() {
    BotAnswerCardBuilder builder = new BotAnswerCardBuilder();
    builder.answer = answer;
    builder.recommend_items = Internal.copyOf("recommend_items", recommend_items);
    builder.answer_status = answer_status;
    builder.preview_hint = preview_hint;
    builder.recommend_users = Internal.copyOf("recommend_users", recommend_users);
    builder.link_infos = Internal.copyOf("link_infos", link_infos);
    builder.card_type = card_type;
    builder.content_types = Internal.copyOf("content_types", content_types);
    builder.req_base = req_base;
    builder.resp_base = resp_base;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Compares unknown fields first, then every field. Lists are never null after construction, so
   * they use equals directly, while the optional fields go through Internal.equals, which treats
   * two nulls as equal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BotAnswerCard)) return false;
    BotAnswerCard o = (BotAnswerCard) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(answer, o.answer)
        && recommend_items.equals(o.recommend_items)
        && Internal.equals(answer_status, o.answer_status)
        && Internal.equals(preview_hint, o.preview_hint)
        && recommend_users.equals(o.recommend_users)
        && link_infos.equals(o.link_infos)
        && Internal.equals(card_type, o.card_type)
        && content_types.equals(o.content_types)
        && Internal.equals(req_base, o.req_base)
        && Internal.equals(resp_base, o.resp_base);
  }

  @Override
  public int hashCode() {
    // The base class caches the hash in its hashCode field, where 0 means not yet computed. A card
    // whose hash really works out to 0 is therefore recomputed on every call.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, with null counting as 0.
      // Starting from unknown-field hash h, a null answer gives h * 37, and the recommend_items
      // list then adds its own hash to h * 37 * 37.
      result = result * 37 + (answer != null ? answer.hashCode() : 0);
      result = result * 37 + recommend_items.hashCode();
      result = result * 37 + (answer_status != null ? answer_status.hashCode() : 0);
      result = result * 37 + (preview_hint != null ? preview_hint.hashCode() : 0);
      result = result * 37 + recommend_users.hashCode();
      result = result * 37 + link_infos.hashCode();
      result = result * 37 + (card_type != null ? card_type.hashCode() : 0);
      result = result * 37 + content_types.hashCode();
      result = result * 37 + (req_base != null ? req_base.hashCode() : 0);
      result = result * 37 + (resp_base != null ? resp_base.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (answer != null) builder.append(", answer=").append(answer);
    if (!recommend_items.isEmpty()) builder.append(", recommend_items=").append(recommend_items);
    if (answer_status != null) builder.append(", answer_status=").append(answer_status);
    if (preview_hint != null) builder.append(", preview_hint=").append(preview_hint);
    if (!recommend_users.isEmpty()) builder.append(", recommend_users=").append(recommend_users);
    if (!link_infos.isEmpty()) builder.append(", link_infos=").append(link_infos);
    if (card_type != null) builder.append(", card_type=").append(card_type);
    if (!content_types.isEmpty()) builder.append(", content_types=").append(content_types);
    if (req_base != null) builder.append(", req_base=").append(req_base);
    if (resp_base != null) builder.append(", resp_base=").append(resp_base);
    // Every set field is written with a leading ", ", and empty lists are skipped like nulls. This
    // replace swaps the first two characters for the type name. When nothing is set, the empty
    // builder becomes "BotAnswerCard{}" because replace clamps its end index to the length.
    return builder.replace(0, 2, "BotAnswerCard{").append('}').toString();
  }

  /**
   * LENGTH_DELIMITED makes enclosing messages write this card as a length-prefixed field.
   */
  private static final class BotAnswerCardAdapter extends ProtoAdapter<BotAnswerCard> {
    public BotAnswerCardAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, BotAnswerCard.class);
    }

    @Override
    public int encodedSize(BotAnswerCard value) {
      // Must count exactly what encode writes, tag for tag, because an enclosing message uses this
      // number as the length prefix. Null singular fields and empty lists add 0.
      return BaseText.ADAPTER.encodedSizeWithTag(1, value.answer)
          + Item.ADAPTER.asRepeated().encodedSizeWithTag(2, value.recommend_items)
          + AnswerStatus.ADAPTER.encodedSizeWithTag(3, value.answer_status)
          + PreviewHint.ADAPTER.encodedSizeWithTag(4, value.preview_hint)
          + BaseUser.ADAPTER.asRepeated().encodedSizeWithTag(5, value.recommend_users)
          + LinkInfo.ADAPTER.asRepeated().encodedSizeWithTag(6, value.link_infos)
          + ProtoAdapter.INT32.encodedSizeWithTag(7, value.card_type)
          + ProtoAdapter.INT32.asRepeated().encodedSizeWithTag(8, value.content_types)
          + BaseReq.ADAPTER.encodedSizeWithTag(200, value.req_base)
          + BaseResp.ADAPTER.encodedSizeWithTag(201, value.resp_base)
          + value.unknownFields().size();
    }

    /**
     * Fields go out in ascending tag order, followed by the raw unknown bytes, so a card that is
     * decoded and then encoded keeps the data it did not recognise.
     */
    @Override
    public void encode(ProtoWriter writer, BotAnswerCard value) throws IOException {
      BaseText.ADAPTER.encodeWithTag(writer, 1, value.answer);
      Item.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.recommend_items);
      AnswerStatus.ADAPTER.encodeWithTag(writer, 3, value.answer_status);
      PreviewHint.ADAPTER.encodeWithTag(writer, 4, value.preview_hint);
      BaseUser.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.recommend_users);
      LinkInfo.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.link_infos);
      ProtoAdapter.INT32.encodeWithTag(writer, 7, value.card_type);
      ProtoAdapter.INT32.asRepeated().encodeWithTag(writer, 8, value.content_types);
      BaseReq.ADAPTER.encodeWithTag(writer, 200, value.req_base);
      BaseResp.ADAPTER.encodeWithTag(writer, 201, value.resp_base);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BotAnswerCard decode(ProtoReader reader) throws IOException {
      BotAnswerCardBuilder builder = new BotAnswerCardBuilder();
      // The token marks where this message's bytes end. endMessage must get the same token so the
      // reader resumes at the right spot in the enclosing message.
      final long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // For singular fields the last occurrence wins: a second tag 1 replaces the earlier
          // answer instead of merging with it.
          case 1: builder.setAnswer(BaseText.ADAPTER.decode(reader)); break;
          // Repeated tags add straight into the builder's lists. The builder constructor created
          // those lists, so these calls never meet null.
          case 2: builder.recommend_items.add(Item.ADAPTER.decode(reader)); break;
          case 3: {
            try {
              builder.setAnswerStatus(AnswerStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // Unrecognized enum values are preserved as unknown varint fields.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 4: builder.setPreviewHint(PreviewHint.ADAPTER.decode(reader)); break;
          case 5: builder.recommend_users.add(BaseUser.ADAPTER.decode(reader)); break;
          case 6: builder.link_infos.add(LinkInfo.ADAPTER.decode(reader)); break;
          case 7: builder.setCardType(ProtoAdapter.INT32.decode(reader)); break;
          case 8: builder.content_types.add(ProtoAdapter.INT32.decode(reader)); break;
          case 200: builder.setReqBase(BaseReq.ADAPTER.decode(reader)); break;
          case 201: builder.setRespBase(BaseResp.ADAPTER.decode(reader)); break;
          default: {
            // Any tag not listed above is read with the raw adapter for its wire type and kept as
            // an unknown field, so it survives a decode and encode round trip.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // build freezes the lists and attaches the collected unknown fields.
      return builder.build();
    }

    @Override
    public BotAnswerCard redact(BotAnswerCard value) {
      BotAnswerCardBuilder builder = value.newBuilder();
      if (builder.answer != null) builder.answer = BaseText.ADAPTER.redact(builder.answer);
      Internal.redactElements(builder.recommend_items, Item.ADAPTER);
      if (builder.preview_hint != null) builder.preview_hint = PreviewHint.ADAPTER.redact(builder.preview_hint);
      Internal.redactElements(builder.recommend_users, BaseUser.ADAPTER);
      Internal.redactElements(builder.link_infos, LinkInfo.ADAPTER);
      if (builder.req_base != null) builder.req_base = BaseReq.ADAPTER.redact(builder.req_base);
      if (builder.resp_base != null) builder.resp_base = BaseResp.ADAPTER.redact(builder.resp_base);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Public mutable fields let decode and redact write into the builder directly. Each build call
   * produces a card with its own immutable lists.
   */
  public static final class BotAnswerCardBuilder extends Message.Builder<BotAnswerCard, BotAnswerCardBuilder> {
    public BaseText answer;

    public List<Item> recommend_items;

    public AnswerStatus answer_status;

    public PreviewHint preview_hint;

    public List<BaseUser> recommend_users;

    public List<LinkInfo> link_infos;

    public Integer card_type;

    public List<Integer> content_types;

    public BaseReq req_base;

    public BaseResp resp_base;

    /**
     * The lists start empty rather than null because decode adds to them directly and the card
     * constructor rejects a null list.
     */
    public BotAnswerCardBuilder() {
      recommend_items = Internal.newMutableList();
      recommend_users = Internal.newMutableList();
      link_infos = Internal.newMutableList();
      content_types = Internal.newMutableList();
    }

    public BotAnswerCardBuilder setAnswer(BaseText answer) {
      this.answer = answer;
      return this;
    }

    public BotAnswerCardBuilder setAnswerStatus(AnswerStatus answer_status) {
      this.answer_status = answer_status;
      return this;
    }

    public BotAnswerCardBuilder setPreviewHint(PreviewHint preview_hint) {
      this.preview_hint = preview_hint;
      return this;
    }

    public BotAnswerCardBuilder setCardType(Integer card_type) {
      this.card_type = card_type;
      return this;
    }

    public BotAnswerCardBuilder setReqBase(BaseReq req_base) {
      this.req_base = req_base;
      return this;
    }

    public BotAnswerCardBuilder setRespBase(BaseResp resp_base) {
      this.resp_base = resp_base;
      return this;
    }

    @Override
    public BotAnswerCard build() {
      // Setting any of the four list fields to null before this call makes the constructor fail.
      return new BotAnswerCard(answer, recommend_items, answer_status, preview_hint, recommend_users, link_infos, card_type, content_types, req_base, resp_base, super.buildUnknownFields());
    }
  }
}
