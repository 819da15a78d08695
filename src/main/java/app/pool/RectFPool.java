/*
 * Pools RectF objects at the default capacity of 16, which mask 1 selects, and empties a reused
 * rectangle to all zeros on acquire.
 */
package app.pool;

import android.graphics.RectF;

import kotlin.jvm.internal.Intrinsics;

public final class RectFPool extends ObjectPool<RectF> {
   public RectFPool() {
      super(0, 1, null);
   }

   @Override
   protected RectF createItem() {
      return new RectF();
   }

   @Override
   protected RectF resetItem(RectF obj) {
      Intrinsics.checkNotNullParameter(obj, "obj");
      obj.setEmpty();
      return obj;
   }
}
