/*
 * Builds a lifecycle callback for each hybrid context by delegating to LifecycleCallbackFactory.
 */
package hybrid.web.plugin;

import hybridcallback.LifecycleCallbackFactory;

import hybridlifecycle.LifecycleCallback;

import kitapi.LifecycleCallbackProvider;

import kotlin.jvm.internal.Intrinsics;

import spark.HybridContext;

/**
 * 하이브리드 컨텍스트에 대한 콜백을 생성합니다.
 */
public class HybridDelegatePlugin implements LifecycleCallbackProvider {
    @Override
    public LifecycleCallback createPageCallback(HybridContext hybridContext) {
        Intrinsics.checkNotNullParameter(hybridContext, "hybridContext");
        // Mask 2 tells the Kotlin default-argument helper to use the default for its second
        // parameter, so only the context is supplied.
        return LifecycleCallbackFactory.createCallback$default(LifecycleCallbackFactory.INSTANCE, hybridContext, null, 2, null);
    }
}
