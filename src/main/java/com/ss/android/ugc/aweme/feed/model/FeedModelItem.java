package com.ss.android.ugc.aweme.feed.model;

import java.io.Serializable;

/**
 * The feed item (post) that an emoji of the emoji panel stands for; the panel hands it to
 * EmojiPanelListener.onEmojiChosen when such an emoji is chosen.
 */
public class FeedModelItem implements Serializable {
}
