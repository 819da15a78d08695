/*
 * Keeps one shared ObjectCache: the static instanceHolder builds it through ObjectCacheFactory on
 * first read, and companion.getCache returns it typed as CacheApi. Each cache builds its own
 * DmBoxStore through BoxStoreFactory the first time that delegate is read, and owns a
 * ConcurrentHashMap for entries.
 */
package app.cache3;

import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ObjectCache implements CacheApi {
   public static final ObjectCacheCompanion companion = new ObjectCacheCompanion(null);
   /**
    * LazyKt.lazy with only an initializer is synchronized, so concurrent first calls to getCache
    * still create one ObjectCache.
    */
   private static final Lazy<ObjectCache> instanceHolder = LazyKt.lazy(ObjectCacheFactory.instance);
   private final Lazy boxStore$delegate;
   private final ConcurrentHashMap<Object, Object> cacheMap = new ConcurrentHashMap<Object, Object>();

   public ObjectCache() {
      this.boxStore$delegate = LazyKt.lazy(BoxStoreFactory.instance);
   }

   public static final Lazy getInstanceHolder() {
      return instanceHolder;
   }

   public static final class ObjectCacheCompanion {
      private ObjectCacheCompanion() {
      }

      private final ObjectCache getInstance() {
         return (ObjectCache)ObjectCache.getInstanceHolder().getValue();
      }

      public final CacheApi getCache() {
         return this.getInstance();
      }

      public ObjectCacheCompanion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
