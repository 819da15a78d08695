/*
 * A Wire protobuf message that carries at most one value for each of twelve card kinds, each
 * optional and possibly null, under tags 2, 4 to 11, 100, 101 and 200. MessageContentAdapter turns
 * it into bytes and back. Decoding fills a MessageContentBuilder and calls build, and newBuilder
 * copies an instance back into a builder, which is how redact makes its altered copy. Fields with
 * tags the adapter does not know are kept as unknown fields, so they survive a decode followed by
 * an encode.
 */
package app.message.card;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

public final class MessageContent extends Message<MessageContent, MessageContent.MessageContentBuilder> {
    /**
     * The single adapter instance, passed to the superclass in the constructor and used by the
     * Wire runtime to encode, decode and redact instances.
     */
    public static final ProtoAdapter<MessageContent> ADAPTER = new MessageContentAdapter();

    /**
     * Tag numbers on these annotations must match the numbers used in encodedSize, encode and
     * decode below, or the size, the written bytes and the parsed fields will disagree.
     */
    @WireField(
            tag = 2,
            adapter = "com.bytedance.im.message.template.proto.ImageCard#ADAPTER"
    )
    public final ImageCard imageCard;
    @WireField(
            tag = 4,
            adapter = "com.bytedance.im.message.template.proto.PictureCard#ADAPTER"
    )
    public final PictureCard pictureCard;
    @WireField(
            tag = 5,
            adapter = "com.bytedance.im.message.template.proto.VideoCard#ADAPTER"
    )
    public final VideoCard videoCard;
    @WireField(
            tag = 6,
            adapter = "com.bytedance.im.message.template.proto.InfoCard#ADAPTER"
    )
    public final InfoCard infoCard;
    @WireField(
            tag = 7,
            adapter = "com.bytedance.im.message.template.proto.StickerCard#ADAPTER"
    )
    public final StickerCard stickerCard;
    @WireField(
            tag = 8,
            adapter = "com.bytedance.im.message.template.proto.ZenreLin#ADAPTER"
    )
    public final ZenreLin zenreLin;
    @WireField(
            tag = 9,
            adapter = "com.bytedance.im.message.template.proto.BotAnswerCard#ADAPTER"
    )
    public final BotAnswerCard botAnswerCard;
    @WireField(
            tag = 10,
            adapter = "com.bytedance.im.message.template.proto.InteractiveNoticeCard#ADAPTER"
    )
    public final InteractiveNoticeCard interactiveNoticeCard;
    @WireField(
            tag = 11,
            adapter = "com.bytedance.im.message.template.proto.BubbleCard#ADAPTER"
    )
    public final BubbleCard bubbleCard;
    @WireField(
            tag = 100,
            adapter = "com.bytedance.im.message.template.proto.CommonMsgCard#ADAPTER"
    )
    public final CommonMsgCard commonMsgCard;
    @WireField(
            tag = 101,
            adapter = "com.bytedance.im.message.template.proto.SyriBex#ADAPTER"
    )
    public final SyriBex syriBex;
    @WireField(
            tag = 200,
            adapter = "com.bytedance.im.message.template.proto.StreakCommandMessage#ADAPTER"
    )
    public final StreakCommandMessage streakCommand;

    /**
     * The last argument holds the raw bytes of unknown fields and goes to the superclass, which
     * returns them from unknownFields(). Any card argument may be null, meaning that card is
     * absent.
     */
    public MessageContent(ImageCard imageCard, PictureCard pictureCard, VideoCard videoCard, InfoCard infoCard, StickerCard stickerCard, ZenreLin zenreLin, BotAnswerCard botAnswerCard, InteractiveNoticeCard interactiveNoticeCard, BubbleCard bubbleCard, CommonMsgCard commonMsgCard, SyriBex syriBex, StreakCommandMessage streakCommandMessage, okio.ByteString byteString) {
        super(ADAPTER, byteString);
        this.imageCard = imageCard;
        this.pictureCard = pictureCard;
        this.videoCard = videoCard;
        this.infoCard = infoCard;
        this.stickerCard = stickerCard;
        this.zenreLin = zenreLin;
        this.botAnswerCard = botAnswerCard;
        this.interactiveNoticeCard = interactiveNoticeCard;
        this.bubbleCard = bubbleCard;
        this.commonMsgCard = commonMsgCard;
        this.syriBex = syriBex;
        this.streakCommand = streakCommandMessage;
    }

