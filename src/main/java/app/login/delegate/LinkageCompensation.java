/*
 * Keeps login panel details in a named key-value repository from a login click until a login
 * result arrives, and reports them as a compensation monitor event if they are still there later.
 * LoginReporter saves details on a click, clears them when a success or failure is reported, and
 * calls reportCompensation when a panel is shown, so leftover entries mean no result was reported
 * after the click. The static firstAttempt flag picks the error code sent with the report. All
 * state is static and shared by every caller, and the repository is opened only on first use.
 */
package app.login.delegate;

import com.bytedance.keva.Keva;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

import tracking2.AppLogEvent;

public final class LinkageCompensation {
   public static final LinkageCompensation INSTANCE;
   /**
    * Built by RepoFactory on the first getRepo call; every later call reuses the same store.
    */
   private static final Lazy repoLazy;
   /**
    * Stays true until savePanelInfo or a report runs; buildReportJson sends -90001 while it is
    * true and -90002 afterwards.
    */
   private static boolean firstAttempt;

   static {
      INSTANCE = new LinkageCompensation();
      repoLazy = LazyKt.lazy(RepoFactory.INSTANCE);
      firstAttempt = true;
   }

   private final Keva getRepo() {
      Object thisObj = repoLazy.getValue();
      Intrinsics.checkNotNullExpressionValue(thisObj, "<get-repo>(...)");
      return (Keva)thisObj;
   }
   /**
    * Clears firstAttempt before writing, so a report of these entries later in the same run
    * carries -90002. The values go under four fixed keys that buildReportJson reads back.
    */
   public final void savePanelInfo(String panelType,
                                   String enterFrom,
                                   String isTiktokInstalled,
                                   String tiktokVersion) {
      Intrinsics.checkNotNullParameter(panelType, "panelType");
      Intrinsics.checkNotNullParameter(enterFrom, "enterFrom");
      Intrinsics.checkNotNullParameter(isTiktokInstalled, "isTiktokInstalled");
      Intrinsics.checkNotNullParameter(tiktokVersion, "tiktokVersion");
      firstAttempt = false;
      this.getRepo().storeString("panel_type", panelType);
      this.getRepo().storeString("enter_from", enterFrom);
      this.getRepo().storeString("is_tiktok_installed", isTiktokInstalled);
      this.getRepo().storeString("install_tiktok_version", tiktokVersion);
   }
   /**
    * A count of zero means nothing has been saved since the last clear; both reportCompensation
    * and LoginReporter.reportRepeatLogin branch on this.
    */
   public final boolean isRepoEmpty() {
      return this.getRepo().count() == 0;
   }
   public final void clearRepo() {
      this.getRepo().clear();
   }
   /**
    * Does nothing when the repository is empty. Otherwise it sends a common_monitor event with the
    * stored fields as JSON in extra, then clears the store so the same entries are reported only
    * once.
    */
   public final void reportCompensation() {
      boolean noReportNow = this.isRepoEmpty();
      if (!noReportNow) {
         Map paramsMap = new LinkedHashMap();
         paramsMap.put("monitor_tag", "login_linkage_compensation");
         paramsMap.put("extra", INSTANCE.buildReportJson().toString());
         AppLogEvent event = new AppLogEvent("common_monitor", paramsMap);
         event.reportEvent();
         this.clearRepo();
         firstAttempt = false;
      }
   }
   /**
    * Example: entries found while firstAttempt is still true, with nothing saved or reported since
    * the class loaded, give error_code -90001. After a savePanelInfo in the same run they give
    * -90002. JSONObject.put declares a checked JSONException, which the catch passes on unchanged
    * through rethrow.
    */
   private final JSONObject buildReportJson() {
      try {
         JSONObject json = new JSONObject();
         String panelType = this.getRepo().getString("panel_type", "");
         // Each read has "" as its default, so a missing key adds an empty string; a key is left
         // out only when the store itself returns null.
         if (panelType != null) {
            Intrinsics.checkNotNullExpressionValue(panelType, "getString(LoginMobKey.PANEL_TYPE, \"\")");
            json.put("panel_type", panelType);
         }
         String enterFrom = this.getRepo().getString("enter_from", "");
         if (enterFrom != null) {
            Intrinsics.checkNotNullExpressionValue(enterFrom, "getString(LoginMobKey.ENTER_FROM, \"\")");
            json.put("enter_from", enterFrom);
         }
         String isTiktokInstalled = this.getRepo().getString("is_tiktok_installed", "");
         if (isTiktokInstalled != null) {
            Intrinsics.checkNotNullExpressionValue(isTiktokInstalled, "getString(LoginMobKey.IS_TIKTOK_INSTALLED, \"\")");
            json.put("is_tiktok_installed", isTiktokInstalled);
         }
         String installedVersion = this.getRepo().getString("install_tiktok_version", "");
         if (installedVersion != null) {
            Intrinsics.checkNotNullExpressionValue(installedVersion, "getString(LoginMobKey.INSTALL_TIKTOK_VERSION, \"\")");
            json.put("install_tiktok_version", installedVersion);
         }
         if (firstAttempt) {
            json.put("error_code", "-90001");
         } else {
            json.put("error_code", "-90002");
         }

         return json;
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   private LinkageCompensation() {}

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

}
