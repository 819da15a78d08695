/*
 * Bound mutable property reference to one FeedItem's likeUsers; get and set forward to
 * getLikeUsers and setLikeUsers, so LikeUsersSetter can write flow values back into the item.
 */
package app.feed2;

import java.util.List;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

final class LikeUsersProperty extends MutablePropertyReference0Impl {
    @Override
    public void set(Object obj) {
        ((FeedItem) this.receiver).setLikeUsers((List) obj);
    }

    @Override
    public Object get() {
        return ((FeedItem) this.receiver).getLikeUsers();
    }

    LikeUsersProperty(Object obj) {
        super(obj, FeedItem.class, "likeUsers", "getLikeUsers()Ljava/util/List;", 0);
    }
}
