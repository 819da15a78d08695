/*
 * Supplies the ForwardShareDialogFactory when asked. Each invoke reads the panel config provider
 * from IMSharePanelApi's API object, and the shared INSTANCE seeds a lazy field in StoryIMService.
 */
package com.ss.android.ugc.aweme.im.sdk.common.data.service;

import com.ss.android.ugc.aweme.im.sharepanel.api.IMSharePanelApi;

import app.contacts.ForwardShareDialogFactory;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class SharePanelServiceSupplier extends Lambda<ForwardShareDialogFactory> implements Function0<ForwardShareDialogFactory> {
    public static final SharePanelServiceSupplier INSTANCE = new SharePanelServiceSupplier();

    @Override
    public final ForwardShareDialogFactory invoke() {
        // There is no caching here; the one-argument LazyKt.lazy that wraps this supplier calls it
        // only on the first read of its value.
        return IMSharePanelApi.INSTANCE.getApi().getPanelConfigProvider();
    }

    SharePanelServiceSupplier() {
        super(0);
    }
}
