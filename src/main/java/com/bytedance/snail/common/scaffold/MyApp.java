/*
 * Application entry point that supplies app identity, build flags, account, device, locale and
 * region values to BaseApplication and to the AppInfoBuilder. attachBaseContext, which Android
 * calls before onCreate, bootstraps services and AppContext; onCreate then registers lifecycle
 * tracking and starts the launch tasks. The version code is read from the package manager once
 * through a Lazy, and that same cached value also backs the channel id and device id getters.
 * Exceptions go to stderr for local test builds and to the crash reporter otherwise.
 */
package com.bytedance.snail.common.scaffold;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;

import androidx.lifecycle.ProcessLifecycleOwner;

import appbase.BaseApplication;

import app.ext.DeviceInfo;
import app.ext.StringFormatter;
import app.meta.ActivityStack2;
import app.meta.AppContext;
import app.meta.AppInfoBuilder;

import account2.SdkFacade;

import bootstrap.AppBootstrap;

import com.bytedance.crash.ExceptionReporter;
import com.bytedance.ies.ugc.appcontext.IAppContextService;
import com.bytedance.snail.account.api.AccountApi;
import com.bytedance.snail.common.base.callback.AppLifecycleObserver;
import com.ss.android.common.applog.AppLog;
import com.ss.android.ugc.aweme.utils.ActivityStack;

import asyncinflater.AsyncInflater;

import kotlin.Lazy;
import kotlin.LazyKt;

import regioninfo.RegionInfo;

import kotlin.jvm.internal.Intrinsics;

import service.locator.ServiceLocator;

import locale.LocaleManager;
import locale.RegionManager;

import localehelper.LocaleHelper;

import buildflags.BuildFlags;
import buildflags.ChannelConfig;

import kotlin.jvm.functions.Function0;

/**
 * Application class of the app.
 *
 * Provides app identity (IDs, names, versions), locale/region settings
 * and crash reporting.
 */
public final class MyApp extends BaseApplication {
  // App identity constants
  private final int appId = 364225;
  private final String appName = "snssdk364225";
  private final String versionName = "1.5.1";
  private final boolean enabledFlag = true;
  private final String channel = "googleplay";
  /**
   * Read once at construction from the build flags.
   */
  private final boolean rheaEnabled = BuildFlags.IS_RHEA_ENABLE;

  // Lazily computed values (deferred until first access)
  private final Lazy versionCodeLazy;
  private final Lazy channelIdLazy;
  private final Lazy deviceIdLazy;

  public MyApp() {
    // Calls getVersionCode with this app as the Context, so the package manager is queried on
    // first access only.
    versionCodeLazy = LazyKt.lazy(new Function0<Long>() {
      @Override
      public final Long invoke() {
        return MyApp.callGetVersionCode(MyApp.this, MyApp.this);
      }
    });
    // Both this and deviceIdLazy return the version code, so getChannelIdValue, getDeviceIdValue
    // and getVersionCodeValue all give one number.
    channelIdLazy = LazyKt.lazy(new Function0<Long>() {
      @Override
      public final Long invoke() {
        return MyApp.this.getVersionCodeValue();
      }
    });
    deviceIdLazy = LazyKt.lazy(new Function0<Long>() {
      @Override
      public final Long invoke() {
        return MyApp.this.getVersionCodeValue();
      }
    });
  }

  /**
   * Public static bridges let BuilderConfigurer and the version code Lazy reach the private
   * createBuilder and getVersionCode.
   */
  public static final void callCreateBuilder(MyApp app, AppInfoBuilder builder) {
    app.createBuilder(builder);
  }

  public static final long callGetVersionCode(MyApp app, Context context) {
    return app.getVersionCode(context);
  }

  @Override
  protected void attachBaseContext(Context base) {
    Intrinsics.checkNotNullParameter(base, "base");
    // Runs before the base context is attached; the app context service is then initialised with
    // this app, still before super.attachBaseContext.
    AppBootstrap.attach(base);

    var appContextService = ServiceLocator.instance().get(IAppContextService.class);
    appContextService.initContext(this);
    super.attachBaseContext(base);

    // AppContext is initialised only after super.attachBaseContext, with a BuilderConfigurer that
    // routes the builder back into createBuilder on this app.
    AppContext.INSTANCE.init(new AppInfoBuilder(this, new BuilderConfigurer(this)));
    AppContext.setHosts(
      "backend.example",
      "backend.example",
      "backend.example",
      "backend.example"
    );
    // LocaleManager gets the original base context that was passed in, not this application.
    LocaleManager.install(base);
    AsyncInflater.init(this);
  }

