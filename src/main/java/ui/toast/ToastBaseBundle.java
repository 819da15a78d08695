/*
 * Holds the settings every toast kind shares: message, icon and resolved icon color, duration,
 * whether entry and exit animations play, whether the toast survives across activities with a
 * reuse id, and a weakly held dismiss listener. Builders fill it through setters, and BaseToast
 * reads the duration and flags when showing and dismissing and writes expireTime at show time. All
 * fields are mutable and all take part in equals and hashCode, so a bundle's hash changes whenever
 * it is shown or edited.
 */
package ui.toast;

import kotlin.Unit;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ToastBaseBundle {
    /**
     * Null until BaseToast.show() stores the show time plus the duration, in epoch milliseconds.
     */
    private Long expireTime;
    private CharSequence message;
    private Integer icon;
    private Integer iconColor;
    /**
     * In milliseconds; used both for the expiry stamp and as the delay of the automatic dismiss.
     */
    private long duration;
    /**
     * When true, BaseToast.show() runs animate(true) after onShowAnimation.
     */
    private boolean hasShowAnimation;
    /**
     * When true, dismiss() animates out and closes 500 ms later instead of closing at once.
     */
    private boolean hasDismissAnimation;
    /**
     * Builders register a shown toast with ToastManager when this is true;
     * BottomToastBuilder.cancel() clears it.
     */
    private boolean acrossActivities;
    /**
     * 0 by default; ToastBuilder2 fills it from BaseToast.idGenerator when a toast is marked to
     * survive across activities.
     */
    private int uniqueIdForReuse;
    /**
     * Held weakly, so the listener can be collected if nothing else holds it; BaseToast invokes it
     * after closing only if it is still present.
     */
    private WeakReference<kotlin.jvm.functions.Function0<Unit>> dismissListener;

    public ToastBaseBundle(Long expireTime, CharSequence message, Integer icon, Integer iconColor, long duration, boolean hasShowAnimation, boolean hasDismissAnimation, boolean acrossActivities, int uniqueId, WeakReference<kotlin.jvm.functions.Function0<Unit>> dismissListener) {
        this.expireTime = expireTime;
        this.message = message;
        this.icon = icon;
        this.iconColor = iconColor;
        this.duration = duration;
        this.hasShowAnimation = hasShowAnimation;
        this.hasDismissAnimation = hasDismissAnimation;
        this.acrossActivities = acrossActivities;
        this.uniqueIdForReuse = uniqueId;
        this.dismissListener = dismissListener;
    }

    // Default-arguments constructor: each set bit in mask selects the default for that parameter
    public ToastBaseBundle(Long expireTime, CharSequence message, Integer icon, Integer iconColor, long duration, boolean hasShowAnimation, boolean hasDismissAnimation, boolean acrossActivities, int uniqueId, WeakReference weakReference, int mask, DefaultConstructorMarker marker) {
        // Defaults by bit: 1, 2, 4 and 8 give a null expiry, message, icon and icon color; 16 a
        // 3000 ms duration; 32 and 64 turn both animations on; 128 turns acrossActivities off; 256
        // sets reuse id 0; 512 gives no listener. Mask 1023 sets all ten bits.
        this((mask & 1) != 0 ? null : expireTime, (mask & 2) != 0 ? null : message, (mask & 4) != 0 ? null : icon, (mask & 8) != 0 ? null : iconColor, (mask & 16) != 0 ? 3000L : duration, (mask & 32) != 0 ? true : hasShowAnimation, (mask & 64) != 0 ? true : hasDismissAnimation, (mask & 128) != 0 ? false : acrossActivities, (mask & 256) != 0 ? 0 : uniqueId, (mask & 512) != 0 ? null : weakReference);
    }

    public final Long getExpireTime() {
        return this.expireTime;
    }

    public final void setExpireTime(Long expireTime) {
        this.expireTime = expireTime;
    }

    public final CharSequence getMessage() {
        return this.message;
    }

    public final void setMessage(CharSequence charSequence) {
        this.message = charSequence;
    }

    public final Integer getIcon() {
        return this.icon;
    }

    public final void setIcon(Integer icon) {
        this.icon = icon;
    }

    public final Integer getIconColor() {
        return this.iconColor;
    }

    public final void setIconColor(Integer iconColor) {
        this.iconColor = iconColor;
    }

    public final long getDuration() {
        return this.duration;
    }

    public final void setDuration(long duration) {
        this.duration = duration;
    }

    public final boolean getHasShowAnimation() {
        return this.hasShowAnimation;
    }

    public final void setHasShowAnimation(boolean hasShowAnimation) {
        this.hasShowAnimation = hasShowAnimation;
    }

    public final boolean getHasDismissAnimation() {
        return this.hasDismissAnimation;
    }

    public final void setHasDismissAnimation(boolean hasDismissAnimation) {
        this.hasDismissAnimation = hasDismissAnimation;
    }

    public final boolean getAcrossActivities() {
        return this.acrossActivities;
    }

    public final void setAcrossActivities(boolean acrossActivities) {
        this.acrossActivities = acrossActivities;
    }

    public final int getUniqueIdForReuse() {
        return this.uniqueIdForReuse;
    }

    public final void setUniqueIdForReuse(int uniqueIdForReuse) {
        this.uniqueIdForReuse = uniqueIdForReuse;
    }

    public final WeakReference<kotlin.jvm.functions.Function0<Unit>> getDismissListener() {
        return this.dismissListener;
    }

    public final void setDismissListener(WeakReference<kotlin.jvm.functions.Function0<Unit>> weakReference) {
        this.dismissListener = weakReference;
    }

    public ToastBaseBundle() {
        // Mask 1023 selects every default, so the zeros and falses passed here are ignored: the
        // duration becomes 3000 ms and both animation flags become true.
        this(null, null, null, null, 0L, false, false, false, 0, null, 1023, null);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ToastBaseBundle)) {
            return false;
        }
        ToastBaseBundle toastBaseBundle = (ToastBaseBundle) other;
        // Because expireTime counts, two bundles with identical settings stop being equal once one
        // has been shown and stamped.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.expireTime, toastBaseBundle.expireTime)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.message, toastBaseBundle.message)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.icon, toastBaseBundle.icon)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.iconColor, toastBaseBundle.iconColor)) {
            return false;
        }
        if (this.duration != toastBaseBundle.duration) {
            return false;
        }
        if (this.hasShowAnimation != toastBaseBundle.hasShowAnimation) {
            return false;
        }
        if (this.hasDismissAnimation != toastBaseBundle.hasDismissAnimation) {
            return false;
        }
        if (this.acrossActivities != toastBaseBundle.acrossActivities) {
            return false;
        }
        if (this.uniqueIdForReuse != toastBaseBundle.uniqueIdForReuse) {
            return false;
        }
        // WeakReference does not override equals, so listeners match only when both bundles hold
        // the very same reference object or both hold none.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.dismissListener, toastBaseBundle.dismissListener)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        Long expireTime = this.expireTime;
        int hash = (expireTime == null ? 0 : expireTime.hashCode()) * 31;
        CharSequence charSequence = this.message;
        int withMessage = (hash + (charSequence == null ? 0 : charSequence.hashCode())) * 31;
        Integer icon = this.icon;
        int withIcon = (withMessage + (icon == null ? 0 : icon.hashCode())) * 31;
        Integer iconColor = this.iconColor;
        // Follows the same field order as equals; booleans add 1 or 0, and null references add 0.
        int withShowAnimation = ((((withIcon + (iconColor == null ? 0 : iconColor.hashCode())) * 31) + Long.hashCode(this.duration)) * 31) + (this.hasShowAnimation ? 1 : 0);
        int dismissAnimationHash = this.hasDismissAnimation ? 1 : 0;
        int acrossActivitiesHash = this.acrossActivities ? 1 : 0;
        int withUniqueId = (((((withShowAnimation * 31) + dismissAnimationHash) * 31) + acrossActivitiesHash) * 31) + Integer.hashCode(this.uniqueIdForReuse);
        WeakReference<kotlin.jvm.functions.Function0<Unit>> weakReference = this.dismissListener;
        return withUniqueId + (weakReference != null ? weakReference.hashCode() : 0);
    }

    public String toString() {
        return "TuxToastBaseBundle(expireTime=" + this.expireTime + ", message=" + ((Object) this.message) + ", icon=" + this.icon + ", iconColor=" + this.iconColor + ", duration=" + this.duration + ", hasShowAnimation=" + this.hasShowAnimation + ", hasDismissAnimation=" + this.hasDismissAnimation + ", acrossActivities=" + this.acrossActivities + ", uniqueIdForReuse=" + this.uniqueIdForReuse + ", dismissListener=" + this.dismissListener + ")";
    }
}
