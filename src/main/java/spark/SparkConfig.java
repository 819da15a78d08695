/*
 * Holds one mutable set of page-load options that can be passed between Android components as a
 * Parcel or through Java serialization. Each option is a private field tagged with a SchemaField
 * key and a UI-parameter flag, and most have a plain getter and setter. Setters for non-null
 * Strings reject null, while Boolean and Integer wrapper fields may stay null to mean the key was
 * never given. The primary constructor fills in defaults. writeToParcel flattens every field in
 * one fixed sequence, and readFromParcel, reached from CREATOR through the Parcel constructor,
 * reads them back in that same sequence, so the two methods must change together.
 */
package spark;

import android.os.Parcel;
import android.os.Parcelable;

import com.bytedance.lynx.spark.schema.annotaion.Schema;
import com.bytedance.lynx.spark.schema.annotaion.SchemaField;

import java.io.Serializable;

import core.ViewType;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import schema.SchemaParams;

/**
 * Extends SchemaParams, whose constructor also receives the engine type; this class keeps its own
 * copy in engineType and overrides setEngineType to update it.
 */
@Schema
public class SparkConfig extends SchemaParams implements Serializable, Parcelable {
   /**
    * Shared instance of Companion, created with a null marker. Companion has only constructors, so
    * this field carries no state.
    */
   public static final SparkConfig.Companion companion = new SparkConfig.Companion((DefaultConstructorMarker)null);
   /**
    * The one instance field without a SchemaField tag. It is written first and read first in the
    * parcel, stored as its enum ordinal.
    */
   private ViewType engineType;
   /**
    * Key "url", flagged as a UI parameter. It defaults to empty, setUrl refuses null, and
    * readFromParcel maps a null string to empty, so the field stays non-null on both paths.
    */
   @SchemaField(
      isUiParam = true,
      name = "url"
   )
   private String url;
   /**
    * Key "fallback_url". It follows the same non-null rule as url: empty by default, null rejected
    * by the setter, and null from a parcel turned into empty.
    */
   @SchemaField(
      isUiParam = true,
      name = "fallback_url"
   )
   private String fallbackUrl;
   /**
    * The constructor gives this a fixed non-empty constant rather than empty. A null string read
    * from a parcel becomes empty, not that constant, so the two paths give different values for a
    * missing bid.
    */
   @SchemaField(
      isUiParam = false,
      name = "bid"
   )
   private String bid;
   /**
    * A boxed Boolean with no default, so it starts null. Null, TRUE and FALSE are three distinct
    * states, and writeValue/readValue keep null apart from FALSE across a parcel, unlike the
    * one-byte encoding used for primitive booleans.
    */
   @SchemaField(
      isUiParam = false,
      name = "disable_builtin"
   )
   private Boolean disableBuiltin;
   /**
    * Key "disable_offline". Like disableBuiltin it is a nullable Boolean that starts null and is
    * parcelled with writeValue.
    */
   @SchemaField(
      isUiParam = false,
      name = "disable_offline"
   )
   private Boolean disableOffline;
   /**
    * Key "disable_gecko". It is a nullable Boolean with no default and is parcelled in the run of
    * wrapper values that ends with waitGeckoUpdate.
    */
   @SchemaField(
      isUiParam = false,
      name = "disable_gecko"
   )
   private Boolean disableGecko;
   /**
    * Key "disable_gecko_update". It is a nullable Boolean that starts null and is parcelled as a
    * tagged value.
    */
   @SchemaField(
      isUiParam = false,
      name = "disable_gecko_update"
   )
   private Boolean disableGeckoUpdate;
   /**
    * Key "disable_cdn". It is a nullable Boolean, and its null state survives a parcel round trip.
    */
   @SchemaField(
      isUiParam = false,
      name = "disable_cdn"
   )
   private Boolean disableCdn;
   /**
    * An Integer rather than an int, so null means the key was never given and stays distinct from
    * 0. It is parcelled with writeValue and read back with readValue plus an instanceof check.
    */
   @SchemaField(
      isUiParam = false,
      name = "net_worker"
   )
   private Integer netWorker;
   /**
    * Key "resource_dynamic". It is a nullable Boolean that starts null.
    */
   @SchemaField(
      isUiParam = false,
      name = "resource_dynamic"
   )
   private Boolean resourceDynamic;
   /**
    * Key "only_local". It is a nullable Boolean that starts null.
    */
   @SchemaField(
      isUiParam = false,
      name = "only_local"
   )
   private Boolean onlyLocal;
   /**
    * Key "enable_memory_cache". It is a nullable Boolean that starts null.
    */
   @SchemaField(
      isUiParam = false,
      name = "enable_memory_cache"
   )
   private Boolean enableMemoryCache;
   /**
    * The last of the ten consecutive wrapper fields that writeToParcel emits with writeValue,
    * directly after the three leading strings.
    */
   @SchemaField(
      isUiParam = false,
      name = "wait_gecko_update"
   )
   private Boolean waitGeckoUpdate;
   /**
    * Key "accessKey" in camel case, separate from the "access_key" field below. The two are stored
    * independently and nothing here copies one into the other. It has no default, and
    * readFromParcel keeps a null string as null, so callers must expect null.
    */
   @SchemaField(
      isUiParam = false,
      name = "accessKey"
   )
   private String accessKey;
   /**
    * Key "access_key". It is nullable in the same way as accessKey: no default, no null check in
    * the setter, and null kept as null from a parcel.
    */
   @SchemaField(
      isUiParam = false,
      name = "access_key"
   )
   private String accessKeyLegacy;
   /**
    * A primitive boolean, so it starts false and cannot be null. In the parcel it takes one byte,
    * 1 for true and 0 for false.
    */
   @SchemaField(
      isUiParam = false,
      name = "use_forest"
   )
   private boolean useForest;
   /**
    * Key "dynamic". It is a nullable Integer that starts null, parcelled with writeValue just
    * after the useForest byte.
    */
   @SchemaField(
      isUiParam = false,
      name = "dynamic"
   )
   private Integer dynamic;
   /**
    * Key "bundle". It is a non-null String that defaults to empty, and both its setter and
    * readFromParcel keep it non-null.
    */
   @SchemaField(
      isUiParam = true,
      name = "bundle"
   )
   private String bundle;
   /**
    * Key "channel". It is a non-null String that defaults to empty.
    */
   @SchemaField(
      isUiParam = true,
      name = "channel"
   )
   private String channel;
   /**
    * Key "lock_resource". It is a primitive boolean that starts false.
    */
   @SchemaField(
      isUiParam = false,
      name = "lock_resource"
   )
   private boolean lockResource;
   /**
    * Key "session_id". It has no default and no null check, so it may be null, and readFromParcel
    * keeps null as null.
    */
   @SchemaField(
      isUiParam = false,
      name = "session_id"
   )
   private String sessionId;
   /**
    * Key "enable_canvas". It is a primitive boolean that starts false and is parcelled as one
    * byte.
    */
   @SchemaField(
      isUiParam = true,
      name = "enable_canvas"
   )
   private boolean enableCanvas;
   /**
    * Key "enable_dynamic_v8". It is a primitive boolean that starts false.
    */
   @SchemaField(
      isUiParam = true,
      name = "enable_dynamic_v8"
   )
   private boolean enableDynamicV8;
   /**
    * Unlike the two canvas flags above, this one is a boxed Boolean, so it can be null and is
    * parcelled with writeValue rather than as a byte.
    */
   @SchemaField(
      isUiParam = true,
      name = "enable_canvas_optimize"
   )
   private Boolean enableCanvasOptimize;
   /**
    * Key "force_h5". It is a primitive boolean that starts false and is parcelled as one byte.
    */
   @SchemaField(
      isUiParam = true,
      name = "force_h5"
   )
   private boolean forceH5;
   /**
    * The constructor gives this a fixed non-empty group constant. As with bid, a null string read
    * from a parcel becomes empty rather than that constant.
    */
   @SchemaField(
      isUiParam = true,
      name = "group"
   )
   private String group;
   /**
    * Key "initial_data". It is a non-null String that defaults to empty.
    */
   @SchemaField(
      isUiParam = true,
      name = "initial_data"
   )
   private String initialData;
   /**
    * A nullable Integer, unlike the int presetWidth below. Null here means no width was given,
    * with no sentinel number involved.
    */
   @SchemaField(
      isUiParam = true,
      name = "lynxview_width"
   )
   private Integer lynxviewWidth;
   /**
    * A nullable Integer that is parcelled with writeValue right after lynxviewWidth.
    */
   @SchemaField(
      isUiParam = true,
      name = "lynxview_height"
   )
   private Integer lynxviewHeight;
   /**
    * The key "preloadFonts" is camel case, unlike most keys here. It is a non-null String that
    * defaults to empty.
    */
   @SchemaField(
      isUiParam = true,
      name = "preloadFonts"
   )
   private String preloadFonts;
   /**
    * An int that defaults to -1, so a caller can tell the constructor default apart from an
    * explicit 0. A -1 is written and read back as -1.
    */
   @SchemaField(
      isUiParam = true,
      name = "preset_width"
   )
   private int presetWidth;
   /**
    * An int that defaults to -1, the same as presetWidth, and is parcelled right after it.
    */
   @SchemaField(
      isUiParam = true,
      name = "preset_height"
   )
   private int presetHeight;
   /**
    * Key "preset_safe_point". It is a primitive boolean that starts false.
    */
   @SchemaField(
      isUiParam = true,
      name = "preset_safe_point"
   )
   private boolean presetSafePoint;
   /**
    * One of only four primitive booleans the constructor sets to true, along with uiRunningMode,
    * enableJsRuntime and enableTemplateBundleCache. readFromParcel overwrites it with whatever
    * byte was written.
    */
   @SchemaField(
      isUiParam = true,
      name = "share_group"
   )
   private boolean shareGroup;
   /**
    * Key "surl". It is a non-null String that defaults to empty.
    */
   @SchemaField(
      isUiParam = true,
      name = "surl"
   )
   private String surl;
   /**
    * An int with no explicit default, so it starts at 0. It is parcelled with writeInt directly
    * after surl.
    */
   @SchemaField(
      isUiParam = false,
      name = "thread_strategy"
   )
   private int threadStrategy;
   /**
    * A primitive boolean that the constructor sets to true.
    */
   @SchemaField(
      isUiParam = true,
      name = "ui_running_mode"
   )
   private boolean uiRunningMode;
   /**
    * Key "disable_save_image". It is a primitive boolean that starts false.
    */
   @SchemaField(
      isUiParam = true,
      name = "disable_save_image"
   )
   private boolean disableSaveImage;
   /**
    * An int with no explicit default, so it starts at 0.
    */
   @SchemaField(
      isUiParam = false,
      name = "ignore_cache_policy"
   )
   private int ignoreCachePolicy;
   /**
    * The key has a leading double underscore. The constructor sets this int to -1 rather than
    * leaving it at 0.
    */
   @SchemaField(
      isUiParam = false,
      name = "__use_ttnet"
   )
   private int useTtnet;
   /**
    * Key "sec_link_scene". It is a non-null String that defaults to empty.
    */
   @SchemaField(
      isUiParam = true,
      name = "sec_link_scene"
   )
   private String secLinkScene;
   /**
    * Key "need_sec_link". It is a primitive boolean that starts false.
    */
   @SchemaField(
      isUiParam = true,
      name = "need_sec_link"
   )
   private boolean needSecLink;
   /**
    * Key "landscape_screen_size_as_portrait". It is a primitive boolean that starts false.
    */
   @SchemaField(
      isUiParam = true,
      name = "landscape_screen_size_as_portrait"
   )
   private boolean landscapeScreenSizeAsPortrait;
   /**
    * Declared here, but it is parcelled after enableScrollWebView, not next to
    * landscapeScreenSizeAsPortrait. Parcel order follows writeToParcel, not the order of
    * declarations.
    */
   @SchemaField(
      isUiParam = true,
      name = "need_set_screen_size"
   )
   private boolean needSetScreenSize;
   /**
    * Stored as an int rather than a boolean, so values other than 0 and 1 are kept as given.
    */
   @SchemaField(
      isUiParam = false,
      name = "auto_play_bgm"
   )
   private int autoPlayBgm;
   @SchemaField(
      isUiParam = true,
      name = "hide_system_video_poster"
   )
   private boolean hideSystemVideoPoster;
   /**
    * Key "preload_setting_keys". It is a non-null String that defaults to empty.
    */
   @SchemaField(
      isUiParam = false,
      name = "preload_setting_keys"
   )
   private String preloadSettingKeys;
   @SchemaField(
      isUiParam = false,
      name = "enable_pending_js_task"
   )
   private boolean enablePendingJsTask;
   /**
    * Stored as an int despite the enable prefix. It is parcelled with writeInt.
    */
   @SchemaField(
      isUiParam = false,
      name = "enable_prefetch"
   )
   private int enablePrefetch;
   /**
    * A primitive boolean that the constructor sets to true.
    */
   @SchemaField(
      isUiParam = false,
      name = "enable_js_runtime"
   )
   private boolean enableJsRuntime;
   @SchemaField(
      isUiParam = false,
      name = "air_strict_mode"
   )
   private boolean airStrictMode;
   @SchemaField(
      isUiParam = false,
      name = "append_common_params"
   )
   private boolean appendCommonParams;
   /**
    * The first of four consecutive int fields, parallelFetchResource through enablePreDecode.
    * writeToParcel emits them as a block of five writeInt calls, with sspConfig as the fifth.
    */
   @SchemaField(
      isUiParam = false,
      name = "parallel_fetch_resource"
   )
   private int parallelFetchResource;
   /**
    * Key "enable_code_cache". It is an int that starts at 0.
    */
   @SchemaField(
      isUiParam = false,
      name = "enable_code_cache"
   )
   private int enableCodeCache;
   /**
    * Key "enable_pre_code_cache". It is an int that starts at 0.
    */
   @SchemaField(
      isUiParam = false,
      name = "enable_pre_code_cache"
   )
   private int enablePreCodeCache;
   /**
    * Key "enable_pre_decode". It is an int that starts at 0.
    */
   @SchemaField(
      isUiParam = false,
      name = "enable_pre_decode"
   )
   private int enablePreDecode;
   /**
    * Declared here, but it is parcelled near the end, after removeWvInUa.
    */
   @SchemaField(
      isUiParam = false,
      name = "enable_global_props_optimization"
   )
   private boolean enableGlobalPropsOptimization;
   /**
    * Key "use_preload_resource_h5". It is a primitive boolean that starts false.
    */
   @SchemaField(
      isUiParam = false,
      name = "use_preload_resource_h5"
   )
   private boolean usePreloadResourceH5;
   /**
    * Parcelled near the end, right after enableGlobalPropsOptimization, not at its declaration
    * position.
    */
   @SchemaField(
      isUiParam = false,
      name = "clean_cookie_when_account_change"
   )
   private boolean cleanCookieWhenAccountChange;
   @SchemaField(
      isUiParam = false,
      name = "redirect_cdn_by_region"
   )
   private boolean redirectCdnByRegion;
   /**
    * Key "redirect_regions". It is a non-null String that defaults to empty.
    */
   @SchemaField(
      isUiParam = false,
      name = "redirect_regions"
   )
   private String redirectRegions;
   /**
    * It has no default and no null check, so it may be null. readFromParcel keeps null as null.
    */
   @SchemaField(
      isUiParam = false,
      name = "starling_channel"
   )
   private String starlingChannel;
   @SchemaField(
      isUiParam = false,
      name = "starling_fallback"
   )
   private boolean starlingFallback;
   @SchemaField(
      isUiParam = false,
      name = "gecko_url_redirection"
   )
   private boolean geckoUrlRedirection;
   @SchemaField(
      isUiParam = false,
      name = "disable_event_cache"
   )
   private boolean disableEventCache;
   /**
    * Key "enable_extra_info". It is an int that starts at 0.
    */
   @SchemaField(
      isUiParam = false,
      name = "enable_extra_info"
   )
   private int enableExtraInfo;
   /**
    * Declared after enableExtraInfo, but it is parcelled directly after enablePreDecode in the int
    * block.
    */
   @SchemaField(
      isUiParam = false,
      name = "ssp_config"
   )
   private int sspConfig;
   /**
    * Key "preload_storage_keys". It is a non-null String that defaults to empty.
    */
   @SchemaField(
      isUiParam = false,
      name = "preload_storage_keys"
   )
   private String preloadStorageKeys;
   /**
    * Key "force_theme_style". It is a non-null String that defaults to empty.
    */
   @SchemaField(
      isUiParam = true,
      name = "force_theme_style"
   )
   private String forceThemeStyle;
   @SchemaField(
      isUiParam = true,
      name = "ignore_cached_theme"
   )
   private boolean ignoreCachedTheme;
   @SchemaField(
      isUiParam = false,
      name = "wait_low_storage_update"
   )
   private boolean waitLowStorageUpdate;
   @SchemaField(
      isUiParam = false,
      name = "proxy_enabled_runtime_type"
   )
   private boolean proxyEnabledRuntimeType;
   @SchemaField(
      isUiParam = true,
      name = "enable_scroll_web_view"
   )
   private boolean enableScrollWebView;
   @SchemaField(
      isUiParam = true,
      name = "webview_scroll_first_when_expanded"
   )
   private boolean webviewScrollFirstWhenExpanded;
   @SchemaField(
      isUiParam = false,
      name = "disable_safe_browsing"
   )
   private boolean disableSafeBrowsing;
   @SchemaField(
      isUiParam = false,
      name = "use_system_browser_ua"
   )
   private boolean useSystemBrowserUa;
   @SchemaField(
      isUiParam = false,
      name = "enable_template_bundle_cache"
   )
   private boolean enableTemplateBundleCache;
   @SchemaField(
      isUiParam = false,
      name = "remove_wv_in_ua"
   )
   private boolean removeWvInUa;
   /**
    * It has no default and no null check, so it may be null, and null survives a parcel round
    * trip.
    */
   @SchemaField(
      isUiParam = false,
      name = "spark_perf_biz"
   )
   private String sparkPerfBiz;
   @SchemaField(
      isUiParam = true,
      name = "use_mutable_context"
   )
   private boolean useMutableContext;
   @SchemaField(
      isUiParam = true,
      name = "enable_lite_mode"
   )
   private boolean enableLiteMode;
   /**
    * The key has a leading double underscore. It is a non-null String that defaults to empty.
    */
   @SchemaField(
      isUiParam = false,
      name = "__debug_global_props"
   )
   private String debugGlobalProps;
   /**
    * The last field written to and read from the parcel. Any field added after it must be appended
    * at the end of both methods.
    */
   @SchemaField(
      isUiParam = false,
      name = "auto_continue_load"
   )
   private boolean autoContinueLoad;
   /**
    * Android finds a Parcelable's public static CREATOR field to rebuild instances. This one
    * delegates to the Parcel constructor, which runs readFromParcel.
    */
   public static final Parcelable.Creator<SparkConfig> CREATOR = new Parcelable.Creator<SparkConfig>() {
      @Override
      public SparkConfig createFromParcel(Parcel parcel) {
         // Fails fast on a null parcel before any construction work starts.
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         return new SparkConfig(parcel);
      }

      @Override
      public SparkConfig[] newArray(int size) {
         // Returns an array of the requested length with every slot null. The caller fills it.
         return new SparkConfig[size];
      }
   };