  @Override
  public int getAppId() {
    return appId;
  }

  @Override
  public String getAppName() {
    return appName;
  }

  @Override
  public String getVersionName() {
    return versionName;
  }

  @Override
  public long getVersionCodeValue() {
    // Lazy yields an Object, so it is cast to Number and unboxed.
    return ((Number) versionCodeLazy.getValue()).longValue();
  }

  @Override
  public long getChannelIdValue() {
    return ((Number) channelIdLazy.getValue()).longValue();
  }

  @Override
  public long getDeviceIdValue() {
    return ((Number) deviceIdLazy.getValue()).longValue();
  }

  public int getDeviceIdAsInt() {
    // The narrowing cast keeps only the low 32 bits, for example 4294967297L becomes 1, while -1L
    // stays -1.
    return (int) getDeviceIdValue();
  }

  @Override
  public boolean isRheaFlag() {
    return rheaEnabled;
  }

  @Override
  public String getChannel() {
    return channel;
  }

  @Override
  public boolean isLocalTest() {
    // With channel fixed as googleplay, this and isLarkInhouse both return false.
    return Intrinsics.areEqual(getChannel(), "local_test");
  }

  @Override
  public boolean isLarkInhouse() {
    return Intrinsics.areEqual(getChannel(), "lark_inhouse");
  }

  // Named apart from Context's own getUserId() (an int), which it would otherwise clash with.
  public long getAccountUserId() {
    // The account user id comes from the account SDK client for this context.
    return SdkFacade.getAccountClient(this).getUserId();
  }

  @Override
  public String getUserNickname() {
    String nickname = AccountApi.ACCOUNT_API.getApi().getCurUser().getNickname();
    // A null nickname becomes an empty string, so callers never see null.
    return nickname != null ? nickname : "";
  }

  @Override
  public boolean isLogin() {
    return AccountApi.ACCOUNT_API.getApi().isLogin();
  }

  // Named apart from Context's own getDeviceId() (an int, Android 14+).
  public String getAppLogDeviceId() {
    String deviceId = AppLog.getDeviceId();
    // A null device id maps to an empty string, as the install id does below.
    return deviceId != null ? deviceId : "";
  }

  @Override
  public String getInstallId() {
    String installId = AppLog.getInstallId();
    return installId != null ? installId : "";
  }

  @Override
  public String getAppLocale() {
    String locale = LocaleManager.getAppLocale();
    // checkNotNullExpressionValue throws if the manager returns null, rather than passing null on.
    Intrinsics.checkNotNullExpressionValue(locale, "getAppLocale()");
    return locale;
  }

  @Override
  public String getSysRegion() {
    String region = RegionManager.get().getSysRegion();
    Intrinsics.checkNotNullExpressionValue(region, "get().sysRegion");
    return region;
  }

  @Override
  public String getAppLanguage() {
    String language = RegionManager.get().getAppLanguage();
    Intrinsics.checkNotNullExpressionValue(language, "get().appLanguage");
    return language;
  }

  @Override
  public String getRegionName() {
    // The region name is derived from the device locale, not from the app locale set through
    // LocaleManager.
    return LocaleHelper.INSTANCE.getRegionName(DeviceInfo.getDeviceLocale());
  }

  @Override
  public String getSystemLanguage() {
    String language = DeviceInfo.getDeviceLocale().getLanguage();
    Intrinsics.checkNotNullExpressionValue(language, "systemLocale.language");
    return language;
  }

  @Override
  public String getRegionCode() {
    return RegionInfo.INSTANCE.getRegionCode();
  }

  public boolean isAppBundle() {
    // BuildFlags holds boxed Booleans; each one is null-checked before unboxing, so a null flag
    // fails with the flag's name in the message instead of a plain unboxing error.
    Boolean value = BuildFlags.IS_APP_BUNDLE;
    Intrinsics.checkNotNullExpressionValue(value, "IS_APP_BUNDLE");
    return value;
  }

  public boolean isPreinstall() {
    Boolean value = BuildFlags.IS_PREINSTALL;
    Intrinsics.checkNotNullExpressionValue(value, "IS_PREINSTALL");
    return value;
  }

  public boolean isCiBuild() {
    Boolean value = BuildFlags.IS_CI_BUILD;
    Intrinsics.checkNotNullExpressionValue(value, "IS_CI_BUILD");
    return value;
  }

