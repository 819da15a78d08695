/*
 * Decides whether player thread priority optimization applies. It checks TraceReporter state in a
 * fixed order (new user, then follow scene, then friend scene) before falling back to
 * ThreadPriorityFlags bits. Both public deciders re-evaluate on each call; threadPriorityOpt
 * caches a variant whose fallback uses other bits.
 */
package app.boot.flags;

import app.config.flags.ThreadPriorityFlags;
import app.newuser.NewUserThreadPriorityOpt;
import strategy.TraceReporter;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class PlayerThreadPolicy {

    public static final PlayerThreadPolicy INSTANCE = new PlayerThreadPolicy();

    private PlayerThreadPolicy() {}

    /**
     * The letters do not follow bit order: B reads flag 2, D reads flag 4 and C reads flag 1.
     */
    public boolean isBFlagEnabled() {
        return ThreadPriorityFlags.INSTANCE.isFlag2Set();
    }

    public boolean isDFlagEnabled() {
        return ThreadPriorityFlags.INSTANCE.isFlag4Set();
    }

    public boolean isCFlagEnabled() {
        return ThreadPriorityFlags.INSTANCE.isFlag1Set();
    }

    /**
     * Cached counterpart of shouldUseThreadPriority whose default branch checks flags 512, 1024
     * and 2048 instead.
     */
    private static final Lazy threadPriorityOpt = LazyKt.lazy(ThreadPriorityOptProvider.INSTANCE);

    /**
     * Whether player thread priority opt applies, decided per scene on every call.
     */
    public boolean shouldUseThreadPriority() {
        // The order matters: a new user inside a follow scene is decided by
        // NewUserThreadPriorityOpt alone.
        if (TraceReporter.current().isNewUser()) {
            return NewUserThreadPriorityOpt.INSTANCE.isPriorityOptEnabled();
        } else if (TraceReporter.current().inFollowScene()) {
            return TraceReporter.current().inFollowPlayerThreadPriorityOpt();
        } else if (TraceReporter.current().inFriendScene()) {
            return TraceReporter.current().inFriendPlayerThreadPriorityOpt();
        }
        // Outside the three cases, any one of flags 4, 2, 1 or 8 enables it.
        return ThreadPriorityFlags.INSTANCE.isFlag4Set()
                || ThreadPriorityFlags.INSTANCE.isFlag2Set()
                || ThreadPriorityFlags.INSTANCE.isFlag1Set()
                || ThreadPriorityFlags.INSTANCE.isFlag8Set();
    }

    /**
     * Follow and friend scenes give the same answer here as in shouldUseThreadPriority. Only the
     * new-user and default branches differ.
     */
    public boolean shouldUseLegacyPriority() {
        if (TraceReporter.current().isNewUser()) {
            return NewUserThreadPriorityOpt.INSTANCE.isPriorityOptFallbackEnabled();
        } else if (TraceReporter.current().inFollowScene()) {
            return TraceReporter.current().inFollowPlayerThreadPriorityOpt();
        } else if (TraceReporter.current().inFriendScene()) {
            return TraceReporter.current().inFriendPlayerThreadPriorityOpt();
        }
        // Only flag 8 counts, so this fallback is narrower: flags 1, 2 or 4 alone give false.
        return ThreadPriorityFlags.INSTANCE.isFlag8Set();
    }
}
