package com.ss.android.ugc.aweme.im.chatlist.impl.feature.bulletin.viewmodel;

import app.feed.callbacks.a_2;

import rf2.q_2;

import config.ImSettings;

final class BulletinEnabledSupplier extends q_2<Boolean> implements a_2<Boolean> {
    public static final BulletinEnabledSupplier INSTANCE = new BulletinEnabledSupplier();

    BulletinEnabledSupplier() {
        super(0);
    }

    @Override
    public final Boolean c() {
        // Nothing is cached here; the bulletin setting is queried again on every call.
        return Boolean.valueOf(ImSettings.Provider.get().getBulletinSettings().isEnabled());
    }
}
