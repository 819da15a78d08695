package com.ss.android.ugc.aweme.im.sdk.common.data.service;

import com.ss.android.ugc.aweme.im.contacts.api.IMContactApi;
import com.ss.android.ugc.aweme.im.contacts.api.service.IIMMafService;

import app.feed.callbacks.a_2;

import rf2.q_2;

final class MafServiceSupplier extends q_2<IIMMafService> implements a_2<IIMMafService> {
    public static final MafServiceSupplier INSTANCE = new MafServiceSupplier();

    @Override
    public final IIMMafService c() {
        return IMContactApi.IMContactApiCompanion.getInstance().getMafService();
    }

    MafServiceSupplier() {
        super(0);
    }
}
