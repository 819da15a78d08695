/*
 * Turns a message's protobuf content bytes into a typed card model. parseContent takes the bytes
 * from a message and parseOrNull takes raw bytes; both reject empty input and hand off to
 * parseMessage. parseMessage decodes the bytes once with the generated ADAPTER, picks one card
 * field by the message type and passes it to that card's converter. parseTemplate sits on top and
 * casts the result to the type the caller asks for. Apart from the null-argument checks, which
 * throw, each path returns null when the bytes are absent, fail to decode or lack the card that
 * the type selects.
 */
package app.message.parser;

import okio.ByteString;
import com.bytedance.im.core.model.Message2;
import app.message.card.BubbleCard;
import app.message.card.SyriBex;
import app.message.card.ImageCard;
import app.message.card.InfoCard;
import app.message.card.InteractiveNoticeCard;
import app.message.card.PictureCard;
import app.message.card.ZenreLin;
import app.message.card.StickerCard;
import app.message.card.VideoCard;
import kotlin.jvm.internal.Intrinsics;
import template.BubbleCardConverter;
import template.DynamicCardConverter;
import template.ImageCardConverter;
import template.InfoCardConverter;
import template.InteractiveNoticeCardConverter;
import template.LegacyVideoCardConverter;
import template.MessageContent;
import template.PictureCardConverter;
import template.PortraitCardConverter;
import template.StickerCardConverter;
import template.VideoCardConverter;

/**
 * Holds only static methods; the first parameter of each receiver-style method is the object it
 * works on and must be non-null.
 */
public final class MessageContentParser {
    /**
     * Casts to the caller's TemplateType without checking the subtype, so a mismatch raises
     * ClassCastException where the caller uses the result, not inside this method.
     */
    public static final <TemplateType extends MessageContent> TemplateType parseTemplate(Message2 $this$parseTemplate) {
        Intrinsics.checkNotNullParameter($this$parseTemplate, "<this>");
        MessageContent messageContent = parseContent($this$parseTemplate);
        // A null from parseContent fails the instanceof test, so missing or unparseable content
        // comes back as null.
        if (!(messageContent instanceof MessageContent)) {
            return null;
        }
        return (TemplateType) messageContent;
    }

    public static final MessageContent parseContent(Message2 $this$parseContent) {
        Intrinsics.checkNotNullParameter($this$parseContent, "<this>");
        // Null or empty content is rejected before decoding, so on this path parseMessage never
        // receives zero bytes.
        if ($this$parseContent.getContentPB() == null || $this$parseContent.getContentPB().size() <= 0) {
            return null;
        }
        ByteString contentPB = $this$parseContent.getContentPB();
        // After the null test above, this assertion cannot fail.
        Intrinsics.checkNotNullExpressionValue(contentPB, "contentPB");
        // Passes the message's own type, which the switch in parseMessage uses to choose the card
        // field.
        return parseMessage(contentPB, $this$parseContent.getMsgType());
    }

