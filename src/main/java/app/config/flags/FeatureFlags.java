/*
 * Holds an int bitmask read lazily through FeatureFlagsDefault and answers whether any bit is set,
 * or whether bit 0x100 or 0x200 is set. The mask is cached after the first read, so later changes
 * in storage go unseen while the class stays loaded.
 */
package app.config.flags;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * 功能特性标志位配置对象。
 *
 * <p>标志位从 Keva 冷启动仓库读取。
 */
public final class FeatureFlags {
    public static final FeatureFlags INSTANCE = new FeatureFlags();

    /**
     * Used as the storage default, so a missing key leaves every flag clear and makes isEnabled
     * false.
     */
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
    private static final int ALL_FLAGS = -0x1;

    private static final Lazy flagsConfig = LazyKt.lazy(FeatureFlagsDefault.INSTANCE);

    private int getStoredFlags() {
        return ((Number) flagsConfig.getValue()).intValue();
    }

    /**
     * 检查是否有任一标志位被置位。
     */
    public final boolean isEnabled() {
        // Any non-zero value counts, including negatives such as ALL_FLAGS (-1).
        return getStoredFlags() != NONE;
    }

    /**
     * 检查 FLAG_256(0x100) 是否被置位。
     */
    public final boolean isFlag256Set() {
        // Example: a stored 0x300 makes both this and isFlag512Set true; a stored 0x100 makes only
        // this one true.
        return (getStoredFlags() & FLAG_256) == FLAG_256;
    }

    /**
     * 检查 FLAG_512(0x200) 是否被置位。
     */
    public final boolean isFlag512Set() {
        return (getStoredFlags() & FLAG_512) == FLAG_512;
    }

    private FeatureFlags() {
    }
}
