/*
 * Sends every log call to IMLog under a single tag fixed at construction. Each method rejects a
 * null message. error also requires a non-null Throwable, which is passed to IMLog.errorWithStack
 * together with the message.
 */
package app.chat.repository;

import im.util.IMLog;

import kotlin.jvm.internal.Intrinsics;

/**
 * 基于TAG的日志实现
 */
public final class TagLogger implements Logger2 {
    /**
     * Shared by all four methods and never reassigned.
     */
    private final String tag;

    public TagLogger(String tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        this.tag = tag;
    }

    @Override
    public void debug(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        IMLog.debug(this.tag, msg);
    }

    @Override
    public void info(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        IMLog.info(this.tag, msg);
    }

    @Override
    public void warn(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        IMLog.error(this.tag, msg);
    }

    @Override
    public void error(String msg, Throwable throwable) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        IMLog.errorWithStack(this.tag, msg, throwable);
    }
}
