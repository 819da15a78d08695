/*
 * Common accessor through which FriendRequestItem and SuggestUserItem both expose their User2.
 */
package friendrequest;

import app.feed.model.User2;

public interface UserItem {
    User2 getUser();
}
