/*
 * Computes, once per process, the thread priority choice that PlayerThreadPolicy caches in
 * threadPriorityOpt. It follows the same new-user, follow-scene, friend-scene order as
 * shouldUseThreadPriority.
 */
package app.boot.flags;

import app.config.flags.ThreadPriorityFlags;
import app.newuser.NewUserThreadPriorityOpt;
import strategy.TraceReporter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ThreadPriorityOptProvider extends Lambda<Boolean> implements Function0<Boolean> {
    public static final ThreadPriorityOptProvider INSTANCE = new ThreadPriorityOptProvider();

    ThreadPriorityOptProvider() {
        super(0);
    }

    @Override
    public Boolean invoke() {
        boolean result;
        // Branch order decides precedence. A new user in a friend scene is judged by
        // NewUserThreadPriorityOpt, never by the friend-scene opt.
        if (TraceReporter.current().isNewUser()) {
            result = NewUserThreadPriorityOpt.INSTANCE.isPriorityOptEnabled();
        } else if (TraceReporter.current().inFollowScene()) {
            result = TraceReporter.current().inFollowPlayerThreadPriorityOpt();
        } else if (TraceReporter.current().inFriendScene()) {
            result = TraceReporter.current().inFriendPlayerThreadPriorityOpt();
        } else {
            // Only this default branch differs from PlayerThreadPolicy: flags 512, 1024 or 2048
            // count here rather than 1, 2, 4 or 8.
            result = ThreadPriorityFlags.INSTANCE.isFlag512Set()
                    || ThreadPriorityFlags.INSTANCE.isFlag1024Set()
                    || ThreadPriorityFlags.INSTANCE.isFlag2048Set();
        }
        // The result is cached by the Lazy, so scene changes after the first read are not
        // reflected.
        return result;
    }
}
