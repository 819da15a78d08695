package emojimodel;

import com.ss.android.ugc.aweme.feed.model.FeedModelItem;

import java.io.Serializable;

/**
 * One item of the emoji panel's grid; an item that stands for a feed post holds it as its feed item.
 */
public class EmojiListItem implements Serializable {
    private FeedModelItem feedItem;

    public FeedModelItem getFeedItem() {
        return feedItem;
    }

    public void setFeedItem(FeedModelItem feedItem) {
        this.feedItem = feedItem;
    }
}
