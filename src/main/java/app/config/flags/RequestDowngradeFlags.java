/*
 * Answers whether bit 0x1 or bit 0x40 is set in a request downgrade mask that is read once, on the
 * first check, through RequestDowngradeDefault and cached after that. getNone supplies the storage
 * default. For a stored 0x41 (65), both checks return true; for 0x40, only isFlag64Set does.
 */
package app.config.flags;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * 请求降级标志位配置对象。
 */
public final class RequestDowngradeFlags {
    public static final RequestDowngradeFlags INSTANCE = new RequestDowngradeFlags();

    public final int getNone() {
        return NONE;
    }

    public static final int NONE = 0x0;
    private static final int FLAG_1 = 0x1;
    private static final int FLAG_64 = 0x40;

    private static final int NO_FLAG = -0x1;

    private static final Lazy storedFlagsConfig = LazyKt.lazy(RequestDowngradeDefault.INSTANCE);

    private int getStoredFlags() {
        return ((Number) storedFlagsConfig.getValue()).intValue();
    }

    /**
     * 检查 FLAG_1（0x1）是否被置位。
     */
    public final boolean isFlag1Set() {
        return (getStoredFlags() & FLAG_1) == FLAG_1;
    }

    /**
     * 检查 FLAG_64（0x40）是否被置位。
     */
    public final boolean isFlag64Set() {
        return (getStoredFlags() & FLAG_64) == FLAG_64;
    }

    private RequestDowngradeFlags() {
    }
}
