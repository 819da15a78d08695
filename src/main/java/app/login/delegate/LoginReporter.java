/*
 * Sends login-page analytics events and keeps the page's timing and device-state bookkeeping. Most
 * events share the params from buildCommonParams. These are the panel type set by a show action,
 * the view model's enter-from value, and installed-app data from a TiktokInfoRecord that
 * StateStoreFactory creates on first use. The class also drives LinkageCompensation: a show action
 * reports leftover panel data, a click saves it, and a success or failure either clears it or
 * reports a repeat login. setReporterViewModel must run before any method that reads vm.
 */
package app.login.delegate;

import com.bytedance.snail.account.impl.login.model.LoginViewModel;
import com.bytedance.snail.common.base.appinst.App;
import com.ss.android.ugc.aweme.utils.StringUtils;

import app.login.TiktokInfoRecord;
import app.policy.DebugLogger;

import device.DeviceInfoHelper;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

import tracking2.AppLogEvent;

import app.ext.ValueUtilsKt;

public final class LoginReporter implements LoginCallback {
      private LoginViewModel vm;
      /**
       * Set by onPageEnter when not running; onPageLeave reports the milliseconds elapsed since
       * then as stay time.
       */
      private long startTime;
      /**
       * While true, onPageLeave skips its report. The next onPageEnter then only clears the flag
       * and logs, instead of restarting the timer and refreshing device data.
       */
      private boolean running;
      /**
       * Empty until the first show action sets quick_login or normal, so events sent before then
       * carry an empty panel_type.
       */
      private String panelType = "";
      /**
       * Created on the first getStateStore call, which reads installed-app data once; later
       * updates go through refreshTiktokInfo.
       */
      private final Lazy stateStore = LazyKt.lazy(StateStoreFactory.INSTANCE);

      private final TiktokInfoRecord getStateStore() {
         return (TiktokInfoRecord)stateStore.getValue();
      }

      public void setReporterViewModel(LoginViewModel vm) {
         Intrinsics.checkNotNullParameter(vm, "vm");
         this.vm = vm;
      }

      public boolean isRunning() {
         return running;
      }

      public void setRunning(boolean running) {
         this.running = running;
      }

      /**
       * Every action sends login_notify with action_type added to the common params. A show first
       * updates panelType, so its own event already carries the new value, and then reports any
       * leftover linkage data. A click saves the current panel, enter-from and installed-app data
       * for LinkageCompensation. Any other action only sends the event.
       */
      public void reportAction(String actionType) {
         Intrinsics.checkNotNullParameter(actionType, "actionType");
         if (Intrinsics.areEqual(actionType, "show")) {
            this.panelType = getLoginType();
            LinkageCompensation.INSTANCE.reportCompensation();
         }

         if (Intrinsics.areEqual(actionType, "click")) {
            LinkageCompensation linkage = LinkageCompensation.INSTANCE;
            String k = this.panelType;
            LoginViewModel loginViewModel = this.vm;
            if (loginViewModel == null) {
               Intrinsics.throwUninitializedPropertyAccessException("vm");
               loginViewModel = null;
            }

            // The availability flag goes through booleanToInt and String.valueOf, the same
            // conversion buildCommonParams uses.
            linkage.savePanelInfo(k, loginViewModel.getEnterFrom(),
               String.valueOf(ValueUtilsKt.booleanToInt(this.getStateStore().isAvailableForTTLogin())),
               this.getStateStore().getInstalledVersion());
         }

         Map paramsMap = buildCommonParams();
         paramsMap.put("action_type", actionType);
         AppLogEvent event = new AppLogEvent("login_notify", paramsMap);
         event.reportEvent();
      }

      public void reportLoginSuccess() {
         Map paramsMap = buildCommonParams();
         AppLogEvent event = new AppLogEvent("login_success", paramsMap);
         event.reportEvent();
         // Runs after login_success is sent, so the repeat-login check sees the repository as the
         // preceding click left it.
         this.reportRepeatLogin(true);
      }

