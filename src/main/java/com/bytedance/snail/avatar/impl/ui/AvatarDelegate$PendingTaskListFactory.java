/*
 * Supplies the empty ArrayList that AvatarDelegate creates lazily to queue Runnables while a load
 * is in flight; setLoadingState runs them in insertion order and then clears the list.
 */
package com.bytedance.snail.avatar.impl.ui;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AvatarDelegate$PendingTaskListFactory extends Lambda<List<Runnable>> implements Function0<List<Runnable>>
{
    public static final AvatarDelegate$PendingTaskListFactory INSTANCE = new AvatarDelegate$PendingTaskListFactory();

    @Override
    public final List<Runnable> invoke() {
        return new ArrayList<Runnable>();
    }

    AvatarDelegate$PendingTaskListFactory() {
        super(0);
    }
}
