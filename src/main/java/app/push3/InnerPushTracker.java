/*
 * Holds one in-app push's timing, preload and blocking measurements as plain fields, and gives the
 * object value semantics through a hand-written equals and a matching hashCode that each cover
 * every field. Lombok supplies toString and the two constructors, and the shown code has no
 * setters, so values arrive through the all-arguments constructor. The field order matters in
 * three places: the generated constructor's parameter list, the equals chain and the hashCode
 * fold, which both follow declaration order.
 */
package app.push3;

import app.compat.CompatHelper;
import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * The generated toString prints every declared field, so a new field shows up there automatically
 * but must be added to equals and hashCode by hand.
 */
@ToString
@NoArgsConstructor(force = true)
@AllArgsConstructor
public final class InnerPushTracker {

    /**
     * May be null after the no-args constructor or when null is passed to the all-args
     * constructor; hashCode maps null to 0.
     */
    private PushSource pushFrom;

    private boolean canPreloadAweme;

    private boolean clickedNudge;

    private long showTime;

    private long displayDuration;

    /**
     * Stored and compared as an int rather than a boolean, so any value, not just 0 or 1, takes
     * part in equality and hashing.
     */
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
     * Two trackers are equal only when all fields match, so a tracker whose counters or times
     * change after being put in a hash-based collection can no longer be found there.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Also rejects null, since instanceof is false for null, so equals(null) returns false
        // without a separate check.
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

    /**
     * Folds the same fields equals compares, so equal trackers get equal hashes; pushFrom objects
     * equal by identity share one hashCode, which keeps this consistent with the identity check in
     * equals.
     */
    @Override
    public int hashCode() {
        // Seeds the fold with pushFrom's hash, using 0 when it is null so the call never
        // dereferences null.
        int result = pushFrom == null ? 0 : pushFrom.hashCode();
        // Each step multiplies the running value by 31 and adds the next field's contribution,
        // letting int overflow wrap. Example with pushFrom null: start 0, canPreloadAweme true
        // gives 0*31+1 = 1, then clickedNudge false gives 1*31+0 = 31.
        result = result * 31 + (canPreloadAweme ? 1 : 0);
        result = result * 31 + (clickedNudge ? 1 : 0);
        // Long fields go through CompatHelper.longToHash to become an int before being added; the
        // field order here follows the declaration order, and moving a line changes every hash
        // value.
        result = result * 31 + CompatHelper.longToHash(showTime);
        result = result * 31 + CompatHelper.longToHash(displayDuration);
        // Int fields are passed through CompatHelper.identityInt instead of being added directly,
        // keeping one helper call per field like the long fields.
        result = result * 31 + CompatHelper.identityInt(awemePreloaded);
        result = result * 31 + CompatHelper.longToHash(preloadStartTime);
        result = result * 31 + CompatHelper.longToHash(preloadApiDuration);
        result = result * 31 + CompatHelper.longToHash(avatarLoadDuration);
        result = result * 31 + CompatHelper.longToHash(avatarLabelLoadDuration);
        result = result * 31 + CompatHelper.longToHash(rightImageLoadDuration);
        result = result * 31 + CompatHelper.longToHash(leftImageLoadDuration);
        result = result * 31 + CompatHelper.longToHash(topImageLoadDuration);
        result = result * 31 + CompatHelper.longToHash(receiveTime);
        result = result * 31 + CompatHelper.longToHash(receiveInterval);
        result = result * 31 + CompatHelper.longToHash(showInterval);
        result = result * 31 + CompatHelper.longToHash(clientInterval);
        result = result * 31 + CompatHelper.longToHash(enqueueTime);
        result = result * 31 + CompatHelper.longToHash(dequeueTime);
        result = result * 31 + CompatHelper.longToHash(queueInterval);
        result = result * 31 + CompatHelper.longToHash(delayForTest);
        result = result * 31 + CompatHelper.longToHash(backgroundBlockStartTime);
        result = result * 31 + CompatHelper.longToHash(liveBlockStartTime);
        result = result * 31 + CompatHelper.longToHash(shootingBlockStartTime);
        result = result * 31 + CompatHelper.longToHash(albumBlockStartTime);
        result = result * 31 + CompatHelper.longToHash(keyboardBlockStartTime);
        result = result * 31 + CompatHelper.longToHash(commerceAdBlockStartTime);
        result = result * 31 + CompatHelper.longToHash(popupBlockStartTime);
        result = result * 31 + CompatHelper.longToHash(externalHandleBlockStartTime);
        result = result * 31 + CompatHelper.longToHash(enterLandscapeStartTime);
        result = result * 31 + CompatHelper.longToHash(blockBackgroundDuration);
        result = result * 31 + CompatHelper.longToHash(blockLiveDuration);
        result = result * 31 + CompatHelper.longToHash(blockShootingDuration);
        result = result * 31 + CompatHelper.longToHash(blockAlbumDuration);
        result = result * 31 + CompatHelper.longToHash(blockKeyboardDuration);
        result = result * 31 + CompatHelper.longToHash(blockCommerceadDuration);
        result = result * 31 + CompatHelper.longToHash(blockPopupwindowDuration);
        result = result * 31 + CompatHelper.longToHash(blockExternalhandleDuration);
        result = result * 31 + CompatHelper.longToHash(blockByLandscapeOrientationDuration);
        result = result * 31 + CompatHelper.identityInt(preloadLoopTimes);
        result = result * 31 + CompatHelper.identityInt(preloadXmlPicLoopTimes);
        result = result * 31 + CompatHelper.identityInt(preloadXmlCompleted);
        // The last field is folded into the return expression itself, so a field added at the end
        // needs this line changed rather than a line appended after it.
        return result * 31 + CompatHelper.identityInt(preloadPicCompleted);
    }
}