   /**
    * Sets defaults for every field that does not start at null, false or 0. Fields not assigned
    * here stay at those Java defaults, so the Boolean and Integer wrappers start null.
    */
   public SparkConfig(ViewType engineType) {
      super(engineType);
      // Java requires the super call first, so this null check runs only after SchemaParams has
      // already received engineType.
      Intrinsics.checkNotNullParameter(engineType, "engineType");
      // This is the copy that getEngineType and writeToParcel read.
      this.engineType = engineType;
      this.url = "";
      this.fallbackUrl = "";
      // A non-empty default, unlike the other strings, which start empty.
      this.bid = "dorveza_default_bid";
      this.bundle = "";
      this.channel = "";
      // A non-empty default group. Only the constructor applies it; readFromParcel does not.
      this.group = "default_lynx_group";
      this.initialData = "";
      this.preloadFonts = "";
      // -1 for both preset dimensions lets 0 stand as an explicit value.
      this.presetWidth = -1;
      this.presetHeight = -1;
      // shareGroup starts true. Together with uiRunningMode, enableJsRuntime and
      // enableTemplateBundleCache, these are the only booleans defaulted to true.
      this.shareGroup = true;
      this.surl = "";
      this.uiRunningMode = true;
      // The only int field besides the preset dimensions that does not start at 0.
      this.useTtnet = -1;
      this.secLinkScene = "";
      this.preloadSettingKeys = "";
      this.enableJsRuntime = true;
      this.redirectRegions = "";
      this.preloadStorageKeys = "";
      this.forceThemeStyle = "";
      this.enableTemplateBundleCache = true;
      this.debugGlobalProps = "";
   }

