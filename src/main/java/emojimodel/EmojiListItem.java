package emojimodel;

import com.ss.android.ugc.aweme.feed.model.FeedModelItem;
import com.ss.android.ugc.aweme.im.common.model.IMGiphyInfo;

import java.io.Serializable;

/**
 * One item of the emoji panel's grid: the emoji it sends, the Giphy GIF it came from (if any); an
 * item that stands for a feed post holds it as its feed item.
 */
public class EmojiListItem implements Serializable {
    private FeedModelItem feedItem;
    private EmojiModel emojiModel;
    private IMGiphyInfo giphyInfo;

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
}
