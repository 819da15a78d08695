/*
 * Zero-argument function that gives the quickDmService lazy field the QuickDmConfig singleton,
 * which is read back through getQuickDmService as IQuickDmService.
 */
package com.ss.android.ugc.aweme.im.sdk.common.controller.providedservices;

import quickdm.QuickDmConfig;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Initializer for ImProvidedServices.quickDmService, read by getQuickDmService.
 */
final class QuickDmServiceProvider extends Lambda<QuickDmConfig> implements Function0<QuickDmConfig> {
    public static final QuickDmServiceProvider INSTANCE = new QuickDmServiceProvider();

    QuickDmServiceProvider() {
        // Arity zero lets lazy invoke this function with no arguments.
        super(0);
    }

    @Override
    public final QuickDmConfig invoke() {
        return QuickDmConfig.INSTANCE;
    }
}