   // Bit 0 of mask selects the default engine type ViewType.UNKNOWN
   public SparkConfig(ViewType engineType, int mask, DefaultConstructorMarker marker) {
      // Only bit 0 is tested. Example: mask 1 gives UNKNOWN whatever engineType holds, mask 0
      // keeps the given engineType, and mask 2 also keeps it because bit 0 is clear.
      this((mask & 1) != 0 ? ViewType.UNKNOWN : engineType);
   }

   /**
    * Returns this class's own field, which setEngineType and the constructor keep up to date.
    */
   public ViewType getEngineType() {
      return this.engineType;
   }

   /**
    * readFromParcel calls this to install the parcelled engine type, so the null check here also
    * covers that path.
    */
   @Override
   public void setEngineType(ViewType engineType) {
      Intrinsics.checkNotNullParameter(engineType, "<set-?>");
      this.engineType = engineType;
   }

   public final String getUrl() {
      return this.url;
   }

   /**
    * Rejects null so the url field stays non-null. An empty string is accepted.
    */
   public final void setUrl(String value) {
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      this.url = value;
   }

   public final void setFallbackUrl(String value) {
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      this.fallbackUrl = value;
   }

   public final String getFallbackUrl() {
      return this.fallbackUrl;
   }

   /**
    * Accepts any non-null string, including empty, which replaces the non-empty default.
    */
   public final void setBid(String value) {
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      this.bid = value;
   }

