/*
 * Turns a fetched filter list into a pair of that list and a preset filter, choosing the preset
 * from the id stored in MomentCameraPrefs. loadFilters applies it right after timing the fetch.
 */
package com.bytedance.snail.ugc.impl.camera.vm;

import moment.prefs.MomentCameraPrefs;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.functions.Function1;

import filtermodel.FilterBean;

import java.util.Iterator;
import java.util.List;


import kotlin.jvm.internal.Lambda;

final class FilterPairMapper extends Lambda<Pair<? extends List<? extends FilterBean>, ? extends FilterBean>> implements Function1<List<? extends FilterBean>, Pair<? extends List<? extends FilterBean>, ? extends FilterBean>> {
   public static final FilterPairMapper INSTANCE = new FilterPairMapper();

   FilterPairMapper() {
      super(1);
   }

   // Pairs the loaded list with the filter whose id matches the stored selection, if any.
   @Override
   public final Pair<List<FilterBean>, FilterBean> invoke(List<? extends FilterBean> list) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "list");
      int selectedId = MomentCameraPrefs.INSTANCE.getSelectedFilter();
      FilterBean selected = null;
      Object match;
      // An id of 0 means no stored selection, so the search is skipped and the pair carries null.
      if(selectedId != 0) {
         Iterator iterator = list.iterator();

         while(true) {
            if(iterator.hasNext()) {
               Object item = iterator.next();
               // The first match wins: with ids [3, 7, 7] and a stored id of 7, the first bean
               // with id 7 is chosen.
               if(((FilterBean)item).getId() == selectedId) {
                  match = item;
                  break;
               }
               continue;
            }

            // No bean has the stored id, so selected is still null here and the preset becomes
            // null.
            match = selected;
            break;
         }

         selected = (FilterBean)match;
      }

      return TuplesKt.to((List<FilterBean>)list, selected);
   }
}
