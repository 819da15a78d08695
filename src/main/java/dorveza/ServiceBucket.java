/*
 * A per-bid set of HybridService instances keyed by class name, built through Builder. Builder
 * defaults the bid to "dorveza_default_bid" and can carry services to pre-fill. register notifies
 * the instance being replaced, gives the new one its bid through onRegister, and then stores it.
 * findService is a plain lookup that returns null when the name is absent.
 */
package dorveza;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import syretec.HybridService;

public final class ServiceBucket {
    private final ConcurrentHashMap<String, HybridService> services;
    private String bid;

    private ServiceBucket() {
        this.services = new ConcurrentHashMap<String, HybridService>();
    }

    public final void register(String clazzName, HybridService serviceInst) {
        Intrinsics.checkNotNullParameter(clazzName, "clazzName");
        Intrinsics.checkNotNullParameter(serviceInst, "serviceInst");
        // An instance already stored under this name gets onUnRegister before it is replaced;
        // registering the same instance twice unregisters it and then registers it again.
        HybridService holder = this.services.get(clazzName);
        if (holder != null) {
            holder.onUnRegister();
        }
        String bid = this.bid;
        // The Kotlin helper throws here, so a bucket without a bid cannot register services, and
        // the null assignment after it is never reached.
        if (bid  == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bid");
            bid = null;
        }
        // onRegister runs before put, so a service already knows its bid by the time findService
        // can return it.
        serviceInst.onRegister(bid);
        this.services.put(clazzName, serviceInst);
    }

    public final HybridService findService(String clazzName) {
        Intrinsics.checkNotNullParameter(clazzName, "clazzName");
        return this.services.get(clazzName);
    }

    private ServiceBucket(Builder builder) {
        this();
        this.bid = builder.getBid();
        // Entries in the Builder's map are copied into the bucket's own map, so later changes to
        // the Builder do not reach this bucket.
        this.services.putAll(builder.getServices());
    }

    public ServiceBucket(Builder builder, DefaultConstructorMarker marker) {
        this(builder);
    }

    public final static class Builder {
        private final ConcurrentHashMap<String, HybridService> services;
        private String bid;


        public final ConcurrentHashMap<String, HybridService> getServices() {
            return this.services;
        }

        public final String getBid() {
            return bid;
        }

        public final void setBid(String bid) {
            Intrinsics.checkNotNullParameter(bid, "<set-?>");
            this.bid = bid;
        }

        public Builder() {
            this.services = new ConcurrentHashMap<String, HybridService>();
            this.bid = "dorveza_default_bid";
        }

        public final ServiceBucket.Builder withBid(String bid) {
            Intrinsics.checkNotNullParameter(bid, "bid");
            this.setBid(bid);
            return this;
        }

        public final ServiceBucket build() {
            return new ServiceBucket(this, (DefaultConstructorMarker)null);
        }
    }
}
