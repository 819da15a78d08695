package app.filter;

import filterdata.FilterMeta;

import rf2.o_2;
import rf2.q_2;

/**
 * Maps filter metadata to its name for the fetch-finished log line.
 */
final class FilterNameMapper extends q_2<CharSequence> implements qf2.l_2<FilterMeta, CharSequence> {
   public static final FilterNameMapper INSTANCE = new FilterNameMapper();

   FilterNameMapper() {
      super(1);
   }

   @Override
   public final CharSequence f(FilterMeta it) {
      o_2.i(it, "it");
      return it.getName();
   }
}
