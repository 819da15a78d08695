/*
 * Picks a thread-priority switch. New users get NewUserThreadPriorityOpt's fallback setting, and
 * everyone else gets the getFlag512 bit test on the thread priority. Unlike the scene-aware
 * providers, this one does not consult the follow or friend scenes.
 */
package app.boot.flags;

import app.config.flags.TaskTypeFlags;

import app.newuser.NewUserThreadPriorityOpt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import strategy.TraceReporter;

final class FlagJProvider extends Lambda<Boolean> implements Function0<Boolean> {

    public static final FlagJProvider INSTANCE = new FlagJProvider();
    FlagJProvider() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        boolean b;
        if (TraceReporter.get().isNewUser()) {
            b = NewUserThreadPriorityOpt.isPriorityOptFallbackEnabled();
        } else {
            b = (ThreadPriorityFlags.INSTANCE.getThreadPriority() & TaskTypeFlags.INSTANCE.getFlag512()) == TaskTypeFlags.INSTANCE.getFlag512();
        }
        return Boolean.valueOf(b);
    }
}
