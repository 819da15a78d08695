/*
 * Prefixes log lines with a fixed tag and an optional sub tag and forwards them to IMLog's debug,
 * info and error.
 */
package im.util;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TaggedLogger {
    private final String tag;
    private final String subTag;
    private final Lazy lazyTag;
    private final int level;

    public TaggedLogger(String tag, String subTag, int level) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        this.tag = tag;
        this.subTag = subTag;
        this.level = level;
        // Resolved tag is "subTag_tag", or just the tag when no sub tag is set
        this.lazyTag = LazyKt.lazy(() -> {
            return (this.subTag == null || this.subTag.length() == 0) ? this.tag : this.subTag + "_" + this.tag;
        });
    }

    public TaggedLogger(String tag, String subTag, int level, int mask, DefaultConstructorMarker marker) {
        // Mask bit 2 drops the given sub tag to null, and bit 4 replaces level with 25.
        this(tag, (mask & 2) != 0 ? null : subTag, (mask & 4) != 0 ? 25 : level);
    }

    private final String getResolvedTag() {
        return (String) this.lazyTag.getValue();
    }

    public final void debug(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        IMLog.debug(getResolvedTag(), msg);
    }

    public final void info(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        IMLog.info(getResolvedTag(), msg);
    }

    public final void error(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        IMLog.error(getResolvedTag(), msg);
    }
}
