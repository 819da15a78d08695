/*
 * Registry of HybridService instances grouped by bid, each group being a ServiceBucket keyed by
 * the service class's name. register and resolve both create the bid's bucket on first use.
 * resolve falls back to the "dorveza_default_bid" bucket when the bid's own bucket has nothing
 * under that name. One shared instance is built by a synchronized Kotlin Lazy around
 * ServiceFactory and is reached through DEFAULT_HOLDER.instance().
 */
package dorveza;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import syretec.HybridService;

public class DorveZaServices {
    // <bid, service bucket>
    private final ConcurrentHashMap<String, ServiceBucket> buckets
            = new ConcurrentHashMap<String, ServiceBucket>();

    private DorveZaServices() {

    }

    public DorveZaServices(DefaultConstructorMarker marker) {
        this();
    }

    public final <T extends HybridService> DorveZaServices registerDefault(Class<T> clazz, T serviceInst) {
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        Intrinsics.checkNotNullParameter(serviceInst, "serviceInst");
        // Services under the default bid are what resolve falls back to for any other bid.
        return register("dorveza_default_bid", clazz, serviceInst);
    }

    public final <T extends HybridService> DorveZaServices register(String bid, Class<T> clazz, T serviceInst) {
        Intrinsics.checkNotNullParameter(bid, "bid");
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        Intrinsics.checkNotNullParameter(serviceInst, "serviceInst");
        // Services are keyed by the full class name, so registering the same class again replaces
        // the earlier instance, and the bucket first calls onUnRegister on that earlier instance.
        DorveZaServices.DEFAULT_HOLDER.getOrCreateBucket(bid, buckets).register(clazz.getName(), serviceInst);
        return this;
    }


    public final <T extends HybridService> T resolve(String bid, Class<T> clazz) {
        Intrinsics.checkNotNullParameter(bid, "bid");
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        // Even a lookup creates an empty bucket for a bid that has not been seen before.
        T service = (T) DEFAULT_HOLDER.getOrCreateBucket(bid, buckets).findService(clazz.getName());
        if (!(service instanceof HybridService)) {
            service = (T) DEFAULT_HOLDER.getOrCreateBucket("dorveza_default_bid", buckets).findService(clazz.getName());
        }
        // The result is null when neither the bid's bucket nor the default bucket holds a service
        // under that name.
        return (T) (service instanceof HybridService ? service : null);
    }

    public static final Companion DEFAULT_HOLDER = new Companion(null);

    /**
     * SYNCHRONIZED mode means that concurrent first accesses still build only one DorveZaServices.
     */
    private final static Lazy<DorveZaServices> LAZY_INSTANCE = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceFactory.INSTANCE);

    public final static class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private final DorveZaServices loadInstance() {
            return (DorveZaServices) DorveZaServices.getInstance().getValue();
        }

        public final DorveZaServices instance() {
            return loadInstance();
        }

        

        /**
         * A new bucket is stored with computeIfAbsent, so when two threads create one for the same
         * bid both get the bucket that was stored first.
         */
        private final ServiceBucket getOrCreateBucket(String bid, ConcurrentHashMap map) {
            return (ServiceBucket) map.computeIfAbsent(bid, key -> ((new ServiceBucket.Builder()).withBid(bid)).build());
        }
    }

    public static final Lazy<DorveZaServices> getInstance() {
        return LAZY_INSTANCE;
    }
}
