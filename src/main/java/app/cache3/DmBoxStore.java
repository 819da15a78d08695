/*
 * Holds a Keva repository behind a lazy delegate that KevaRepoFactory fills on first access, plus
 * a shared companion that has no methods.
 */
package app.cache3;

import kotlin.LazyKt;

import kotlin.Lazy;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DmBoxStore {
   public static final DmBoxStore.DmBoxCompanion companion = new DmBoxStore.DmBoxCompanion(null);
   private final Lazy keva$delegate = LazyKt.lazy(KevaRepoFactory.instance);

   public static final class DmBoxCompanion {
      private DmBoxCompanion() {
      }

      public DmBoxCompanion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
