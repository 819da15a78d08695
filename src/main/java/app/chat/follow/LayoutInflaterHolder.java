/*
 * Provides an inflate function that turns a layout id, a parent and an attach flag into a View. It
 * uses a cached ContextLayoutInflater, except on low-end devices, where a plain inflater is
 * fetched for each call. If inflation with the chosen inflater throws, the error is logged and
 * inflation is retried once with a plain inflater.
 */
package app.chat.follow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.compat.CompatHelper;

import im.device.DeviceChecks;
import im.util.IMLog;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LayoutInflaterHolder {

    /**
     * Built once in the constructor around the holder's context and handed out by getInflateFunc.
     */
    private final Function3<Integer, ViewGroup, Boolean, View> inflateFunc;

    /**
     * Created lazily on the first inflate on a device that is not low-end, then reused. It is
     * never set on low-end devices.
     */
    private LayoutInflater cachedInflater;

    public LayoutInflaterHolder(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.inflateFunc = new InflateFunction(context);
    }

    public final Function3<Integer, ViewGroup, Boolean, View> getInflateFunc() {
        return this.inflateFunc;
    }

    private final class InflateFunction extends Lambda implements Function3 {

        private final Context context;

        InflateFunction(Context context) {
            super(3);
            this.context = context;
        }

        @Override
        public Object invoke(Object o, Object o2, Object o3) {
            return inflate(
                ((Number) o).intValue(),
                (ViewGroup) o2,
                (Boolean) o3
            );
        }

        public final View inflate(int layoutResID, ViewGroup container, boolean attachToRoot) {
            Intrinsics.checkNotNullParameter(container, "parent");
            // The inflater is looked up on every call, so the low-end check is also made every
            // time.
            LayoutInflater inflater = LayoutInflaterHolder.inflaterFor(LayoutInflaterHolder.this, context);

            View view;
            try {
                view = inflater.inflate(layoutResID, container, attachToRoot);
                Intrinsics.checkNotNullExpressionValue(view, "{\n            inflater.i…, attachToRoot)\n        }");
            } catch (Exception e) {
                // An exception thrown by the retry below is not caught and reaches the caller.
                IMLog.errorThrowable("TAG", e);
                // fall back to a plain inflater when the cached one fails
                view = CompatHelper.getSafeLayoutInflater(this.context)
                    .inflate(layoutResID, container, attachToRoot);
                Intrinsics.checkNotNullExpressionValue(view, "{\n            IMLog.e(\"T…, attachToRoot)\n        }");
            }
            return view;
        }
    }

    public static final LayoutInflater inflaterFor(LayoutInflaterHolder $this, Context context) {
        return $this.createInflater(context);
    }

    /**
     * Once the cached inflater exists, it keeps the context of its first call and ignores any
     * context passed later.
     */
    private final LayoutInflater createInflater(Context context) {
        if (DeviceChecks.isLowEndDevice()) {
            LayoutInflater from = CompatHelper.getSafeLayoutInflater(context);
            Intrinsics.checkNotNullExpressionValue(from, "from(context)");
            return from;
        }
        LayoutInflater inflater = this.cachedInflater;
        if (inflater == null) {
            inflater = new ContextLayoutInflater(context);
            this.cachedInflater = inflater;
        }
        return inflater;
    }
}
