/*
 * Contract for returning to the logout state and for handling a login response with an optional
 * error detail, flow state and finish flag. DefaultImpls supplies omitted arguments, chosen by
 * bits in a mask, before calling the handler.
 */
package app.login.delegate;

import android.content.Context;

import app.onetap.token.LoginFlowState;
import app.onetap.token.ResponseUtils;

import passportbase.LoginResponse;

public interface LoginResultHandler {
   void reBackToLogoutState(Context context, Throwable throwable);

   void handleLoginResponse(Context context,
                            LoginResponse response,
                            ResponseUtils.ErrorDetail errorResponse,
                            LoginFlowState state,
                            boolean finish);

   final class DefaultImpls {

      /**
       * Bit 2 of mask replaces throwable with null. A non-null thiz is rejected with
       * UnsupportedOperationException.
       */
      public static void reBackToLogoutState$default(LoginResultHandler handler,
                                             Context context,
                                             Throwable throwable,
                                             int mask,
                                             Object thiz) {
         if (thiz == null) {
            Throwable t = throwable;
            if ((mask & 2) != 0) {
               t = null;
            }

            handler.reBackToLogoutState(context, t);
         } else {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: reBackToLogoutState");
         }
      }

      /**
       * Bit 4 nulls errorResponse, bit 8 nulls state and bit 16 forces finish to false; context
       * and response always pass through. Example: mask 12 clears both the error detail and the
       * flow state but keeps the given finish value. A non-null thiz throws
       * UnsupportedOperationException.
       */
      public static void handleLoginResponse$default(LoginResultHandler handler,
                                             Context context,
                                             LoginResponse response,
                                             ResponseUtils.ErrorDetail errorResponse,
                                             LoginFlowState state,
                                             boolean finish,
                                             int mask,
                                             Object thiz) {
         if (thiz == null) {
            ResponseUtils.ErrorDetail errorDetail = errorResponse;
            if ((mask & 4) != 0) {
               errorDetail = null;
            }

            LoginFlowState flowState = state;
            if ((mask & 8) != 0) {
               flowState = null;
            }
            handler.handleLoginResponse(context, response, errorDetail, flowState, (mask & 16) != 0 ? false : finish);
         } else {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: handleLoginResponse");
         }
      }
   }
}
