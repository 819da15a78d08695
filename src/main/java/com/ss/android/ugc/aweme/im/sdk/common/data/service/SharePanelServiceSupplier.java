package com.ss.android.ugc.aweme.im.sdk.common.data.service;

import com.ss.android.ugc.aweme.im.sharepanel.api.IMSharePanelApi;

import app.contacts.ForwardShareDialogFactory;

import app.feed.callbacks.a_2;

import rf2.q_2;

final class SharePanelServiceSupplier extends q_2<ForwardShareDialogFactory> implements a_2<ForwardShareDialogFactory> {
    public static final SharePanelServiceSupplier INSTANCE = new SharePanelServiceSupplier();

    @Override
    public final ForwardShareDialogFactory c() {
        return IMSharePanelApi.INSTANCE.getPanelDataProvider().getForwardShareDialogFactory();
    }

    SharePanelServiceSupplier() {
        super(0);
    }
}
