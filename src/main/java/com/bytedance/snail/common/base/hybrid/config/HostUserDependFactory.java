/*
 * Initializer for the lazy host holder: each invoke looks up the IHostUserDependBase registered
 * with ServiceLocator.
 */
package com.bytedance.snail.common.base.hybrid.config;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import service.locator.ServiceLocator;

final class HostUserDependFactory extends Lambda<IHostUserDependBase> implements Function0<IHostUserDependBase> {
    public static final HostUserDependFactory INSTANCE = new HostUserDependFactory();

    @Override
    public final IHostUserDependBase invoke() {
        return ServiceLocator.instance().get(IHostUserDependBase.class);
    }

    HostUserDependFactory() {
        // Arity 0 for the Kotlin Lambda base, matching Function0's no-argument invoke.
        super(0);
    }
}
