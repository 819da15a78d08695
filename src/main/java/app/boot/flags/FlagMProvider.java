/*
 * Reports whether the thread priority contains all bits of getFlag128. The result is boxed so
 * ThreadPriorityFlags can hold it in a lazy field.
 */
package app.boot.flags;

import app.config.flags.TaskTypeFlags;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class FlagMProvider extends Lambda<Boolean> implements Function0<Boolean> {

    public static final FlagMProvider INSTANCE = new FlagMProvider();
    FlagMProvider() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        return Boolean.valueOf((ThreadPriorityFlags.INSTANCE.getThreadPriority() & TaskTypeFlags.INSTANCE.getFlag128()) == TaskTypeFlags.INSTANCE.getFlag128());
    }
}
