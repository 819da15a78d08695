/*
 * Abstract base for preview pages that play video, typed by page data and image view, adding to
 * MediaPreviewBase a static bridge for calling pauseVideoActual with default arguments.
 */
package com.bytedance.creativex.mediaimport.preview.internal.base;

import android.view.View;

public abstract class BasePreviewVideoPageView<DATA, IMAGE_VIEW extends View> extends MediaPreviewBase<DATA> {
    // Kotlin default-argument bridge for pauseVideoActual
    public static void pauseVideoActual$default(BasePreviewVideoPageView pageView, boolean flag, int mask, Object handler) {
        if (handler == null) {
            throw null;
        }
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: pauseVideoActual");
    }
}
