/*
 * Carries a container assem and a panel config into AssemblyKt.assemble. When invoked with an
 * Assembler as receiver, it declares one UI slot assem and leaves the slot settings to
 * SlotConfigurer.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.panel;

import com.bytedance.assem.arch.core.Assembler;
import com.ss.android.ugc.aweme.im.assem.BasePanelContainerAssem;

import inputarea.PanelConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;



public final class AssembleLambda extends Lambda implements Function1 {
   final BasePanelContainerAssem assem;
   final PanelConfig panelConfig;

   public AssembleLambda(BasePanelContainerAssem assem, PanelConfig panelConfig) {
      super(1);
      this.assem = assem;
      this.panelConfig = panelConfig;
   }

   @Override
   public Object invoke(Object receiver) {
      // A receiver of any other type fails this cast with a ClassCastException.
      this.assembleChildren((Assembler)receiver);
      return Unit.INSTANCE;
   }

   public final void assembleChildren(Assembler assembler) {
      Intrinsics.checkNotNullParameter(assembler, "$this$assemble");
      BasePanelContainerAssem container = this.assem;
      // The same container is both the slot owner and the source of the slot id that
      // SlotConfigurer reads.
      assembler.uiSlotAssem(container, new SlotConfigurer(this.panelConfig, container));
   }
}
