/*
 * Supplies the factory that ChangeGroupNameViewModel hands to Kotlin's lazy: one shared INSTANCE
 * whose invoke builds a new ChangeGroupNameModel on each call, so each view model gets its own
 * model on first use.
 */
package com.ss.android.ugc.aweme.im.sdk.chatdetail.redesign.operation.changename.viewmodel;

import groupmodel.ChangeGroupNameModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class ModelSupplier extends Lambda<ChangeGroupNameModel> implements Function0<ChangeGroupNameModel> {
    public static final ModelSupplier INSTANCE = new ModelSupplier();

    @Override
    // kotlin.jvm.functions.Function0
    public final ChangeGroupNameModel invoke() {
        return new ChangeGroupNameModel();
    }

    ModelSupplier() {
        super(0);
    }
}
