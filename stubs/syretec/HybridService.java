// Stand-in for the hybrid (Spark/Lynx) container SDK's service marker: what a page context registers as a service.
package syretec;

public interface HybridService {
    /** Told the bid of the service bucket it joins (dorveza.ServiceBucket). */
    default void onRegister(String bid) {
    }

    /** Told when another service replaces it in its bucket. */
    default void onUnRegister() {
    }
}
