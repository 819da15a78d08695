/*
 * Is true when the thread priority holds all bits of the getFlag16 mask. The comparison is against
 * the mask itself, so a partial overlap with a multi-bit mask counts as false.
 */
package app.boot.flags;

import app.config.flags.TaskTypeFlags;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class FlagHProvider extends Lambda<Boolean> implements Function0<Boolean> {

    public static final FlagHProvider INSTANCE = new FlagHProvider();
    FlagHProvider() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        return Boolean.valueOf((ThreadPriorityFlags.INSTANCE.getThreadPriority() & TaskTypeFlags.INSTANCE.getFlag16()) == TaskTypeFlags.INSTANCE.getFlag16());
    }
}
