/*
 * Builds an ApiException for a failed login from the first source available, in this order: an
 * explicit error detail, a detail taken from an ApiException throwable, a prohibited response, the
 * response's own code and texts, or the bare throwable. Every branch ends in finishResult, which
 * replaces the message with localized text chosen by error code, reports the failure through the
 * view model and logs it, so the returned exception already carries display text. postError is
 * separate and pushes the raw throwable into view model state.
 */
package app.login.delegate;

import com.bytedance.snail.account.impl.login.model.LoginViewModel;
import com.bytedance.snail.common.base.appinst.App;
import com.ss.android.ugc.aweme.utils.StringUtils;


import app.login.ApiException;
import app.onetap.token.ErrorType;
import app.onetap.token.ResponseUtils;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.storage3.SnailLogger;

import crash.AppLogger;

import passportbase.LoginResponse;

import res.StringResources;

import app.ext.StringFormatter;

/**
 * Turns login failures into a ApiException with user-facing text, tells the view model and
 * logs it. setViewModel must be called before any other method.
 */
public final class LoginErrorHandler {
   /**
    * Set by setErrorHandlerViewModel; postError and finishResult throw an uninitialized-property
    * exception while it is null, so every handleError call fails before setup.
    */
   private LoginViewModel vm;

   public void setErrorHandlerViewModel(LoginViewModel vm) {
      Intrinsics.checkNotNullParameter(vm, "vm");
      this.vm = vm;
   }
   public void postError(Throwable throwable) {
      LoginViewModel loginViewModel = vm;
      if (loginViewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("vm");
         loginViewModel = null;
      }
      // ErrorStateUpdater wraps the throwable in a new EventWrapper object on every call, so
      // posting the same throwable twice still produces a distinct event.
      loginViewModel.setState(new ErrorStateUpdater(throwable));
   }
   public ApiException handleError(LoginResponse response,
                                       ResponseUtils.ErrorDetail errorResponse,
                                       Throwable error,
                                       String errorSource) {
      Intrinsics.checkNotNullParameter(errorSource, "errorSource");
      // An explicit errorResponse wins even when error is set. Otherwise only an ApiException
      // throwable yields a detail; any other throwable gives null and falls through to the
      // response checks.
      ResponseUtils.ErrorDetail errorDetail = (errorResponse == null) ? toErrorResponse(error) : errorResponse;
      if (errorDetail != null) {
         int errorCode = errorDetail.getErrorCode();
         String errorMsg = errorDetail.getErrorMessage();
         return finishResult(new ApiException(errorCode, errorMsg, errorDetail.getErrorMessage(), null, errorSource, 8, null));
      } else if (response != null && response.errorInfo != null && response.errorInfo.prohibited) {
         String description = "";
         int errorCode = 1097;
         return finishResult(new ApiException(errorCode, description, null, null, errorSource, 8, null));
      } else if (response != null) {
         int errorCode = response.errorCode;
         String description = (response.errorMsg != null) ? response.errorMsg : "";
         Intrinsics.checkNotNullExpressionValue(description, "response.errorMsg ?: \"\"");
         String errorMessage = (response.errorMsg != null) ? response.errorMsg : "";
         Intrinsics.checkNotNullExpressionValue(errorMessage, "response.errorMsg ?: \"\"");
         String errorMsg = (response.errorTip != null) ? response.errorTip : "";
         Intrinsics.checkNotNullExpressionValue(errorMsg, "response.errorTip ?: \"\"");
         return finishResult(new ApiException(errorCode, description, errorMessage, errorMsg, errorSource));
      } else {
         // The reporting call sits in a try, so a failure while reporting is caught and
         // handleError still returns an ApiException.
         if (error != null) {
            Object result;
            try {
               Result.Companion companion = Result.Companion;
               int scene = 10;
               boolean ignorePpe = false;
               AppLogger.reportException(error, "login scene");
               result = Unit.INSTANCE;
            } catch (Throwable th) {
               Result.Companion companion = Result.Companion;
               result = ResultKt.createFailure(th);
            }
         }
         // Code 0 matches none of finishResult's special cases, so this path ends with the
         // genericLoginError string; a null throwable leaves both texts empty.
         int errorCode = 0;
         String description = (error != null && error.getMessage() != null) ? error.getMessage() : "";
         String errorMessage = (error != null && error.getMessage() != null) ? error.getMessage() : "";
         String errorMsg = "";
         return finishResult(new ApiException(errorCode, description, errorMessage, errorMsg, errorSource));
      }
   }
   /**
    * Returns null for a null throwable or one that is not an ApiException. Code 3002324 becomes an
    * INTERNAL_ERROR detail and any other code an UNKNOWN_ERROR detail with the same code; a null
    * message becomes empty text.
    */
   private ResponseUtils.ErrorDetail toErrorResponse(Throwable error) {
      String desc;
      if (error instanceof ApiException) {
         error = (ApiException) error;
      } else {
         error = null;
      }
      ApiException apiException = (ApiException) error;
      return (apiException != null)
         ? (apiException.getErrorCode() == 3002324)
            ? new ResponseUtils.ErrorDetail(ErrorType.INTERNAL_ERROR, 3002324, (desc = apiException.getErrorMessage()) != null ? desc : "", null, null)
            : new ResponseUtils.ErrorDetail(ErrorType.UNKNOWN_ERROR, apiException.getErrorCode(), (desc = apiException.getErrorMessage()) != null ? desc : "", null, null)
         : null;
   }
   /**
    * Chooses the text that overwrites the message by code: -1005 gives requestError and 1 gives an
    * empty string. 8, 3002324, 1096 and 17004 give serviceError. 1097 keeps a non-empty existing
    * message, or else uses loginUnavailable. 17005 gives loginUnavailable, and 17003 or any other
    * code gives genericLoginError. Example: 17005 passes every earlier test and lands on
    * loginUnavailable.
    */
   private ApiException finishResult(ApiException apiException) {
      final String errMsg;
      int errorCode = apiException.getErrorCode();
      final int errorLoginTimeout = 17005;
      final int errorCommonException = 17004;
      final int errorNotInstallTikTok = 17003;
      final int errorInternalError = 3002324;
      if (errorCode != -1005) {
         if (errorCode != 1) {
            if (errorCode == 8 || errorCode == errorInternalError || errorCode == 1096 || errorCode == errorCommonException) {
               final App appNow = App.holder.getInstance();
               // Only isBoe or test-channel builds also get the debug toast; the user-facing
               // message below is set either way.
               if (appNow.isBoe() || appNow.isTestChannel()) {
                  apiException.setToastMessage("Debug tips: Please check if you are in ppe_im_snail env");
               }
               errMsg = StringFormatter.getString(App.holder.getInstance(), StringResources.serviceError);
            } else if (errorCode == 1097) {
               errMsg = StringUtils.isNotEmpty(apiException.getErrorMessage()) ? apiException.getErrorMessage() : StringFormatter.getString(App.holder.getInstance(), StringResources.loginUnavailable);
            } else if (errorCode != errorNotInstallTikTok) {
               if (errorCode != errorLoginTimeout) {
                  errMsg = StringFormatter.getString(App.holder.getInstance(), StringResources.genericLoginError);
               } else {
                  errMsg = StringFormatter.getString(App.holder.getInstance(), StringResources.loginUnavailable);
               }
            } else {
               errMsg = StringFormatter.getString(App.holder.getInstance(), StringResources.genericLoginError);
            }
         } else {
            errMsg = "";
         }
      } else {
         errMsg = StringFormatter.getString(App.holder.getInstance(), StringResources.requestError);
      }

      apiException.setErrorMessage(errMsg);
      LoginViewModel loginViewModel = vm;
      if (loginViewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("vm");
         loginViewModel = null;
      }
      // Passes getDescription, not the message set just above, to the view model's failure report
      // along with the code and source.
      loginViewModel.reportLoginFailure(apiException.getErrorCode(), apiException.getDescription(), apiException.getErrorSource());

      // ResultLogMessage builds its text only when the logger invokes it.
      SnailLogger.infoDefault(SnailLogger.instance, "LoginFragment", false, new ResultLogMessage(apiException), 2, null);

      return apiException;
   }
}
