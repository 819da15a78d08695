/*
 * Zero-argument function (arity 0 passed to Lambda) that looks up ComplianceApi in the service
 * locator; it initializes ComplianceApi's lazy accessor.
 */
package com.bytedance.snail.compliance.api;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import service.locator.ServiceLocator;

final class ComplianceApiFactory extends Lambda<ComplianceApi> implements Function0<ComplianceApi> {

    public static final ComplianceApiFactory INSTANCE = new ComplianceApiFactory();

    @Override
    public final ComplianceApi invoke() {
        return ServiceLocator.instance().get(ComplianceApi.class);
    }

    ComplianceApiFactory() {
        super(0);
    }
}
