/*
 * Bound property reference to one FeedItem's publishStatus; set stores the int value of any Number
 * through setPublishStatus and get boxes getPublishStatus, for PublishStatusSetter.
 */
package app.feed2;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

final class PublishStatusProperty extends MutablePropertyReference0Impl {
    @Override
    public void set(Object obj) {
        ((FeedItem) this.receiver).setPublishStatus(((Number) obj).intValue());
    }

    @Override
    public Object get() {
        return Integer.valueOf(((FeedItem) this.receiver).getPublishStatus());
    }

    PublishStatusProperty(Object obj) {
        super(obj, FeedItem.class, "publishStatus", "getPublishStatus()I", 0);
    }
}
