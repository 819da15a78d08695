package content;

import com.ss.android.ugc.aweme.im.message.content.GifContent;

import emojimodel.EmojiModel;

/** Makes the GIF message content that sends a picked emoji or GIF. */
public final class GifContentFactory {
    /** The content type of a GIF (GifContent's type field; the message goes out as type 5, a sticker/GIF message). */
    public static final int TYPE_GIF = 502;

    private GifContentFactory() {
    }

    /** The GIF content for emoji: its id as sticker id, its category as image type, url and size. */
    public static GifContent fromEmoji(EmojiModel emoji) {
        GifContent content = new GifContent();
        content.setType(TYPE_GIF);
        content.setStickerId(emoji.getId());
        content.setImageType(emoji.getCategory());
        content.setUrl(emoji.getUrlModel());
        content.setWidth(emoji.getWidth());
        content.setHeight(emoji.getHeight());
        return content;
    }
}
