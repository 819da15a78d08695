/*
 * Zero-argument callback that runs the AppealMessage's link action. buildMessageView attaches it
 * as the click handler of the message text.
 */
package com.bytedance.snail.compliance.impl.ban.popup.ui;

import appealstate.AppealMessage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

 final class ButtonClickHandler
 extends Lambda
 implements Function0  {
    final AppealMessage message;

    @Override
    public Object invoke() {
      this.onButtonClick();
      return Unit.INSTANCE;
    }

    public final void onButtonClick() {
      message.getLink().invoke();
    }

    ButtonClickHandler(AppealMessage message) {
      super(0);
      this.message = message;
    }
  }
