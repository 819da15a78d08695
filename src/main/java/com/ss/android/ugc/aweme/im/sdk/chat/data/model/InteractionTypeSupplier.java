/*
 * Classifies a chat message as a nudge, nudge reply, like or like reply, sent or received, and
 * returns the numeric interaction type that NudgeOrStreakType matches against. It is a no-argument
 * Kotlin function, so it can be wrapped in a lazy value and run only when needed.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.data.model;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import helper.MessageHelper;

import com.bytedance.im.core.model.Message2;

import streak.StreakChecks;


final class InteractionTypeSupplier extends Lambda<Integer> implements Function0<Integer> {
   final Message2 chatMessage;

   // Sent messages map to 1, 2, 5, 6; received ones to 3, 4, 7, 8; anything else is 0.
   @Override
   public final Integer invoke() {

      int interactionType;
      // The checks run in this order and the first match wins, so a message that passes more than
      // one check gets the earlier code.
      if (StreakChecks.INSTANCE.isNudge(this.chatMessage)) {
         interactionType = MessageHelper.isSentByMe(this.chatMessage) ? 1 : 3;
      } else if (StreakChecks.INSTANCE.isNudgeReply(this.chatMessage)) {
         interactionType = MessageHelper.isSentByMe(this.chatMessage) ? 2 : 4;
      } else if (StreakChecks.INSTANCE.isLike(this.chatMessage)) {
         interactionType = MessageHelper.isSentByMe(this.chatMessage) ? 5 : 7;
      } else if (StreakChecks.INSTANCE.isLikeReply(this.chatMessage)) {
         interactionType = MessageHelper.isSentByMe(this.chatMessage) ? 6 : 8;
      } else {
         interactionType = 0;
      }

      return interactionType;
   }

   InteractionTypeSupplier(Message2 message) {
      super(0);
      this.chatMessage = message;
   }
}
