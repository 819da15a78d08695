/*
 * Per-class service registry. getInstance returns a cached instance, or else builds one by trying
 * a registered Factory, then DefaultCreator, then a generated proxy class, and caches the first
 * non-null result. Creation runs under a class-wide lock with a recheck, so concurrent callers end
 * up sharing one instance. A Listener registered for a class hears about the created instance
 * once.
 */
package app.service2;

import com.bytedance.news.common.service.manager.IServiceProxy;

import java.util.concurrent.ConcurrentHashMap;

public class ServiceManager {

  private static final ConcurrentHashMap<Class, Object> instances = new ConcurrentHashMap<>();
  private static final ConcurrentHashMap<Class, Factory<?>> factories = new ConcurrentHashMap<>();
  private static final ConcurrentHashMap<Class, Listener> callbacks = new ConcurrentHashMap<>();

  @SuppressWarnings("unchecked")
  public static <T> T getInstance(Class<T> clazz) {
    Object instance = instances.get(clazz);
    if (instance == null) {
      synchronized (ServiceManager.class) {
        instance = instances.get(clazz);
        if (instance != null) {
          return (T) instance;
        }
        Factory<?> factory = factories.get(clazz);
        if (factory != null) {
          instance = factory.create();
          // The factory is dropped after one call even if it returned null, so a failed factory is
          // not retried and the remaining sources are tried next.
          factories.remove(clazz);
          if (instance != null) {
            putInstance(clazz, (T) instance);
            return (T) instance;
          }
        }
        instance = DefaultCreator.instantiate(clazz);
        if (instance != null) {
          putInstance(clazz, (T) instance);
          return (T) instance;
        }
        instance = createFromProxy(clazz);
        if (instance != null) {
          putInstance(clazz, (T) instance);
          return (T) instance;
        }
      }
    }
    // Null when every source failed; nothing is cached in that case, so a later call tries again.
    return (T) instance;
  }

  /**
   * Replaces any cached instance directly, without notifying a listener.
   */
  public static <T> void setInstance(Class<T> clazz, T instance) {
    instances.put(clazz, instance);
  }

  public static <T> void setFactory(Class<T> clazz, Factory<T> factory) {
    factories.put(clazz, factory);
  }

  private static <T> void putInstance(Class<T> clazz, T instance) {
    instances.put(clazz, instance);
    Listener<T> callback = callbacks.get(clazz);
    if (callback != null) {
      callback.accept(instance);
      callbacks.remove(clazz);
    }
  }

  @SuppressWarnings({"rawtype", "unchecked"})
  private static <T> T createFromProxy(Class<T> clazz) {
    // For a.b.Foo this loads a.b.Foo__ServiceProxy. A class that is missing, cannot be constructed
    // or does not implement IServiceProxy yields null.
    final String className = String.format("%s__ServiceProxy", clazz.getName());
    try {
      Class<?> serviceProxyClass = Class.forName(className);
      Object instance = serviceProxyClass.newInstance();
      if (instance instanceof IServiceProxy) {
        return (T) ((IServiceProxy) instance).newInstance();
      }
    } catch (ClassNotFoundException e) {
      e.printStackTrace();
    } catch (IllegalAccessException e) {
      e.printStackTrace();
    } catch (InstantiationException e) {
      e.printStackTrace();
    }
    return null;
  }
}
