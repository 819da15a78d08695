/*
 * Pools Matrix objects at the default capacity of 16, which mask 1 selects, and resets a reused
 * matrix to identity on acquire.
 */
package app.pool;

import android.graphics.Matrix;

import kotlin.jvm.internal.Intrinsics;

public final class MatrixPool extends ObjectPool<Matrix> {
   public MatrixPool() {
      super(0, 1, null);
   }

   @Override
   protected Matrix createItem() {
      return new Matrix();
   }

   @Override
   protected Matrix resetItem(Matrix obj) {
      Intrinsics.checkNotNullParameter(obj, "obj");
      obj.reset();
      return obj;
   }
}
