/*
 * Defines callbacks around the emitting of a ForestBuffer: before emit, after emit, and on
 * failure.
 */
package logtree;

import kotlin.jvm.internal.Intrinsics;

import forest.ForestBuffer;

public interface LogTree {

    /**
     * These defaults only reject null arguments and otherwise do nothing; onAfterEmit has no
     * default here.
     */
    final class LogTreeDefaults {
        public static void onBeforeEmit(LogTree logTree, ForestBuffer forestBuffer) {
            Intrinsics.checkNotNullParameter(forestBuffer, "forestBuffer");
        }

        public static void onFailure(LogTree logTree, Throwable throwable, ForestBuffer forestBuffer) {
            Intrinsics.checkNotNullParameter(throwable, "throwable");
            Intrinsics.checkNotNullParameter(forestBuffer, "forestBuffer");
        }
    }

    void onFailure(Throwable th, ForestBuffer forestBuffer);

    void onBeforeEmit(ForestBuffer forestBuffer);

    void onAfterEmit(ForestBuffer forestBuffer);
}
