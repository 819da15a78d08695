package com.bytedance.snail.ugc.impl.camera.vm;

import moment.prefs.MomentCameraPrefs;

import df2.o_2;
import df2.u_2;

import filtermodel.FilterBean;

import java.util.Iterator;
import java.util.List;

import app.feed.callbacks.l_2;

import kotlin.jvm.internal.Lambda;

final class FilterPairMapper extends Lambda<o_2<? extends List<? extends FilterBean>, ? extends FilterBean>> implements l_2<List<? extends FilterBean>, o_2<? extends List<? extends FilterBean>, ? extends FilterBean>> {
   public static final FilterPairMapper INSTANCE = new FilterPairMapper();

   FilterPairMapper() {
      super(1);
   }

   // Pairs the loaded list with the filter whose id matches the stored selection, if any.
   @Override
   public final o_2<List<FilterBean>, FilterBean> f(List<? extends FilterBean> list) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "list");
      int selectedId = MomentCameraPrefs.INSTANCE.getSelectedFilter();
      FilterBean selected = null;
      Object match;
      // Id 0 means there is no stored selection, so the search is skipped and the preset stays
      // null.
      if(selectedId != 0) {
         Iterator iterator = list.iterator();

         while(true) {
            if(iterator.hasNext()) {
               Object item = iterator.next();
               // If ids repeat, the first filter with a matching id wins.
               if(((FilterBean)item).getFilterId() == selectedId) {
                  match = item;
                  break;
               }
               continue;
            }

            // With no match the preset stays null, for example when the stored filter is not in
            // the loaded list.
            match = selected;
            break;
         }

         selected = (FilterBean)match;
      }

      return u_2.a((List<FilterBean>)list, selected);
   }
}
