/*
 * Zero-argument function that builds a new ObjectCache; ObjectCache's static lazy holder invokes
 * it once to create the shared cache.
 */
package app.cache3;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class ObjectCacheFactory extends Lambda<ObjectCache> implements Function0<ObjectCache> {
   public static final ObjectCacheFactory instance = new ObjectCacheFactory();

   ObjectCacheFactory() {
      super(0);
   }

   @Override
   public final ObjectCache invoke() {
      return new ObjectCache();
   }
}
