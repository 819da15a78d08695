/*
 * Stateless shared function whose invoke reads the bulletin settings' enabled flag from ImSettings
 * afresh on every call; the bulletin session list view model hands INSTANCE to its session list
 * model.
 */
package com.ss.android.ugc.aweme.im.chatlist.impl.feature.bulletin.viewmodel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import config.ImSettings;

final class BulletinEnabledSupplier extends Lambda<Boolean> implements Function0<Boolean> {
    public static final BulletinEnabledSupplier INSTANCE = new BulletinEnabledSupplier();

    BulletinEnabledSupplier() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        return Boolean.valueOf(ImSettings.Provider.get().getBulletinSettings().isEnabled());
    }
}
