/*
 * A singleton that looks up a name and a registration flag per class in two static concurrent
 * maps. Both lookups answer false or null for a null class, because ConcurrentHashMap rejects null
 * keys.
 */
package config;

import java.util.concurrent.ConcurrentHashMap;

public final class ClassNameRegistry {

  public static final ClassNameRegistry INSTANCE = new ClassNameRegistry();
  private static final ConcurrentHashMap<Class<?>, String> names = new ConcurrentHashMap<>();
  private static final ConcurrentHashMap<Class<?>, Boolean> registered = new ConcurrentHashMap<>();

  public final boolean isRegistered(Class<?> clazz) {
    if (clazz == null) {
      return false;
    }
    return registered.containsKey(clazz);
  }

  public final String getName(Class<?> clazz) {
    if (clazz == null) {
      return null;
    }
    return names.get(clazz);
  }

  private ClassNameRegistry() {
  }
}