  public boolean isMteBuild() {
    Boolean value = BuildFlags.IS_MTE_BUILD;
    Intrinsics.checkNotNullExpressionValue(value, "IS_MTE_BUILD");
    return value;
  }

  @Override
  public boolean isEnabled() {
    return enabledFlag;
  }

  @Override
  public void onCreate() {
    super.onCreate();

    // Order: activity stack registration, process lifecycle observer, activity callbacks, then
    // launch tasks, so tracking is in place before the launch tasks start.
    ActivityStack2.INSTANCE.register(this);

    ProcessLifecycleOwner.get().getLifecycle().addObserver(AppLifecycleObserver.INSTANCE);

    registerActivityLifecycleCallbacks(ActivityStack.lifecycleCallbacks);

    task.TaskManager.INSTANCE.start(this, app.init.LaunchTasks.all());
  }

  @Override
  public void reportException(Throwable throwable) {
    // Null throwables are ignored.
    if (throwable == null) return;

    Boolean isLocalTest = BuildFlags.IS_LOCAL_TEST;
    Intrinsics.checkNotNullExpressionValue(isLocalTest, "IS_LOCAL_TEST");
    // Local test builds print the stack trace instead of sending it to the crash reporter.
    if (isLocalTest) {
      throwable.printStackTrace();
    } else {
      ExceptionReporter.reportThrowable(throwable);
    }
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    Intrinsics.checkNotNullParameter(newConfig, "newConfig");
    super.onConfigurationChanged(newConfig);
    // The locale is refreshed after the base class has handled the new configuration.
    LocaleManager.refreshLocale();
  }

  /**
   * Configure the AppInfoBuilder with all required settings.
   */
  private void createBuilder(AppInfoBuilder builder) {
    // Identity configuration
    builder.setAppId(getAppId());
    builder.setAppTag(getAppTag());
    builder.setEnvironment(getEnvironment());
    builder.setLaunchMode(0);
    builder.setPlatform("snail-android");
    builder.setProduct("snail");

    // Build-time flags
    builder.setAppBundle(isAppBundle());
    builder.setCiBuild(isCiBuild());
    // isDebugMode always returns false, so this first setFlag call passes false.
    builder.setFlag(isDebugMode());
    builder.setFlag(isRheaFlag());
    builder.setMteBuild(isMteBuild());
    builder.setPreinstall(isPreinstall());

    // One channel config value serves both as the lookup key for the app name and as the stored id
    // resource.
    int appIdRes = ChannelConfig.defaultAppId;
    builder.setAppName(StringFormatter.getAppNameFor(this, appIdRes));
    builder.setAppIdRes(appIdRes);
    // The value is truncated to int through getDeviceIdAsInt, and here that value is the version
    // code.
    builder.setDeviceIdInt(getDeviceIdAsInt());
    builder.setVersionName(getAppVersionName());

    // Every activity is accepted
    builder.setActivityFilter((activity) -> {
      return true;
    });
  }

  /**
   * Get version code as long for use in Lazy delegates.
   */
  private long getVersionCode(Context context) {
    try {
      var packageInfo = context.getPackageManager()
        .getPackageInfo(context.getPackageName(), 0);
      // getLongVersionCode exists from API 28; older releases only have the int versionCode, which
      // is widened to long.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        return packageInfo.getLongVersionCode();
      } else {
        return Long.valueOf(packageInfo.versionCode);
      }
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
      // -1 signals a missing package; because the Lazy caches it, every later version code read
      // also returns -1.
      return -1L;
    }
  }

  /**
   * Whether the app is in debug mode.
   */
  public boolean isDebugMode() {
    return false;
  }

  /**
   * Get the environment name passed to the app info builder.
   */
  public String getEnvironment() {
    return "develop";
  }

  /**
   * Get the app version name.
   */
  public String getAppVersionName() {
    return "1.5.1";
  }

  /**
   * Get the API host.
   */
  @Override
  public String getApiHost() {
    // A snail.api.host system property overrides the host; otherwise the default is returned.
    return System.getProperty("snail.api.host", "https://backend.example");
  }

  /**
   * Get the app tag.
   */
  @Override
  public String getAppTag() {
    return "demo_snail";
  }

  /**
   * Get the app key.
   */
  @Override
  public String getAppKey() {
    return "YOUR_APP_KEY";
  }

  @Override
  public String getPrivacyUrl() {
    return "https://links.example/privacy";
  }

  @Override
  public String getTermsUrl() {
    return "https://links.example/terms";
  }

}
