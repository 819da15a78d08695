package service.locator;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;

/**
 * The locator's last resort: a concrete class asked for by itself is built with its no-argument
 * constructor. An interface, an abstract class or a class without that constructor gives null.
 */
final class ConstructorFallback {
    static <T> T create(Class<T> type) {
        if (type.isInterface() || Modifier.isAbstract(type.getModifiers())) {
            return null;
        }
        try {
            Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