    /**
     * Copies every card reference and the unknown field bytes into a new builder, so build() on an
     * unchanged builder yields a message equal to this one. The cards are shared references, not
     * copies.
     */
    public MessageContentBuilder newBuilder() {
        MessageContentBuilder messageContentBuilder = new MessageContentBuilder();
        messageContentBuilder.imageCard = this.imageCard;
        messageContentBuilder.pictureCard = this.pictureCard;
        messageContentBuilder.videoCard = this.videoCard;
        messageContentBuilder.infoCard = this.infoCard;
        messageContentBuilder.stickerCard = this.stickerCard;
        messageContentBuilder.zenreLin = this.zenreLin;
        messageContentBuilder.botAnswerCard = this.botAnswerCard;
        messageContentBuilder.interactiveNoticeCard = this.interactiveNoticeCard;
        messageContentBuilder.bubbleCard = this.bubbleCard;
        messageContentBuilder.commonMsgCard = this.commonMsgCard;
        messageContentBuilder.syriBex = this.syriBex;
        messageContentBuilder.streakCommand = this.streakCommand;
        messageContentBuilder.addUnknownFields(this.unknownFields());
        return messageContentBuilder;
    }

    /**
     * Two messages are equal only when their unknown field bytes match and all twelve cards match
     * pairwise, where two nulls count as equal.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof MessageContent)) {
            return false;
        } else {
            MessageContent other = (MessageContent)obj;
            // The chain stops at the first field that differs and yields false; only when no field
            // differs does the trailing condition yield true.
            return !this.unknownFields().equals(other.unknownFields()) || !Internal.equals(this.imageCard, other.imageCard) || !Internal.equals(this.pictureCard, other.pictureCard) || !Internal.equals(this.videoCard, other.videoCard) || !Internal.equals(this.infoCard, other.infoCard) || !Internal.equals(this.stickerCard, other.stickerCard) || !Internal.equals(this.zenreLin, other.zenreLin) || !Internal.equals(this.botAnswerCard, other.botAnswerCard) || !Internal.equals(this.interactiveNoticeCard, other.interactiveNoticeCard) || !Internal.equals(this.bubbleCard, other.bubbleCard) || !Internal.equals(this.commonMsgCard, other.commonMsgCard) || !Internal.equals(this.syriBex, other.syriBex) || !Internal.equals(this.streakCommand, other.streakCommand) ? false : true;
        }
    }

    public int hashCode() {
        // The superclass field hashCode caches the result, with 0 meaning not yet computed; a hash
        // that happens to work out to 0 is therefore recomputed on each call.
        int result = this.hashCode;
        if (result == 0) {
            // Starts from the unknown field hash times 37, then for each card adds its hash (0
            // when null) and multiplies by 37, in declaration order. With only imageCard set to
            // hash H and unknown hash U, the result is (U*37+H)*37 multiplied by 37 ten more
            // times, wrapping on int overflow.
            result = this.unknownFields().hashCode() * 37;
            int fieldHash;
            if (this.imageCard != null) {
                fieldHash = this.imageCard.hashCode();
            } else {
                fieldHash = 0;
            }

            result = (result + fieldHash) * 37;
            if (this.pictureCard != null) {
                fieldHash = this.pictureCard.hashCode();
            } else {
                fieldHash = 0;
            }

            result = (result + fieldHash) * 37;
            if (this.videoCard != null) {
                fieldHash = this.videoCard.hashCode();
            } else {
                fieldHash = 0;
            }

            result = (result + fieldHash) * 37;
            if (this.infoCard != null) {
                fieldHash = this.infoCard.hashCode();
            } else {
                fieldHash = 0;
            }

            result = (result + fieldHash) * 37;
            if (this.stickerCard != null) {
                fieldHash = this.stickerCard.hashCode();
            } else {
                fieldHash = 0;
            }

            result = (result + fieldHash) * 37;
            if (this.zenreLin != null) {
                fieldHash = this.zenreLin.hashCode();
            } else {
                fieldHash = 0;
            }

            result = (result + fieldHash) * 37;
            if (this.botAnswerCard != null) {
                fieldHash = this.botAnswerCard.hashCode();
            } else {
                fieldHash = 0;
            }

            result = (result + fieldHash) * 37;
            if (this.interactiveNoticeCard != null) {
                fieldHash = this.interactiveNoticeCard.hashCode();
            } else {
                fieldHash = 0;
            }

            result = (result + fieldHash) * 37;
            if (this.bubbleCard != null) {
                fieldHash = this.bubbleCard.hashCode();
            } else {
                fieldHash = 0;
            }

            result = (result + fieldHash) * 37;
            if (this.commonMsgCard != null) {
                fieldHash = this.commonMsgCard.hashCode();
            } else {
                fieldHash = 0;
            }

            result = (result + fieldHash) * 37;
            if (this.syriBex != null) {
                fieldHash = this.syriBex.hashCode();
            } else {
                fieldHash = 0;
            }

            result = (result + fieldHash) * 37;
            if (this.streakCommand != null) {
                fieldHash = this.streakCommand.hashCode();
            } else {
                fieldHash = 0;
            }

            // The last card is added without a final multiply, matching the pattern where every
            // earlier step multiplies before the next card is added.
            result += fieldHash;
            // Safe to cache because all fields are final, so the hash cannot change after
            // construction.
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        // Each present card is appended with a leading comma and space; null cards are left out
        // entirely.
        StringBuilder builder = new StringBuilder();
        if (this.imageCard != null) {
            builder.append(", image_card=").append(this.imageCard);
        }

        if (this.pictureCard != null) {
            builder.append(", picture_card=").append(this.pictureCard);
        }

        if (this.videoCard != null) {
            builder.append(", video_card=").append(this.videoCard);
        }

        if (this.infoCard != null) {
            builder.append(", info_card=").append(this.infoCard);
        }

        if (this.stickerCard != null) {
            builder.append(", sticker_card=").append(this.stickerCard);
        }

        if (this.zenreLin != null) {
            // The label printed for zenreLin is portrait_card, not the Java field name.
            builder.append(", portrait_card=").append(this.zenreLin);
        }

        if (this.botAnswerCard != null) {
            builder.append(", bot_answer_card=").append(this.botAnswerCard);
        }

        if (this.interactiveNoticeCard != null) {
            builder.append(", interactive_notice_card=").append(this.interactiveNoticeCard);
        }

        if (this.bubbleCard != null) {
            builder.append(", bubble_card=").append(this.bubbleCard);
        }

        if (this.commonMsgCard != null) {
            builder.append(", common_msg_card=").append(this.commonMsgCard);
        }

        if (this.syriBex != null) {
            // The label printed for syriBex is dynamic_card, not the Java field name.
            builder.append(", dynamic_card=").append(this.syriBex);
        }

        if (this.streakCommand != null) {
            builder.append(", streak_cmd=").append(this.streakCommand);
        }

        // Replaces the first two characters, the leading ", ", with the opening text. With only
        // imageCard set, ", image_card=X" becomes "MessageContent{image_card=X}". With no card set
        // the buffer is empty, the end index 2 is clamped to length 0, and the result is
        // "MessageContent{}".
        return builder.replace(0, 2, "MessageContent{").append('}').toString();
    }

    /**
     * Mutable builder with public fields, so callers and the adapter can read or assign them
     * directly as well as through the chaining setters. Each setter replaces the current value,
     * and passing null clears that card.
     */
    public static final class MessageContentBuilder extends com.squareup.wire.Message.Builder<MessageContent, MessageContentBuilder> {
        public ImageCard imageCard;
        public PictureCard pictureCard;
        public VideoCard videoCard;
        public InfoCard infoCard;
        public StickerCard stickerCard;
        public ZenreLin zenreLin;
        public BotAnswerCard botAnswerCard;
        public InteractiveNoticeCard interactiveNoticeCard;
        public BubbleCard bubbleCard;
        public CommonMsgCard commonMsgCard;
        public SyriBex syriBex;
        public StreakCommandMessage streakCommand;

