/*
 * Function0 singleton serving as the lazy initializer for IMService's IM state holder; each invoke
 * creates a new ImStateHolder, run at most once per Lazy.
 */
package com.ss.android.ugc.aweme.im.sdk.common.controller.providedservices;

import imstate.ImStateHolder;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class IMServiceImStateFactory extends Lambda<ImStateHolder> implements Function0<ImStateHolder> {
        public static final IMServiceImStateFactory INSTANCE = new IMServiceImStateFactory();

        @Override
        public final ImStateHolder invoke() {
            return new ImStateHolder();
        }

        IMServiceImStateFactory() {
            super(0);
        }
    }
