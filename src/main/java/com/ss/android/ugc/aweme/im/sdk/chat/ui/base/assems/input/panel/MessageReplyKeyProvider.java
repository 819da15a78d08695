package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.panel;

import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.reply.MessageReplyVM;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;


/**
 * Store key for MessageReplyVM, scoped per session.
 */
public final class MessageReplyKeyProvider extends Lambda<String> implements Function0<String> {
   final Function0 sessionKeySupplier;

   public MessageReplyKeyProvider(Function0 sessionKeySupplier) {
      super(0);
      this.sessionKeySupplier = sessionKeySupplier;
   }

   /**
    * The format is simple name, comma, session key, for example "MessageReplyVM,c1". A null
    * supplier or a null id appends the text "null", so all such cases share one key.
    */
   @Override
   public final String invoke() {
      StringBuilder builder = new StringBuilder();
      builder.append(Reflection.getOrCreateKotlinClass(MessageReplyVM.class).getSimpleName());
      builder.append(',');
      Function0 supplier = this.sessionKeySupplier;
      String sessionKey;
      if (supplier != null) {
         sessionKey = (String)supplier.invoke();
      } else {
         sessionKey = null;
      }

      builder.append(sessionKey);
      return builder.toString();
   }
}
