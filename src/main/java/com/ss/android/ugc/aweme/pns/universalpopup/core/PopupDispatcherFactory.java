/*
 * Builds a new PopupDispatcher on each invoke; the manager hands the shared INSTANCE to a Kotlin
 * lazy, so one dispatcher is built, on first use.
 */
package com.ss.android.ugc.aweme.pns.universalpopup.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import popupdispatch.PopupDispatcher;

final class PopupDispatcherFactory extends Lambda<PopupDispatcher> implements Function0<PopupDispatcher> {
    public static final PopupDispatcherFactory INSTANCE = new PopupDispatcherFactory();

    @Override
    public final PopupDispatcher invoke() {
        return new PopupDispatcher();
    }

    PopupDispatcherFactory() {
        super(0);
    }
}
