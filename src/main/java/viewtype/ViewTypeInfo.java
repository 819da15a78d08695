package viewtype;

import app.chat.fake.IMMessage;
import app.im.visibility.MessageViewType;
import com.bytedance.im.core.model.Message2;
import helper.MessageHelper;

/**
 * The row kind (view type) of a chat list item: which holder shows its message, by the message's
 * type, what became of it on the server (recalled, withheld, gone) and whether the user sent it.
 * Types that have no row of their own show the unsupported-message notice.
 */
public final class ViewTypeInfo {
    private final MessageViewType type;

    public ViewTypeInfo(MessageViewType type) {
        this.type = type;
    }

    public MessageViewType getType() {
        return type;
    }

    public int getViewType() {
        return type.viewType();
    }

    public static ViewTypeInfo from(IMMessage item, boolean groupChat) {
        return new ViewTypeInfo(typeOf(item.getMessage(), groupChat));
    }

    public static MessageViewType typeOf(Message2 msg, boolean groupChat) {
        boolean self = im.helper.MessageHelper.isSelfMessage(msg);
        if (msg.getMsgType() == MessageHelper.DATE_SEPARATOR_TYPE) {
            return MessageViewType.DATE_SEPARATOR;
        }
        if (msg.isRecalled()) {
            return MessageViewType.MESSAGE_RECALLED;
        }
        // A message the server withholds as violating the rules shows as removed, one whose item is gone as unavailable.
        if (msg.getMessageStatus() == com.bytedance.im.core.proto.MessageStatus.VIOLATIVE) {
            return self ? MessageViewType.SNAIL_VIOLATION_SEND : MessageViewType.SNAIL_VIOLATION_RECEIVE;
        }
        if (msg.getMessageStatus() == com.bytedance.im.core.proto.MessageStatus.NOT_EXIST) {
            return self ? MessageViewType.SNAIL_UNAVAILABLE_SEND : MessageViewType.SNAIL_UNAVAILABLE_RECEIVE;
        }
        switch (msg.getMsgType()) {
            case 4009:
                return MessageViewType.COLLAPSE_INLINE;
            case 1: case 1031: case 4007: case 4008: case 4010: case 4011: case 4013: case 4021:
                return groupChat ? MessageViewType.GROUP_SYSTEM_MSG : MessageViewType.SYSTEM_RECEIVE;
            case 5:
                return self ? MessageViewType.SHARE_GIF_SEND : MessageViewType.SHARE_GIF_RECEIVE;
            case 7:
                return self ? MessageViewType.TEXT_SEND : MessageViewType.TEXT_RECEIVE;
            case 8:
                // A post the user shared: the sent share card (a received one has no row of its own here).
                return self ? MessageViewType.AWEME_TEMPLATE_CARD_SEND : MessageViewType.SNAIL_UNSUPPORTED_RECEIVE;
            case 19:
                return self ? MessageViewType.SHARE_CHALLENGE_SIMPLE_SEND : MessageViewType.SHARE_CHALLENGE_SIMPLE_RECEIVE;
            case 22:
                return self ? MessageViewType.SHARE_MUSIC_SIMPLE_SEND : MessageViewType.SHARE_MUSIC_SIMPLE_RECEIVE;
            case 25:
                return self ? MessageViewType.SHARE_USER_SIMPLE_SEND : MessageViewType.SHARE_USER_SIMPLE_RECEIVE;
            case 33:
                return self ? MessageViewType.SHARE_QNA_SIMPLE_SEND : MessageViewType.SHARE_QNA_SIMPLE_RECEIVE;
            case 72: case 81:
                // Sticker and mix shares: the share card row (CardMessageViewHolder) is the row that binds them.
                return MessageViewType.CARD;
            case 1021:
                return self ? MessageViewType.SHARE_LIVE_SEND : MessageViewType.SHARE_LIVE_RECEIVE;
            case 1801: case 3001:
                // A shared-content image card (ImageCard); only a received one has a row here.
                return self ? MessageViewType.SNAIL_UNSUPPORTED_SEND : MessageViewType.IMAGE_CARD_MULTI_RECEIVE;
            case 1806:
                return self ? MessageViewType.PORTRAIT_CARD_SEND : MessageViewType.PORTRAIT_CARD_RECEIVE;
            case 1808:
                return MessageViewType.INTERACTIVE_NOTICE;
            case 2000:
                return self ? MessageViewType.DYNAMIC_CARD_SEND : MessageViewType.DYNAMIC_CARD_RECEIVE;
            default:
                // A kind this app does not show: the unsupported-message notice.
                return self ? MessageViewType.SNAIL_UNSUPPORTED_SEND : MessageViewType.SNAIL_UNSUPPORTED_RECEIVE;
        }
    }
}
