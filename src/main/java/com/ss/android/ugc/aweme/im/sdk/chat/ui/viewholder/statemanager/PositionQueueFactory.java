/*
 * Creates the ArrayDeque of adapter positions. updateVisibleRange clears and refills it, and
 * processNextPosition polls it in order from first to last.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.viewholder.statemanager;

import java.util.ArrayDeque;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PositionQueueFactory extends Lambda<ArrayDeque<Integer>> implements Function0<ArrayDeque<Integer>> {
    public static final PositionQueueFactory INSTANCE = new PositionQueueFactory();

    @Override // kotlin.jvm.functions.Function0
    public final ArrayDeque<Integer> invoke() {
        return new ArrayDeque<>();
    }

    PositionQueueFactory() {
        super(0);
    }
}