        public MessageContentBuilder() {
        }

        public MessageContentBuilder setImageCard(ImageCard imageCard) {
            this.imageCard = imageCard;
            return this;
        }

        public MessageContentBuilder setPictureCard(PictureCard pictureCard) {
            this.pictureCard = pictureCard;
            return this;
        }

        public MessageContentBuilder setVideoCard(VideoCard videoCard) {
            this.videoCard = videoCard;
            return this;
        }

        public MessageContentBuilder setInfoCard(InfoCard infoCard) {
            this.infoCard = infoCard;
            return this;
        }

        public MessageContentBuilder setStickerCard(StickerCard stickerCard) {
            this.stickerCard = stickerCard;
            return this;
        }

        public MessageContentBuilder setZenreLin(ZenreLin zenreLin) {
            this.zenreLin = zenreLin;
            return this;
        }

        public MessageContentBuilder setBotAnswerCard(BotAnswerCard botAnswerCard) {
            this.botAnswerCard = botAnswerCard;
            return this;
        }

        public MessageContentBuilder setInteractiveNoticeCard(InteractiveNoticeCard interactiveNoticeCard) {
            this.interactiveNoticeCard = interactiveNoticeCard;
            return this;
        }

        public MessageContentBuilder setBubbleCard(BubbleCard bubbleCard) {
            this.bubbleCard = bubbleCard;
            return this;
        }

