/*
 * Fills a SlotBuilder, given as the receiver, from a PanelConfig and the owning container assem.
 * The panel type, assem class and adapter come from the config, and the slot id is the container
 * view's id.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.panel;

import com.ss.android.ugc.aweme.im.assem.BasePanelContainerAssem;

import inputarea.PanelConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;



import store.SlotBuilder;

public final class SlotConfigurer extends Lambda implements Function1 {
   final PanelConfig panelConfig;
   final BasePanelContainerAssem assem;

   public SlotConfigurer(PanelConfig panelConfig, BasePanelContainerAssem assem) {
      super(1);
      this.panelConfig = panelConfig;
      this.assem = assem;
   }

   @Override
   public Object invoke(Object receiver) {
      // A receiver of any type other than SlotBuilder fails this cast with a ClassCastException.
      this.configureSlot((SlotBuilder)receiver);
      return Unit.INSTANCE;
   }

   public final void configureSlot(SlotBuilder builder) {
      Intrinsics.checkNotNullParameter(builder, "$this$uiSlotAssem");
      builder.setPanelType(this.panelConfig.getPanelType());
      builder.setAssemClass(this.panelConfig.getAssemClass());
      // getContainerView() must be non-null when the slot is configured, or this call throws a
      // NullPointerException.
      builder.setSlotId(this.assem.getContainerView().getId());
      builder.setAdapter(this.panelConfig.getAdapter());
   }
}