   public final String getBid() {
      return this.bid;
   }

   /**
    * Returns null when the key was never set. Unboxing that result to a primitive boolean throws
    * NullPointerException.
    */
   public final Boolean getDisableBuiltin() {
      return this.disableBuiltin;
   }

   public final void setDisableBuiltin(Boolean value) {
      // Accepts null, which restores the unset state.
      this.disableBuiltin = value;
   }

   public final Boolean getDisableOffline() {
      return this.disableOffline;
   }

   public final void setDisableOffline(Boolean value) {
      this.disableOffline = value;
   }

   public final Boolean getDisableGecko() {
      return this.disableGecko;
   }

   public final void setDisableGecko(Boolean value) {
      this.disableGecko = value;
   }

   public final Boolean getDisableGeckoUpdate() {
      return this.disableGeckoUpdate;
   }

   public final void setDisableGeckoUpdate(Boolean value) {
      this.disableGeckoUpdate = value;
   }

   public final Boolean getDisableCdn() {
      return this.disableCdn;
   }

   public final void setDisableCdn(Boolean value) {
      this.disableCdn = value;
   }

   /**
    * Accepts null to mark the value as unset.
    */
   public final void setNetWorker(Integer value) {
      this.netWorker = value;
   }

   public final Integer getNetWorker() {
      return this.netWorker;
   }

   public final Boolean getResourceDynamic() {
      return this.resourceDynamic;
   }

   public final void setResourceDynamic(Boolean value) {
      this.resourceDynamic = value;
   }

   public final void setOnlyLocal(Boolean value) {
      this.onlyLocal = value;
   }

   public final Boolean getOnlyLocal() {
      return this.onlyLocal;
   }

   public final Boolean getEnableMemoryCache() {
      return this.enableMemoryCache;
   }

   public final void setEnableMemoryCache(Boolean value) {
      this.enableMemoryCache = value;
   }

   public final Boolean getWaitGeckoUpdate() {
      return this.waitGeckoUpdate;
   }

   public final void setWaitGeckoUpdate(Boolean value) {
      this.waitGeckoUpdate = value;
   }

   /**
    * Accepts null, with no check, unlike the setters of the non-null string fields.
    */
   public final void setAccessKey(String value) {
      this.accessKey = value;
   }

   public final String getAccessKey() {
      return this.accessKey;
   }

   public final void setAccessKeyLegacy(String value) {
      this.accessKeyLegacy = value;
   }

   public final String getAccessKeyLegacy() {
      return this.accessKeyLegacy;
   }

   public final boolean getUseForest() {
      return this.useForest;
   }

   public final void setUseForest(boolean value) {
      this.useForest = value;
   }

   public final Integer getDynamic() {
      return this.dynamic;
   }

   public final void setDynamic(Integer value) {
      this.dynamic = value;
   }

   /**
    * Rejects null, so bundle stays non-null.
    */
   public final void setBundle(String value) {
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      this.bundle = value;
   }

   public final String getBundle() {
      return this.bundle;
   }

   public final void setChannel(String value) {
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      this.channel = value;
   }

   public final String getChannel() {
      return this.channel;
   }

   public final void setLockResource(boolean value) {
      this.lockResource = value;
   }

   public final boolean getLockResource() {
      return this.lockResource;
   }

   /**
    * Accepts null, since sessionId is a nullable field.
    */
   public final void setSessionId(String value) {
      this.sessionId = value;
   }

   public final String getSessionId() {
      return this.sessionId;
   }

   public final boolean getEnableCanvas() {
      return this.enableCanvas;
   }

   public final void setEnableCanvas(boolean value) {
      this.enableCanvas = value;
   }

   public final boolean getEnableDynamicV8() {
      return this.enableDynamicV8;
   }

   public final void setEnableDynamicV8(boolean value) {
      this.enableDynamicV8 = value;
   }

   public final Boolean getEnableCanvasOptimize() {
      return this.enableCanvasOptimize;
   }

   public final void setEnableCanvasOptimize(Boolean value) {
      this.enableCanvasOptimize = value;
   }

   public final void setForceH5(boolean value) {
      this.forceH5 = value;
   }

   /**
    * Rejects null. An empty string replaces the default group.
    */
   public final void setGroup(String value) {
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      this.group = value;
   }

   public final String getGroup() {
      return this.group;
   }

   public final void setInitialData(String value) {
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      this.initialData = value;
   }

   /**
    * Accepts null to clear the width.
    */
   public final void setLynxviewWidth(Integer value) {
      this.lynxviewWidth = value;
   }

   public final Integer getLynxviewWidth() {
      return this.lynxviewWidth;
   }

   public final void setLynxviewHeight(Integer value) {
      this.lynxviewHeight = value;
   }

   public final Integer getLynxviewHeight() {
      return this.lynxviewHeight;
   }

   public final void setPreloadFonts(String value) {
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      this.preloadFonts = value;
   }

   public final String getPreloadFonts() {
      return this.preloadFonts;
   }

   /**
    * Stores any int without a range check, so negative values other than -1 are kept too.
    */
   public final void setPresetWidth(int value) {
      this.presetWidth = value;
   }

   public final int getPresetWidth() {
      return this.presetWidth;
   }

   public final void setPresetHeight(int value) {
      this.presetHeight = value;
   }

   public final int getPresetHeight() {
      return this.presetHeight;
   }

   public final void setPresetSafePoint(boolean value) {
      this.presetSafePoint = value;
   }

   public final boolean getPresetSafePoint() {
      return this.presetSafePoint;
   }

   public final boolean getShareGroup() {
      return this.shareGroup;
   }

   public final void setShareGroup(boolean value) {
      this.shareGroup = value;
   }

   public final String getSurl() {
      return this.surl;
   }

   public final void setSurl(String value) {
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      this.surl = value;
   }

   public final int getThreadStrategy() {
      return this.threadStrategy;
   }

   /**
    * Stores any int without validation.
    */
   public final void setThreadStrategy(int value) {
      this.threadStrategy = value;
   }

   public final void setUiRunningMode(boolean value) {
      this.uiRunningMode = value;
   }

   public final boolean getDisableSaveImage() {
      return this.disableSaveImage;
   }

   public final void setDisableSaveImage(boolean value) {
      this.disableSaveImage = value;
   }

   public final void setIgnoreCachePolicy(int value) {
      this.ignoreCachePolicy = value;
   }

   public final int getIgnoreCachePolicy() {
      return this.ignoreCachePolicy;
   }

   public final int getUseTtnet() {
      return this.useTtnet;
   }

   /**
    * Stores any int. Setting -1 restores the constructor default.
    */
   public final void setUseTtnet(int value) {
      this.useTtnet = value;
   }

   public final String getSecLinkScene() {
      return this.secLinkScene;
   }

   public final void setSecLinkScene(String value) {
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      this.secLinkScene = value;
   }

   public final void setNeedSecLink(boolean value) {
      this.needSecLink = value;
   }

   public final boolean getNeedSecLink() {
      return this.needSecLink;
   }

