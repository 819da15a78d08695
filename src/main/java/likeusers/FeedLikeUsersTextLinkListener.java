package likeusers;

import app.feed2.NamedUid;

/** Told when a user's name in a moment's like-users line is tapped. */
public interface FeedLikeUsersTextLinkListener {
    void onTextLinkClicked(NamedUid user);
}
