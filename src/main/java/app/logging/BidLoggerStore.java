/*
 * Holds the IService instances registered for one bid in a ConcurrentHashMap keyed by service
 * class name. A Builder collects the bid and the services, and build copies the builder's map into
 * the new store, so entries put into the builder's map afterwards do not reach the store.
 */
package app.logging;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import serviceapi.IService;

public final class BidLoggerStore {

    private BidLoggerStore() {
        this.loggers = new ConcurrentHashMap();
    }

    public BidLoggerStore(Builder builder, DefaultConstructorMarker marker) {
        this(builder);
    }

    private final ConcurrentHashMap<String, IService> loggers;
    private String bid;


    /**
     * Returns null when nothing is registered under that name; LoggerRegistry relies on that null
     * to fall back to the default bid.
     */
    public final IService getLogger(String clazzName) {
        Intrinsics.checkParameterIsNotNull(clazzName, "clazzName");
        return this.loggers.get(clazzName);
    }

    private BidLoggerStore(Builder builder) {
        this();
        this.bid = builder.getBid();
        this.loggers.putAll(builder.getLoggers());
    }

    public static final class Builder {
        /**
         * getLoggers hands out this live map, so services are added by putting them into it before
         * build.
         */
        private final ConcurrentHashMap<String, IService> loggers = new ConcurrentHashMap();
        private String bid = "default_bid";

        public final ConcurrentHashMap<String, IService> getLoggers() {
            return this.loggers;
        }

        public final String getBid() {
            return this.bid;
        }

        public final Builder setBid(String bid) {
            Intrinsics.checkParameterIsNotNull(bid, "bid");
            this.bid = bid;
            return this;
        }

        public final BidLoggerStore build() {
            return new BidLoggerStore(this, null);
        }
    }
}
