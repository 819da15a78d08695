/*
 * Bound property reference to one FeedItem's liked flag; set unboxes a Boolean into setLiked and
 * get boxes getLiked, for LikedSetter to write through.
 */
package app.feed2;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

final class LikedProperty extends MutablePropertyReference0Impl {
    @Override
    public void set(Object obj) {
        ((FeedItem) this.receiver).setLiked(((Boolean) obj).booleanValue());
    }

    @Override
    public Object get() {
        return Boolean.valueOf(((FeedItem) this.receiver).getLiked());
    }

    LikedProperty(Object obj) {
        super(obj, FeedItem.class, "liked", "getLiked()Z", 0);
    }
}
