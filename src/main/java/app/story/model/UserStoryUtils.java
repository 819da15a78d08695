/*
 * Duplicates a UserStory into a new ArrayList holding the same Aweme items, taking every other
 * field from the source through copy$default; null gives null.
 */
package app.story.model;

import java.util.ArrayList;
import java.util.List;

public final class UserStoryUtils {
    public static final UserStory copyClearingStories(UserStory userStory) {
        if (userStory != null) {
            List stories = new ArrayList();
            stories.addAll(userStory.getStories());
            return UserStory.copy$default(userStory, stories, 0L, 0L, false, 0L, 0L, false, false, 0L, false, null, false, false, false, 0L, null, false, false, null, 0, false, 0L, null, 8388606, null);
        }
        return null;
    }
}
