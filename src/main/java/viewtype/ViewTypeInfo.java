package viewtype;

import app.chat.fake.IMMessage;
import app.im.visibility.MessageType2;
import com.bytedance.im.core.model.Message2;
import helper.MessageHelper;

/**
 * The row kind (view type) of a chat list item: which holder shows its message, by the message's
 * type, what became of it on the server (recalled, withheld, gone) and whether the user sent it.
 * Types that have no row of their own show the unsupported-message notice.
 */
public final class ViewTypeInfo {
    private final MessageType2 type;

    public ViewTypeInfo(MessageType2 type) {
        this.type = type;
    }

    public MessageType2 getType() {
        return type;
    }

    public int getViewType() {
        return type.i();
    }

    public static ViewTypeInfo from(IMMessage item, boolean groupChat) {
        return new ViewTypeInfo(typeOf(item.getMessage(), groupChat));
    }

    public static MessageType2 typeOf(Message2 msg, boolean groupChat) {
        boolean self = im.helper.MessageHelper.isSelfMessage(msg);
        if (msg.getMsgType() == MessageHelper.DATE_SEPARATOR_TYPE) {
            return MessageType2.DATE_SEPARATOR;
        }
        if (msg.isRecalled()) {
            return MessageType2.MESSAGE_RECALLED;
        }
        // A message the server withholds as violating the rules shows as removed, one whose item is gone as unavailable.
        if (msg.getMessageStatus() == com.bytedance.im.core.proto.MessageStatus.VIOLATIVE) {
            return self ? MessageType2.SNAIL_VIOLATION_SEND : MessageType2.SNAIL_VIOLATION_RECEIVE;
        }
        if (msg.getMessageStatus() == com.bytedance.im.core.proto.MessageStatus.NOT_EXIST) {
            return self ? MessageType2.SNAIL_UNAVAILABLE_SEND : MessageType2.SNAIL_UNAVAILABLE_RECEIVE;
        }
        switch (msg.getMsgType()) {
            case 4009:
                return MessageType2.COLLAPSE_INLINE;
            case 1: case 1031: case 4007: case 4008: case 4010: case 4011: case 4013: case 4021:
                return groupChat ? MessageType2.GROUP_SYSTEM_MSG : MessageType2.SYSTEM_RECEIVE;
            case 5:
                return self ? MessageType2.SHARE_GIF_SEND : MessageType2.SHARE_GIF_RECEIVE;
            case 7:
                return self ? MessageType2.TEXT_SEND : MessageType2.TEXT_RECEIVE;
            case 8:
                // A post the user shared: the sent share card (a received one has no row of its own here).
                return self ? MessageType2.AWEME_TEMPLATE_CARD_SEND : MessageType2.SNAIL_UNSUPPORTED_RECEIVE;
            case 19:
                return self ? MessageType2.SHARE_CHALLENGE_SIMPLE_SEND : MessageType2.SHARE_CHALLENGE_SIMPLE_RECEIVE;
            case 22:
                return self ? MessageType2.SHARE_MUSIC_SIMPLE_SEND : MessageType2.SHARE_MUSIC_SIMPLE_RECEIVE;
            case 25:
                return self ? MessageType2.SHARE_USER_SIMPLE_SEND : MessageType2.SHARE_USER_SIMPLE_RECEIVE;
            case 33:
                return self ? MessageType2.SHARE_QNA_SIMPLE_SEND : MessageType2.SHARE_QNA_SIMPLE_RECEIVE;
            case 72: case 81:
                // Sticker and mix shares: the share card row (CardMessageViewHolder) is the row that binds them.
                return MessageType2.CARD;
            case 1021:
                return self ? MessageType2.SHARE_LIVE_SEND : MessageType2.SHARE_LIVE_RECEIVE;
            case 1801: case 3001:
                // A shared-content image card (ImageCard); only a received one has a row here.
                return self ? MessageType2.SNAIL_UNSUPPORTED_SEND : MessageType2.IMAGE_CARD_MULTI_RECEIVE;
            case 1806:
                return self ? MessageType2.PORTRAIT_CARD_SEND : MessageType2.PORTRAIT_CARD_RECEIVE;
            case 1808:
                return MessageType2.INTERACTIVE_NOTICE;
            case 2000:
                return self ? MessageType2.DYNAMIC_CARD_SEND : MessageType2.DYNAMIC_CARD_RECEIVE;
            default:
                // A kind this app does not show: the unsupported-message notice.
                return self ? MessageType2.SNAIL_UNSUPPORTED_SEND : MessageType2.SNAIL_UNSUPPORTED_RECEIVE;
        }
    }
}
