/*
 * Shows a user's activity status either as a small colored dot (active or inactive) or as a
 * single-line recent-activity label, both children of this FrameLayout. The constructor reads
 * sizes, colors and paddings from styled attributes and builds both child views hidden. A status
 * passed to setActivityStatus is mapped by resolveDisplayState to a DisplayState plus an optional
 * time. applyDisplayState then chooses which child is visible and fills in the label. showActive
 * jumps straight to the ACTIVE state without touching the stored status.
 */
package com.ss.android.ugc.aweme.im.service.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;

import app.activestatus.ActivityStatusTextWithType;
import app.activestatus.ActivityStatusViewLevel;

import com.bytedance.tux.input.TuxTextView;

import app.im.config.RecentActivityDisplay;

import display.UnitUtils;

import imres.Attrs;
import app.im.biz.StringIds;
import imres.Strings;
import imres.Styleables;

import com.ss.android.ugc.aweme.views.ActivityStatusView;
import statusview.RecentActiveBackgroundDrawable;

import uikit.ActivityUtils;
import util.DimensionUtils;
import com.ss.android.ugc.aweme.utils.AwemeUtils;

import app.ui.ViewVisibilityKt;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityStatusViewContainer extends FrameLayout {
    public Map<Integer, View> viewMap = new LinkedHashMap();

    private final ActivityStatusView activityStatusDot;
    private final TuxTextView recentText;
    private ActivityStatusTextWithType activityStatus;
    private boolean hasActiveStatus;
    /**
     * When false, an IS_INACTIVE status resolves to NONE, so no dot is drawn for inactive users.
     */
    private final boolean showInactive;
    private final int dotSize;
    private int strokeWidth;
    private int strokeColor;
    private int backgroundColor;
    /**
     * Extra inset added to both paddings of the label and subtracted from the inner corner radius
     * of its background.
     */
    private int padding;
    private final int textFont;
    private final int horizontalPadding;
    private final int verticalPadding;
    /**
     * Horizontal shift in pixels applied to the label each time the RECENT_ACTIVE state is shown.
     */
    private int recentTranslationX;

    /**
     * NONE hides both children, INACTIVE and ACTIVE show only the dot, and RECENT_ACTIVE shows
     * only the label.
     */
    private enum DisplayState {
        NONE,
        INACTIVE,
        ACTIVE,
        RECENT_ACTIVE,
    }

    /**
     * Pairs the chosen state with the time inserted into the label, which only RECENT_ACTIVE
     * carries; compared by value.
     */
    private static final class ActivityStatusVO {
        private final DisplayState displayState;

        private final Integer recentActiveTime;

        public ActivityStatusVO(DisplayState displayState, Integer recentActiveTime) {
            this.displayState = displayState;
            this.recentActiveTime = recentActiveTime;
        }

        /**
         * Bit 2 of defaultMask discards the given time and stores null instead.
         */
        public ActivityStatusVO(DisplayState displayState, Integer recentActiveTime, int defaultMask, DefaultConstructorMarker marker) {
            this(displayState, (defaultMask & 2) != 0 ? null : recentActiveTime);
        }

        public final DisplayState getDisplayState() {
            return this.displayState;
        }

        public final Integer getRecentActiveTime() {
            return this.recentActiveTime;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof ActivityStatusViewContainer.ActivityStatusVO)) {
                return false;
            } else {
                ActivityStatusViewContainer.ActivityStatusVO otherVo = (ActivityStatusViewContainer.ActivityStatusVO)other;
                if (this.displayState != otherVo.displayState) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.recentActiveTime, otherVo.recentActiveTime);
                }
            }
        }

        /**
         * Computed as 31 times the state hash plus the time hash, with a null time counting as 0,
         * consistent with equals.
         */
        public int hashCode() {
            int result = this.displayState.hashCode() * 31;
            Integer time = this.recentActiveTime;
            return result + (time == null ? 0 : time.hashCode());
        }

        public String toString() {
            return "ActivityStatusContainVO(displayState=" + this.displayState + ", recentActiveTime=" + this.recentActiveTime + ")";
        }
    }

    public ActivityStatusViewContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read through a themed wrapper; with large text enabled, the titleStringId
        // theme replaces the messageStringId one as the source of attribute values.
        ContextThemeWrapper contextWrapper = new ContextThemeWrapper(context, StringIds.messageStringId);
        ContextThemeWrapper alternateWrapper = new ContextThemeWrapper(context, StringIds.titleStringId);
        if (UnitUtils.isLargeText(context)) {
            contextWrapper = alternateWrapper;
        }
        // Every attribute defaults to 0 or false when the style does not set it.
        TypedArray typedArray = contextWrapper.obtainStyledAttributes(attrs, Styleables.ActivityStatusView);
        try {
            this.dotSize = typedArray.getDimensionPixelSize(Styleables.ActivityStatusView_dotSize, 0);
            this.showInactive = typedArray.getBoolean(Styleables.ActivityStatusView_showInactive, false);
            this.strokeWidth = typedArray.getDimensionPixelSize(Styleables.ActivityStatusView_strokeWidth, 0);
            this.strokeColor = typedArray.getColor(Styleables.ActivityStatusView_strokeColor, 0);
            this.padding = typedArray.getDimensionPixelSize(Styleables.ActivityStatusView_padding, 0);
            this.backgroundColor = typedArray.getColor(Styleables.ActivityStatusView_backgroundColor, 0);
            this.textFont = typedArray.getInt(Styleables.ActivityStatusView_textFont, 0);
            this.horizontalPadding = typedArray.getDimensionPixelSize(Styleables.ActivityStatusView_horizontalPadding, 0);
            this.verticalPadding = typedArray.getDimensionPixelSize(Styleables.ActivityStatusView_verticalPadding, 0);
            this.recentTranslationX = typedArray.getDimensionPixelSize(Styleables.ActivityStatusView_recentTranslationX, 0);
        } finally {
            // Recycled in finally so the TypedArray is released even if a read throws.
            typedArray.recycle();
        }

        // Square dot of dotSize pixels that starts GONE until a state makes it visible.
        ActivityStatusView dotView = new ActivityStatusView(context, null, 0, 6, null);
        dotView.setLayoutParams(new LayoutParams(this.dotSize, this.dotSize));
        dotView.setDrawStroke(true);
        dotView.setStrokeWidth(this.strokeWidth);
        dotView.setStrokeColor(this.strokeColor);
        // Colors resolve against the original context, not the themed wrapper; an unresolved
        // attribute gives 0, which is fully transparent.
        Integer color = AwemeUtils.getColor(context, Attrs.activeStatusColor);
        int colorValue;
        if (color != null) {
            colorValue = color;
        } else {
            colorValue = 0;
        }

        dotView.setActiveStatusColor(colorValue);
        color = AwemeUtils.getColor(context, Attrs.inactiveStatusColor);
        if (color != null) {
            colorValue = color;
        } else {
            colorValue = 0;
        }

        dotView.setInactiveStatusColor(colorValue);
        dotView.setVisibility(View.GONE);
        this.activityStatusDot = dotView;
        this.addView(this.activityStatusDot);
        TuxTextView textView = new TuxTextView(context, null, 0, 6, null);
        // -2 is WRAP_CONTENT for both dimensions.
        textView.setLayoutParams(new LayoutParams(-2, -2));
        textView.setVisibility(View.GONE);
        textView.setSingleLine();
        textView.setTextColorRes(Attrs.recentTextColor);
        textView.setTuxFont(this.textFont);
        this.recentText = textView;
        // Padding and background must be in place before the label is first shown; updateColors
        // reruns this step.
        this.updateRecentTextLayout();
        this.addView(this.recentText);
    }

    /**
     * Bit 2 of defaultMask replaces attrs with null and bit 4 replaces defStyleAttr with 0.
     */
    public ActivityStatusViewContainer(Context context, AttributeSet attrs, int defStyleAttr, int defaultMask, DefaultConstructorMarker marker) {
        this(context, (defaultMask & 2) != 0 ? null : attrs, (defaultMask & 4) != 0 ? 0 : defStyleAttr);
    }

    public final ActivityStatusView getActivityStatusDotView() {
        return this.activityStatusDot;
    }

    public final TuxTextView getRecentTextView() {
        return this.recentText;
    }

    public final ActivityStatusTextWithType getActivityStatus() {
        return this.activityStatus;
    }

    /**
     * Uses a null-safe equality check. Passing a status equal to the current one, or null twice,
     * does nothing, so views changed by showActive stay as they are until a different status
     * arrives.
     */
    public final void setActivityStatus(final ActivityStatusTextWithType activityStatus) {
        if (!Intrinsics.areEqual(activityStatus, this.activityStatus)) {
            this.activityStatus = activityStatus;
            this.refreshDisplayState();
        }

    }

    /**
     * A null argument leaves that color unchanged. A new stroke color goes straight to the dot. A
     * new background color is stored and the label background is rebuilt, since the drawable
     * captures the color when it is created.
     */
    public final void updateColors(Integer strokeColorAttr, Integer backgroundColorAttr) {
        if (strokeColorAttr != null) {
            int attr = strokeColorAttr;
            Integer color = AwemeUtils.getColor(this.getContext(), attr);
            this.activityStatusDot.setStrokeColor(color != null ? color : 0);
        }

        int attrValue;
        if (backgroundColorAttr != null) {
            attrValue = backgroundColorAttr;
            Integer color = AwemeUtils.getColor(this.getContext(), attrValue);
            this.backgroundColor = color != null ? color : 0;
            this.updateRecentTextLayout();
        }

    }

    /**
     * Forces the ACTIVE state directly without changing activityStatus, so a later
     * setActivityStatus with a different value overrides it.
     */
    public final void showActive() {
        this.applyDisplayState(new ActivityStatusViewContainer.ActivityStatusVO(DisplayState.ACTIVE, null, 2, null));
    }

    public final void clearActivityStatus() {
        this.setActivityStatus(null);
    }

    private final void updateRecentTextLayout() {
        TextView textView = this.recentText;
        // Each side gets its base padding plus padding; for example, horizontalPadding 8 and
        // padding 2 give 10 pixels on the left and right.
        ActivityUtils.updatePadding(textView, horizontalPadding + padding, verticalPadding + padding, horizontalPadding + padding, verticalPadding + padding, false, 16, null);
        int background = this.backgroundColor;
        Context context = textView.getContext();
        Integer color = AwemeUtils.getColor(context, Attrs.inactiveStatusColor);
        int colorValue;
        if (color != null) {
            colorValue = color;
        } else {
            colorValue = 0;
        }

        // The inner radius is the outer one minus padding: if dpToPx(10) returns 30 and padding is
        // 3, the inner radius is 27.
        float outerRadius = DimensionUtils.dpToPx(10);
        float innerRadius = DimensionUtils.dpToPx(10) - (float)this.padding;
        // The drawable takes the background color, the inactive status color and both radii, so it
        // must be rebuilt whenever backgroundColor changes.
        textView.setBackground(new RecentActiveBackgroundDrawable(background, colorValue, outerRadius, innerRadius, this.padding));
    }

    private final void refreshDisplayState() {
        this.applyDisplayState(this.resolveDisplayState(this.activityStatus));
    }

    /**
     * Checks levels in a fixed order, with a null status matching none of them. IS_ACTIVE always
     * gives ACTIVE, RECENT_ACTIVE needs the recent-activity display enabled, and IS_INACTIVE needs
     * showInactive. Anything else gives NONE; for example, a RECENT_ACTIVE status with the display
     * turned off hides both views rather than showing an inactive dot.
     */
    private final ActivityStatusViewContainer.ActivityStatusVO resolveDisplayState(ActivityStatusTextWithType status) {
        ActivityStatusViewContainer.ActivityStatusVO statusVo;
        if ((status != null ? status.getActivityStatusViewLevel() : null) == ActivityStatusViewLevel.IS_ACTIVE) {
            statusVo = new ActivityStatusViewContainer.ActivityStatusVO(DisplayState.ACTIVE, null, 2, null);
        } else if ((status != null ? status.getActivityStatusViewLevel() : null) == ActivityStatusViewLevel.RECENT_ACTIVE && RecentActivityDisplay.instance.isRecentActivityEnabled()) {
            // status is non-null here because the level check above matched.
            statusVo = new ActivityStatusViewContainer.ActivityStatusVO(DisplayState.RECENT_ACTIVE, status.getRecentActiveTime());
        } else if ((status != null ? status.getActivityStatusViewLevel() : null) == ActivityStatusViewLevel.IS_INACTIVE && this.showInactive) {
            statusVo = new ActivityStatusViewContainer.ActivityStatusVO(DisplayState.INACTIVE, null, 2, null);
        } else {
            statusVo = new ActivityStatusViewContainer.ActivityStatusVO(DisplayState.NONE, null, 2, null);
        }

        return statusVo;
    }

    private final void applyDisplayState(ActivityStatusViewContainer.ActivityStatusVO statusVo) {
        // Reset first so only the ACTIVE branch leaves the flag true.
        this.hasActiveStatus = false;
        switch (statusVo.getDisplayState()) {
            case NONE:
                ViewVisibilityKt.hide(this.activityStatusDot);
                ViewVisibilityKt.hide(this.recentText);
                break;
            case INACTIVE:
                this.activityStatusDot.setActive(false);
                ViewVisibilityKt.show(this.activityStatusDot);
                ViewVisibilityKt.hide(this.recentText);
                break;
            case ACTIVE:
                this.activityStatusDot.setActive(true);
                ViewVisibilityKt.show(this.activityStatusDot);
                ViewVisibilityKt.hide(this.recentText);
                this.hasActiveStatus = true;
                break;
            case RECENT_ACTIVE:
                ViewVisibilityKt.hide(this.activityStatusDot);
                ViewVisibilityKt.show(this.recentText);
                // The translation is reapplied on every entry into this state.
                this.recentText.setTranslationX(recentTranslationX);
                Number recentActiveTime = statusVo.getRecentActiveTime();
                // With no time, the label keeps whatever text it last had.
                if (recentActiveTime != null) {
                    int activeTime = recentActiveTime.intValue();
                    String format = this.getContext().getString(Strings.dm_recentActiveTime);
                    // The time is the only format argument; the format string comes from resources
                    // for the current configuration.
                    String text = String.format(format, Arrays.copyOf(new Object[]{activeTime}, 1));
                    TextView textView = this.recentText;
                    textView.setText(text);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Inflation constructor that keeps attrs and passes defStyleAttr 0.
     */
    public ActivityStatusViewContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }
}
