/*
 * Holds fixed single-bit task type constants from 0x1 to 0x1000 plus one combined mask, exposed
 * through getters on the singleton. Nothing is read from storage; every value is a compile-time
 * constant. Callers combine the constants with bitwise OR and test them with AND.
 */
package app.config.flags;

/**
 * 任务类型标志位配置对象。
 */
public final class TaskTypeFlags {
    public static final TaskTypeFlags INSTANCE = new TaskTypeFlags();

    /**
     * Zero has no bits set, so (value & flag) == flag is false for every flag when value is NONE.
     */
    public final int getNone() {
        return NONE;
    }

    private static final int NONE = 0x0;
    /**
     * Each flag occupies its own bit, so a value can carry any combination, and each flag can be
     * tested independently without disturbing the others.
     */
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
    private static final int FLAG_4096 = 0x1000;

    /**
     * 任务类型标志位掩码（3680）。
     */
    public static final int ENABLED_MASK = FLAG_32 | FLAG_64 | FLAG_512 | FLAG_1024 | FLAG_2048;

    public final int getFlag1() {
        return FLAG_1;
    }

    public final int getFlag2() {
        return FLAG_2;
    }

    public final int getFlag4() {
        return FLAG_4;
    }

    public final int getFlag8() {
        return FLAG_8;
    }

    public final int getFlag16() {
        return FLAG_16;
    }

    public final int getFlag32() {
        return FLAG_32;
    }

    /**
     * Example: ENABLED_MASK & getFlag64() gives 64, so that bit is in the mask, while ENABLED_MASK
     * & getFlag128() gives 0.
     */
    public final int getFlag64() {
        return FLAG_64;
    }

    public final int getFlag128() {
        return FLAG_128;
    }

    public final int getFlag256() {
        return FLAG_256;
    }

    public final int getFlag512() {
        return FLAG_512;
    }

    public final int getFlag1024() {
        return FLAG_1024;
    }

    public final int getFlag2048() {
        return FLAG_2048;
    }

    public final int getFlag4096() {
        return FLAG_4096;
    }

    private TaskTypeFlags() {
    }
}
