/*
 * Process-wide registry that maps a bid to a BidLoggerStore and looks services up by class name,
 * falling back to the default_bid store. The shared default starts as a NoOpLoggerRegistry; the
 * first getRegistry call swaps in a real LoggerRegistry, and later calls return that same
 * instance. Stores are created lazily on lookup, so asking for any bid leaves an empty store
 * behind for it.
 */
package app.logging;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import serviceapi.IService;
import serviceapi.IServiceProvider;

public final class LoggerRegistry implements IServiceProvider {
    public static final RegistryHelper companion = new RegistryHelper(null);
    /**
     * Volatile so that the swap made in getRegistry is seen by threads that read getDefault.
     */
    private static volatile IServiceProvider defaultRegistry = new NoOpLoggerRegistry();

    private LoggerRegistry() {
        this.loggers = new ConcurrentHashMap();
    }

    public LoggerRegistry(DefaultConstructorMarker marker) {
        this();
    }

    private final ConcurrentHashMap<String, BidLoggerStore> loggers;

    public static final IServiceProvider getDefault() {
        return defaultRegistry;
    }

    @Override
    public <T extends IService> T getService(String bid, Class<T> clazz) {
        Intrinsics.checkParameterIsNotNull(bid, "bid");
        Intrinsics.checkParameterIsNotNull(clazz, "clazz");
        BidLoggerStore bidStore = RegistryHelper.getOrCreateRegistry(companion, bid, loggers);
        String clazzName = clazz.getName();
        Intrinsics.checkExpressionValueIsNotNull(clazzName, "clazz.name");
        // Example: a request for bid feed finds or creates the feed store; if that store has no
        // entry for the class name, the default_bid store is tried next, and null comes back when
        // neither has one.
        T logger = (T) bidStore.getLogger(clazzName);

        // Fall back to the services registered under the default bid
        if (logger == null) {
            bidStore = RegistryHelper.getOrCreateRegistry(companion, "default_bid", loggers);
            clazzName = clazz.getName();
            Intrinsics.checkExpressionValueIsNotNull(clazzName, "clazz.name");
            logger = (T) bidStore.getLogger(clazzName);
            logger = (logger instanceof IService) ? logger : null;
        }

        return logger;
    }

    public static final void setDefault(IServiceProvider registry) {
        defaultRegistry = registry;
    }

    public static final class RegistryHelper {
        public RegistryHelper(DefaultConstructorMarker marker) {
            this();
        }

        private RegistryHelper() {
        }

        /**
         * Only the NoOp default is replaced, by a fresh LoggerRegistry; any other provider
         * installed through setDefault is returned as it is.
         */
        public final IServiceProvider getRegistry() {
            synchronized (getDefault()) {
                IServiceProvider registry = getDefault();
                if (registry instanceof NoOpLoggerRegistry) {
                    registry = new LoggerRegistry(null);
                    setDefault(registry);
                }
                return registry;
            }
        }

        /**
         * When the bid is absent, creates a store through the Builder with this bid and an empty
         * service map, then records it.
         */
        private BidLoggerStore getOrPut(String bid, ConcurrentHashMap<String, BidLoggerStore> loggers) {
            BidLoggerStore store = loggers.get(bid);
            if (store == null) {
                store = new BidLoggerStore.Builder().setBid(bid).build();
                loggers.put(bid, store);
            }
            return store;
        }

        public static final BidLoggerStore getOrCreateRegistry(RegistryHelper helper, String bid, ConcurrentHashMap loggers) {
            return helper.getOrPut(bid, loggers);
        }
    }
}
