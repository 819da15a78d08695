/*
 * Wraps the combo message pull delay, fetched once through ComboPullDelayProvider and cached for
 * the rest of the process.
 */
package im.settings;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * 消息拉取延迟配置
 */
public final class ComboPullDelaySettings {

    public static final ComboPullDelaySettings INSTANCE;
    public static final long DEFAULT_DELAY;
    private final static Lazy delayLazy;

    static {
        INSTANCE = new ComboPullDelaySettings();
        DEFAULT_DELAY = 50;
        delayLazy = LazyKt.lazy(ComboPullDelayProvider.INSTANCE);
    }

    private ComboPullDelaySettings() {
    }

    private final long getDelay() {
        return (long) delayLazy.getValue();
    }

    /**
     * 拉取消息延迟配置
     */
    public final long getPullDelay() {
        // Only positive values are used. 0 or a negative value yields DEFAULT_DELAY (50), and a
        // negative value also makes isDisabled true; for example, -1 gives 50 and disabled.
        return getDelay() > 0 ? getDelay() : DEFAULT_DELAY;
    }

    public final boolean isDisabled() {
        return getDelay() < 0;
    }
}
