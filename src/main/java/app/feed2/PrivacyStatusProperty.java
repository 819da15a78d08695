/*
 * Bound property reference to one FeedItem's privacyStatus; set stores the int value of any Number
 * through setPrivacyStatus and get boxes getPrivacyStatus, for PrivacyStatusSetter.
 */
package app.feed2;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

final class PrivacyStatusProperty extends MutablePropertyReference0Impl {
    @Override
    public void set(Object obj) {
        ((FeedItem) this.receiver).setPrivacyStatus(((Number) obj).intValue());
    }

    @Override
    public Object get() {
        return Integer.valueOf(((FeedItem) this.receiver).getPrivacyStatus());
    }

    PrivacyStatusProperty(Object obj) {
        super(obj, FeedItem.class, "privacyStatus", "getPrivacyStatus()I", 0);
    }
}
