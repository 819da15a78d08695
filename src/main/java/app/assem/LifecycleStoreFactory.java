/*
 * Singleton Function0 that returns a new BaseParams per call; AssemReuseManager.renderItem passes
 * it when ending the ActiveEventKey event.
 */
package app.assem;

import app.perf.event.BaseParams;

import kotlin.jvm.internal.Lambda;

final class LifecycleStoreFactory extends Lambda<BaseParams> implements kotlin.jvm.functions.Function0<BaseParams> {
    public static final LifecycleStoreFactory INSTANCE = new LifecycleStoreFactory();

    LifecycleStoreFactory() {
        super(0);
    }

    @Override
    public final BaseParams invoke() {
        return new BaseParams();
    }
}
