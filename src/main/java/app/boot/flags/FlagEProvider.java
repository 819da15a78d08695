/*
 * Backs ThreadPriorityFlags.isFlagEEnabled. It ANDs the thread priority with getFlag256 and is
 * true only if the mask survives intact; for example, priority 0b1100 with mask 0b0100 gives true.
 */
package app.boot.flags;

import app.config.flags.TaskTypeFlags;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class FlagEProvider extends Lambda<Boolean> implements Function0<Boolean> {

    public static final FlagEProvider INSTANCE = new FlagEProvider();
    FlagEProvider() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        return Boolean.valueOf((ThreadPriorityFlags.INSTANCE.getThreadPriority() & TaskTypeFlags.INSTANCE.getFlag256()) == TaskTypeFlags.INSTANCE.getFlag256());
    }
}
