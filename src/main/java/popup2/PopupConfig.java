/*
 * Mutable settings for a popup: anchor, placement, offsets, width limit, durations, animation,
 * views and listeners. Apart from a null check in setPlacement, the accessors hold no logic.
 * Several values are final and have no setter, so their getters always return what the
 * initializers or the constructor set. Nothing here is synchronized.
 */
package popup2;

import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.view.View;
import android.view.ViewGroup;

import anim.Interpolators;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class PopupConfig {

    /**
     * Boxed so that null can stand for no anchor id; it is stored separately from anchorView, and
     * neither setter clears the other.
     */
    private Integer anchorId;

    private View anchorView;

    private ViewGroup parentView;

    /**
     * Defaults to TOP; setPlacement refuses null, so this field never becomes null.
     */
    private Placement placement = Placement.TOP;

    private int offsetX;

    private int offsetY;

    private int maxWidth;

    /**
     * Both durations start at -1 and are stored as given; this class gives -1 no meaning of its
     * own.
     */
    private long showDuration = -1;

    /**
     * Final with no setter, so getGravity always returns -1; the same holds for enterStyle and
     * exitStyle.
     */
    private final int gravity = -1;

    private boolean dismissOnTouch;

    private long enterDuration = -1;

    /**
     * Final and true, while animateOut below can be switched off through setAnimateOut.
     */
    private final boolean animateIn = true;

    private boolean animateOut = true;

    /**
     * Both interpolators are fetched once from Interpolators.INSTANCE in the constructor and
     * cannot be replaced afterwards.
     */
    private final TimeInterpolator enterInterpolator;

    private final TimeInterpolator exitInterpolator;

    private final int enterStyle = -1;

    private final int exitStyle = -1;

    private View contentView;

    private View arrowView;

    private View shadowView;

    private Placement arrowPlacement = Placement.TOP;

    private boolean focusable = true;

    /**
     * Final with no initializer, so its only value is the true assigned in the constructor.
     */
    private final boolean outsideTouchable;

    /**
     * Two separate click hooks are kept: a View.OnClickListener and a no-argument ClickCallback;
     * both may be null.
     */
    private View.OnClickListener clickListener;

    /**
     * Plain flag set through setDismissed; the class does not change it by itself.
     */
    private boolean dismissed;

    private PopupBuilder.DismissListener dismissListener;

    private PopupBuilder.ClickCallback clickCallback;

    private CharSequence text = "";

    /**
     * Wildcard-typed function from a view and a boolean to an AnimatorSet.
     */
    private Function2<? super View, ? super Boolean, AnimatorSet> animator;

    private boolean animating;

    public final long getShowDuration() {
        return this.showDuration;
    }

    public final boolean isAnimating() {
        return this.animating;
    }

    /**
     * The cast from the wildcard type to exact parameter types is unchecked, and it succeeds at
     * run time because generics are erased.
     */
    public final Function2<View, Boolean, AnimatorSet> getAnimator() {
        return (Function2<View, Boolean, AnimatorSet>) this.animator;
    }

    public final BasePopupBuilder.Callbacks getCallbacks() {
        return null;
    }

    public final int getMaxWidth() {
        return this.maxWidth;
    }

    public final TimeInterpolator getEnterInterpolator() {
        return this.enterInterpolator;
    }

    public final int getGravity() {
        return this.gravity;
    }

    public final int getEnterStyle() {
        return this.enterStyle;
    }

    public final int getExitStyle() {
        return this.exitStyle;
    }

    public final View getContentView() {
        return this.contentView;
    }

    public final Integer getAnchorId() {
        return this.anchorId;
    }

    public final Placement getPlacement() {
        return this.placement;
    }

    public final boolean isOutsideTouchable() {
        return this.outsideTouchable;
    }

    public final ViewGroup getParentView() {
        return this.parentView;
    }

    public final View getArrowView() {
        return this.arrowView;
    }

    public final boolean isAnimateOut() {
        return this.animateOut;
    }

    public final long getEnterDuration() {
        return this.enterDuration;
    }

    public final View getShadowView() {
        return this.shadowView;
    }

    public final int getOffsetX() {
        return this.offsetX;
    }

    public final void setAnimateOut(boolean animateOut) {
        this.animateOut = animateOut;
    }

    public final PopupBuilder.DismissListener getDismissListener() {
        return this.dismissListener;
    }

    public final void setDismissed(boolean dismissed) {
        this.dismissed = dismissed;
    }

    public final void setAnchorId(Integer anchorId) {
        this.anchorId = anchorId;
    }

    public final void setFocusable(boolean focusable) {
        this.focusable = focusable;
    }

    public final void setClickListener(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
    }

    public final void setDismissListener(PopupBuilder.DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public final void setOffsetX(int offsetX) {
        this.offsetX = offsetX;
    }

    public final PopupBuilder.ClickCallback getClickCallback() {
        return this.clickCallback;
    }

    public final boolean isFocusable() {
        return this.focusable;
    }

    /**
     * Field initializers run before this body, so arrowPlacement is TOP either way. The body
     * supplies the values of the final interpolator fields and of outsideTouchable.
     */
    public PopupConfig() {
        Placement placement = Placement.TOP;
        this.arrowPlacement = placement;
        Interpolators interpolators = Interpolators.INSTANCE;
        this.enterInterpolator = interpolators.enterInterpolator();
        this.exitInterpolator = interpolators.exitInterpolator();
        this.outsideTouchable = true;
    }

    public final boolean isDismissed() {
        return this.dismissed;
    }

    public final TimeInterpolator getExitInterpolator() {
        return this.exitInterpolator;
    }

    public final View getAnchorView() {
        return this.anchorView;
    }

    public final void setDismissOnTouch(boolean dismissOnTouch) {
        this.dismissOnTouch = dismissOnTouch;
    }

    public final boolean isAnimateIn() {
        return this.animateIn;
    }

    public final void setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
    }

    public final void setArrowView(View view) {
        this.arrowView = view;
    }

    public final int getOffsetY() {
        return this.offsetY;
    }

    public final void setClickCallback(PopupBuilder.ClickCallback clickCallback) {
        this.clickCallback = clickCallback;
    }

    public final View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    public final void setEnterDuration(long enterDuration) {
        this.enterDuration = enterDuration;
    }

    public final void setShowDuration(long showDuration) {
        this.showDuration = showDuration;
    }

    public final Placement getArrowPlacement() {
        return this.arrowPlacement;
    }

    public final boolean isDismissOnTouch() {
        return this.dismissOnTouch;
    }

    public final void setPlacement(Placement placement) {
        // Kotlin's null check throws at once for a null placement, unlike the object-typed setters
        // here, which accept null.
        Intrinsics.checkNotNullParameter(placement, "<set-?>");
        this.placement = placement;
    }

    public final void setAnchorView(View view) {
        this.anchorView = view;
    }
}
