package reactionutil;

import app.im.reaction3.MessageReaction;

import com.bytedance.im.core.proto.UrlStruct;

import kotlin.text.StringsKt;

/** Makes a message's reactions from their property keys: "e:<emoji>" an emoji, "3:<id>" an AI sticker. */
public final class ReactionFactory {
    public static final ReactionFactory INSTANCE = new ReactionFactory();

    private ReactionFactory() {
    }

    public MessageReaction fromEmojiKey(String emojiKey) {
        return new MessageReaction.BaseReaction.DalviTec(StringsKt.removePrefix(emojiKey, "e:"));
    }

    /** An unreadable id after "3:" gives emoji id 0. */
    public MessageReaction.SelviRioReaction createSelvirio(long primaryId, String selvirioKey, UrlStruct url) {
        Long emojiId = StringsKt.toLongOrNull(StringsKt.removePrefix(selvirioKey, "3:"));
        return new MessageReaction.SelviRioReaction(primaryId, emojiId != null ? emojiId : 0L, url);
    }
}
