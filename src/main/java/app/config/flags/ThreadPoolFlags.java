/*
 * Reads a thread pool type bitmask once, on first use, through ThreadPoolTypeDefault, and derives
 * boolean switches for bits 0x1, 0x2 and 0x4. Each switch is computed once by its own lazy
 * initializer and then cached. Those initializers call back into getThreadPoolType, so the mask is
 * read before any switch is computed.
 */
package app.config.flags;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * 线程池类型常量配置对象。
 *
 * <p>类型掩码从 Keva 冷启动仓库读取。
 */
public final class ThreadPoolFlags {
    public static final ThreadPoolFlags INSTANCE = new ThreadPoolFlags();

    public final int getTypeOne() {
        return TYPE_ONE;
    }

    public final int getTypeTwo() {
        return TYPE_TWO;
    }

    public final int getTypeFour() {
        return TYPE_FOUR;
    }

    private static final int TYPE_ONE = 0x1;
    private static final int TYPE_TWO = 0x2;
    private static final int TYPE_THREE = 0x3;
    private static final int TYPE_FOUR = 0x4;
    private static final int FLAG_8 = 0x8;

    public final int getFlag8() {
        return FLAG_8;
    }

    /**
     * 默认线程池类型：11（二进制 1011，即 TYPE_ONE | TYPE_TWO | FLAG_8）。
     */
    public static final int DEFAULT_THREAD_TYPE = 0xb;

    /**
     * Passed as the Keva default, so a device with no stored type behaves as 11.
     */
    public final int getDefaultThreadType() {
        return DEFAULT_THREAD_TYPE;
    }

    private static final Lazy threadPoolTypeConfig = LazyKt.lazy(ThreadPoolTypeDefault.INSTANCE);
    /**
     * Each switch caches its own result, so once a switch is read it stays fixed, even though all
     * of them derive from the same mask.
     */
    private static final Lazy flagBConfig = LazyKt.lazy(FlagBEnabledDefault.INSTANCE);
    private static final Lazy flagCConfig = LazyKt.lazy(FlagCEnabledDefault.INSTANCE);
    private static final Lazy flagDConfig = LazyKt.lazy(FlagDEnabledDefault.INSTANCE);
    private static final Lazy flagAConfig = LazyKt.lazy(FlagAEnabledDefault.INSTANCE);

    /**
     * 从 Keva 读取线程池类型配置，默认 [[DEFAULT_THREAD_TYPE]]（0xB = 11）。
     */
    public final int getThreadPoolType() {
        return ((Number) threadPoolTypeConfig.getValue()).intValue();
    }

    /**
     * 是否启用类型1。
     */
    public final boolean isFlagBEnabled() {
        // With the default 11, 11 & 1 = 1, so this is true; a stored 4 makes it false and makes
        // isFlagDEnabled true, since 4 & 4 = 4.
        return (Boolean) flagBConfig.getValue();
    }

    /**
     * 是否启用类型2。
     */
    public final boolean isFlagCEnabled() {
        return (Boolean) flagCConfig.getValue();
    }

    /**
     * 是否启用类型4。
     */
    public final boolean isFlagDEnabled() {
        return (Boolean) flagDConfig.getValue();
    }

    private ThreadPoolFlags() {
    }
}
