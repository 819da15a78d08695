/*
 * Zero-argument function that fetches the IIMMafService from the contact API and stores it in the
 * mafService lazy field.
 */
package com.ss.android.ugc.aweme.im.sdk.common.controller.providedservices;

import com.ss.android.ugc.aweme.im.contacts.api.IMContactApi;
import com.ss.android.ugc.aweme.im.contacts.api.service.IIMMafService;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Initializer for ImProvidedServices.mafService; super(0) declares a zero-argument function.
 */
final class MafServiceProvider extends Lambda<IIMMafService> implements Function0<IIMMafService> {
    public static final MafServiceProvider INSTANCE = new MafServiceProvider();

    MafServiceProvider() {
        super(0);
    }

    @Override
    public final IIMMafService invoke() {
        // The lookup through IMContactApi's companion happens on the first getMafService call, not
        // at class load; if it throws, lazy retries on the next read.
        return IMContactApi.IMContactApiCompanion.getInstance().getMafService();
    }
}