   public final void setLandscapeScreenSizeAsPortrait(boolean value) {
      this.landscapeScreenSizeAsPortrait = value;
   }

   public final boolean getLandscapeScreenSizeAsPortrait() {
      return this.landscapeScreenSizeAsPortrait;
   }

   public final void setNeedSetScreenSize(boolean value) {
      this.needSetScreenSize = value;
   }

   public final boolean getNeedSetScreenSize() {
      return this.needSetScreenSize;
   }

   public final void setAutoPlayBgm(int value) {
      this.autoPlayBgm = value;
   }

   public final int getAutoPlayBgm() {
      return this.autoPlayBgm;
   }

   public final void setHideSystemVideoPoster(boolean value) {
      this.hideSystemVideoPoster = value;
   }

   public final boolean getHideSystemVideoPoster() {
      return this.hideSystemVideoPoster;
   }

   public final void setPreloadSettingKeys(String value) {
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      this.preloadSettingKeys = value;
   }

   public final String getPreloadSettingKeys() {
      return this.preloadSettingKeys;
   }

   public final boolean getEnablePendingJsTask() {
      return this.enablePendingJsTask;
   }

   public final void setEnablePendingJsTask(boolean value) {
      this.enablePendingJsTask = value;
   }

   public final void setEnablePrefetch(int value) {
      this.enablePrefetch = value;
   }

   public final int getEnablePrefetch() {
      return this.enablePrefetch;
   }

   public final boolean getEnableJsRuntime() {
      return this.enableJsRuntime;
   }

   public final void setEnableJsRuntime(boolean value) {
      this.enableJsRuntime = value;
   }

   public final boolean getAirStrictMode() {
      return this.airStrictMode;
   }

   public final void setAirStrictMode(boolean value) {
      this.airStrictMode = value;
   }

   public final void setAppendCommonParams(boolean value) {
      this.appendCommonParams = value;
   }

   public final boolean getAppendCommonParams() {
      return this.appendCommonParams;
   }

   public final void setParallelFetchResource(int value) {
      this.parallelFetchResource = value;
   }

   public final int getParallelFetchResource() {
      return this.parallelFetchResource;
   }

   public final int getEnableCodeCache() {
      return this.enableCodeCache;
   }

   public final void setEnableCodeCache(int value) {
      this.enableCodeCache = value;
   }

   public final void setEnablePreCodeCache(int value) {
      this.enablePreCodeCache = value;
   }

   public final int getEnablePreCodeCache() {
      return this.enablePreCodeCache;
   }

   public final int getEnablePreDecode() {
      return this.enablePreDecode;
   }

   public final void setEnablePreDecode(int value) {
      this.enablePreDecode = value;
   }

   public final boolean getEnableGlobalPropsOptimization() {
      return this.enableGlobalPropsOptimization;
   }

   public final void setEnableGlobalPropsOptimization(boolean value) {
      this.enableGlobalPropsOptimization = value;
   }

   public final void setUsePreloadResourceH5(boolean value) {
      this.usePreloadResourceH5 = value;
   }

   public final void setCleanCookieWhenAccountChange(boolean value) {
      this.cleanCookieWhenAccountChange = value;
   }

   public final boolean getCleanCookieWhenAccountChange() {
      return this.cleanCookieWhenAccountChange;
   }

   public final void setRedirectCdnByRegion(boolean value) {
      this.redirectCdnByRegion = value;
   }

   public final boolean getRedirectCdnByRegion() {
      return this.redirectCdnByRegion;
   }

   public final void setRedirectRegions(String value) {
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      this.redirectRegions = value;
   }

   public final String getRedirectRegions() {
      return this.redirectRegions;
   }

   public final String getStarlingChannel() {
      return this.starlingChannel;
   }

   public final void setStarlingChannel(String value) {
      this.starlingChannel = value;
   }

   public final boolean getStarlingFallback() {
      return this.starlingFallback;
   }

   public final void setStarlingFallback(boolean value) {
      this.starlingFallback = value;
   }

   public final boolean getDisableEventCache() {
      return this.disableEventCache;
   }

   public final void setDisableEventCache(boolean value) {
      this.disableEventCache = value;
   }

   public final void setGeckoUrlRedirection(boolean value) {
      this.geckoUrlRedirection = value;
   }

   public final boolean getGeckoUrlRedirection() {
      return this.geckoUrlRedirection;
   }

   public final int getEnableExtraInfo() {
      return this.enableExtraInfo;
   }

   public final void setEnableExtraInfo(int value) {
      this.enableExtraInfo = value;
   }

   public final int getSspConfig() {
      return this.sspConfig;
   }

   public final void setSspConfig(int value) {
      this.sspConfig = value;
   }

   public final void setPreloadStorageKeys(String value) {
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      this.preloadStorageKeys = value;
   }

   public final String getPreloadStorageKeys() {
      return this.preloadStorageKeys;
   }

   public final void setForceThemeStyle(String value) {
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      this.forceThemeStyle = value;
   }

   public final String getForceThemeStyle() {
      return this.forceThemeStyle;
   }

   public final void setIgnoreCachedTheme(boolean value) {
      this.ignoreCachedTheme = value;
   }

   public final boolean getIgnoreCachedTheme() {
      return this.ignoreCachedTheme;
   }

   public final boolean getWaitLowStorageUpdate() {
      return this.waitLowStorageUpdate;
   }

   public final void setWaitLowStorageUpdate(boolean value) {
      this.waitLowStorageUpdate = value;
   }

   public final void setProxyEnabledRuntimeType(boolean value) {
      this.proxyEnabledRuntimeType = value;
   }

   public final void setEnableScrollWebView(boolean value) {
      this.enableScrollWebView = value;
   }

   public final boolean getEnableScrollWebView() {
      return this.enableScrollWebView;
   }

   public final boolean getWebviewScrollFirstWhenExpanded() {
      return this.webviewScrollFirstWhenExpanded;
   }

   public final void setWebviewScrollFirstWhenExpanded(boolean value) {
      this.webviewScrollFirstWhenExpanded = value;
   }

   public final boolean getDisableSafeBrowsing() {
      return this.disableSafeBrowsing;
   }

   public final void setDisableSafeBrowsing(boolean value) {
      this.disableSafeBrowsing = value;
   }

   public final boolean getUseSystemBrowserUa() {
      return this.useSystemBrowserUa;
   }

   public final void setUseSystemBrowserUa(boolean value) {
      this.useSystemBrowserUa = value;
   }

   public final void setEnableTemplateBundleCache(boolean value) {
      this.enableTemplateBundleCache = value;
   }

   public final boolean getEnableTemplateBundleCache() {
      return this.enableTemplateBundleCache;
   }

   public final boolean getRemoveWvInUa() {
      return this.removeWvInUa;
   }

   public final void setRemoveWvInUa(boolean value) {
      this.removeWvInUa = value;
   }

   public final String getSparkPerfBiz() {
      return this.sparkPerfBiz;
   }

   public final void setSparkPerfBiz(String value) {
      // Accepts null, since sparkPerfBiz has no non-null rule.
      this.sparkPerfBiz = value;
   }

   public final boolean getUseMutableContext() {
      return this.useMutableContext;
   }

   public final void setUseMutableContext(boolean value) {
      this.useMutableContext = value;
   }

   public final boolean getEnableLiteMode() {
      return this.enableLiteMode;
   }

   public final void setEnableLiteMode(boolean value) {
      this.enableLiteMode = value;
   }

