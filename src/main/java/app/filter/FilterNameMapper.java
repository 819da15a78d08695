/*
 * Maps a FilterMeta to its name and throws on a null argument; FilterRepositoryImpl uses the
 * singleton with joinToString to log every filter a fetch returned.
 */
package app.filter;

import filterdata.FilterMeta;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class FilterNameMapper extends Lambda<CharSequence> implements kotlin.jvm.functions.Function1<FilterMeta, CharSequence> {
   public static final FilterNameMapper INSTANCE = new FilterNameMapper();

   FilterNameMapper() {
      super(1);
   }

   @Override
   public final CharSequence invoke(FilterMeta it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return it.getName();
   }
}
