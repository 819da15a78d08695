/*
 * Bridge method named "x.unsubscribeEvent", at PUBLIC access, that reads the raw BridgeParams as
 * BridgeParamsV2 and passes them to a subclass's handleUnsubscribe. A null parse fails the call
 * immediately with code -3. Otherwise the subclass answers through an UnsubscribeCallback, whose
 * onSuccess converts the EventResult to a map and sends it, with the message, on the bridge
 * callback that invoke received. DefaultImpls fills in an empty message for callers that omit one.
 */
package bridge.event;

import bridgemethod.BaseBridgeMethod;

import java.util.Map;

import params.BridgeParamsV2;

import result.EventResult;

import kotlin.jvm.internal.Intrinsics;

import bridge.BridgeDefinition;
import bridge.BridgeParams;
import bridge.BridgeType;

public abstract class UnsubscribeEventMethod extends BaseBridgeMethod {
   private final BridgeDefinition.AccessLevel access = BridgeDefinition.AccessLevel.PUBLIC;
   private final String name;

   public UnsubscribeEventMethod() {
      this.name = "x.unsubscribeEvent";
   }

   @Override
   public BridgeDefinition.AccessLevel getPermission() {
      return this.access;
   }

   @Override
   public String getName() {
      return this.name;
   }

   @Override
   public Class<BridgeParamsV2> getParamsType() {
      return BridgeParamsV2.class;
   }

   @Override
   public Class<EventResult> getResultType() {
      return EventResult.class;
   }

   @Override
   public void invoke(BridgeParams params, BridgeDefinition.BridgeCallback callback, BridgeType type) {
      Intrinsics.checkParameterIsNotNull(params, "params");
      Intrinsics.checkParameterIsNotNull(callback, "callback");
      Intrinsics.checkParameterIsNotNull(type, "type");
      BridgeParamsV2 unsubscribeParams = BridgeParamsV2.Companion.fromParams(params);
      // Null means the params could not be read as BridgeParamsV2, so handleUnsubscribe is skipped
      // and code -3 is reported.
      if(unsubscribeParams == null) {
         BaseBridgeMethod.fail$default(this, callback, -3, null, null, 12, null);
      } else {
         this.handleUnsubscribe(unsubscribeParams, new UnsubscribeCallback() {
            @Override
            public void onSuccess(EventResult result, String msg) {
               // Neither result nor msg may be null; use "" when there is nothing to say.
               Intrinsics.checkParameterIsNotNull(result, "result");
               Intrinsics.checkParameterIsNotNull(msg, "msg");
               Map<String, Object> resultMap = EventResult.Companion.toMap(result);
               UnsubscribeEventMethod.this.success(callback, resultMap, msg);
            }
         }, type);
      }
   }

   /**
    * Unlike the publish variant, this declares no JSONException; the subclass must answer through
    * the callback, and type arrives as invoke got it.
    */
   public abstract void handleUnsubscribe(BridgeParamsV2 params, UnsubscribeCallback callback, BridgeType type);

   public interface UnsubscribeCallback {
      void onSuccess(EventResult result, String msg);

      public static final class DefaultImpls {
         // Bit 2 of the mask means the message was left at its default of "".
         public static void onSuccessDefault(UnsubscribeCallback unsubscribeCallback, EventResult result, String msg, int mask, Object marker) {
            // A non-null marker always throws, so the callback runs only when marker is null.
            if(marker != null) {
               throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onSuccess");
            } else {
               // Mask 2 gives msg = ""; mask 0 keeps the caller's msg even if it is null, which
               // the callback built in invoke then rejects.
               if((mask & 2) != 0) {
                  msg = "";
               }

               unsubscribeCallback.onSuccess(result, msg);
            }
         }
      }
   }
}