   public final String getDebugGlobalProps() {
      return this.debugGlobalProps;
   }

   public final void setDebugGlobalProps(String value) {
      // Rejects null, so debugGlobalProps stays non-null.
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      this.debugGlobalProps = value;
   }

   public final void setAutoContinueLoad(boolean value) {
      this.autoContinueLoad = value;
   }

   public final boolean getAutoContinueLoad() {
      return this.autoContinueLoad;
   }

   public void reset() {
   }

   // Reads fields in the same order writeToParcel writes them
   public void readFromParcel(Parcel parcel) {
      // Reads in the order writeToParcel writes.
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      // Turns the stored ordinal back into a constant. This relies on ViewType having the same
      // constant order on the writing and reading sides, and an ordinal outside values() throws
      // ArrayIndexOutOfBoundsException.
      this.setEngineType(ViewType.values()[parcel.readInt()]);
      // readString returns null when writeString stored null. The fallback keeps url non-null,
      // matching setUrl. Example: a null written by the sender comes back here as empty.
      String read = parcel.readString();
      String value;
      if (read != null) {
         value = read;
      } else {
         value = "";
      }

      this.url = value;
      read = parcel.readString();
      if (read != null) {
         value = read;
      } else {
         value = "";
      }

      this.fallbackUrl = value;
      read = parcel.readString();
      if (read != null) {
         value = read;
      } else {
         value = "";
      }

      // The fallback is empty, not the constructor's bid constant, so a null bid comes back as
      // empty.
      this.bid = value;
      // writeValue stored a type tag before each value, so readValue returns a Boolean, or null
      // when the field was null. Boolean.TYPE is the primitive class, and its class loader is
      // null. The instanceof test turns any other type into null instead of throwing
      // ClassCastException.
      Object raw = parcel.readValue(Boolean.TYPE.getClassLoader());
      this.disableBuiltin = raw instanceof Boolean ? (Boolean)raw : (Boolean)null;
      raw = parcel.readValue(Boolean.TYPE.getClassLoader());
      this.disableOffline = raw instanceof Boolean ? (Boolean)raw : (Boolean)null;
      raw = parcel.readValue(Boolean.TYPE.getClassLoader());
      this.disableGecko = raw instanceof Boolean ? (Boolean)raw : (Boolean)null;
      raw = parcel.readValue(Boolean.TYPE.getClassLoader());
      this.disableGeckoUpdate = raw instanceof Boolean ? (Boolean)raw : (Boolean)null;
      raw = parcel.readValue(Boolean.TYPE.getClassLoader());
      this.disableCdn = raw instanceof Boolean ? (Boolean)raw : (Boolean)null;
      // Integer wrappers use the same tag-and-check pattern, so a stored null comes back as null.
      raw = parcel.readValue(Integer.TYPE.getClassLoader());
      this.netWorker = raw instanceof Integer ? (Integer)raw : (Integer)null;
      raw = parcel.readValue(Boolean.TYPE.getClassLoader());
      this.resourceDynamic = raw instanceof Boolean ? (Boolean)raw : (Boolean)null;
      raw = parcel.readValue(Boolean.TYPE.getClassLoader());
      this.onlyLocal = raw instanceof Boolean ? (Boolean)raw : (Boolean)null;
      raw = parcel.readValue(Boolean.TYPE.getClassLoader());
      this.enableMemoryCache = raw instanceof Boolean ? (Boolean)raw : (Boolean)null;
      raw = parcel.readValue(Boolean.TYPE.getClassLoader());
      this.waitGeckoUpdate = raw instanceof Boolean ? (Boolean)raw : (Boolean)null;
      // These two strings keep null as null, with no empty fallback.
      this.accessKey = parcel.readString();
      this.accessKeyLegacy = parcel.readString();
      boolean flag;
      // Any nonzero byte reads as true. writeToParcel only writes 1 or 0.
      if (parcel.readByte() != (byte)0) {
         flag = true;
      } else {
         flag = false;
      }

      this.useForest = flag;
      raw = parcel.readValue(Integer.TYPE.getClassLoader());
      this.dynamic = raw instanceof Integer ? (Integer)raw : (Integer)null;
      read = parcel.readString();
      if (read != null) {
         value = read;
      } else {
         value = "";
      }

      this.bundle = value;
      read = parcel.readString();
      if (read != null) {
         value = read;
      } else {
         value = "";
      }

      this.channel = value;
      // unset is false and never changes. Each later boolean is reset to it and turns true only
      // when its byte is nonzero, which gives the same result as the if/else above.
      boolean unset = false;
      if (parcel.readByte() != (byte)0) {
         flag = true;
      } else {
         flag = false;
      }

      this.lockResource = flag;
      // Null is kept, matching the nullable field.
      this.sessionId = parcel.readString();
      flag = unset;
      if (parcel.readByte() != (byte)0) {
         flag = true;
      }

      this.enableCanvas = flag;
      flag = unset;
      if (parcel.readByte() != (byte)0) {
         flag = true;
      }

      this.enableDynamicV8 = flag;
      raw = parcel.readValue(Boolean.TYPE.getClassLoader());
      // Read as a tagged value because this flag is a boxed Boolean, not a byte.
      this.enableCanvasOptimize = raw instanceof Boolean ? (Boolean)raw : (Boolean)null;
      flag = unset;
      if (parcel.readByte() != (byte)0) {
         flag = true;
      }

      this.forceH5 = flag;
      read = parcel.readString();
      if (read != null) {
         value = read;
      } else {
         value = "";
      }

      this.group = value;
      read = parcel.readString();
      if (read != null) {
         value = read;
      } else {
         value = "";
      }

      this.initialData = value;
      raw = parcel.readValue(Integer.TYPE.getClassLoader());
      // The width and height wrappers come back null if they were null when written.
      this.lynxviewWidth = raw instanceof Integer ? (Integer)raw : (Integer)null;
      raw = parcel.readValue(Integer.TYPE.getClassLoader());
      this.lynxviewHeight = raw instanceof Integer ? (Integer)raw : (Integer)null;
      read = parcel.readString();
      if (read != null) {
         value = read;
      } else {
         value = "";
      }

      this.preloadFonts = value;
      // Plain ints round-trip exactly. Example: the default -1 is read back as -1.
      this.presetWidth = parcel.readInt();
      this.presetHeight = parcel.readInt();
      flag = unset;
      if (parcel.readByte() != (byte)0) {
         flag = true;
      }

      this.presetSafePoint = flag;
      flag = unset;
      if (parcel.readByte() != (byte)0) {
         flag = true;
      }

      // Overwrites the constructor's true default, so a false written by the sender stays false.
      this.shareGroup = flag;
      read = parcel.readString();
      if (read != null) {
         value = read;
      } else {
         value = "";
      }

      this.surl = value;
      // Read directly after surl, matching its write position.
      this.threadStrategy = parcel.readInt();
      flag = unset;
      if (parcel.readByte() != (byte)0) {
         flag = true;
      }

      this.uiRunningMode = flag;
      flag = unset;
      if (parcel.readByte() != (byte)0) {
         flag = true;
      }

      this.disableSaveImage = flag;
      this.ignoreCachePolicy = parcel.readInt();
      // Example: the default -1 is read back as -1.
      this.useTtnet = parcel.readInt();
      read = parcel.readString();
      if (read != null) {
         value = read;
      } else {
         value = "";
      }

      this.secLinkScene = value;
      flag = unset;
      if (parcel.readByte() != (byte)0) {
         flag = true;
      }

      this.needSecLink = flag;
      flag = unset;
      if (parcel.readByte() != (byte)0) {
         flag = true;
      }

      this.landscapeScreenSizeAsPortrait = flag;
      // autoPlayBgm is read as a full int, not a byte.
      this.autoPlayBgm = parcel.readInt();
      flag = unset;
      if (parcel.readByte() != (byte)0) {
         flag = true;
      }

      this.hideSystemVideoPoster = flag;
      read = parcel.readString();
      if (read != null) {
         value = read;
      } else {
         value = "";
      }

      this.preloadSettingKeys = value;
      flag = unset;
      if (parcel.readByte() != (byte)0) {
         flag = true;
      }

      this.enablePendingJsTask = flag;
      // enablePrefetch sits between two boolean bytes, matching its write position.
      this.enablePrefetch = parcel.readInt();
      flag = unset;
      if (parcel.readByte() != (byte)0) {
         flag = true;
      }

      this.enableJsRuntime = flag;
      flag = unset;
      if (parcel.readByte() != (byte)0) {
         flag = true;
      }

      this.airStrictMode = flag;
      flag = unset;
      if (parcel.readByte() != (byte)0) {
         flag = true;
      }

      this.appendCommonParams = flag;
      // Reads the five-int block in write order, with sspConfig last.
      this.parallelFetchResource = parcel.readInt();
      this.enableCodeCache = parcel.readInt();
      this.enablePreCodeCache = parcel.readInt();
      this.enablePreDecode = parcel.readInt();
      // sspConfig is read here, earlier than its declaration, because writeToParcel writes it
      // here.
      this.sspConfig = parcel.readInt();
      flag = unset;
      if (parcel.readByte() != (byte)0) {
         flag = true;
      }

      this.usePreloadResourceH5 = flag;
      flag = unset;
      if (parcel.readByte() != (byte)0) {
         flag = true;
      }

      this.redirectCdnByRegion = flag;
      read = parcel.readString();
      if (read != null) {
         value = read;
      } else {
         value = "";
      }

      this.redirectRegions = value;
      // Null is kept, with no empty fallback.
      this.starlingChannel = parcel.readString();
      flag = unset;
      if (parcel.readByte() != (byte)0) {
         flag = true;
      }

      this.starlingFallback = flag;
      flag = unset;
      if (parcel.readByte() != (byte)0) {
         flag = true;
      }

      this.geckoUrlRedirection = flag;
      flag = unset;
      if (parcel.readByte() != (byte)0) {
         flag = true;
      }

      this.disableEventCache = flag;
      // Read right after the disableEventCache byte.
      this.enableExtraInfo = parcel.readInt();
      read = parcel.readString();
      if (read != null) {
         value = read;
      } else {
         value = "";
      }

      this.preloadStorageKeys = value;
      read = parcel.readString();
      if (read != null) {
         value = read;
      } else {
         value = "";
      }

      this.forceThemeStyle = value;
      flag = unset;
      if (parcel.readByte() != (byte)0) {
         flag = true;
      }

      this.ignoreCachedTheme = flag;
      flag = unset;
      if (parcel.readByte() != (byte)0) {
         flag = true;
      }

      this.waitLowStorageUpdate = flag;
      flag = unset;
      if (parcel.readByte() != (byte)0) {
         flag = true;
      }

      this.proxyEnabledRuntimeType = flag;
      flag = unset;
      if (parcel.readByte() != (byte)0) {
         flag = true;
      }

      this.enableScrollWebView = flag;
      flag = unset;
      if (parcel.readByte() != (byte)0) {
         flag = true;
      }

      // Read after enableScrollWebView, matching where writeToParcel places it.
      this.needSetScreenSize = flag;
      flag = unset;
      if (parcel.readByte() != (byte)0) {
         flag = true;
      }

      this.webviewScrollFirstWhenExpanded = flag;
      flag = unset;
      if (parcel.readByte() != (byte)0) {
         flag = true;
      }

      this.disableSafeBrowsing = flag;
      flag = unset;
      if (parcel.readByte() != (byte)0) {
         flag = true;
      }

      this.useSystemBrowserUa = flag;
      flag = unset;
      if (parcel.readByte() != (byte)0) {
         flag = true;
      }

      this.enableTemplateBundleCache = flag;
      flag = unset;
      if (parcel.readByte() != (byte)0) {
         flag = true;
      }

      this.removeWvInUa = flag;
      flag = unset;
      if (parcel.readByte() != (byte)0) {
         flag = true;
      }

      // These two booleans are read late, after removeWvInUa, matching their write positions.
      this.enableGlobalPropsOptimization = flag;
      flag = unset;
      if (parcel.readByte() != (byte)0) {
         flag = true;
      }

      this.cleanCookieWhenAccountChange = flag;
      // Null is kept for this nullable string.
      this.sparkPerfBiz = parcel.readString();
      flag = unset;
      if (parcel.readByte() != (byte)0) {
         flag = true;
      }

      this.useMutableContext = flag;
      flag = unset;
      if (parcel.readByte() != (byte)0) {
         flag = true;
      }

      this.enableLiteMode = flag;
      read = parcel.readString();
      if (read != null) {
         value = read;
      } else {
         value = "";
      }

      this.debugGlobalProps = value;
      flag = unset;
      if (parcel.readByte() != (byte)0) {
         flag = true;
      }

      // The final read. It leaves the parcel position just past the last byte this object wrote.
      this.autoContinueLoad = flag;
   }

