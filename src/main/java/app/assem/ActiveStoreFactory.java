/*
 * Singleton Function0 that returns a new BaseParams on each call; AssemReuseManager.dispatchEvent
 * passes it when ending the attach event.
 */
package app.assem;

import app.perf.event.BaseParams;

import kotlin.jvm.internal.Lambda;

final class ActiveStoreFactory extends Lambda<BaseParams> implements kotlin.jvm.functions.Function0<BaseParams> {
    public static final ActiveStoreFactory INSTANCE = new ActiveStoreFactory();

    ActiveStoreFactory() {
        super(0);
    }

    @Override
    public final BaseParams invoke() {
        return new BaseParams();
    }
}
