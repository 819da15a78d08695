package im.readindex;

import com.bytedance.im.core.internal.utils.ImLogger;

import im.core.client.ImClientCore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

// Lazily supplies the client's logger.
final class ImClientSupplier extends Lambda<ImLogger> implements Function0<ImLogger> {
   final ImClientCore $clientContext;

   /**
    * Returns the client context's logger, which getImClient casts to ImLogger.
    */
   @Override
   public final ImLogger invoke() {
      return this.$clientContext.getLogger();
   }

   ImClientSupplier(ImClientCore clientContext) {
      super(0);
      this.$clientContext = clientContext;
   }
}
