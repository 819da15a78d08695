/*
 * Dismiss listener for the appeal dialog. buildDialog installs it, and on dismiss it runs the
 * AppealViewState's onDismiss callback when one is set. The dismissed dialog itself is only
 * null-checked and not otherwise used.
 */
package com.bytedance.snail.compliance.impl.ban.popup.ui;

import appealstate.AppealViewState;

import dialog.AppDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

 final class DismissHandler
 extends Lambda
 implements Function1 {
    final AppealViewState state;

    @Override
    public Object invoke(Object p1) {
      this.onDismiss((AppDialog)p1);
      return Unit.INSTANCE;
    }

    public final void onDismiss(AppDialog it) {
      Intrinsics.checkNotNullParameter(it, "it");
      Function0<Unit> dismissCallback = state.getOnDismiss();
      if(dismissCallback != 
       null) {
        dismissCallback.invoke();
      }

    }

    DismissHandler(AppealViewState state) {
      super(1);
      this.state = state;
    }
  }