   @Override
   public int describeContents() {
      // 0 tells Android that the flattened form holds no file descriptors.
      return 0;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      // Writes the enum as its ordinal. readFromParcel reverses this with values().
      parcel.writeInt(this.getEngineType().ordinal());
      // writeString accepts null. For the non-null fields it never sees null unless the field was
      // set around the setters.
      parcel.writeString(this.url);
      parcel.writeString(this.fallbackUrl);
      parcel.writeString(this.bid);
      // writeValue records a type tag, so null and FALSE stay distinct for the wrapper fields.
      parcel.writeValue(this.disableBuiltin);
      parcel.writeValue(this.disableOffline);
      parcel.writeValue(this.disableGecko);
      parcel.writeValue(this.disableGeckoUpdate);
      parcel.writeValue(this.disableCdn);
      parcel.writeValue(this.netWorker);
      parcel.writeValue(this.resourceDynamic);
      parcel.writeValue(this.onlyLocal);
      parcel.writeValue(this.enableMemoryCache);
      parcel.writeValue(this.waitGeckoUpdate);
      parcel.writeString(this.accessKey);
      parcel.writeString(this.accessKeyLegacy);
      // Reused for every primitive boolean, and always set to 1 or 0 before each writeByte.
      byte bit;
      if (this.useForest) {
         bit = (byte)1;
      } else {
         bit = (byte)0;
      }

      parcel.writeByte(bit);
      parcel.writeValue(this.dynamic);
      parcel.writeString(this.bundle);
      parcel.writeString(this.channel);
      if (this.lockResource) {
         bit = (byte)1;
      } else {
         bit = (byte)0;
      }

      parcel.writeByte(bit);
      // May write null. readFromParcel reads it back as null.
      parcel.writeString(this.sessionId);
      if (this.enableCanvas) {
         bit = (byte)1;
      } else {
         bit = (byte)0;
      }

      parcel.writeByte(bit);
      if (this.enableDynamicV8) {
         bit = (byte)1;
      } else {
         bit = (byte)0;
      }

      parcel.writeByte(bit);
      parcel.writeValue(this.enableCanvasOptimize);
      if (this.forceH5) {
         bit = (byte)1;
      } else {
         bit = (byte)0;
      }

      parcel.writeByte(bit);
      parcel.writeString(this.group);
      parcel.writeString(this.initialData);
      parcel.writeValue(this.lynxviewWidth);
      parcel.writeValue(this.lynxviewHeight);
      parcel.writeString(this.preloadFonts);
      // The preset dimensions are written as two plain ints.
      parcel.writeInt(this.presetWidth);
      parcel.writeInt(this.presetHeight);
      if (this.presetSafePoint) {
         bit = (byte)1;
      } else {
         bit = (byte)0;
      }

      parcel.writeByte(bit);
      if (this.shareGroup) {
         bit = (byte)1;
      } else {
         bit = (byte)0;
      }

      parcel.writeByte(bit);
      parcel.writeString(this.surl);
      parcel.writeInt(this.threadStrategy);
      if (this.uiRunningMode) {
         bit = (byte)1;
      } else {
         bit = (byte)0;
      }

      parcel.writeByte(bit);
      if (this.disableSaveImage) {
         bit = (byte)1;
      } else {
         bit = (byte)0;
      }

      parcel.writeByte(bit);
      parcel.writeInt(this.ignoreCachePolicy);
      parcel.writeInt(this.useTtnet);
      parcel.writeString(this.secLinkScene);
      if (this.needSecLink) {
         bit = (byte)1;
      } else {
         bit = (byte)0;
      }

      parcel.writeByte(bit);
      if (this.landscapeScreenSizeAsPortrait) {
         bit = (byte)1;
      } else {
         bit = (byte)0;
      }

      parcel.writeByte(bit);
      parcel.writeInt(this.autoPlayBgm);
      if (this.hideSystemVideoPoster) {
         bit = (byte)1;
      } else {
         bit = (byte)0;
      }

      parcel.writeByte(bit);
      parcel.writeString(this.preloadSettingKeys);
      if (this.enablePendingJsTask) {
         bit = (byte)1;
      } else {
         bit = (byte)0;
      }

      parcel.writeByte(bit);
      parcel.writeInt(this.enablePrefetch);
      if (this.enableJsRuntime) {
         bit = (byte)1;
      } else {
         bit = (byte)0;
      }

      parcel.writeByte(bit);
      if (this.airStrictMode) {
         bit = (byte)1;
      } else {
         bit = (byte)0;
      }

      parcel.writeByte(bit);
      if (this.appendCommonParams) {
         bit = (byte)1;
      } else {
         bit = (byte)0;
      }

      parcel.writeByte(bit);
      // The start of the five-int block. The reader must consume it in the same order.
      parcel.writeInt(this.parallelFetchResource);
      parcel.writeInt(this.enableCodeCache);
      parcel.writeInt(this.enablePreCodeCache);
      parcel.writeInt(this.enablePreDecode);
      // Written here rather than beside enableExtraInfo. readFromParcel reads it at this same
      // point.
      parcel.writeInt(this.sspConfig);
      if (this.usePreloadResourceH5) {
         bit = (byte)1;
      } else {
         bit = (byte)0;
      }

      parcel.writeByte(bit);
      if (this.redirectCdnByRegion) {
         bit = (byte)1;
      } else {
         bit = (byte)0;
      }

      parcel.writeByte(bit);
      parcel.writeString(this.redirectRegions);
      // May write null. The reader keeps it null.
      parcel.writeString(this.starlingChannel);
      if (this.starlingFallback) {
         bit = (byte)1;
      } else {
         bit = (byte)0;
      }

      parcel.writeByte(bit);
      if (this.geckoUrlRedirection) {
         bit = (byte)1;
      } else {
         bit = (byte)0;
      }

      parcel.writeByte(bit);
      if (this.disableEventCache) {
         bit = (byte)1;
      } else {
         bit = (byte)0;
      }

      parcel.writeByte(bit);
      parcel.writeInt(this.enableExtraInfo);
      parcel.writeString(this.preloadStorageKeys);
      parcel.writeString(this.forceThemeStyle);
      if (this.ignoreCachedTheme) {
         bit = (byte)1;
      } else {
         bit = (byte)0;
      }

      parcel.writeByte(bit);
      if (this.waitLowStorageUpdate) {
         bit = (byte)1;
      } else {
         bit = (byte)0;
      }

      parcel.writeByte(bit);
      if (this.proxyEnabledRuntimeType) {
         bit = (byte)1;
      } else {
         bit = (byte)0;
      }

      parcel.writeByte(bit);
      if (this.enableScrollWebView) {
         bit = (byte)1;
      } else {
         bit = (byte)0;
      }

      parcel.writeByte(bit);
      if (this.needSetScreenSize) {
         bit = (byte)1;
      } else {
         bit = (byte)0;
      }

      // needSetScreenSize is written here, after enableScrollWebView.
      parcel.writeByte(bit);
      if (this.webviewScrollFirstWhenExpanded) {
         bit = (byte)1;
      } else {
         bit = (byte)0;
      }

      parcel.writeByte(bit);
      if (this.disableSafeBrowsing) {
         bit = (byte)1;
      } else {
         bit = (byte)0;
      }

      parcel.writeByte(bit);
      if (this.useSystemBrowserUa) {
         bit = (byte)1;
      } else {
         bit = (byte)0;
      }

      parcel.writeByte(bit);
      if (this.enableTemplateBundleCache) {
         bit = (byte)1;
      } else {
         bit = (byte)0;
      }

      parcel.writeByte(bit);
      if (this.removeWvInUa) {
         bit = (byte)1;
      } else {
         bit = (byte)0;
      }

      parcel.writeByte(bit);
      if (this.enableGlobalPropsOptimization) {
         bit = (byte)1;
      } else {
         bit = (byte)0;
      }

      parcel.writeByte(bit);
      if (this.cleanCookieWhenAccountChange) {
         bit = (byte)1;
      } else {
         bit = (byte)0;
      }

      parcel.writeByte(bit);
      // May write null, which the reader keeps.
      parcel.writeString(this.sparkPerfBiz);
      if (this.useMutableContext) {
         bit = (byte)1;
      } else {
         bit = (byte)0;
      }

      parcel.writeByte(bit);
      if (this.enableLiteMode) {
         bit = (byte)1;
      } else {
         bit = (byte)0;
      }

      parcel.writeByte(bit);
      parcel.writeString(this.debugGlobalProps);
      if (this.autoContinueLoad) {
         bit = (byte)1;
      } else {
         bit = (byte)0;
      }

      // The final byte. Anything appended after it must also be read at the end of readFromParcel.
      parcel.writeByte(bit);
   }

   /**
    * Runs SparkConfig(ViewType) first so every field starts at its default, with UNKNOWN as a
    * placeholder. readFromParcel then overwrites the engine type and every field in the sequence.
    */
   public SparkConfig(Parcel parcel) {
      this(ViewType.UNKNOWN);
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      // Any exception from readFromParcel, such as a bad engine ordinal, propagates out of this
      // constructor and out of CREATOR.
      this.readFromParcel(parcel);
   }

   /**
    * Has no fields or methods beyond its constructors.
    */
   public static final class Companion {
      private Companion() {
      }

      /**
       * Ignores the marker and delegates to the private no-argument constructor. The static
       * companion field is built through this overload with a null marker.
       */
      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
