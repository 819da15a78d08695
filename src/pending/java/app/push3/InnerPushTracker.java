package app.push3;

import app.compat.CompatHelper;
import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * Lombok builds the all-args constructor with parameters in field declaration order, so inserting
 * or reordering fields silently shifts which argument lands in which field at every call site. The
 * no-args constructor leaves every field at 0, false or null.
 */
@ToString
@NoArgsConstructor(force = true)
@AllArgsConstructor
public final class InnerPushTracker {

    private PushSource pushFrom;

    private boolean canPreloadAweme;

    private boolean clickedNudge;

    private long showTime;

    private long displayDuration;

    private int awemePreloaded;

    private long preloadStartTime;

    private long preloadApiDuration;

    private long avatarLoadDuration;

    private long avatarLabelLoadDuration;

    private long rightImageLoadDuration;

    private long leftImageLoadDuration;

    private long topImageLoadDuration;

    private long receiveTime;

    private long receiveInterval;

    private long showInterval;

    private long clientInterval;

    private long enqueueTime;

    private long dequeueTime;

    private long queueInterval;

    private long delayForTest;

    private long backgroundBlockStartTime;

    private long liveBlockStartTime;

    private long shootingBlockStartTime;

    private long albumBlockStartTime;

    private long keyboardBlockStartTime;

    private long commerceAdBlockStartTime;

    private long popupBlockStartTime;

    private long externalHandleBlockStartTime;

    private long enterLandscapeStartTime;

    private long blockBackgroundDuration;

    private long blockLiveDuration;

    private long blockShootingDuration;

    private long blockAlbumDuration;

    private long blockKeyboardDuration;

    private long blockCommerceadDuration;

    private long blockPopupwindowDuration;

    private long blockExternalhandleDuration;

    private long blockByLandscapeOrientationDuration;

    private int preloadLoopTimes;

    private int preloadXmlPicLoopTimes;

    private int preloadXmlCompleted;

    private int preloadPicCompleted;

