package emojimodel;

import com.ss.android.ugc.aweme.feed.model.FeedModelItem;
import com.ss.android.ugc.aweme.im.common.model.IMGiphyInfo;
import com.ss.android.ugc.aweme.im.common.model.SetSticker;
import com.ss.android.ugc.aweme.im.common.model.VideoSticker;

import java.io.Serializable;

/**
 * One item of the emoji panel's grid: the emoji it sends, the Giphy GIF it came from (if any); an
 * item that stands for a feed post holds it as its feed item. A system emoji item has its text (and
 * its model, app.emoji.popup.ImSysEmojiModel); a sticker item its set or video sticker; a
 * favourite is marked.
 */
public class EmojiListItem implements Serializable {
    private FeedModelItem feedItem;
    private EmojiModel emojiModel;
    private IMGiphyInfo giphyInfo;
    private String text;
    private Object model;
    private SetSticker setSticker;
    private VideoSticker videoSticker;
    private boolean fav;
    /** The name shown for the item (a suggestion's localized emoji name). */
    private String displayName;
    /** What the item was made from (e.g. a recommended sticker). */
    private Object source;

    public EmojiModel getEmojiModel() {
        return emojiModel;
    }

    public void setEmojiModel(EmojiModel emojiModel) {
        this.emojiModel = emojiModel;
    }

    public IMGiphyInfo getGiphyInfo() {
        return giphyInfo;
    }

    public void setGiphyInfo(IMGiphyInfo giphyInfo) {
        this.giphyInfo = giphyInfo;
    }

    public FeedModelItem getFeedItem() {
        return feedItem;
    }

    public void setFeedItem(FeedModelItem feedItem) {
        this.feedItem = feedItem;
    }

    /** The emoji's text (a system emoji). */
    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /** The model behind the item (a system emoji's ImSysEmojiModel), or null. */
    public Object getModel() {
        return model;
    }

    public void setModel(Object model) {
        this.model = model;
    }

    /** Whether the item comes from a model (or a feed post) rather than from plain text. */
    public boolean isModelBased() {
        return model != null || feedItem != null;
    }

    public SetSticker getSetSticker() {
        return setSticker;
    }

    public void setSetSticker(SetSticker setSticker) {
        this.setSticker = setSticker;
    }

    public boolean isSetSticker() {
        return setSticker != null;
    }

    public VideoSticker getVideoSticker() {
        return videoSticker;
    }

    public void setVideoSticker(VideoSticker videoSticker) {
        this.videoSticker = videoSticker;
    }

    public boolean isVideoSticker() {
        return videoSticker != null;
    }

    /** Whether the item is one of the user's favourite stickers. */
    public boolean isFav() {
        return fav;
    }

    public void setFav(boolean fav) {
        this.fav = fav;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public Object getSource() {
        return source;
    }

    public void setSource(Object source) {
        this.source = source;
    }
}
