package util;

import java.lang.reflect.Method;

/**
 * Reflection lookup of a method by name and parameter types, in the class and then its
 * superclasses, public or not.
 */
public final class MethodFinder {
    private MethodFinder() {
    }

    /**
     * Returns null when no class up the hierarchy declares such a method.
     */
    public static Method findMethod(Class<?> clazz, String name, Class<?>[] parameterTypes) {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            try {
                return c.getDeclaredMethod(name, parameterTypes);
            } catch (NoSuchMethodException ignored) {
                // look further up
            }
        }
        return null;
    }
}
