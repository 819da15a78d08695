/*
 * Shows the push-notification settings screen. The header title is read lazily from a string
 * resource on the first getHeaderTitle call. The content is built by assembling a UI-content assem
 * that SettingsContentAssembler configures. findCachedView fills a view-by-id cache from the root
 * view, and onDestroyView empties it.
 */
package com.bytedance.snail.settings.impl.notifications;

import android.view.View;

import assem.vm.AssemblyKt;

import com.bytedance.assem.arch.core.Assembler;
import com.bytedance.snail.settings.impl.ui.BaseSettingFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import java.util.LinkedHashMap;
import java.util.Map;

import res.StringIds;

public final class PushSettingFragment extends BaseSettingFragment {
   /**
    * Maps view ids to views. It is cleared in onDestroyView so that views from a destroyed
    * hierarchy are not handed out after the view is recreated.
    */
   public Map<Integer, View> viewCache = new LinkedHashMap<>();

   /**
    * Lazy, so getString runs only when the title is first asked for rather than at construction,
    * when no context is available yet.
    */
   private final Lazy headerTitle = LazyKt.lazy(() -> this.getString(StringIds.snail_settings_noti_header));

   @Override
   public String getHeaderTitle() {
      return (String)this.headerTitle.getValue();
   }

   @Override
   public void setupContent() {
      // mask 1 leaves the second argument at its default value
      AssemblyKt.assemble(this, false, (Assembler assembler) -> {
         assembler.uiContentAssem(this, SettingsContentAssembler.instance);
         return Unit.INSTANCE;
      });
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.clearViewCache();
   }

   @Override
   public void clearViewCache() {
      this.viewCache.clear();
   }

   @Override
   public View findCachedView(int id) {
      Map<Integer, View> cache = this.viewCache;
      View view = cache.get(id);
      // Misses are never stored. If the root view is absent or lacks the id, null is returned and
      // the next call tries findViewById again.
      if (view == null) {
         View root = this.getView();
         if (root != null) {
            view = root.findViewById(id);
            if (view != null) {
               cache.put(id, view);
               return view;
            }
         }

         view = null;
      }

      return view;
   }
}
