/*
 * Zero-argument function that builds a new DmBoxStore on each invoke; ObjectCache hands its shared
 * instance to a lazy delegate.
 */
package app.cache3;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class BoxStoreFactory extends Lambda<DmBoxStore> implements Function0<DmBoxStore> {
   public static final BoxStoreFactory instance = new BoxStoreFactory();

   BoxStoreFactory() {
      super(0);
   }

   @Override
   public final DmBoxStore invoke() {
      return new DmBoxStore();
   }
}
