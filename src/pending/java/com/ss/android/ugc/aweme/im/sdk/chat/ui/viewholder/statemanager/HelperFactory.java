package com.ss.android.ugc.aweme.im.sdk.chat.ui.viewholder.statemanager;

import disposables.DisposableGroup;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the manager's single DisposableGroup, which onDestroy clears along with the other
 * state.
 */
final class HelperFactory extends Lambda<DisposableGroup> implements Function0<DisposableGroup> {
    public static final HelperFactory INSTANCE = new HelperFactory();

    @Override // kotlin.jvm.functions.Function0
    public final DisposableGroup invoke() {
        return new DisposableGroup();
    }

    HelperFactory() {
        super(0);
    }
}
