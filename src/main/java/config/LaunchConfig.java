package config;

import com.bytedance.snail.R;

/**
 * Titles of the post-visibility options; and, as an instance, the friend-card insertion settings
 * that app.feed.FriendCardFrequency reads (LaunchConfigStore hands it out).
 */
public final class LaunchConfig {
    public static final int primaryTitle = R.string.post_visibility_friends;
    public static final int secondaryTitle = R.string.post_visibility_only_me;

    private final int friendsLimit;
    private final int recommendMinCount;
    private final int insertNumberPerDay;
    private final int insertNumberPerWeek;

    LaunchConfig(int friendsLimit, int recommendMinCount, int insertNumberPerDay, int insertNumberPerWeek) {
        this.friendsLimit = friendsLimit;
        this.recommendMinCount = recommendMinCount;
        this.insertNumberPerDay = insertNumberPerDay;
        this.insertNumberPerWeek = insertNumberPerWeek;
    }

    /** No card once the user has this many friends. */
    public int getFriendsLimit() {
        return friendsLimit;
    }

    /** No card with fewer recommended friends than this. */
    public int getRecommendMinCount() {
        return recommendMinCount;
    }

    public int getInsertNumberPerDay() {
        return insertNumberPerDay;
    }

    public int getInsertNumberPerWeek() {
        return insertNumberPerWeek;
    }
}
