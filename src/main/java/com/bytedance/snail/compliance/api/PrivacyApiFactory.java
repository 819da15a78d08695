/*
 * Zero-argument function that fetches PrivacyApi from the service locator on each invoke;
 * PrivacyApi's Companion wraps it in a Lazy, so the lookup runs once.
 */
package com.bytedance.snail.compliance.api;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import service.locator.ServiceLocator;

final class PrivacyApiFactory extends Lambda<PrivacyApi> implements Function0<PrivacyApi> {

    public static final PrivacyApiFactory INSTANCE = new PrivacyApiFactory();

    @Override
    public final PrivacyApi invoke() {
        return ServiceLocator.instance().get(PrivacyApi.class);
    }

    PrivacyApiFactory() {
        super(0);
    }
}
