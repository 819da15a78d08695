/*
 * Lazy log text that pairs an ApiException's code with its description, built only when invoked;
 * for example, code 1097 with an empty description gives "errorCode: 1097, errorMsg: ".
 */
package app.login.delegate;

import app.login.ApiException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ResultLogMessage extends Lambda<String> implements Function0<String> {
   final ApiException apiException;
   ResultLogMessage(ApiException apiException) {
      super(0);
      this.apiException = apiException;
   }
   @Override
   public final String invoke() {
      return "errorCode: " + this.apiException.getErrorCode() + ", errorMsg: " + this.apiException.getDescription();
   }
}
