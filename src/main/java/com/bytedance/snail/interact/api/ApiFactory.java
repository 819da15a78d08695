/*
 * Supplies the InteractApi implementation by looking it up in the ServiceLocator, as the
 * initializer that InteractApi.Companion's lazy holder invokes on first use.
 */
package com.bytedance.snail.interact.api;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import service.locator.ServiceLocator;

final class ApiFactory extends Lambda<InteractApi> implements Function0<InteractApi> {
    /**
     * Stateless, so one shared instance serves every caller.
     */
    public static final ApiFactory INSTANCE = new ApiFactory();

    @Override
    public final InteractApi invoke() {
        return (InteractApi) ServiceLocator.instance().get(InteractApi.class);
    }

    ApiFactory() {
        super(0);
    }
}
