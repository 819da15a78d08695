package friendsmodel;

import diff.DiffItem;

/**
 * One recommended friend of the friends feed's recommend card: an item of RecommendFriendsListVM's observable
 * (diffed) list. Its callers only name the type so far.
 */
public final class RecommendFriend implements DiffItem {
}
