/*
 * Function object that returns the navigation bar height for the application context, boxed as an
 * Integer. ScreenSizeCache evaluates it lazily as the margin added to the shorter side of a
 * landscape pair.
 */
package display;

import android.app.Application;
import android.content.Context;

import app.meta.AppContext;

import com.ss.android.ugc.aweme.base.utils.DeviceUtils;
import kotlin.coroutines.jvm.internal.Boxing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SizeLimitFactory extends Lambda<Integer> implements Function0<Integer> {
    public static final SizeLimitFactory INSTANCE;

    @Override
    public final Integer invoke() {
        DeviceUtils deviceUtils = DeviceUtils.INSTANCE;
        Application application = AppContext.INSTANCE.getApplication();
        Context context;
        if (application != null) {
            context = application.getApplicationContext();
        } else {
            context = null;
        }

        // Throws if AppContext has no application yet; being lazy, this only happens on the first
        // landscape record.
        Intrinsics.checkNotNull(context);
        return Boxing.boxInt(deviceUtils.getNavigationBarHeight(context));
    }

    SizeLimitFactory() {
        super(0);
    }

    static {
        final SizeLimitFactory factory = new SizeLimitFactory();
        INSTANCE = factory;
    }
}
