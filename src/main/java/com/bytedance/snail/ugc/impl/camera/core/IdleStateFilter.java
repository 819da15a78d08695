/*
 * Stateless predicate used through its singleton INSTANCE: it accepts a camera state event only
 * when that event's state code is 0, and it lets observeReady wait for that state.
 */
package com.bytedance.snail.ugc.impl.camera.core;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import camerasession.CameraStateEvent;

final class IdleStateFilter extends Lambda<Boolean> implements Function1<CameraStateEvent, Boolean> {
    public static final IdleStateFilter INSTANCE = new IdleStateFilter();

    @Override
    public final Boolean invoke(CameraStateEvent it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getState() == 0;
    }

    IdleStateFilter() {
        super(1);
    }
}
