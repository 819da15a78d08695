/*
 * Holds what a publish produced: the post, its moment, an int visibility status and an extra
 * string, all fixed at construction. Nothing here checks them, and any of the objects may be null.
 */
package model;

import com.ss.android.ugc.aweme.feed.model.Aweme;

import app.feed.model.Feed;

/** The post that a publish created, as the publish service answers it: the post, its moment, its visibility. */
public final class AwemeInfo {
    private final Aweme aweme;
    private final Feed feed;
    private final int privateStatus;
    private final String extra;

    public AwemeInfo(Aweme aweme, Feed feed, int privateStatus, String extra) {
        this.aweme = aweme;
        this.feed = feed;
        this.privateStatus = privateStatus;
        this.extra = extra;
    }

    public Aweme getAweme() {
        return aweme;
    }

    /**
     * Returns null when the post is null instead of throwing; toString relies on this.
     */
    public String getAwemeId() {
        return aweme != null ? aweme.getAid() : null;
    }

    public Feed getFeed() {
        return feed;
    }

    public int getPrivateStatus() {
        return privateStatus;
    }

    public String getExtra() {
        return extra;
    }

    @Override
    public String toString() {
        // Prints only the post id and the visibility; the moment and extra are left out.
        return "AwemeInfo(awemeId=" + getAwemeId() + ", privateStatus=" + privateStatus + ")";
    }
}