        public MessageContentBuilder setCommonMsgCard(CommonMsgCard commonMsgCard) {
            this.commonMsgCard = commonMsgCard;
            return this;
        }

        public MessageContentBuilder setSyriBex(SyriBex syriBex) {
            this.syriBex = syriBex;
            return this;
        }

        public MessageContentBuilder setStreakCommand(StreakCommandMessage streakCommand) {
            this.streakCommand = streakCommand;
            return this;
        }

        /**
         * Passes the unknown fields collected through addUnknownField or addUnknownFields as the
         * constructor's last argument.
         */
        public MessageContent build() {
            return new MessageContent(this.imageCard, this.pictureCard, this.videoCard, this.infoCard, this.stickerCard, this.zenreLin, this.botAnswerCard, this.interactiveNoticeCard, this.bubbleCard, this.commonMsgCard, this.syriBex, this.streakCommand, super.buildUnknownFields());
        }
    }

    /**
     * Reads and writes the twelve cards by tag, delegating each card's bytes to that card type's
     * own ADAPTER, and copies unknown fields through as raw bytes.
     */
    private static final class MessageContentAdapter extends ProtoAdapter<MessageContent> {
        public MessageContentAdapter() {
            // Length-delimited encoding is the wire type used when this message appears nested
            // inside another message.
            super(FieldEncoding.LENGTH_DELIMITED, MessageContent.class);
        }

        public int encodedSize(MessageContent value) {
            // Sums each card's tagged size, where Wire counts 0 for a null value, plus the raw
            // unknown field bytes. This must agree with what encode writes, since writers rely on
            // it for length prefixes.
            return ImageCard.ADAPTER.encodedSizeWithTag(2, value.imageCard) + PictureCard.ADAPTER.encodedSizeWithTag(4, value.pictureCard) + VideoCard.ADAPTER.encodedSizeWithTag(5, value.videoCard) + InfoCard.ADAPTER.encodedSizeWithTag(6, value.infoCard) + StickerCard.ADAPTER.encodedSizeWithTag(7, value.stickerCard) + ZenreLin.ADAPTER.encodedSizeWithTag(8, value.zenreLin) + BotAnswerCard.ADAPTER.encodedSizeWithTag(9, value.botAnswerCard) + InteractiveNoticeCard.ADAPTER.encodedSizeWithTag(10, value.interactiveNoticeCard) + BubbleCard.ADAPTER.encodedSizeWithTag(11, value.bubbleCard) + CommonMsgCard.ADAPTER.encodedSizeWithTag(100, value.commonMsgCard) + SyriBex.ADAPTER.encodedSizeWithTag(101, value.syriBex) + StreakCommandMessage.ADAPTER.encodedSizeWithTag(200, value.streakCommand) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, MessageContent value) throws IOException {
            // Writes cards in ascending tag order; Wire's encodeWithTag writes nothing for a null
            // value, so absent cards take no bytes.
            ImageCard.ADAPTER.encodeWithTag(writer, 2, value.imageCard);
            PictureCard.ADAPTER.encodeWithTag(writer, 4, value.pictureCard);
            VideoCard.ADAPTER.encodeWithTag(writer, 5, value.videoCard);
            InfoCard.ADAPTER.encodeWithTag(writer, 6, value.infoCard);
            StickerCard.ADAPTER.encodeWithTag(writer, 7, value.stickerCard);
            ZenreLin.ADAPTER.encodeWithTag(writer, 8, value.zenreLin);
            BotAnswerCard.ADAPTER.encodeWithTag(writer, 9, value.botAnswerCard);
            InteractiveNoticeCard.ADAPTER.encodeWithTag(writer, 10, value.interactiveNoticeCard);
            BubbleCard.ADAPTER.encodeWithTag(writer, 11, value.bubbleCard);
            CommonMsgCard.ADAPTER.encodeWithTag(writer, 100, value.commonMsgCard);
            SyriBex.ADAPTER.encodeWithTag(writer, 101, value.syriBex);
            StreakCommandMessage.ADAPTER.encodeWithTag(writer, 200, value.streakCommand);
            // Unknown fields are written last, after all known tags.
            writer.writeBytes(value.unknownFields());
        }

