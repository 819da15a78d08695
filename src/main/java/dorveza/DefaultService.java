/*
 * A base HybridService that remembers the bid it was registered under, holding
 * "dorveza_default_bid" until onRegister replaces it. fetchService looks up a service of the given
 * class through the supplied HybridContext, and unregistering does nothing. DEFAULT is a stateless
 * companion instance.
 */
package dorveza;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import spark.HybridContext;
import syretec.HybridService;

public class DefaultService implements HybridService {
    private String bid = "dorveza_default_bid";

    @Override
    public void onRegister(String bid) {
        // The check throws before the assignment, so a null bid never overwrites the stored one.
        Intrinsics.checkNotNullParameter(bid, "bid");
        this.bid = bid;
    }

    @Override
    public void onUnRegister() {

    }

    public String getBid() {
        return bid;
    }

    public final <T> T fetchService(HybridContext token, Class<T> clazz) {
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        return token.getService(clazz);
    }

    public static final Companion DEFAULT;

    static {
        Companion companion = new Companion((DefaultConstructorMarker)null);
        DEFAULT = companion;
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

}
