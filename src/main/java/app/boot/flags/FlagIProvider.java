/*
 * Decides one thread-priority switch by checking cases in a fixed order. New users take
 * NewUserThreadPriorityOpt.isPriorityOptEnabled. Next, the follow scene and then the friend scene
 * take their player priority settings from TraceReporter. Only when none of these applies is the
 * getFlag2048 mask tested against the thread priority.
 */
package app.boot.flags;

import app.config.flags.TaskTypeFlags;

import app.newuser.NewUserThreadPriorityOpt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import strategy.TraceReporter;

final class FlagIProvider extends Lambda<Boolean> implements Function0<Boolean> {

    public static final FlagIProvider INSTANCE = new FlagIProvider();
    FlagIProvider() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        boolean b;
        // The order matters: a new user who is in the follow scene still gets the new-user value.
        if (TraceReporter.get().isNewUser()) {
            b = NewUserThreadPriorityOpt.isPriorityOptEnabled();
        } else {
            if (TraceReporter.get().inFollowScene()) {
                b = TraceReporter.get().inFollowPlayerThreadPriorityOpt();
            } else {
                if (TraceReporter.get().inFriendScene()) {
                    b = TraceReporter.get().inFriendPlayerThreadPriorityOpt();
                } else {
                    b = (ThreadPriorityFlags.INSTANCE.getThreadPriority() & TaskTypeFlags.INSTANCE.getFlag2048()) == TaskTypeFlags.INSTANCE.getFlag2048();
                }
            }
        }
        return Boolean.valueOf(b);
    }
}
