/*
 * Shared supplier of the debug message CacheClearItem logs when the cache is smaller than one
 * megabyte.
 */
package snail.cache.clear;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SmallSizeText extends Lambda<String> implements Function0<String> {
   public static final SmallSizeText INSTANCE = new SmallSizeText();

   SmallSizeText() {
      super(0);
   }

   @Override
   public final String invoke() {
      return "cache too small to display in MB";
   }
}
