/*
 * Callback for the dialog's clear action. Each time it runs, it ignores the DialogAction and calls
 * the view model's clearCache with its default argument, reaching the view model through
 * CacheClearItem's static accessor.
 */
package snail.cache.clear;

import com.bytedance.snail.settings.impl.clearcache.CacheSettingViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ui.actiongroup.DialogAction;

public final class ClearConfirmAction implements Function1 {
   final CacheClearItem item;

   ClearConfirmAction(CacheClearItem item) {
      this.item = item;
   }

   @Override
   public Object invoke(Object input) {
      this.onConfirm((DialogAction)input);
      return Unit.INSTANCE;
   }

   public void onConfirm(DialogAction eventArgs) {
      CacheSettingViewModel.clearCache$default(CacheClearItem.access$getViewModel(this.item), null, 1, null);
   }
}
