/*
 * Lazy supplier of an assem's host container. Each invoke calls getHost().getContainer() again, so
 * nothing is read when the supplier is created.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.panel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


import store.Assem;
import store.AssemContainer;

public final class SessionInfoProvider extends Lambda<AssemContainer> implements Function0<AssemContainer> {
   final Assem assem;

   public SessionInfoProvider(Assem assem) {
      super(0);
      this.assem = assem;
   }

   @Override
   public final AssemContainer invoke() {
      return this.assem.getHost().getContainer();
   }
}
