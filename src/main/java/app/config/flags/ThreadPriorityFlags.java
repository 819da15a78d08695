/*
 * Tests single bits of a thread priority mask that is computed once through ThreadPriorityDefault
 * and then cached while the class stays loaded. Each check masks the stored int with one constant
 * and compares the result to that constant, so a stored value may carry any combination of bits.
 * NONE (0) serves as the storage default, making every check false when nothing is stored.
 */
package app.config.flags;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * 线程优先级标志位配置对象。
 */
public final class ThreadPriorityFlags {
    public static final ThreadPriorityFlags INSTANCE = new ThreadPriorityFlags();

    public final int getNone() {
        return NONE;
    }

    public static final int NONE = 0x0;
    private static final int FLAG_1 = 0x1;
    private static final int FLAG_2 = 0x2;
    private static final int FLAG_4 = 0x4;
    private static final int FLAG_8 = 0x8;
    private static final int FLAG_16 = 0x10;
    private static final int FLAG_32 = 0x20;
    private static final int FLAG_64 = 0x40;
    private static final int FLAG_128 = 0x80;
    private static final int FLAG_256 = 0x100;
    private static final int FLAG_512 = 0x200;
    private static final int FLAG_1024 = 0x400;
    private static final int FLAG_2048 = 0x800;

    private static final Lazy storedFlagsConfig = LazyKt.lazy(ThreadPriorityDefault.INSTANCE);

    /**
     * The lazy holder is raw, so the boxed value is read through Number and unboxed to int on
     * every call.
     */
    private int getStoredFlags() {
        return ((Number) storedFlagsConfig.getValue()).intValue();
    }

    /**
     * 检查 FLAG_1（0x1）是否被置位。
     */
    public final boolean isFlag1Set() {
        // Example: a stored 0x603 (1539) makes the checks for 1, 2, 512 and 1024 true, and the
        // checks for 4, 8 and 2048 false.
        return (getStoredFlags() & FLAG_1) == FLAG_1;
    }

    /**
     * 检查 FLAG_2（0x2）是否被置位。
     */
    public final boolean isFlag2Set() {
        return (getStoredFlags() & FLAG_2) == FLAG_2;
    }

    /**
     * 检查 FLAG_4（0x4）是否被置位。
     */
    public final boolean isFlag4Set() {
        return (getStoredFlags() & FLAG_4) == FLAG_4;
    }

    /**
     * 检查 FLAG_8（0x8）是否被置位。
     */
    public final boolean isFlag8Set() {
        return (getStoredFlags() & FLAG_8) == FLAG_8;
    }

    /**
     * 检查 FLAG_512（0x200）是否被置位。
     */
    public final boolean isFlag512Set() {
        return (getStoredFlags() & FLAG_512) == FLAG_512;
    }

    /**
     * 检查 FLAG_1024（0x400）是否被置位。
     */
    public final boolean isFlag1024Set() {
        return (getStoredFlags() & FLAG_1024) == FLAG_1024;
    }

    /**
     * 检查 FLAG_2048（0x800）是否被置位。
     */
    public final boolean isFlag2048Set() {
        // With the debug value -1, this check and every other check in this class return true.
        return (getStoredFlags() & FLAG_2048) == FLAG_2048;
    }

    private ThreadPriorityFlags() {
    }
}
