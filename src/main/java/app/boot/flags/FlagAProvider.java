/*
 * Tests whether every bit of TaskTypeFlags.getFlag4 is set in the cached thread priority mask. For
 * example, mask 0b0100 against priority 0b0110 yields 0b0100, so the result is true.
 */
package app.boot.flags;

import app.config.flags.TaskTypeFlags;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class FlagAProvider extends Lambda<Boolean> implements Function0<Boolean> {

    public static final FlagAProvider INSTANCE = new FlagAProvider();
    FlagAProvider() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        return Boolean.valueOf((ThreadPriorityFlags.INSTANCE.getThreadPriority() & TaskTypeFlags.INSTANCE.getFlag4()) == TaskTypeFlags.INSTANCE.getFlag4());
    }
}
