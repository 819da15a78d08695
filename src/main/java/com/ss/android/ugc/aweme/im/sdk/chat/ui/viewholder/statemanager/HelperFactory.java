package com.ss.android.ugc.aweme.im.sdk.chat.ui.viewholder.statemanager;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the manager's single CompositeDisposable, which onDestroy clears along with the other
 * state.
 */
final class HelperFactory extends Lambda<CompositeDisposable> implements Function0<CompositeDisposable> {
    public static final HelperFactory INSTANCE = new HelperFactory();

    @Override // kotlin.jvm.functions.Function0
    public final CompositeDisposable invoke() {
        return new CompositeDisposable();
    }

    HelperFactory() {
        super(0);
    }
}