      public void reportLoginFailure(int errorCode, String errorMessage, String errorSource) {
         Intrinsics.checkNotNullParameter(errorSource, "errorSource");
         Map paramsMap = buildCommonParams();
         paramsMap.put("error_code", String.valueOf(errorCode));
         paramsMap.put("error_message", errorMessage);
         paramsMap.put("error_source", errorSource);
         AppLogEvent event = new AppLogEvent("login_failure", paramsMap);
         event.reportEvent();
         this.reportRepeatLogin(false);
      }

   /**
    * A non-empty repository means a click saved panel data since the last result, so the data is
    * cleared and nothing more is sent. An empty one means this result has no new click behind it,
    * and it is reported as repeat_login_success or repeat_login_failure. Example: a click followed
    * by a failure clears the data; a second failure with no new click reports
    * repeat_login_failure.
    */
   private final void reportRepeatLogin(boolean isSuccess) {
      LinkageCompensation linkage = LinkageCompensation.INSTANCE;
      if (linkage.isRepoEmpty()) {
         if (isSuccess) {
            this.reportCommonError("repeat_login_success");
            return;
         }

         this.reportCommonError("repeat_login_failure");
      } else {
         linkage.clearRepo();
      }
   }

   @Override
   public void sendLoginSceneCallbackMonitor(boolean success, Integer errorCode, String errorMessage) {
      try {
         Map paramsMap = new LinkedHashMap();
         paramsMap.put("monitor_tag", "login_scene_callback_whee");
         JSONObject extra = (new JSONObject()).put("get_token_result", success ? "success" : "fail");
         LoginViewModel loginViewModel = this.vm;
         if (loginViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vm");
            loginViewModel = null;
         }

         extra.put("enter_from", loginViewModel.getEnterFrom())
            .put("is_tiktok_installed", String.valueOf(ValueUtilsKt.booleanToInt(this.getStateStore().isAvailableForTTLogin())))
            .put("install_tiktok_version", this.getStateStore().getInstalledVersion());
         if (errorCode != null) {
            extra.put("error_code", errorCode.intValue());
         }

         if (errorMessage != null) {
            extra.put("error_message", errorMessage);
         }

         Unit unit = Unit.INSTANCE;
         String extraText = extra.toString();
         Intrinsics.checkNotNullExpressionValue(extraText, "JSONObject().apply {\n   …\n            }.toString()");
         paramsMap.put("extra", extraText);
         AppLogEvent event = new AppLogEvent("common_monitor", paramsMap);
         event.reportEvent();
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * is_invalid is the inverted scheme flag, so a valid scheme sends booleanToInt(false).
    */
   public void reportInvalidApplink(boolean schemeVaild) {
      try {
         Map paramsMap = new LinkedHashMap();
         paramsMap.put("monitor_tag", "invalid_applink");
         JSONObject extra = (new JSONObject()).put("is_invalid", ValueUtilsKt.booleanToInt(!schemeVaild));
         Unit unit = Unit.INSTANCE;
         paramsMap.put("extra", extra.toString());
         AppLogEvent event = new AppLogEvent("common_monitor", paramsMap);
         event.reportEvent();
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * Sends installed-app data and the message but no panel type or enter-from, and reads no vm, so
    * it works before setReporterViewModel.
    */
   public void reportCommonError(String errorMessage) {
      try {
         Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
         Map paramsMap = new LinkedHashMap();
         paramsMap.put("monitor_tag", "login_common_error");
         JSONObject extra = (new JSONObject())
         .put("is_tiktok_installed", String.valueOf(ValueUtilsKt.booleanToInt(this.getStateStore().isAvailableForTTLogin())))
         .put("install_tiktok_version", this.getStateStore().getInstalledVersion())
         .put("error_message", errorMessage);
         Unit unit = Unit.INSTANCE;
         paramsMap.put("extra", extra.toString());
         AppLogEvent event = new AppLogEvent("common_monitor", paramsMap);
         event.reportEvent();
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * Marks the record stale so the next non-running onPageEnter re-reads installed-app data.
    */
   public void onPageLeave() {
      if (this.isRunning()) {
         return;
      }

      this.reportStayTime(System.currentTimeMillis() - this.startTime);
      this.getStateStore().setNeedRefresh(true);
   }

   /**
    * Does nothing unless a page leave marked the record stale. Version becomes empty text when no
    * auth app is found or its version is null. Availability is true only for a non-empty auth app
    * name, which is read a second time here.
    */
   public void refreshTiktokInfo() {
      if (this.getStateStore().isNeedRefresh()) {
         TiktokInfoRecord record = this.getStateStore();
         DeviceInfoHelper helper = DeviceInfoHelper.INSTANCE;
         String provider = helper.getAuthAppName(App.holder.getInstance());
         String version = provider != null ? helper.getAppVersion(App.holder.getInstance(), provider) : null;
         if (version == null) {
            version = "";
         }

         record.setInstalledVersion(version);
         this.getStateStore().setAvailableForTTLogin(StringUtils.isNotEmpty(helper.getAuthAppName(App.holder.getInstance())));
         this.getStateStore().setNeedRefresh(false);
      }
   }

   /**
    * When running is set, the flag is cleared and the old startTime is kept. Otherwise timing
    * restarts and device data is refreshed if a leave marked it stale.
    */
   public void onPageEnter() {
      if (this.isRunning()) {
         this.setRunning(false);
         DebugLogger.log$default(DebugLogger.INSTANCE, "LoginFragment", false, EndLoginMessage.INSTANCE, 2, null);
      } else {
         this.startTime = System.currentTimeMillis();
         this.refreshTiktokInfo();
      }
   }

   /**
    * Only four steps map to a path. APP_LOGIN_STEP and WEB_LOGIN_STEP share the OIDC login path,
    * and SILENT_FETCH_TT_TOKEN_STEP yields null, so nothing is sent for it.
    */
   public void reportApiCost(long duration, int resultCode, LoginStep step) {
      try {
         Intrinsics.checkNotNullParameter(step, "step");
         String urlPath;
         switch (step) {
            case APP_LOGIN_STEP:
            case WEB_LOGIN_STEP:
               urlPath = "/passport/oidc/login/";
               break;
            case LOGOUT_STEP:
               urlPath = "/passport/user/logout/";
               break;
            case FETCH_SNAIL_USER_INFO_STEP:
               urlPath = "/tiktok/user/profile/self/v1";
               break;
            default:
               urlPath = null;
               break;
         }

         if (urlPath != null) {
            Map paramsMap = new LinkedHashMap();
            paramsMap.put("monitor_tag", "api_request_cost");
            JSONObject extra = (new JSONObject()).put("url_path", urlPath)
               .put("duration", duration).put("result_code", resultCode);
            Unit unit = Unit.INSTANCE;
            paramsMap.put("extra", extra.toString());
            AppLogEvent event = new AppLogEvent("common_monitor", paramsMap);
            event.reportEvent();
         }
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   private final void reportStayTime(long duration) {
      Map paramsMap = new LinkedHashMap();
      paramsMap.put("enter_from", "login_notify");
      paramsMap.put("duration", String.valueOf(duration));
      AppLogEvent event = new AppLogEvent("stay_time", paramsMap);
      event.reportEvent();
   }

   /**
    * quick_login when the view model has a pending flow state, otherwise normal.
    */
   private final String getLoginType() {
      LoginViewModel loginViewModel = this.vm;
      if (loginViewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("vm");
         loginViewModel = null;
      }

      return loginViewModel.hasPendingFlowState() ? "quick_login" : "normal";
   }

   /**
    * Returns a new LinkedHashMap on each call, so callers can add keys without affecting later
    * events; insertion order keeps panel_type first.
    */
   private final Map<String, String> buildCommonParams() {
      Map params = new LinkedHashMap();
      params.put("panel_type", this.panelType);
      LoginViewModel loginViewModel = this.vm;
      if (loginViewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("vm");
         loginViewModel = null;
      }

      params.put("enter_from", loginViewModel.getEnterFrom());
      params.put("is_tiktok_installed", String.valueOf(ValueUtilsKt.booleanToInt(this.getStateStore().isAvailableForTTLogin())));
      params.put("install_tiktok_version", this.getStateStore().getInstalledVersion());
      return params;
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
