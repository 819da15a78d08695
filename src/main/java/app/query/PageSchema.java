/*
 * Works out page size, gravity and transition values that depend on screen orientation, and
 * normalizes inherited sheet settings before they are used. The constructors all lead to the
 * one-argument form, which rejects a null view type. Each resolve method asks isLandscape and
 * returns the landscape override only when it is set, meaning a non-empty string or a positive
 * int; otherwise it returns the portrait value. reset works in a fixed order: first it fills
 * unspecified (-1) sizes from gravity, then it may turn the page into a draggable bottom sheet,
 * then it derives flags and the timeout.
 */
package app.query;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.bytedance.lynx.spark.schema.annotaion.Schema;

import core.ViewType;
import app.schema.SheetSchema;
import app.ext.StringFormatter;
import app.meta.AppContext;
import util.DimensionUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Schema
public final class PageSchema
        extends SheetSchema
{
    public PageSchema()
    {
        this(null, 1, null);
    }

    public PageSchema(ViewType viewType, int mask, DefaultConstructorMarker marker)
    {
        // Bit 1 of mask means the caller omitted the view type, so ViewType.UNKNOWN replaces it;
        // the no-argument constructor passes (null, 1, null) and ends up with UNKNOWN, which
        // passes the null check below.
        this((mask & 1) != 0 ? ViewType.UNKNOWN : viewType);
    }

    public PageSchema(ViewType viewType)
    {
        super(viewType);
        // Java requires super(...) to run first, so a null view type reaching this constructor is
        // rejected only after the superclass constructor has already run.
        Intrinsics.checkNotNullParameter(viewType, "engineType");
    }

    /**
     * reset fills this from the resize duration multiplied by 1000; 300 is both the starting value
     * and the fallback when that product is negative.
     */
    private long timeout = 300L;

    public final long getTimeout()
    {
        return timeout;
    }

    public final void setTimeout(long _value)
    {
        timeout = _value;
    }

    private boolean isLandscape(Context context)
    {
        Object obj = false;
        Resources resources = context != null ? context.getResources() : null;
        if (resources != null) {
            Configuration configuration = resources.getConfiguration();
            // 2 is Configuration.ORIENTATION_LANDSCAPE. A null context, resources or
            // configuration, or any other orientation, gives false.
            if (configuration != null && configuration.orientation == 2) {
                obj = true;
            }
        }
        return (boolean) obj;
    }

    public final String resolveLandscapeTitle(Context context)
    {
        String defaultValue = getGravity();
        // Example: in landscape with an empty landscape gravity, the result falls back to
        // getGravity(); in portrait the landscape value is never consulted.
        String result = isLandscape(context) ? ((getLandscapeGravity().length() > 0) ? getLandscapeGravity() : defaultValue) : defaultValue;
        return result;
    }

    public final String resolveLandscapeSubtitle(Context context)
    {
        String defaultValue = getSecondaryGravity();
        // The landscape branch reads the same landscape gravity override as resolveLandscapeTitle;
        // only the portrait fallback, getSecondaryGravity(), differs.
        String result = isLandscape(context) ? ((getLandscapeGravity().length() > 0) ? getLandscapeGravity() : defaultValue) : defaultValue;
        return result;
    }

    public final int resolveWidth(Context context)
    {
        int defaultValue = getWidth();
        // A landscape width of 0 or below counts as unset, so landscape then returns the portrait
        // width.
        return isLandscape(context) ? (getLandscapeWidth() > 0 ? getLandscapeWidth() : defaultValue) : defaultValue;
    }

    public final int resolveHeight(Context context)
    {
        int defaultValue = getHeight();
        return isLandscape(context) ? (getLandscapeHeight() > 0 ? getLandscapeHeight() : defaultValue) : defaultValue;
    }

    public final String resolveLandscapeText(Context context)
    {
        String defaultValue = this.getTransitionAnimation();
        String result = isLandscape(context) ? (getLandscapeTransitionAnimation().length() > 0 ? getLandscapeTransitionAnimation() : defaultValue) : defaultValue;
        return result;
    }

    /** A page loaded silently (silent_load_type other than 0) is laid out but stays unseen until it is shown. */
    public final boolean isVisible()
    {
        return getSilentLoadType() == 0;
    }

    @Override
    public void reset()
    {
        // Forcing -1 here lets the gravity-based sizing below recompute the height even if one was
        // already set.
        if (isSelfAdaptiveHeight()) {
            setHeight(-1);
        }

        // -1 marks an unspecified height. Gravity "bottom" takes the full screen height, "center"
        // takes DimensionUtils.toPixels(400), and any other gravity leaves -1 in place.
        if (this.getHeight() == -1) {
            String gravity = this.getGravity();
            if (Intrinsics.areEqual(gravity, "bottom")) {
                setHeight(StringFormatter.getScreenHeight(AppContext.getContext()));
            } else if (Intrinsics.areEqual(gravity, "center")) {
                setHeight(DimensionUtils.toPixels(400.0F));
            }
        }

        // Same rule for width: "bottom" takes the full screen width, "center" takes
        // DimensionUtils.toPixels(300), and other gravities keep -1.
        if (getWidth() == -1) {
            String gravity = this.getGravity();
            if (Intrinsics.areEqual(gravity, "bottom")) {
                setWidth(StringFormatter.getScreenWidth(AppContext.getContext()));
            } else if (Intrinsics.areEqual(gravity, "center")) {
                setWidth(DimensionUtils.toPixels(300.0F));
            }
        }

        // This runs after the size defaults, so it compares against the resolved height. Example:
        // height 400 and variable height 600 give drag height 600 and bottom gravity. Sizes
        // already computed for "center" stay as they are even though gravity becomes "bottom".
        if (!isSelfAdaptiveHeight() && getVariableHeight() > getHeight()) {
            setDragHeight(getVariableHeight());
            setDragBack(true);
            setDragByGesture(true);
            setEnablePullDownClose(true);
            setTransitionAnimation("bottom");
            setGravity("bottom");
        }

        if (getMinMarginTop() > 0) {
            // Overwrites whatever keyboard adjust mode was set before, including the value from
            // the constructor.
            setKeyboardAdjust(2);
        }

        if (isForbiddenAnim()) {
            setHideLoading(true);
        }

        if (isTransStatusBar()) {
            setKeyboardCompat(true);
        }

        try {
            // Seconds become milliseconds, and the cast truncates toward zero. "0.5" gives 500,
            // while "-1" gives -1000, which the check below replaces with 300. A null or
            // non-numeric duration throws inside parseFloat.
            setTimeout((long) (Float.parseFloat(getResizeDuration()) * 1000));
            if (getTimeout() < 0L) {
                setTimeout(300L);
            }
        } catch (Throwable e) {
            // an unparsable resize duration leaves the timeout unchanged
        }
    }
}
