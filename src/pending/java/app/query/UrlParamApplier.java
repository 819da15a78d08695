/*
 * Copies query parameters from a string map onto a SchemaConfig, one recognised key at a time. For
 * each key the raw string is looked up. When it is present, it goes to the ParamParser method for
 * that setting's type (integer, string, boolean or colour), along with the key name, the whole
 * map, the Uri and a per-key boolean flag. The parsed result is handed to the matching setter.
 * Absent keys leave their config setting as it was, so the call only overlays values onto what the
 * config already holds. Colour settings are applied when the base key or its _dark or _light
 * variant is present.
 */
package app.query;

import android.net.Uri;

import java.util.Map;

/**
 * The class declares no fields, so everything applyParams reads or changes comes in through its
 * three arguments.
 */
public final class UrlParamApplier {

  /**
   * Copies every known parameter present in {@code params} into {@code config},
   * converting each value with the parser that matches its type.
   */
  public static final void applyParams(SchemaConfig config,Map<String, String> params, Uri uri){
    // The params map is dereferenced here before any setter runs, so a null map fails at this
    // first lookup and leaves config untouched. Config itself is only dereferenced inside a block,
    // so a null config fails at the first key that is present. An empty string is non-null and
    // still reaches the parser; only a missing key, or one mapped to null, skips the block.
    String useTtnet = params.get("__use_ttnet");
        if (useTtnet != null) {
            // The last argument is false here but true for keys such as block_back_press, bundle
            // or channel. This class forwards it unchanged, so any effect it has lies inside
            // ParamParser. Flipping it for one key changes only that key's call.
            config.setUseTtnet(app.params.ParamParser.parseInteger("__use_ttnet", useTtnet, params, uri, false));
        }
    // "accessKey" and "access_key" are separate map keys feeding two different setters. When both
    // are present, both setters run, the camel-case one first. Neither value replaces the other in
    // this method.
    String accessKeyCamel = params.get("accessKey");
        if (accessKeyCamel != null) {
            config.setAccessKeyCamel(app.params.ParamParser.parseString("accessKey", accessKeyCamel, params, uri, false));
        }
    // Example: params {"access_key": "abc"} gives accessKey = "abc", which is non-null. The code
    // calls parseString("access_key", "abc", params, uri, false) and passes its result to
    // setAccessKey; setAccessKeyCamel is not called.
    String accessKey = params.get("access_key");
        if (accessKey != null) {
            config.setAccessKey(app.params.ParamParser.parseString("access_key", accessKey, params, uri, false));
        }
    // Boolean settings go through parseBoolean with the raw text untouched. Which spellings, such
    // as "1" or "true", count as true or false is decided inside the parser, not here.
    String appendCommonParams = params.get("append_common_params");
        if (appendCommonParams != null) {
            config.setAppendCommonParams(app.params.ParamParser.parseBoolean("append_common_params", appendCommonParams, params, uri, false));
        }
    String autoContinueLoad = params.get("auto_continue_load");
        if (autoContinueLoad != null) {
            config.setAutoContinueLoad(app.params.ParamParser.parseBoolean("auto_continue_load", autoContinueLoad, params, uri, false));
        }
    // auto_play_bgm goes through parseInteger, not parseBoolean, so setAutoPlayBgm receives the
    // integer parser's result.
    String autoPlayBgm = params.get("auto_play_bgm");
        if (autoPlayBgm != null) {
            config.setAutoPlayBgm(app.params.ParamParser.parseInteger("auto_play_bgm", autoPlayBgm, params, uri, false));
        }
    String bid = params.get("bid");
        if (bid != null) {
            config.setBid(app.params.ParamParser.parseString("bid", bid, params, uri, false));
        }
    // block_back_press is the first key in the sequence that passes true as the trailing flag;
    // every block above it passes false.
    String blockBackPress = params.get("block_back_press");
        if (blockBackPress != null) {
            config.setBlockBackPress(app.params.ParamParser.parseBoolean("block_back_press", blockBackPress, params, uri, true));
        }
    String bundle = params.get("bundle");
        if (bundle != null) {
            config.setBundle(app.params.ParamParser.parseString("bundle", bundle, params, uri, true));
        }
    // Setters run in the order written, which is mostly but not fully alphabetical.
    // redirect_cdn_by_region sits here between bundle and channel, and redirect_regions is handled
    // much further down as a string.
    String redirectCdnByRegion = params.get("redirect_cdn_by_region");
        if (redirectCdnByRegion != null) {
            config.setRedirectCdnByRegion(app.params.ParamParser.parseBoolean("redirect_cdn_by_region", redirectCdnByRegion, params, uri, false));
        }
    String channel = params.get("channel");
        if (channel != null) {
            config.setChannel(app.params.ParamParser.parseString("channel", channel, params, uri, true));
        }
    // Like the other flags, clean_cookie_when_account_change only changes config when the key is
    // present. A missing key never resets an earlier value to a default.
    String cleanCookieWhenAccountChange = params.get("clean_cookie_when_account_change");
        if (cleanCookieWhenAccountChange != null) {
            config.setCleanCookieWhenAccountChange(app.params.ParamParser.parseBoolean("clean_cookie_when_account_change", cleanCookieWhenAccountChange, params, uri, false));
        }
    // click_time is passed through parseString and kept as text, so no numeric conversion of the
    // time happens in this method.
    String clickTime = params.get("click_time");
        if (clickTime != null) {
            config.setClickTime(app.params.ParamParser.parseString("click_time", clickTime, params, uri, false));
        }
    // Colour settings read three keys: the base name plus _dark and _light variants. The two
    // variant locals are only used in the condition below and are never passed to the parser
    // directly.
    String containerBgColor = params.get("container_bg_color");
    String containerBgColorDark = params.get("container_bg_color_dark");
    String containerBgColorLight = params.get("container_bg_color_light");
        // The block runs if any of the three is non-null. Example: params holding only
        // container_bg_color_dark gives containerBgColor null but containerBgColorDark non-null.
        // The condition is true, and parseColor is called with the base key and a null raw value.
        if (containerBgColor != null || containerBgColorDark != null || containerBgColorLight != null) {
            // Only the base key name and base value are passed. The parser gets the whole params
            // map, so the _dark and _light entries are available to it there. parseColor therefore
            // has to accept a null value whenever only a variant is present.
            config.setContainerBgColor(app.params.ParamParser.parseColor("container_bg_color", containerBgColor, params, uri, true));
        }
    // __debug_global_props keeps its leading double underscore in the lookup. It is read as a
    // plain string with the flag false, the same as __use_ttnet at the top apart from the parser
    // type.
    String debugGlobalProps = params.get("__debug_global_props");
        if (debugGlobalProps != null) {
            config.setDebugGlobalProps(app.params.ParamParser.parseString("__debug_global_props", debugGlobalProps, params, uri, false));
        }
    String disableAutoRemoveLoading = params.get("disable_auto_remove_loading");
        if (disableAutoRemoveLoading != null) {
            config.setDisableAutoRemoveLoading(app.params.ParamParser.parseBoolean("disable_auto_remove_loading", disableAutoRemoveLoading, params, uri, true));
        }
    String disableBackPress = params.get("disable_back_press");
        if (disableBackPress != null) {
            config.setDisableBackPress(app.params.ParamParser.parseBoolean("disable_back_press", disableBackPress, params, uri, true));
        }
    // The disable_* switches from here to disable_save_image all use parseBoolean. They differ
    // only in their trailing flag: true for disable_hardware_accelerate and disable_save_image
    // here, false for the rest.
    String disableBuiltin = params.get("disable_builtin");
        if (disableBuiltin != null) {
            config.setDisableBuiltin(app.params.ParamParser.parseBoolean("disable_builtin", disableBuiltin, params, uri, false));
        }
    String disableCdn = params.get("disable_cdn");
        if (disableCdn != null) {
            config.setDisableCdn(app.params.ParamParser.parseBoolean("disable_cdn", disableCdn, params, uri, false));
        }
    String disableEventCache = params.get("disable_event_cache");
        if (disableEventCache != null) {
            config.setDisableEventCache(app.params.ParamParser.parseBoolean("disable_event_cache", disableEventCache, params, uri, false));
        }
    String disableGecko = params.get("disable_gecko");
        if (disableGecko != null) {
            config.setDisableGecko(app.params.ParamParser.parseBoolean("disable_gecko", disableGecko, params, uri, false));
        }
    String disableGeckoUpdate = params.get("disable_gecko_update");
        if (disableGeckoUpdate != null) {
            config.setDisableGeckoUpdate(app.params.ParamParser.parseBoolean("disable_gecko_update", disableGeckoUpdate, params, uri, false));
        }
    String disableGetResourcesCallback = params.get("disable_get_resources_callback");
        if (disableGetResourcesCallback != null) {
            config.setDisableGetResourcesCallback(app.params.ParamParser.parseBoolean("disable_get_resources_callback", disableGetResourcesCallback, params, uri, false));
        }
    String disableHardwareAccelerate = params.get("disable_hardware_accelerate");
        if (disableHardwareAccelerate != null) {
            config.setDisableHardwareAccelerate(app.params.ParamParser.parseBoolean("disable_hardware_accelerate", disableHardwareAccelerate, params, uri, true));
        }
    String disableOffline = params.get("disable_offline");
        if (disableOffline != null) {
            config.setDisableOffline(app.params.ParamParser.parseBoolean("disable_offline", disableOffline, params, uri, false));
        }
    String disableSafeBrowsing = params.get("disable_safe_browsing");
        if (disableSafeBrowsing != null) {
            config.setDisableSafeBrowsing(app.params.ParamParser.parseBoolean("disable_safe_browsing", disableSafeBrowsing, params, uri, false));
        }
    String disableSaveImage = params.get("disable_save_image");
        if (disableSaveImage != null) {
            config.setDisableSaveImage(app.params.ParamParser.parseBoolean("disable_save_image", disableSaveImage, params, uri, true));
        }
    // dynamic goes through parseInteger, so setDynamic receives an integer result rather than a
    // boolean.
    String dynamic = params.get("dynamic");
        if (dynamic != null) {
            config.setDynamic(app.params.ParamParser.parseInteger("dynamic", dynamic, params, uri, false));
        }
    // air_strict_mode breaks the alphabetical run between dynamic and enable_canvas. It is a
    // boolean with flag false.
    String airStrictMode = params.get("air_strict_mode");
        if (airStrictMode != null) {
            config.setAirStrictMode(app.params.ParamParser.parseBoolean("air_strict_mode", airStrictMode, params, uri, false));
        }
    String enableCanvas = params.get("enable_canvas");
        if (enableCanvas != null) {
            config.setEnableCanvas(app.params.ParamParser.parseBoolean("enable_canvas", enableCanvas, params, uri, true));
        }
    String enableCanvasOptimize = params.get("enable_canvas_optimize");
        if (enableCanvasOptimize != null) {
            config.setEnableCanvasOptimize(app.params.ParamParser.parseBoolean("enable_canvas_optimize", enableCanvasOptimize, params, uri, true));
        }
    // Several enable_* keys go through parseInteger rather than parseBoolean: enable_code_cache,
    // enable_extra_info, enable_pre_code_cache, enable_pre_decode and enable_prefetch. Their
    // setters receive the integer result, so switching one of them to parseBoolean would need a
    // setter that accepts the boolean parser's result.
    String enableCodeCache = params.get("enable_code_cache");
        if (enableCodeCache != null) {
            config.setEnableCodeCache(app.params.ParamParser.parseInteger("enable_code_cache", enableCodeCache, params, uri, false));
        }
    // enable_dynamic_v8 is boolean with flag true, unlike the integer enable_code_cache just
    // above.
    String enableDynamicV8 = params.get("enable_dynamic_v8");
        if (enableDynamicV8 != null) {
            config.setEnableDynamicV8(app.params.ParamParser.parseBoolean("enable_dynamic_v8", enableDynamicV8, params, uri, true));
        }
    String enableExtraInfo = params.get("enable_extra_info");
        if (enableExtraInfo != null) {
            config.setEnableExtraInfo(app.params.ParamParser.parseInteger("enable_extra_info", enableExtraInfo, params, uri, false));
        }
    String enableGlobalPropsOptimization = params.get("enable_global_props_optimization");
        if (enableGlobalPropsOptimization != null) {
            config.setEnableGlobalPropsOptimization(app.params.ParamParser.parseBoolean("enable_global_props_optimization", enableGlobalPropsOptimization, params, uri, false));
        }
    String enableJsRuntime = params.get("enable_js_runtime");
        if (enableJsRuntime != null) {
            config.setEnableJsRuntime(app.params.ParamParser.parseBoolean("enable_js_runtime", enableJsRuntime, params, uri, false));
        }
    String enableLiteMode = params.get("enable_lite_mode");
        if (enableLiteMode != null) {
            config.setEnableLiteMode(app.params.ParamParser.parseBoolean("enable_lite_mode", enableLiteMode, params, uri, true));
        }
    String enableMemoryCache = params.get("enable_memory_cache");
        if (enableMemoryCache != null) {
            config.setEnableMemoryCache(app.params.ParamParser.parseBoolean("enable_memory_cache", enableMemoryCache, params, uri, false));
        }
    String enablePendingJsTask = params.get("enable_pending_js_task");
        if (enablePendingJsTask != null) {
            config.setEnablePendingJsTask(app.params.ParamParser.parseBoolean("enable_pending_js_task", enablePendingJsTask, params, uri, false));
        }
    // enable_pre_code_cache is handled independently of enable_code_cache. Either can be set
    // without the other, and both use parseInteger with flag false.
    String enablePreCodeCache = params.get("enable_pre_code_cache");
        if (enablePreCodeCache != null) {
            config.setEnablePreCodeCache(app.params.ParamParser.parseInteger("enable_pre_code_cache", enablePreCodeCache, params, uri, false));
        }
    String enablePreDecode = params.get("enable_pre_decode");
        if (enablePreDecode != null) {
            config.setEnablePreDecode(app.params.ParamParser.parseInteger("enable_pre_decode", enablePreDecode, params, uri, false));
        }
    String enablePrefetch = params.get("enable_prefetch");
        if (enablePrefetch != null) {
            config.setEnablePrefetch(app.params.ParamParser.parseInteger("enable_prefetch", enablePrefetch, params, uri, false));
        }
    String enableScrollWebView = params.get("enable_scroll_web_view");
        if (enableScrollWebView != null) {
            config.setEnableScrollWebView(app.params.ParamParser.parseBoolean("enable_scroll_web_view", enableScrollWebView, params, uri, true));
        }
    String enableTemplateBundleCache = params.get("enable_template_bundle_cache");
        if (enableTemplateBundleCache != null) {
            config.setEnableTemplateBundleCache(app.params.ParamParser.parseBoolean("enable_template_bundle_cache", enableTemplateBundleCache, params, uri, false));
        }
    // fallback_url is stored as whatever parseString returns. No URL checking or decoding happens
    // in this method.
    String fallbackUrl = params.get("fallback_url");
        if (fallbackUrl != null) {
            config.setFallbackUrl(app.params.ParamParser.parseString("fallback_url", fallbackUrl, params, uri, true));
        }
    String forbiddenAnim = params.get("forbidden_anim");
        if (forbiddenAnim != null) {
            config.setForbiddenAnim(app.params.ParamParser.parseBoolean("forbidden_anim", forbiddenAnim, params, uri, false));
        }
    // force_h5 and force_theme_style both pass true as the flag, but one is a boolean and the
    // other a string.
    String forceH5 = params.get("force_h5");
        if (forceH5 != null) {
            config.setForceH5(app.params.ParamParser.parseBoolean("force_h5", forceH5, params, uri, true));
        }
    String forceThemeStyle = params.get("force_theme_style");
        if (forceThemeStyle != null) {
            config.setForceThemeStyle(app.params.ParamParser.parseString("force_theme_style", forceThemeStyle, params, uri, true));
        }
    String geckoUrlRedirection = params.get("gecko_url_redirection");
        if (geckoUrlRedirection != null) {
            config.setGeckoUrlRedirection(app.params.ParamParser.parseBoolean("gecko_url_redirection", geckoUrlRedirection, params, uri, false));
        }
    String group = params.get("group");
        if (group != null) {
            config.setGroup(app.params.ParamParser.parseString("group", group, params, uri, true));
        }
    // The hide_* group from hide_back_button through hide_system_video_poster consists of booleans
    // with flag true, each applied only when its own key is present.
    String hideBackButton = params.get("hide_back_button");
        if (hideBackButton != null) {
            config.setHideBackButton(app.params.ParamParser.parseBoolean("hide_back_button", hideBackButton, params, uri, true));
        }
    String hideError = params.get("hide_error");
        if (hideError != null) {
            config.setHideError(app.params.ParamParser.parseBoolean("hide_error", hideError, params, uri, true));
        }
    String hideLoading = params.get("hide_loading");
        if (hideLoading != null) {
            config.setHideLoading(app.params.ParamParser.parseBoolean("hide_loading", hideLoading, params, uri, true));
        }
    String hideNavBar = params.get("hide_nav_bar");
        if (hideNavBar != null) {
            config.setHideNavBar(app.params.ParamParser.parseBoolean("hide_nav_bar", hideNavBar, params, uri, true));
        }
    String hideStatusBar = params.get("hide_status_bar");
        if (hideStatusBar != null) {
            config.setHideStatusBar(app.params.ParamParser.parseBoolean("hide_status_bar", hideStatusBar, params, uri, true));
        }
    String hideSystemVideoPoster = params.get("hide_system_video_poster");
        if (hideSystemVideoPoster != null) {
            config.setHideSystemVideoPoster(app.params.ParamParser.parseBoolean("hide_system_video_poster", hideSystemVideoPoster, params, uri, true));
        }
    // ignore_cache_policy goes through parseInteger, while the neighbouring ignore_cached_theme
    // goes through parseBoolean. Keys with similar prefixes do not share a type.
    String ignoreCachePolicy = params.get("ignore_cache_policy");
        if (ignoreCachePolicy != null) {
            config.setIgnoreCachePolicy(app.params.ParamParser.parseInteger("ignore_cache_policy", ignoreCachePolicy, params, uri, false));
        }
    String ignoreCachedTheme = params.get("ignore_cached_theme");
        if (ignoreCachedTheme != null) {
            config.setIgnoreCachedTheme(app.params.ParamParser.parseBoolean("ignore_cached_theme", ignoreCachedTheme, params, uri, true));
        }
    // initial_data is passed on as one string. Any structure inside it is not parsed here.
    String initialData = params.get("initial_data");
        if (initialData != null) {
            config.setInitialData(app.params.ParamParser.parseString("initial_data", initialData, params, uri, true));
        }
    // keyboard_adjust is an integer while keyboard_compat just below is a boolean.
    String keyboardAdjust = params.get("keyboard_adjust");
        if (keyboardAdjust != null) {
            config.setKeyboardAdjust(app.params.ParamParser.parseInteger("keyboard_adjust", keyboardAdjust, params, uri, false));
        }
    String keyboardCompat = params.get("keyboard_compat");
        if (keyboardCompat != null) {
            config.setKeyboardCompat(app.params.ParamParser.parseBoolean("keyboard_compat", keyboardCompat, params, uri, false));
        }
    String landscapeScreenSizeAsPortrait = params.get("landscape_screen_size_as_portrait");
        if (landscapeScreenSizeAsPortrait != null) {
            config.setLandscapeScreenSizeAsPortrait(app.params.ParamParser.parseBoolean("landscape_screen_size_as_portrait", landscapeScreenSizeAsPortrait, params, uri, true));
        }
    // loading_bg_color follows the same three-key colour rule as container_bg_color. A lone
    // loading_bg_color_light entry is enough to call setLoadingBgColor.
    String loadingBgColor = params.get("loading_bg_color");
    String loadingBgColorDark = params.get("loading_bg_color_dark");
    String loadingBgColorLight = params.get("loading_bg_color_light");
        if (loadingBgColor != null || loadingBgColorDark != null || loadingBgColorLight != null) {
            config.setLoadingBgColor(app.params.ParamParser.parseColor("loading_bg_color", loadingBgColor, params, uri, true));
        }
    String lockResource = params.get("lock_resource");
        if (lockResource != null) {
            config.setLockResource(app.params.ParamParser.parseBoolean("lock_resource", lockResource, params, uri, false));
        }
    // lynxview_height and lynxview_width go through parseInteger with flag true. This method
    // applies no range check, so zero or negative results reach the setters unless the parser
    // filters them.
    String lynxviewHeight = params.get("lynxview_height");
        if (lynxviewHeight != null) {
            config.setLynxviewHeight(app.params.ParamParser.parseInteger("lynxview_height", lynxviewHeight, params, uri, true));
        }
    String lynxviewWidth = params.get("lynxview_width");
        if (lynxviewWidth != null) {
            config.setLynxviewWidth(app.params.ParamParser.parseInteger("lynxview_width", lynxviewWidth, params, uri, true));
        }
    // nav_bar_color and navigation_bar_bg_color, below, are separate settings with separate key
    // trios. A nav_bar_color_dark entry has no effect on setNavigationBarBgColor.
    String navBarColor = params.get("nav_bar_color");
    String navBarColorDark = params.get("nav_bar_color_dark");
    String navBarColorLight = params.get("nav_bar_color_light");
        if (navBarColor != null || navBarColorDark != null || navBarColorLight != null) {
            config.setNavBarColor(app.params.ParamParser.parseColor("nav_bar_color", navBarColor, params, uri, true));
        }
    String navBtnType = params.get("nav_btn_type");
        if (navBtnType != null) {
            config.setNavBtnType(app.params.ParamParser.parseString("nav_btn_type", navBtnType, params, uri, true));
        }
    // navigation_bar_bg_color follows the three-key colour rule; only the base key and base value
    // go to parseColor.
    String navigationBarBgColor = params.get("navigation_bar_bg_color");
    String navigationBarBgColorDark = params.get("navigation_bar_bg_color_dark");
    String navigationBarBgColorLight = params.get("navigation_bar_bg_color_light");
        if (navigationBarBgColor != null || navigationBarBgColorDark != null || navigationBarBgColorLight != null) {
            config.setNavigationBarBgColor(app.params.ParamParser.parseColor("navigation_bar_bg_color", navigationBarBgColor, params, uri, true));
        }
    String needSecLink = params.get("need_sec_link");
        if (needSecLink != null) {
            config.setNeedSecLink(app.params.ParamParser.parseBoolean("need_sec_link", needSecLink, params, uri, true));
        }
    String needSetScreenSize = params.get("need_set_screen_size");
        if (needSetScreenSize != null) {
            config.setNeedSetScreenSize(app.params.ParamParser.parseBoolean("need_set_screen_size", needSetScreenSize, params, uri, true));
        }
    // net_worker is read as an integer with flag false.
    String netWorker = params.get("net_worker");
        if (netWorker != null) {
            config.setNetWorker(app.params.ParamParser.parseInteger("net_worker", netWorker, params, uri, false));
        }
    // only_local and opt_title are booleans with flag false. They are applied independently of
    // each other.
    String onlyLocal = params.get("only_local");
        if (onlyLocal != null) {
            config.setOnlyLocal(app.params.ParamParser.parseBoolean("only_local", onlyLocal, params, uri, false));
        }
    String optTitle = params.get("opt_title");
        if (optTitle != null) {
            config.setOptTitle(app.params.ParamParser.parseBoolean("opt_title", optTitle, params, uri, false));
        }
    // page_depth_of_report_show and parallel_fetch_resource are integers. Each raw value is
    // converted by parseInteger before reaching its setter.
    String pageDepthOfReportShow = params.get("page_depth_of_report_show");
        if (pageDepthOfReportShow != null) {
            config.setPageDepthOfReportShow(app.params.ParamParser.parseInteger("page_depth_of_report_show", pageDepthOfReportShow, params, uri, false));
        }
    String parallelFetchResource = params.get("parallel_fetch_resource");
        if (parallelFetchResource != null) {
            config.setParallelFetchResource(app.params.ParamParser.parseInteger("parallel_fetch_resource", parallelFetchResource, params, uri, false));
        }
    // preloadFonts is looked up in camel case, unlike the snake_case keys around it. It is a
    // string with flag true.
    String preloadFonts = params.get("preloadFonts");
        if (preloadFonts != null) {
            config.setPreloadFonts(app.params.ParamParser.parseString("preloadFonts", preloadFonts, params, uri, true));
        }
    // preload_setting_keys and preload_storage_keys are each passed as one string. Any splitting
    // of the list happens outside this method.
    String preloadSettingKeys = params.get("preload_setting_keys");
        if (preloadSettingKeys != null) {
            config.setPreloadSettingKeys(app.params.ParamParser.parseString("preload_setting_keys", preloadSettingKeys, params, uri, false));
        }
    String preloadStorageKeys = params.get("preload_storage_keys");
        if (preloadStorageKeys != null) {
            config.setPreloadStorageKeys(app.params.ParamParser.parseString("preload_storage_keys", preloadStorageKeys, params, uri, false));
        }
    // preset_height and preset_width are integers with flag true. preset_safe_point, handled
    // between them, is a boolean.
    String presetHeight = params.get("preset_height");
        if (presetHeight != null) {
            config.setPresetHeight(app.params.ParamParser.parseInteger("preset_height", presetHeight, params, uri, true));
        }
    String presetSafePoint = params.get("preset_safe_point");
        if (presetSafePoint != null) {
            config.setPresetSafePoint(app.params.ParamParser.parseBoolean("preset_safe_point", presetSafePoint, params, uri, true));
        }
    String presetWidth = params.get("preset_width");
        if (presetWidth != null) {
            config.setPresetWidth(app.params.ParamParser.parseInteger("preset_width", presetWidth, params, uri, true));
        }
    String proxyEnabledRuntimeType = params.get("proxy_enabled_runtime_type");
        if (proxyEnabledRuntimeType != null) {
            config.setProxyEnabledRuntimeType(app.params.ParamParser.parseBoolean("proxy_enabled_runtime_type", proxyEnabledRuntimeType, params, uri, false));
        }
    // redirect_regions is a string, separate from the boolean redirect_cdn_by_region applied
    // earlier. Either can be present without the other.
    String redirectRegions = params.get("redirect_regions");
        if (redirectRegions != null) {
            config.setRedirectRegions(app.params.ParamParser.parseString("redirect_regions", redirectRegions, params, uri, false));
        }
    // remove_wv_in_ua and resource_dynamic are booleans with flag false.
    String removeWvInUa = params.get("remove_wv_in_ua");
        if (removeWvInUa != null) {
            config.setRemoveWvInUa(app.params.ParamParser.parseBoolean("remove_wv_in_ua", removeWvInUa, params, uri, false));
        }
    String resourceDynamic = params.get("resource_dynamic");
        if (resourceDynamic != null) {
            config.setResourceDynamic(app.params.ParamParser.parseBoolean("resource_dynamic", resourceDynamic, params, uri, false));
        }
    // screen_orientation is kept as a string, so this method does not restrict it to particular
    // values.
    String screenOrientation = params.get("screen_orientation");
        if (screenOrientation != null) {
            config.setScreenOrientation(app.params.ParamParser.parseString("screen_orientation", screenOrientation, params, uri, true));
        }
    String secLinkScene = params.get("sec_link_scene");
        if (secLinkScene != null) {
            config.setSecLinkScene(app.params.ParamParser.parseString("sec_link_scene", secLinkScene, params, uri, true));
        }
    // session_id is a string with flag false, applied only when the key is present.
    String sessionId = params.get("session_id");
        if (sessionId != null) {
            config.setSessionId(app.params.ParamParser.parseString("session_id", sessionId, params, uri, false));
        }
    String shareGroup = params.get("share_group");
        if (shareGroup != null) {
            config.setShareGroup(app.params.ParamParser.parseBoolean("share_group", shareGroup, params, uri, true));
        }
    // The key is spelled "show_closeall" with no underscore before "all", yet it feeds
    // setShowCloseAll. It is parsed as a string, not a boolean.
    String showCloseAll = params.get("show_closeall");
        if (showCloseAll != null) {
            config.setShowCloseAll(app.params.ParamParser.parseString("show_closeall", showCloseAll, params, uri, true));
        }
    String showNavBarInTransStatusBar = params.get("show_nav_bar_in_trans_status_bar");
        if (showNavBarInTransStatusBar != null) {
            config.setShowNavBarInTransStatusBar(app.params.ParamParser.parseBoolean("show_nav_bar_in_trans_status_bar", showNavBarInTransStatusBar, params, uri, true));
        }
    // show_progress_bar_in_all_page and show_web_url are booleans with flag true.
    String showProgressBarInAllPage = params.get("show_progress_bar_in_all_page");
        if (showProgressBarInAllPage != null) {
            config.setShowProgressBarInAllPage(app.params.ParamParser.parseBoolean("show_progress_bar_in_all_page", showProgressBarInAllPage, params, uri, true));
        }
    String showWebUrl = params.get("show_web_url");
        if (showWebUrl != null) {
            config.setShowWebUrl(app.params.ParamParser.parseBoolean("show_web_url", showWebUrl, params, uri, true));
        }
    // skeleton_duration is an integer. skeleton_from_alpha and skeleton_to_alpha below are
    // strings, so the alpha values reach their setters as text.
    String skeletonDuration = params.get("skeleton_duration");
        if (skeletonDuration != null) {
            config.setSkeletonDuration(app.params.ParamParser.parseInteger("skeleton_duration", skeletonDuration, params, uri, true));
        }
    String skeletonFromAlpha = params.get("skeleton_from_alpha");
        if (skeletonFromAlpha != null) {
            config.setSkeletonFromAlpha(app.params.ParamParser.parseString("skeleton_from_alpha", skeletonFromAlpha, params, uri, true));
        }
    String skeletonPath = params.get("skeleton_path");
        if (skeletonPath != null) {
            config.setSkeletonPath(app.params.ParamParser.parseString("skeleton_path", skeletonPath, params, uri, true));
        }
    String skeletonToAlpha = params.get("skeleton_to_alpha");
        if (skeletonToAlpha != null) {
            config.setSkeletonToAlpha(app.params.ParamParser.parseString("skeleton_to_alpha", skeletonToAlpha, params, uri, true));
        }
    // skeleton_with_animation is a boolean with flag true, applied independently of the skeleton
    // path and alpha keys.
    String skeletonWithAnimation = params.get("skeleton_with_animation");
        if (skeletonWithAnimation != null) {
            config.setSkeletonWithAnimation(app.params.ParamParser.parseBoolean("skeleton_with_animation", skeletonWithAnimation, params, uri, true));
        }
    // The spark_perf_bid, spark_perf_bid_strict_mode and spark_perf_biz keys are applied
    // independently. The strict-mode boolean is set even if no bid string is present.
    String sparkPerfBid = params.get("spark_perf_bid");
        if (sparkPerfBid != null) {
            config.setSparkPerfBid(app.params.ParamParser.parseString("spark_perf_bid", sparkPerfBid, params, uri, false));
        }
    String sparkPerfBidStrictMode = params.get("spark_perf_bid_strict_mode");
        if (sparkPerfBidStrictMode != null) {
            config.setSparkPerfBidStrictMode(app.params.ParamParser.parseBoolean("spark_perf_bid_strict_mode", sparkPerfBidStrictMode, params, uri, false));
        }
    String sparkPerfBiz = params.get("spark_perf_biz");
        if (sparkPerfBiz != null) {
            config.setSparkPerfBiz(app.params.ParamParser.parseString("spark_perf_biz", sparkPerfBiz, params, uri, false));
        }
    // ssp_config goes through parseInteger, so setSspConfig receives a number, not the raw text.
    String sspConfig = params.get("ssp_config");
        if (sspConfig != null) {
            config.setSspConfig(app.params.ParamParser.parseInteger("ssp_config", sspConfig, params, uri, false));
        }
    // starling_channel is a string, and starling_fallback below is a boolean. Both pass flag
    // false.
    String starlingChannel = params.get("starling_channel");
        if (starlingChannel != null) {
            config.setStarlingChannel(app.params.ParamParser.parseString("starling_channel", starlingChannel, params, uri, false));
        }
    String starlingFallback = params.get("starling_fallback");
        if (starlingFallback != null) {
            config.setStarlingFallback(app.params.ParamParser.parseBoolean("starling_fallback", starlingFallback, params, uri, false));
        }
    // status_bar_bg_color follows the three-key colour rule: present variants trigger parseColor
    // with the base key and base value.
    String statusBarBgColor = params.get("status_bar_bg_color");
    String statusBarBgColorDark = params.get("status_bar_bg_color_dark");
    String statusBarBgColorLight = params.get("status_bar_bg_color_light");
        if (statusBarBgColor != null || statusBarBgColorDark != null || statusBarBgColorLight != null) {
            config.setStatusBarBgColor(app.params.ParamParser.parseColor("status_bar_bg_color", statusBarBgColor, params, uri, true));
        }
    // status_font_mode is a string with flag true.
    String statusFontMode = params.get("status_font_mode");
        if (statusFontMode != null) {
            config.setStatusFontMode(app.params.ParamParser.parseString("status_font_mode", statusFontMode, params, uri, true));
        }
    String subscribeNetworkLevel = params.get("subscribe_network_level");
        if (subscribeNetworkLevel != null) {
            config.setSubscribeNetworkLevel(app.params.ParamParser.parseBoolean("subscribe_network_level", subscribeNetworkLevel, params, uri, false));
        }
    // surl and url, further down, are separate keys with separate setters. Both are strings with
    // flag true.
    String surl = params.get("surl");
        if (surl != null) {
            config.setSurl(app.params.ParamParser.parseString("surl", surl, params, uri, true));
        }
    // thread_strategy is an integer with flag false.
    String threadStrategy = params.get("thread_strategy");
        if (threadStrategy != null) {
            config.setThreadStrategy(app.params.ParamParser.parseInteger("thread_strategy", threadStrategy, params, uri, false));
        }
    // title is a plain string setting, while title_color below is a colour with its own three-key
    // rule.
    String title = params.get("title");
        if (title != null) {
            config.setTitle(app.params.ParamParser.parseString("title", title, params, uri, true));
        }
    // Example: params holding title_color_light only leads to parseColor("title_color", null,
    // params, uri, true), and its result is passed to setTitleColor.
    String titleColor = params.get("title_color");
    String titleColorDark = params.get("title_color_dark");
    String titleColorLight = params.get("title_color_light");
        if (titleColor != null || titleColorDark != null || titleColorLight != null) {
            config.setTitleColor(app.params.ParamParser.parseColor("title_color", titleColor, params, uri, true));
        }
    // trans_navigation_bar and trans_status_bar are booleans with flag true, each set only when
    // its own key is present.
    String transNavigationBar = params.get("trans_navigation_bar");
        if (transNavigationBar != null) {
            config.setTransNavigationBar(app.params.ParamParser.parseBoolean("trans_navigation_bar", transNavigationBar, params, uri, true));
        }
    String transStatusBar = params.get("trans_status_bar");
        if (transStatusBar != null) {
            config.setTransStatusBar(app.params.ParamParser.parseBoolean("trans_status_bar", transStatusBar, params, uri, true));
        }
    // ui_running_mode is a boolean with flag true.
    String uiRunningMode = params.get("ui_running_mode");
        if (uiRunningMode != null) {
            config.setUiRunningMode(app.params.ParamParser.parseBoolean("ui_running_mode", uiRunningMode, params, uri, true));
        }
    String url = params.get("url");
        if (url != null) {
            config.setUrl(app.params.ParamParser.parseString("url", url, params, uri, true));
        }
    // use_forest, use_preload, use_preload_resource_h5 and use_system_browser_ua pass flag false.
    // use_mutable_context and use_webview_title pass true.
    String useForest = params.get("use_forest");
        if (useForest != null) {
            config.setUseForest(app.params.ParamParser.parseBoolean("use_forest", useForest, params, uri, false));
        }
    String useMutableContext = params.get("use_mutable_context");
        if (useMutableContext != null) {
            config.setUseMutableContext(app.params.ParamParser.parseBoolean("use_mutable_context", useMutableContext, params, uri, true));
        }
    String usePreload = params.get("use_preload");
        if (usePreload != null) {
            config.setUsePreload(app.params.ParamParser.parseBoolean("use_preload", usePreload, params, uri, false));
        }
    String usePreloadResourceH5 = params.get("use_preload_resource_h5");
        if (usePreloadResourceH5 != null) {
            config.setUsePreloadResourceH5(app.params.ParamParser.parseBoolean("use_preload_resource_h5", usePreloadResourceH5, params, uri, false));
        }
    String useSystemBrowserUa = params.get("use_system_browser_ua");
        if (useSystemBrowserUa != null) {
            config.setUseSystemBrowserUa(app.params.ParamParser.parseBoolean("use_system_browser_ua", useSystemBrowserUa, params, uri, false));
        }
    String useWebviewTitle = params.get("use_webview_title");
        if (useWebviewTitle != null) {
            config.setUseWebviewTitle(app.params.ParamParser.parseBoolean("use_webview_title", useWebviewTitle, params, uri, true));
        }
    // wait_gecko_update and wait_low_storage_update are booleans with flag false.
    String waitGeckoUpdate = params.get("wait_gecko_update");
        if (waitGeckoUpdate != null) {
            config.setWaitGeckoUpdate(app.params.ParamParser.parseBoolean("wait_gecko_update", waitGeckoUpdate, params, uri, false));
        }
    String waitLowStorageUpdate = params.get("wait_low_storage_update");
        if (waitLowStorageUpdate != null) {
            config.setWaitLowStorageUpdate(app.params.ParamParser.parseBoolean("wait_low_storage_update", waitLowStorageUpdate, params, uri, false));
        }
    // webview_scroll_first_when_expanded is a boolean with flag true.
    String webviewScrollFirstWhenExpanded = params.get("webview_scroll_first_when_expanded");
        if (webviewScrollFirstWhenExpanded != null) {
            config.setWebviewScrollFirstWhenExpanded(app.params.ParamParser.parseBoolean("webview_scroll_first_when_expanded", webviewScrollFirstWhenExpanded, params, uri, true));
        }
    // This is the final key. The method returns nothing, so callers read the result back from the
    // config they passed in, which now holds every value that was present in params.
    String webviewProgressBar = params.get("webview_progress_bar");
        if (webviewProgressBar != null) {
            config.setWebviewProgressBar(app.params.ParamParser.parseBoolean("webview_progress_bar", webviewProgressBar, params, uri, true));
        }
  }


}
