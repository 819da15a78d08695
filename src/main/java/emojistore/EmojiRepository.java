package emojistore;

import app.feed.callbacks.OneArgFunction;

import emojimodel.EmojiModel;

/**
 * Looks a sticker up by its id among the emoji packs on this device (StickerManager) and hands it,
 * or null when no pack holds it, to the callback.
 */
public final class EmojiRepository {
    public static final EmojiRepository INSTANCE = new EmojiRepository();

    private EmojiRepository() {
    }

    public void loadEmoji(long id, OneArgFunction<? super EmojiModel, ?> callback) {
        String key = String.valueOf(id);
        EmojiModel found = null;
        for (EmojiModel model : StickerManager.getInstance().searchEmojis(key)) {
            if (key.equals(model.getId())) {
                found = model;
                break;
            }
        }
        callback.invoke2(found);
    }
}
