/*
 * Lifecycle observer with no callbacks, so registering it with a lifecycle changes nothing.
 */
package com.bytedance.creativex.mediaimport.preview.internal.base;

import androidx.lifecycle.LifecycleObserver;

public final class BasePreviewPageView$lifecycleObserver$1 implements LifecycleObserver {

    BasePreviewPageView$lifecycleObserver$1() {
        super();
    }
}
