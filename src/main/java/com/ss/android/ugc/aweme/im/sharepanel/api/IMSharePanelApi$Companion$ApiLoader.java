/*
 * Zero-argument function object whose invoke fetches the IMSharePanelApi implementation from
 * ServiceLocator; its single INSTANCE is the initializer for the lazy holder in
 * IMSharePanelApi.Companion.
 */
package com.ss.android.ugc.aweme.im.sharepanel.api;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import service.locator.ServiceLocator;

final class IMSharePanelApi$Companion$ApiLoader extends Lambda<IMSharePanelApi> implements Function0<IMSharePanelApi> {
    public static final IMSharePanelApi$Companion$ApiLoader INSTANCE = new IMSharePanelApi$Companion$ApiLoader();

    @Override
    public final IMSharePanelApi invoke() {
        return ServiceLocator.instance().get(IMSharePanelApi.class);
    }

    IMSharePanelApi$Companion$ApiLoader() {
        super(0);
    }
}