    /**
     * Every field takes part in equality. A field added to the class must be added here and in
     * hashCode together, or two equal trackers could hash differently.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // This also rejects null, since instanceof is false for null. The class is final, so no
        // subclass can make this check asymmetric.
        if (!(o instanceof InnerPushTracker)) {
            return false;
        }
        InnerPushTracker other = (InnerPushTracker) o;
        // pushFrom is compared by identity
        return pushFrom == other.pushFrom
                && canPreloadAweme == other.canPreloadAweme
                && clickedNudge == other.clickedNudge
                && showTime == other.showTime
                && displayDuration == other.displayDuration
                && awemePreloaded == other.awemePreloaded
                && preloadStartTime == other.preloadStartTime
                && preloadApiDuration == other.preloadApiDuration
                && avatarLoadDuration == other.avatarLoadDuration
                && avatarLabelLoadDuration == other.avatarLabelLoadDuration
                && rightImageLoadDuration == other.rightImageLoadDuration
                && leftImageLoadDuration == other.leftImageLoadDuration
                && topImageLoadDuration == other.topImageLoadDuration
                && receiveTime == other.receiveTime
                && receiveInterval == other.receiveInterval
                && showInterval == other.showInterval
                && clientInterval == other.clientInterval
                && enqueueTime == other.enqueueTime
                && dequeueTime == other.dequeueTime
                && queueInterval == other.queueInterval
                && delayForTest == other.delayForTest
                && backgroundBlockStartTime == other.backgroundBlockStartTime
                && liveBlockStartTime == other.liveBlockStartTime
                && shootingBlockStartTime == other.shootingBlockStartTime
                && albumBlockStartTime == other.albumBlockStartTime
                && keyboardBlockStartTime == other.keyboardBlockStartTime
                && commerceAdBlockStartTime == other.commerceAdBlockStartTime
                && popupBlockStartTime == other.popupBlockStartTime
                && externalHandleBlockStartTime == other.externalHandleBlockStartTime
                && enterLandscapeStartTime == other.enterLandscapeStartTime
                && blockBackgroundDuration == other.blockBackgroundDuration
                && blockLiveDuration == other.blockLiveDuration
                && blockShootingDuration == other.blockShootingDuration
                && blockAlbumDuration == other.blockAlbumDuration
                && blockKeyboardDuration == other.blockKeyboardDuration
                && blockCommerceadDuration == other.blockCommerceadDuration
                && blockPopupwindowDuration == other.blockPopupwindowDuration
                && blockExternalhandleDuration == other.blockExternalhandleDuration
                && blockByLandscapeOrientationDuration == other.blockByLandscapeOrientationDuration
                && preloadLoopTimes == other.preloadLoopTimes
                && preloadXmlPicLoopTimes == other.preloadXmlPicLoopTimes
                && preloadXmlCompleted == other.preloadXmlCompleted
                && preloadPicCompleted == other.preloadPicCompleted;
    }

    @Override
    public int hashCode() {
        // A null pushFrom hashes to 0. Because equals compares pushFrom by identity, two equal
        // trackers always hold the same pushFrom object, so they agree on its hash.
        int result = pushFrom == null ? 0 : pushFrom.hashCode();
        // Each step multiplies the running value by 31 and adds the next field's hash. Int
        // overflow wraps silently and does no harm here. For example, a null pushFrom with
        // canPreloadAweme true gives 0*31+1 = 1, and clickedNudge false then gives 1*31+0 = 31.
        result = result * 31 + (canPreloadAweme ? 1 : 0);
        result = result * 31 + (clickedNudge ? 1 : 0);
        // The fold follows the field declaration order. Moving or inserting a line changes the
        // resulting hash value for every tracker, though equality is unaffected.
        result = result * 31 + CompatHelper.hashLong(showTime);
        result = result * 31 + CompatHelper.hashLong(displayDuration);
        result = result * 31 + CompatHelper.hashInt(awemePreloaded);
        result = result * 31 + CompatHelper.hashLong(preloadStartTime);
        result = result * 31 + CompatHelper.hashLong(preloadApiDuration);
        result = result * 31 + CompatHelper.hashLong(avatarLoadDuration);
        result = result * 31 + CompatHelper.hashLong(avatarLabelLoadDuration);
        result = result * 31 + CompatHelper.hashLong(rightImageLoadDuration);
        result = result * 31 + CompatHelper.hashLong(leftImageLoadDuration);
        result = result * 31 + CompatHelper.hashLong(topImageLoadDuration);
        result = result * 31 + CompatHelper.hashLong(receiveTime);
        result = result * 31 + CompatHelper.hashLong(receiveInterval);
        result = result * 31 + CompatHelper.hashLong(showInterval);
        result = result * 31 + CompatHelper.hashLong(clientInterval);
        result = result * 31 + CompatHelper.hashLong(enqueueTime);
        result = result * 31 + CompatHelper.hashLong(dequeueTime);
        result = result * 31 + CompatHelper.hashLong(queueInterval);
        result = result * 31 + CompatHelper.hashLong(delayForTest);
        result = result * 31 + CompatHelper.hashLong(backgroundBlockStartTime);
        result = result * 31 + CompatHelper.hashLong(liveBlockStartTime);
        result = result * 31 + CompatHelper.hashLong(shootingBlockStartTime);
        result = result * 31 + CompatHelper.hashLong(albumBlockStartTime);
        result = result * 31 + CompatHelper.hashLong(keyboardBlockStartTime);
        result = result * 31 + CompatHelper.hashLong(commerceAdBlockStartTime);
        result = result * 31 + CompatHelper.hashLong(popupBlockStartTime);
        result = result * 31 + CompatHelper.hashLong(externalHandleBlockStartTime);
        result = result * 31 + CompatHelper.hashLong(enterLandscapeStartTime);
        result = result * 31 + CompatHelper.hashLong(blockBackgroundDuration);
        result = result * 31 + CompatHelper.hashLong(blockLiveDuration);
        result = result * 31 + CompatHelper.hashLong(blockShootingDuration);
        result = result * 31 + CompatHelper.hashLong(blockAlbumDuration);
        result = result * 31 + CompatHelper.hashLong(blockKeyboardDuration);
        result = result * 31 + CompatHelper.hashLong(blockCommerceadDuration);
        result = result * 31 + CompatHelper.hashLong(blockPopupwindowDuration);
        result = result * 31 + CompatHelper.hashLong(blockExternalhandleDuration);
        result = result * 31 + CompatHelper.hashLong(blockByLandscapeOrientationDuration);
        result = result * 31 + CompatHelper.hashInt(preloadLoopTimes);
        result = result * 31 + CompatHelper.hashInt(preloadXmlPicLoopTimes);
        result = result * 31 + CompatHelper.hashInt(preloadXmlCompleted);
        // The last field is folded in the same way as the others and returned directly.
        return result * 31 + CompatHelper.hashInt(preloadPicCompleted);
    }
}
