/*
 * Supplies the IIMMafService when asked. Each invoke fetches it from the IMContactApi companion
 * instance, and the single INSTANCE acts as the initializer for a lazy field in StoryIMService.
 */
package com.ss.android.ugc.aweme.im.sdk.common.data.service;

import com.ss.android.ugc.aweme.im.contacts.api.IMContactApi;
import com.ss.android.ugc.aweme.im.contacts.api.service.IIMMafService;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class MafServiceSupplier extends Lambda<IIMMafService> implements Function0<IIMMafService> {
    public static final MafServiceSupplier INSTANCE = new MafServiceSupplier();

    @Override
    public final IIMMafService invoke() {
        // The lookup repeats on every call, so any caching comes from the Lazy that wraps this
        // supplier.
        return IMContactApi.IMContactApiCompanion.getInstance().getMafService();
    }

    MafServiceSupplier() {
        super(0);
    }
}
