package dorveza;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the single DorveZaServices for the lazy holder. Arity 0 means invoke takes no
 * arguments.
 */
final class ServiceFactory extends Lambda<DorveZaServices> implements Function0<DorveZaServices> {
    public static final ServiceFactory INSTANCE;

    @Override
    public final DorveZaServices invoke() {
        return new DorveZaServices((DefaultConstructorMarker)null);
    }

    ServiceFactory() {
        super(0);
    }

    static {
        ServiceFactory factory = new ServiceFactory();
        INSTANCE = factory;
    }
}
