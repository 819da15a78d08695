package chat.content;

import com.bytedance.im.core.model.Message2;
import com.google.gson.Gson;
import com.ss.android.ugc.aweme.im.message.content.BaseContent;
import com.ss.android.ugc.aweme.im.message.content.GifContent;
import com.ss.android.ugc.aweme.im.message.content.ShareAwemeContent;
import com.ss.android.ugc.aweme.im.message.content.SystemContent;
import com.ss.android.ugc.aweme.im.message.content.TextContent;

/**
 * Reads a chat message's JSON content into the content class of its message type. The types are
 * the ones the message list and its handlers test before they cast: 1 and 1031 system notices
 * (and the 40xx client notices), 5 stickers/GIFs, 7 text, 8 shared video, 19 challenge, 22 music, 25 user card,
 * 33 Q&amp;A, 72 sticker share, 81 mix, 1021 live room, 1030 group greeting. Another type, empty
 * content or JSON that does not parse gives null.
 */
public final class ChatContentParser {
    private static final Gson GSON = new Gson();

    private ChatContentParser() {
    }

    static Class<? extends BaseContent> contentClass(int msgType) {
        switch (msgType) {
            case 1: case 1031: case 4007: case 4008: case 4010: case 4011: case 4013: case 4021:
                return SystemContent.class;
            case 5: return GifContent.class;
            case 7: return TextContent.class;
            case 8: return ShareAwemeContent.class;
            case 19: return ChallengeContent.class;
            case 22: return MusicContent.class;
            case 25: return UserCardContent.class;
            case 33: return QaContent.class;
            case 72: return StickerContent.class;
            case 81: return MixContent.class;
            case 1021: return LiveRoomContent.class;
            case 1030: return GroupMembersContent.class;
            case request.SendMessageRequest.FEED_POST_CARD: return request.SendMessageRequest.class;
            default: return null;
        }
    }

    private static final int[] SENT_TYPES = {1, 5, 7, 8, 19, 22, 25, 33, 72, 81, 1021, 1030};

    /** The message type that content of this class is sent as (the first type read into it); 0 for none. */
    public static int msgTypeOf(Class<?> contentClass) {
        for (int msgType : SENT_TYPES) {
            if (contentClass(msgType) == contentClass) {
                return msgType;
            }
        }
        return 0;
    }

    public static BaseContent parseContent(String content, int msgType) {
        Class<? extends BaseContent> type = contentClass(msgType);
        if (type == null || content == null || content.isEmpty()) {
            return null;
        }
        try {
            return GSON.fromJson(content, type);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The message's content read as the given message type. */
    public static BaseContent parseContent(Message2 message, int msgType) {
        return message == null ? null : parseContent(message.getContent(), msgType);
    }

    public static BaseContent parseContent(Message2 message) {
        return message == null ? null : parseContent(message.getContent(), message.getMsgType());
    }

    public static BaseContent parse(Message2 message) {
        return parseContent(message);
    }

    public static BaseContent parseMessage(Message2 message) {
        return parseContent(message);
    }

    /** The sticker id of a sticker message (a GIF sticker or a sticker card), else null. */
    public static String parseStickerId(Message2 message) {
        BaseContent content = parseContent(message);
        if (content instanceof GifContent) {
            return ((GifContent) content).getStickerId();
        }
        return content instanceof StickerContent ? ((StickerContent) content).getStickerId() : null;
    }
}