    // Decodes the content and converts the card matching the message type; null for unknown types or decode failures.
    public static final MessageContent parseMessage(ByteString contentPB, int type) {
        // Throws for a null ByteString; the check sits outside the try block, so that failure is
        // not turned into a null result.
        Intrinsics.checkNotNullParameter(contentPB, "contentPB");
        MessageContent messageContent = null;
        try {
            // Decodes the whole content message once; each case then reads only one of its card
            // fields. A malformed payload throws here, and the catch below returns null.
            app.message.card.MessageContent digest = app.message.card.MessageContent.ADAPTER.decode(contentPB);
            // Example: type 1803 with a decoded videoCard returns VideoCardConverter's result; if
            // the payload set only pictureCard, videoCard is null and the result is null.
            switch (type) {
                case 1802:
                    // Each case repeats this null test on the decoded message, and a decoded
                    // message that lacks the matching card also yields null.
                    if (digest != null) {
                        PictureCard it2 = digest.pictureCard;
                        if (it2 != null) {
                            messageContent = PictureCardConverter.convert(it2);
                            break;
                        } else {
                            messageContent = null;
                            break;
                        }
                    } else {
                        messageContent = null;
                        break;
                    }
                case 1803:
                    if (digest != null) {
                        VideoCard it3 = digest.videoCard;
                        if (it3 != null) {
                            messageContent = VideoCardConverter.convert(it3);
                            break;
                        } else {
                            messageContent = null;
                            break;
                        }
                    } else {
                        messageContent = null;
                        break;
                    }
                case 1804:
                    if (digest != null) {
                        InfoCard it4 = digest.infoCard;
                        if (it4 != null) {
                            messageContent = InfoCardConverter.convert(it4);
                            break;
                        } else {
                            messageContent = null;
                            break;
                        }
                    } else {
                        messageContent = null;
                        break;
                    }
                case 1805:
                    if (digest != null) {
                        StickerCard it5 = digest.stickerCard;
                        if (it5 != null) {
                            messageContent = StickerCardConverter.convert(it5);
                            break;
                        } else {
                            messageContent = null;
                            break;
                        }
                    } else {
                        messageContent = null;
                        break;
                    }
                // Type 1806 reads the zenreLin field but converts it with PortraitCardConverter,
                // so that converter must accept the zenreLin field's type.
                case 1806:
                    if (digest != null) {
                        ZenreLin it6 = digest.zenreLin;
                        if (it6 != null) {
                            messageContent = PortraitCardConverter.convert(it6);
                            break;
                        } else {
                            messageContent = null;
                            break;
                        }
                    } else {
                        messageContent = null;
                        break;
                    }
                case 1808:
                    if (digest != null) {
                        InteractiveNoticeCard it7 = digest.interactiveNoticeCard;
                        if (it7 != null) {
                            messageContent = InteractiveNoticeCardConverter.convert(it7);
                            break;
                        } else {
                            messageContent = null;
                            break;
                        }
                    } else {
                        messageContent = null;
                        break;
                    }
                // Reads the same videoCard field as 1803 but converts it with
                // LegacyVideoCardConverter, so one payload gives a different model depending on
                // the type.
                case 1809:
                    if (digest != null) {
                        VideoCard it8 = digest.videoCard;
                        if (it8 != null) {
                            messageContent = LegacyVideoCardConverter.convert(it8);
                            break;
                        } else {
                            messageContent = null;
                            break;
                        }
                    } else {
                        messageContent = null;
                        break;
                    }
                case 1810:
                    if (digest != null) {
                        BubbleCard it9 = digest.bubbleCard;
                        if (it9 != null) {
                            messageContent = BubbleCardConverter.convert(it9);
                            break;
                        } else {
                            messageContent = null;
                            break;
                        }
                    } else {
                        messageContent = null;
                        break;
                    }
                // Any type without a case, such as 1807, gives null. This default sits before
                // cases 2000, 1801 and 3001, but in a switch its position does not change which
                // case matches.
                default:
                    messageContent = null;
                    break;
                // Type 2000 reads the syriBex field and converts it with DynamicCardConverter.
                case 2000:
                    if (digest != null) {
                        SyriBex it10 = digest.syriBex;
                        if (it10 != null) {
                            messageContent = DynamicCardConverter.convert(it10);
                            break;
                        } else {
                            messageContent = null;
                            break;
                        }
                    } else {
                        messageContent = null;
                        break;
                    }
                // Types 1801 and 3001 share this branch: both convert imageCard with
                // ImageCardConverter.
                case 1801:
                case 3001:
                    if (digest != null) {
                        ImageCard imageCard = digest.imageCard;
                        if (imageCard != null) {
                            messageContent = ImageCardConverter.convert(imageCard);
                            break;
                        } else {
                            messageContent = null;
                            break;
                        }
                    } else {
                        messageContent = null;
                        break;
                    }
            }
            // The return sits inside the try, so a converter that throws also lands in the catch
            // and gives null.
            return messageContent;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Entry point for raw bytes without a message: empty input returns null before any decode, the
     * same test parseContent applies, while a null argument throws from the check below.
     */
    public static final MessageContent parseOrNull(ByteString $this$parseOrNull, int type) {
        Intrinsics.checkNotNullParameter($this$parseOrNull, "<this>");
        // A ByteString size cannot be negative, so this is an emptiness test that skips decoding
        // zero bytes.
        if ($this$parseOrNull.size() <= 0) {
            return null;
        }
        return parseMessage($this$parseOrNull, type);
    }
}
