package com.bytedance.snail.settings.impl.notifications;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.push.settings.PushSettingListAssem;


import res.ViewIds;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

import store.UiContentBuilder;

/**
 * A single shared instance is used because it keeps no state of its own.
 */
final class SettingsContentAssembler extends Lambda implements Function1 {
   public static final SettingsContentAssembler instance = new SettingsContentAssembler();

   SettingsContentAssembler() {
      super(1);
   }

   @Override
   public Object invoke(Object builder) {
      this.invoke((UiContentBuilder)builder);
      return Unit.INSTANCE;
   }

   /**
    * Adds the push settings list to the content first, then sets the container view id on the same
    * builder.
    */
   public final void invoke(UiContentBuilder $this$uiContentAssem) {
      $this$uiContentAssem.setAssemClass(Reflection.getOrCreateKotlinClass(PushSettingListAssem.class));
      $this$uiContentAssem.setContainerId(ViewIds.settings_title);
   }
}
