package service.locator;

import java.util.Iterator;
import java.util.ServiceLoader;

/**
 * Implementations declared on the class path (META-INF/services), for the interfaces that the
 * locator lets it scan.
 */
final class ServiceScanner {
    private ServiceScanner() {
    }

    static <T> Iterator<T> scan(Class<T> iface) {
        return ServiceLoader.load(iface, iface.getClassLoader()).iterator();
    }
}
