/*
 * Process-wide entry point for configuration: configure stores a block on the shared
 * DefaultConfig, and init applies the config, typeface, logger and mapping holders once. The
 * holders are static, so every caller shares them.
 */
package app.lanvetix.config;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LanvetixManager {
    public static final LanvetixManager INSTANCE = new LanvetixManager();
    /**
     * compareAndSet lets only the first init call, from any thread, do the applying; later calls
     * return at once, even with a different async flag.
     */
    private static final AtomicBoolean initialized = new AtomicBoolean(false);
    private static final DefaultConfig config = new DefaultConfig();
    private static final TypefaceHolder typefaceConfig = new TypefaceHolder();
    private static final LoggerHolder loggerConfig = new LoggerHolder();
    private static final MappingHub mappingConfig = new MappingHub();

    private LanvetixManager() {
    }

    /**
     * The block is not run here; it runs lazily on the config's first getter call, which may
     * happen during init.
     */
    public static final void configure(Function1<? super Config, Unit> block) {
        config.setInitCallback(block);
    }

    public void initDefault() {
        init(false);
    }

    /**
     * The config is applied before the typeface, logger and mapping holders, and each gets the
     * same async flag.
     */
    public void init(boolean async) {
        if (initialized.compareAndSet(false, true)) {
            config.apply(async);
            typefaceConfig.apply(async);
            loggerConfig.apply(async);
            mappingConfig.apply(async);
        }
    }
}
