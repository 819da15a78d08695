/*
 * Resolves screen size information and feeds resolved sizes into ScreenSizeCache. getScreenInfoFor
 * uses the given context when it is an Activity, else the weakly held current activity; with an
 * activity it measures width, height and orientation, refreshes the shared cachedInfo when needed
 * and returns it. Without an activity it returns cachedInfo if one exists, or else info built from
 * the display's real size. Measuring an activity records the resolved pair on every call, and
 * building fallback info records it once.
 */
package display;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

import app.meta.AppContext;

import com.ss.android.ugc.aweme.base.utils.DisplayUtils;
import com.ss.android.ugc.aweme.base.utils.ValueUtils;

import app.boot.flags.SparseFlags;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

import app.ui.ActivityKt;

public final class ScreenSizeManager {

    private static WeakReference<Activity> currentActivityRef;
    private static int lastOrientation;
    /**
     * Volatile so reads on other threads see the latest instance; the instance itself is changed
     * in place by update.
     */
    private static volatile ScreenInsetCache cachedInfo;
    /**
     * Built from the real display size when no activity is available.
     */
    private static volatile ScreenInsetCache fallbackInfo;

    public static final ScreenSizeManager instance;
    public static final int MAX_SIZE = 8;

    public final ScreenInsetCache getScreenInfo(Context context) {
        return this.getScreenInfoFor(context, (Configuration)null);
    }


    public final ScreenInsetCache getScreenInfoFor(Context context, Configuration configuration) {
        Activity ActivityOrNull = null;
        if(context!=null && context instanceof Activity){
            ActivityOrNull = (Activity)context;
        }else{
            if(currentActivityRef!=null){
                ActivityOrNull = (Activity) currentActivityRef.get();
            }
        }
        // With no activity, an existing cachedInfo wins over the fallback, even if the activity it
        // was measured for is gone.
        if (ActivityOrNull == null) {
            ScreenInsetCache info;
            if (cachedInfo != null) {
                info = cachedInfo;
                Intrinsics.checkNotNull(info);
            } else {
                info = this.loadFallbackInfo();
            }

            return info;
        } else {
            this.updateScreenInfo(ActivityOrNull, configuration);
            ScreenInsetCache info = cachedInfo;
            Intrinsics.checkNotNull(info);
            return info;
        }
    }

    private final void recordScreenSize(int width, int height) {
        ScreenSizeCache.instance.recordSize(width, height);
    }

    private final void updateScreenInfo(Activity activity, Configuration configuration) {
        DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
        int width;
        // With a configuration, the dp sizes pass through ValueUtils.convert; without one, pixel
        // sizes come from the activity's display metrics.
        if (configuration != null) {
            width = ValueUtils.convert(configuration.screenWidthDp);
        } else {
            width = displayMetrics.widthPixels;
        }

        int height;
        if (configuration != null) {
            height = ValueUtils.convert(configuration.screenHeightDp);
        } else {
            height = displayMetrics.heightPixels;
        }

        boolean landscape;
        if (configuration != null) {
            // 2 is Configuration.ORIENTATION_LANDSCAPE.
            landscape = configuration.orientation == 2;
        } else {
            landscape = ActivityKt.isLandscape(activity);
        }

        boolean narrow = this.isNarrowScreen(width, height, landscape);
        // Refresh the cached info only when there is none yet or it reports a change
        boolean needsUpdate = true;
        if (cachedInfo != null) {
            ScreenInsetCache current = cachedInfo;
            // Only a true from differs for this activity hash, size and narrow flag triggers
            // update.
            needsUpdate = current != null && current.differs(activity.hashCode(), width, height, narrow);
        }

        if (needsUpdate) {
            if (cachedInfo == null) {
                cachedInfo = new ScreenInsetCache();
            }

            ScreenInsetCache info = cachedInfo;
            if (info != null) {
                info.update(activity.hashCode(), width, height, narrow,
                        ActivityKt.isInMultiWindow(activity), ActivityKt.isFloatingWindow(activity));
            }
        }

        // Runs even when nothing changed, so every call with an activity adds one to the count of
        // the resolved pair.
        ScreenInsetCache info = cachedInfo;
        if (info != null) {
            this.recordScreenSize(info.getMainResolved(), info.getAltResolved());
        }

    }

    private final ScreenInsetCache loadFallbackInfo() {
        if (fallbackInfo != null) {
            // With the sparse flag on, any existing fallback is returned as is.
            if (SparseFlags.INSTANCE.isSparseEnabled()) {
                ScreenInsetCache info = fallbackInfo;
                Intrinsics.checkNotNull(info);
                return info;
            }

            // -120 marks info that was built without an activity
            ScreenInsetCache current = fallbackInfo;
            if (!(current != null && current.getMainValue() == -120)) {
                ScreenInsetCache info = fallbackInfo;
                Intrinsics.checkNotNull(info);
                return info;
            }
        }

        Context context = AppContext.INSTANCE.getContext();
        int[] realSize = DisplayUtils.getRealSize(context);
        int width = realSize[0];
        int height = realSize[1];
        // If either dimension is -1, the shared default instance from ScreenInsetCache.Companion
        // is returned and nothing is stored or recorded.
        if (width != -1 && height != -1) {
            fallbackInfo = new ScreenInsetCache();
            ScreenInsetCache created = fallbackInfo;
            if (created != null) {
                created.update(-120, width, height, false, false, false);
            }

            ScreenInsetCache first = fallbackInfo;
            Intrinsics.checkNotNull(first);
            int mainResolved = first.getMainResolved();
            ScreenInsetCache second = fallbackInfo;
            Intrinsics.checkNotNull(second);
            this.recordScreenSize(mainResolved, second.getAltResolved());
            ScreenInsetCache result = fallbackInfo;
            Intrinsics.checkNotNull(result);
            return result;
        }

        return ScreenInsetCache.Companion.getInstance();
    }

    private ScreenSizeManager() {
    }

    // Landscape, or an aspect ratio below 1.3 between the longer and shorter side
    private final boolean isNarrowScreen(int width, int height, boolean isLand) {
        boolean narrow;
        if (isLand) {
            narrow = isLand;
        } else {
            int orgWidth = width;
            int orgHeight = height;
            narrow = false;
            if (width > height) {
                orgHeight = width;
                orgWidth = height;
            }

            float ratio = (float)orgHeight / (float)orgWidth;
            if (ratio < 1.3) {
                narrow = true;
            }
        }

        return narrow;
    }

    static {
        ScreenSizeManager manager = new ScreenSizeManager();
        instance = manager;
        lastOrientation = -1;
    }
}
