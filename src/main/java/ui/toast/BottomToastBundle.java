/*
 * Holds bottom-toast settings: the shared ToastBaseBundle plus start and end variants, slot
 * callbacks, an end message, a bottom margin, a click listener and a dispatch view. Builders
 * mutate it through its setters, and BaseToast reads the shared part through getBaseBundle().
 * equals, hashCode and toString cover all nine fields, so two bundles are equal only when every
 * field matches.
 */
package ui.toast;

import android.view.View;
import android.widget.FrameLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import util.DimensionUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BottomToastBundle implements ToastBundleSource {
    private ToastBaseBundle baseBundle;
    private View dispatchViewGroup;
    private String endMessage;
    private Function1<? super FrameLayout, Unit> endSlot;
    private int bottomMargin;
    private View.OnClickListener onClickListener;
    private int startVariant;
    private int endVariant;
    /**
     * Set only through the constructor; it has no setter.
     */
    private Function1<? super FrameLayout, Unit> startSlot;

    public BottomToastBundle(ToastBaseBundle baseBundle, int startVariant, Function1<? super FrameLayout, Unit> startSlot, int endVariant, Function1<? super FrameLayout, Unit> endSlot, String endMessage, int bottomMargin, View.OnClickListener onClickListener, View dispatchViewGroup) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseBundle, "baseBundle");
        this.baseBundle = baseBundle;
        this.startVariant = startVariant;
        this.startSlot = startSlot;
        this.endVariant = endVariant;

        this.endSlot = endSlot;

        this.endMessage = endMessage;
        this.bottomMargin = bottomMargin;
        this.onClickListener = onClickListener;
        this.dispatchViewGroup = dispatchViewGroup;
    }

    // Default-arguments constructor: each set bit in mask selects the default for that parameter
    public BottomToastBundle(ToastBaseBundle toastBaseBundle, int startVariant, Function1 startSlot, int endVariant, Function1 endSlot, String endMessage, int bottomMargin, View.OnClickListener onClickListener, View view, int mask, DefaultConstructorMarker marker) {
        // Defaults by bit: 1 gives a fully default ToastBaseBundle, 2 start variant 3, 4 no start
        // slot, 8 end variant 0, 16 no end slot, 32 no end message, 64 a 36 dp margin converted by
        // DimensionUtils.dpToPx and rounded to the nearest int, 128 no click listener, 256 no
        // dispatch view.
        this((mask & 1) != 0 ? new ToastBaseBundle(null, null, null, null, 0L, false, false, false, 0, null, 1023, null) : toastBaseBundle, (mask & 2) != 0 ? 3 : startVariant, (mask & 4) != 0 ? null : startSlot, (mask & 8) != 0 ? 0 : endVariant, (mask & 16) != 0 ? null : endSlot, (mask & 32) != 0 ? null : endMessage, (mask & 64) != 0 ? kotlin.math.MathKt.roundToInt(DimensionUtils.dpToPx(Integer.valueOf(36))) : bottomMargin, (mask & 128) != 0 ? (View.OnClickListener) null : onClickListener, (mask & 256) != 0 ? (View) null : view);
    }

    /**
     * Returns the same object as getBaseBundle(), so changes made through either one reach the
     * toast.
     */
    public final ToastBaseBundle getBundle() {
        return this.baseBundle;
    }

    public final int getStartVariant() {
        return this.startVariant;
    }

    public final void setStartVariant(int startVariant) {
        this.startVariant = startVariant;
    }

    public final Function1<FrameLayout, Unit> getStartSlot() {
        // The cast only narrows the wildcard, so the result still accepts any FrameLayout.
        return (Function1<FrameLayout, Unit>) this.startSlot;
    }

    public final int getEndVariant() {
        return this.endVariant;
    }

    public final void setEndVariant(int endVariant) {
        this.endVariant = endVariant;
    }

    public final Function1<FrameLayout, Unit> getEndSlot() {
        return (Function1<FrameLayout, Unit>) this.endSlot;
    }

    public final void setEndSlot(Function1<? super FrameLayout, Unit> endSlot) {
        this.endSlot = endSlot;
    }

    public final String getEndMessage() {
        return this.endMessage;
    }

    public final void setEndMessage(String endMessage) {
        this.endMessage = endMessage;
    }

    public final int getBottomMargin() {
        return this.bottomMargin;
    }

    public final void setBottomMargin(int bottomMargin) {
        this.bottomMargin = bottomMargin;
    }

    public final View.OnClickListener getOnClickListener() {
        return this.onClickListener;
    }

    public final void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public final View getDispatchViewGroup() {
        return this.dispatchViewGroup;
    }

    public final void setDispatchViewGroup(View dispatchViewGroup) {
        this.dispatchViewGroup = dispatchViewGroup;
    }

    public BottomToastBundle() {
        // Mask 511 selects defaults for all nine parameters, so the nulls and zeros passed here
        // are ignored.
        this(null, 0, null, 0, null, null, 0, null, null, 511, null);
    }

    @Override
    public ToastBaseBundle getBaseBundle() {
        return this.baseBundle;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BottomToastBundle)) {
            return false;
        }
        BottomToastBundle bottomToastBundle = (BottomToastBundle) other;
        // Delegates to ToastBaseBundle.equals, so a differing expiry time or message makes two
        // bottom bundles unequal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.baseBundle, bottomToastBundle.baseBundle)) {
            return false;
        }
        if (this.startVariant != bottomToastBundle.startVariant) {
            return false;
        }
        // Slots and listeners compare with equals, which means the same instance for objects that
        // do not override it.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.startSlot, bottomToastBundle.startSlot)) {
            return false;
        }
        if (this.endVariant != bottomToastBundle.endVariant) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.endSlot, bottomToastBundle.endSlot)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.endMessage, bottomToastBundle.endMessage)) {
            return false;
        }
        if (this.bottomMargin != bottomToastBundle.bottomMargin) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.onClickListener, bottomToastBundle.onClickListener)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.dispatchViewGroup, bottomToastBundle.dispatchViewGroup)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Uses the usual 31-multiplier chain in the same field order as equals, with null fields
        // adding 0; the base bundle is never null because the constructor rejects null.
        int hash = ((this.baseBundle.hashCode() * 31) + Integer.hashCode(this.startVariant)) * 31;
        Function1<? super FrameLayout, Unit> startSlot = this.startSlot;
        int withStartSlot = (((hash + (startSlot == null ? 0 : startSlot.hashCode())) * 31) + Integer.hashCode(this.endVariant)) * 31;
        Function1<? super FrameLayout, Unit> endSlot = this.endSlot;
        int withEndSlot = (withStartSlot + (endSlot == null ? 0 : endSlot.hashCode())) * 31;
        String str = this.endMessage;
        int withEndMessage = (((withEndSlot + (str == null ? 0 : str.hashCode())) * 31) + Integer.hashCode(this.bottomMargin)) * 31;
        View.OnClickListener onClickListener = this.onClickListener;
        int withClickListener = (withEndMessage + (onClickListener == null ? 0 : onClickListener.hashCode())) * 31;
        View view = this.dispatchViewGroup;
        return withClickListener + (view != null ? view.hashCode() : 0);
    }

    public String toString() {
        return "TuxBottomToastBundle(baseBundle=" + this.baseBundle + ", startVariant=" + this.startVariant + ", startSlot=" + this.startSlot + ", endVariant=" + this.endVariant + ", endSlot=" + this.endSlot + ", endMessage=" + this.endMessage + ", bottomMargin=" + this.bottomMargin + ", onClickListener=" + this.onClickListener + ", dispatchViewGroup=" + this.dispatchViewGroup + ")";
    }
}
