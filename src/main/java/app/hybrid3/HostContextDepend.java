/*
 * Supplies the bridge runtime with facts about the host app. Most values are read from the single
 * application instance in App.holder on each call, with nothing cached. Environment switches (BOE,
 * PPE, teen mode), the carrier and the skin return fixed values. Setting lookups are handed to the
 * shared SettingsReader.
 */
package app.hybrid3;

import android.app.Application;
import android.content.Context;

import app.bridge7.SettingsReader;
import app.bridge2.BridgeArgument;
import app.bridge2.BridgeEntry;

import com.bytedance.ies.xbridge.base.runtime.depend.IHostContextDepend;
import com.bytedance.snail.common.base.appinst.App;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class HostContextDepend implements IHostContextDepend {
   @Override
   public Context getApplicationContext() {
      return IHostContextDepend.DefaultImpls.getApplicationContext(this);
   }

   @Override
   public int getAppId() {
      return App.holder.getInstance().getAppId();
   }

   @Override
   public String getAppName() {
      return App.holder.getInstance().getAppName();
   }

   @Override
   public Application getApplication() {
      return App.holder.getInstance();
   }

   @Override
   public String getBoeChannel() {
      // An empty string rather than null, consistent with isBoeEnable returning false.
      return "";
   }

   @Override
   public String getChannel() {
      return App.holder.getInstance().getChannel();
   }

   @Override
   public String getCurrentTelcomCarrier() {
      // No carrier is reported, so callers receive null and must handle it.
      return null;
   }

   @Override
   public String getDeviceId() {
      return App.holder.getInstance().getDeviceUuid();
   }

   @Override
   public String getFullLanguage() {
      return App.holder.getInstance().getLocale();
   }

   @Override
   public String getLanguage() {
      return App.holder.getInstance().getHostUrl();
   }

   @Override
   public String getPPEChannel() {
      return "";
   }

   @Override
   public String getPackageName() {
      String packageName = App.holder.getInstance().getPackageName();
      // The interface promises a non-null result, so a null package name fails here with a Kotlin
      // null-check error instead of surfacing later in a caller.
      Intrinsics.checkNotNullExpressionValue(packageName, "App.inst.packageName");
      return packageName;
   }

   @Override
   public List<BridgeEntry> getSettings(List<BridgeArgument> settingKeys) {
      Intrinsics.checkNotNullParameter(settingKeys, "settingKeys");
      // The keys are passed straight through. Which entries come back, and in what order, is
      // decided by SettingsReader, not by this class.
      return SettingsReader.instance.getSettings(settingKeys);
   }

   @Override
   public String getSkinName() {
      return "dark";
   }

   @Override
   public String getSkinType() {
      // The skin type mirrors the skin name, so both report "dark".
      return this.getSkinName();
   }

   @Override
   public String getUpdateVersion() {
      // The numeric update version code is returned as decimal text; for example, 1234 becomes
      // "1234".
      return String.valueOf(App.holder.getInstance().getUpdateVersionCode());
   }

   @Override
   public long getVersionCode() {
      return App.holder.getInstance().getVersionCode();
   }

   @Override
   public String getVersionName() {
      return App.holder.getInstance().getVersionName();
   }

   @Override
   public boolean isBoeEnable() {
      return false;
   }

   @Override
   public boolean isDebuggable() {
      // Debug mode follows the app's local-test flag.
      return App.holder.getInstance().isLocalTest();
   }

   @Override
   public boolean isPPEEnable() {
      return false;
   }

   @Override
   public boolean isTeenMode() {
      return false;
   }
}
