/*
 * Tests DorveZaServices, which keeps services by bid and class and uses a default registration
 * when a bid has none of its own. CountingService records the bid passed to onRegister and whether
 * onUnRegister ran, so each test reads the lifecycle calls straight off the instance. One test
 * covers the fallback path and the other replacing a service in the same bid.
 */
package dorveza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import syretec.HybridService;

/** The DorveZa service center: services by bid, the default bucket as fallback, a replaced service told so. */
public class DorveZaServicesTest {

    /**
     * Holds no work of its own. Its two fields are the only record of which bid it was registered
     * under and whether it was dropped.
     */
    static final class CountingService implements HybridService {
        String bid;
        boolean unregistered;

        @Override
        public void onRegister(String bid) {
            this.bid = bid;
        }

        @Override
        public void onUnRegister() {
            unregistered = true;
        }
    }

    @Test
    public void aBidWithoutTheServiceFallsBackToTheDefaultBucket() {
        DorveZaServices services = new DorveZaServices(null);
        // With nothing registered for the class, resolve returns null rather than throwing.
        assertNull(services.resolve("page", CountingService.class));

        CountingService fallback = new CountingService();
        services.registerDefault(CountingService.class, fallback);
        assertSame(fallback, services.resolve("page", CountingService.class));
        // A default registration reports the default bucket's bid to onRegister, not the bid later
        // passed to resolve.
        assertEquals("dorveza_default_bid", fallback.bid);
    }

    @Test
    public void replacingAServiceUnregistersTheOldOneInItsBucketOnly() {
        DorveZaServices services = new DorveZaServices(null);
        CountingService first = new CountingService();
        CountingService second = new CountingService();
        services.register("page", CountingService.class, first);
        assertEquals("page", first.bid);

        services.register("page", CountingService.class, second);
        // The replaced service is told through onUnRegister, while the new one stays registered
        // and is what resolve now returns.
        assertTrue(first.unregistered);
        assertFalse(second.unregistered);
        assertSame(second, services.resolve("page", CountingService.class));
    }
}
