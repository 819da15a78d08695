/*
 * Function1 that fills a dialog's TextActionGroup from an AppealViewState. invoke casts its
 * argument and calls bindActions, which passes the primary, secondary and destructive actions, in
 * that order, to AppealDialogActivity.invokeBindAction. A null action adds nothing.
 */
package com.bytedance.snail.compliance.impl.ban.popup.ui;

import ui.actiongroup.TextActionGroup;

import appealstate.AppealAction;
import appealstate.AppealViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ActionGroupBinder extends Lambda implements Function1 {
    final AppealViewState state;
    final AppealDialogActivity activity;

    @Override
    public Object invoke(Object p1) {
      this.bindActions((TextActionGroup)p1);
      return Unit.INSTANCE;
    }

    public final void bindActions(TextActionGroup $this$actionGroup) {
      Intrinsics.checkNotNullParameter($this$actionGroup, "$this$actionGroup");
      AppealAction action = state.getPrimaryAction();
      if(action != null) {
        AppealDialogActivity.invokeBindAction(activity, $this$actionGroup, action);
      }

      action = state.getSecondaryAction();
      if(action != null) {
        AppealDialogActivity.invokeBindAction(activity, $this$actionGroup, action);
      }

      action = state.getDestructiveAction();
      if(action != null) {
        AppealDialogActivity.invokeBindAction(activity, $this$actionGroup, action);
      }

    }

    /**
     * super(1) records an arity of one argument. state and activity are captured when buildDialog
     * creates the binder.
     */
    ActionGroupBinder(AppealViewState state, AppealDialogActivity activity) {
      super(1);
      this.state = state;
      this.activity = activity;
    }
  }