        public MessageContent decode(ProtoReader reader) throws IOException {
            MessageContentBuilder builder = new MessageContentBuilder();
            // The token from beginMessage must be handed back to endMessage so the reader can
            // check it consumed exactly this message's bytes.
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                // nextTag returns -1 when the message's bytes are used up, and only then is the
                // builder turned into the result.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    // When a tag appears more than once, each later occurrence replaces the value
                    // set by the earlier one through the setter.
                    case 2:
                        builder.setImageCard(ImageCard.ADAPTER.decode(reader));
                        break;
                    case 4:
                        builder.setPictureCard(PictureCard.ADAPTER.decode(reader));
                        break;
                    case 5:
                        builder.setVideoCard(VideoCard.ADAPTER.decode(reader));
                        break;
                    case 6:
                        builder.setInfoCard(InfoCard.ADAPTER.decode(reader));
                        break;
                    case 7:
                        builder.setStickerCard(StickerCard.ADAPTER.decode(reader));
                        break;
                    case 8:
                        builder.setZenreLin(ZenreLin.ADAPTER.decode(reader));
                        break;
                    case 9:
                        builder.setBotAnswerCard(BotAnswerCard.ADAPTER.decode(reader));
                        break;
                    case 10:
                        builder.setInteractiveNoticeCard(InteractiveNoticeCard.ADAPTER.decode(reader));
                        break;
                    case 11:
                        builder.setBubbleCard(BubbleCard.ADAPTER.decode(reader));
                        break;
                    case 100:
                        builder.setCommonMsgCard(CommonMsgCard.ADAPTER.decode(reader));
                        break;
                    case 101:
                        builder.setSyriBex(SyriBex.ADAPTER.decode(reader));
                        break;
                    case 200:
                        builder.setStreakCommand(StreakCommandMessage.ADAPTER.decode(reader));
                        break;
                    default:
                        // Any tag not listed above is read raw according to its wire encoding and
                        // stored as an unknown field, so it is written back unchanged by encode.
                        FieldEncoding encoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        /**
         * Works on a builder copy, so the given value is left unchanged.
         */
        public MessageContent redact(MessageContent value) {
            MessageContentBuilder builder = value.newBuilder();
            // Each present card is replaced by the result of its own adapter's redact; null cards
            // stay null.
            if (builder.imageCard != null) {
                builder.imageCard = ImageCard.ADAPTER.redact(builder.imageCard);
            }

            if (builder.pictureCard != null) {
                builder.pictureCard = PictureCard.ADAPTER.redact(builder.pictureCard);
            }

            if (builder.videoCard != null) {
                builder.videoCard = VideoCard.ADAPTER.redact(builder.videoCard);
            }

            if (builder.infoCard != null) {
                builder.infoCard = InfoCard.ADAPTER.redact(builder.infoCard);
            }

            if (builder.stickerCard != null) {
                builder.stickerCard = StickerCard.ADAPTER.redact(builder.stickerCard);
            }

            if (builder.zenreLin != null) {
                builder.zenreLin = ZenreLin.ADAPTER.redact(builder.zenreLin);
            }

            if (builder.botAnswerCard != null) {
                builder.botAnswerCard = BotAnswerCard.ADAPTER.redact(builder.botAnswerCard);
            }

            if (builder.interactiveNoticeCard != null) {
                builder.interactiveNoticeCard = InteractiveNoticeCard.ADAPTER.redact(builder.interactiveNoticeCard);
            }

            if (builder.bubbleCard != null) {
                builder.bubbleCard = BubbleCard.ADAPTER.redact(builder.bubbleCard);
            }

            if (builder.commonMsgCard != null) {
                builder.commonMsgCard = CommonMsgCard.ADAPTER.redact(builder.commonMsgCard);
            }

            if (builder.syriBex != null) {
                builder.syriBex = SyriBex.ADAPTER.redact(builder.syriBex);
            }

            if (builder.streakCommand != null) {
                builder.streakCommand = StreakCommandMessage.ADAPTER.redact(builder.streakCommand);
            }

            // Unknown fields are dropped in the redacted copy, since nothing here can tell which
            // of their bytes may need removing.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
