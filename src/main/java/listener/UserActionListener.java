package listener;

import android.view.View;

import app.base.TimelineItem;

/**
 * Clicks on a user's name in the moments feed (the author of a moment, a liker, a commenter): opens
 * the user's profile. position names where it was clicked ("post", "like", "comment"), enterMethod
 * how (may be empty).
 */
public interface UserActionListener {
    void onClickUserName(View view, long targetId, String position, TimelineItem item, String enterMethod);
}
