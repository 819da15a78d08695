/*
 * Turns a launch schema string into a SparkConfig. The string is parsed as a Uri, UriTypeResolver
 * classifies it by host, and that result fixes the view type given to the SparkConfig constructor.
 * Query parameters specific to WEB or LYNX are copied next, and then a shared block of parameters
 * is applied to every config, the unknown type included. Missing or non-numeric values fall back
 * to per-field defaults here instead of raising errors, so an unrecognised schema still produces a
 * config.
 */
package dorveza.route;

import android.net.Uri;

import core.ViewType;

import kotlin.text.StringsKt;

import app.hybrid.monitor.LogLevel;
import app.hybrid.monitor.LogUtil;

import spark.SparkConfig;

/**
 * 解析 DorveZa 启动 schema，生成 {@link SparkConfig}。
 */
public final class LaunchConfig {
    /**
     * 将完整的 DorveZa 启动 schema 解析为 {@link SparkConfig}。
     */
    public static SparkConfig parse(String schema) {
        Uri uri = Uri.parse(schema);
        SparkConfig config;
        // The switch picks the view type and reads the parameters that belong to it. Only the WEB
        // and LYNX branches read extra parameters; SDUI and unknown schemas reach the shared block
        // with only their type set.
        switch (UriTypeResolver.type(uri)) {
            case WEB: {
                config = new SparkConfig(ViewType.WEB);

                String ignoreCachePolicy = uri.getQueryParameter("ignore_cache_policy");
                // Integer parameters follow one pattern: toIntOrNull yields null for text that is
                // not a whole number, and null becomes the default. For example "abc" gives 0
                // while "2" is kept as 2, with no range check.
                Integer ignoreCachePolicyValue = ignoreCachePolicy != null ? StringsKt.toIntOrNull(ignoreCachePolicy) : null;
                config.setIgnoreCachePolicy(ignoreCachePolicyValue != null ? ignoreCachePolicyValue : 0);

                String disableSaveImage = uri.getQueryParameter("disable_save_image");
                Integer disableSaveImageValue = disableSaveImage != null ? StringsKt.toIntOrNull(disableSaveImage) : null;
                // This flag is true only when the value parses to exactly 1. So "1" and "01" give
                // true, but "true" gives false, because toIntOrNull cannot parse it.
                config.setDisableSaveImage(disableSaveImageValue != null && disableSaveImageValue == 1);

                String useTtNet = uri.getQueryParameter("__use_ttnet");
                Integer useTtNetValue = useTtNet != null ? StringsKt.toIntOrNull(useTtNet) : null;
                // Here the default is -1, not 0, so an absent or unparsable value stays
                // distinguishable from an explicit 0.
                config.setUseTtnet(useTtNetValue != null ? useTtNetValue : -1);

                String secLinkScene = uri.getQueryParameter("sec_link_scene");
                // String parameters default to an empty string, so the setter never receives null.
                config.setSecLinkScene(secLinkScene != null ? secLinkScene : "");

                String needSecLink = uri.getQueryParameter("need_sec_link");
                Integer needSecLinkValue = needSecLink != null ? StringsKt.toIntOrNull(needSecLink) : null;
                config.setNeedSecLink(needSecLinkValue != null && needSecLinkValue == 1);

                String autoPlayBgm = uri.getQueryParameter("auto_play_bgm");
                Integer autoPlayBgmValue = autoPlayBgm != null ? StringsKt.toIntOrNull(autoPlayBgm) : null;
                config.setAutoPlayBgm(autoPlayBgmValue != null ? autoPlayBgmValue : 0);

                String hideSystemVideoPoster = uri.getQueryParameter("hide_system_video_poster");
                Integer hideSystemVideoPosterValue = hideSystemVideoPoster != null ? StringsKt.toIntOrNull(hideSystemVideoPoster) : null;
                config.setHideSystemVideoPoster(hideSystemVideoPosterValue != null && hideSystemVideoPosterValue == 1);

                String appendCommonParams = uri.getQueryParameter("append_common_params");
                Integer appendCommonParamsValue = appendCommonParams != null ? StringsKt.toIntOrNull(appendCommonParams) : null;
                config.setAppendCommonParams(appendCommonParamsValue != null && appendCommonParamsValue == 1);

                String usePreloadResourceH5 = uri.getQueryParameter("use_preload_resource_h5");
                Integer usePreloadResourceH5Value = usePreloadResourceH5 != null ? StringsKt.toIntOrNull(usePreloadResourceH5) : null;
                config.setUsePreloadResourceH5(usePreloadResourceH5Value != null && usePreloadResourceH5Value == 1);

                String cleanCookie = uri.getQueryParameter("clean_cookie_when_account_change");
                Integer cleanCookieValue = cleanCookie != null ? StringsKt.toIntOrNull(cleanCookie) : null;
                config.setCleanCookieWhenAccountChange(cleanCookieValue != null && cleanCookieValue == 1);

                String redirectCdnByRegion = uri.getQueryParameter("redirect_cdn_by_region");
                Integer redirectCdnByRegionValue = redirectCdnByRegion != null ? StringsKt.toIntOrNull(redirectCdnByRegion) : null;
                config.setRedirectCdnByRegion(redirectCdnByRegionValue != null && redirectCdnByRegionValue == 1);

                String redirectRegions = uri.getQueryParameter("redirect_regions");
                config.setRedirectRegions(redirectRegions != null ? redirectRegions : "");
                break;
            }
            case LYNX: {
                config = new SparkConfig(ViewType.LYNX);

                String enableCanvas = uri.getQueryParameter("enable_canvas");
                // LYNX booleans are read with Boolean.parseBoolean, which accepts "true" in any
                // letter case. "1" therefore gives false here, unlike the integer-style flags in
                // the WEB branch.
                config.setEnableCanvas(enableCanvas != null && Boolean.parseBoolean(enableCanvas));

                String forceH5 = uri.getQueryParameter("force_h5");
                config.setForceH5(forceH5 != null && Boolean.parseBoolean(forceH5));

                String group = uri.getQueryParameter("group");
                config.setGroup(group != null ? group : "");

                String initialData = uri.getQueryParameter("initial_data");
                config.setInitialData(initialData != null ? initialData : "");

                String preloadFonts = uri.getQueryParameter("preloadFonts");
                config.setPreloadFonts(preloadFonts != null ? preloadFonts : "");

                String lynxviewWidth = uri.getQueryParameter("lynxview_width");
                // Width and height are passed through as nullable. When the value is absent or
                // non-numeric, null reaches the setter instead of a numeric default, unlike
                // preset_width and preset_height below.
                config.setLynxviewWidth(lynxviewWidth != null ? StringsKt.toIntOrNull(lynxviewWidth) : null);

                String lynxviewHeight = uri.getQueryParameter("lynxview_height");
                config.setLynxviewHeight(lynxviewHeight != null ? StringsKt.toIntOrNull(lynxviewHeight) : null);

                String presetWidth = uri.getQueryParameter("preset_width");
                Integer presetWidthValue = presetWidth != null ? StringsKt.toIntOrNull(presetWidth) : null;
                // The preset sizes default to -1 when the value is missing or unparsable, for
                // example "auto" gives -1.
                config.setPresetWidth(presetWidthValue != null ? presetWidthValue : -1);

                String presetHeight = uri.getQueryParameter("preset_height");
                Integer presetHeightValue = presetHeight != null ? StringsKt.toIntOrNull(presetHeight) : null;
                config.setPresetHeight(presetHeightValue != null ? presetHeightValue : -1);

                String presetSafePoint = uri.getQueryParameter("preset_safe_point");
                config.setPresetSafePoint(presetSafePoint != null && Boolean.parseBoolean(presetSafePoint));

                String shareGroup = uri.getQueryParameter("share_group");
                config.setShareGroup(shareGroup != null && Boolean.parseBoolean(shareGroup));

                String threadStrategy = uri.getQueryParameter("thread_strategy");
                Integer threadStrategyValue = threadStrategy != null ? StringsKt.toIntOrNull(threadStrategy) : null;
                config.setThreadStrategy(threadStrategyValue != null ? threadStrategyValue : 0);

                String uiRunningMode = uri.getQueryParameter("ui_running_mode");
                // This defaults to true when the parameter is absent. Once it is present, anything
                // other than "true" (ignoring case) turns it off, so "0" and "yes" both give
                // false.
                config.setUiRunningMode(uiRunningMode == null || Boolean.parseBoolean(uiRunningMode));

                String enablePrefetch = uri.getQueryParameter("enable_prefetch");
                Integer enablePrefetchValue = enablePrefetch != null ? StringsKt.toIntOrNull(enablePrefetch) : null;
                config.setEnablePrefetch(enablePrefetchValue != null ? enablePrefetchValue : 0);

                String enablePendingJsTask = uri.getQueryParameter("enable_pending_js_task");
                config.setEnablePendingJsTask(enablePendingJsTask != null && Boolean.parseBoolean(enablePendingJsTask));

                String enableJsRuntime = uri.getQueryParameter("enable_js_runtime");
                // Like ui_running_mode, this is on unless the parameter is present and is not
                // "true".
                config.setEnableJsRuntime(enableJsRuntime == null || Boolean.parseBoolean(enableJsRuntime));

                String airStrictMode = uri.getQueryParameter("air_strict_mode");
                config.setAirStrictMode(airStrictMode != null && Boolean.parseBoolean(airStrictMode));

                String parallelFetchResource = uri.getQueryParameter("parallel_fetch_resource");
                Integer parallelFetchResourceValue = parallelFetchResource != null ? StringsKt.toIntOrNull(parallelFetchResource) : null;
                config.setParallelFetchResource(parallelFetchResourceValue != null ? parallelFetchResourceValue : 0);

                String enableLynxCodeCache = uri.getQueryParameter("enable_code_cache");
                Integer enableLynxCodeCacheValue = enableLynxCodeCache != null ? StringsKt.toIntOrNull(enableLynxCodeCache) : null;
                config.setEnableCodeCache(enableLynxCodeCacheValue != null ? enableLynxCodeCacheValue : 0);

                String enablePreCodeCache = uri.getQueryParameter("enable_pre_code_cache");
                Integer enablePreCodeCacheValue = enablePreCodeCache != null ? StringsKt.toIntOrNull(enablePreCodeCache) : null;
                config.setEnablePreCodeCache(enablePreCodeCacheValue != null ? enablePreCodeCacheValue : 0);

                String enablePreDecode = uri.getQueryParameter("enable_pre_decode");
                Integer enablePreDecodeValue = enablePreDecode != null ? StringsKt.toIntOrNull(enablePreDecode) : null;
                config.setEnablePreDecode(enablePreDecodeValue != null ? enablePreDecodeValue : 0);

                String enableExtraInfo = uri.getQueryParameter("enable_extra_info");
                Integer enableExtraInfoValue = enableExtraInfo != null ? StringsKt.toIntOrNull(enableExtraInfo) : null;
                config.setEnableExtraInfo(enableExtraInfoValue != null ? enableExtraInfoValue : 0);
                break;
            }
            // SDUI reads no type-specific parameters.
            case SDUI:
                config = new SparkConfig(ViewType.SDUI);
                break;
            // Any other resolver result, including UNKNOWN, still gets a config of type UNKNOWN
            // plus an error log entry. Execution then continues into the shared parameters instead
            // of returning early.
            default:
                config = new SparkConfig(ViewType.UNKNOWN);
                LogUtil.INSTANCE.log("Illegal Type , schema = " + uri, LogLevel.E, "DorveZa");
                break;
        }

        // The parameters from here on apply to every view type, after the type-specific branch has
        // run.
        String url = uri.getQueryParameter("url");
        config.setUrl(url != null ? url : "");

        String surl = uri.getQueryParameter("surl");
        config.setSurl(surl != null ? surl : "");

        String bundle = uri.getQueryParameter("bundle");
        config.setBundle(bundle != null ? bundle : "");

        String channel = uri.getQueryParameter("channel");
        config.setChannel(channel != null ? channel : "");

        String dynamic = uri.getQueryParameter("dynamic");
        Integer dynamicValue = dynamic != null ? StringsKt.toIntOrNull(dynamic) : null;
        // dynamic defaults to 1 rather than 0, so an absent or non-numeric value behaves as if 1
        // had been given.
        config.setDynamic(dynamicValue != null ? dynamicValue : 1);

        String waitGeckoUpdate = uri.getQueryParameter("wait_gecko_update");
        // For the flags below, the setter is called only when the parameter is present, so
        // SparkConfig keeps its own default otherwise. A present value counts as true only when it
        // equals the exact string "1". For example "true" or "01" gives false, unlike the
        // toIntOrNull-based flags above.
        if (waitGeckoUpdate != null) {
            config.setWaitGeckoUpdate("1".equals(waitGeckoUpdate));
        }

        String disableBuiltin = uri.getQueryParameter("disable_builtin");
        if (disableBuiltin != null) {
            config.setDisableBuiltin("1".equals(disableBuiltin));
        }

        String disableOffline = uri.getQueryParameter("disable_offline");
        if (disableOffline != null) {
            config.setDisableOffline("1".equals(disableOffline));
        }

        String disableCdn = uri.getQueryParameter("disable_cdn");
        if (disableCdn != null) {
            config.setDisableCdn("1".equals(disableCdn));
        }

        String enableMemoryCache = uri.getQueryParameter("enable_memory_cache");
        if (enableMemoryCache != null) {
            config.setEnableMemoryCache("1".equals(enableMemoryCache));
        }

        String onlyLocal = uri.getQueryParameter("only_local");
        if (onlyLocal != null) {
            config.setOnlyLocal("1".equals(onlyLocal));
        }

        // accessKey is copied as given when present, and an empty value is stored as an empty
        // string.
        String accessKey = uri.getQueryParameter("accessKey");
        if (accessKey != null) {
            config.setAccessKey(accessKey);
        }

        String lockResource = uri.getQueryParameter("lock_resource");
        if (lockResource != null) {
            config.setLockResource("1".equals(lockResource));
        }

        // session_id and the two preload key lists are copied verbatim when present. No splitting
        // or validation happens here.
        String sessionId = uri.getQueryParameter("session_id");
        if (sessionId != null) {
            config.setSessionId(sessionId);
        }

        String preloadSettingKeys = uri.getQueryParameter("preload_setting_keys");
        if (preloadSettingKeys != null) {
            config.setPreloadSettingKeys(preloadSettingKeys);
        }

        String preloadStorageKeys = uri.getQueryParameter("preload_storage_keys");
        if (preloadStorageKeys != null) {
            config.setPreloadStorageKeys(preloadStorageKeys);
        }

        String enableTemplateBundleCache = uri.getQueryParameter("enable_template_bundle_cache");
        if (enableTemplateBundleCache != null) {
            config.setEnableTemplateBundleCache("1".equals(enableTemplateBundleCache));
        }

        String useForest = uri.getQueryParameter("use_forest");
        if (useForest != null) {
            config.setUseForest("1".equals(useForest));
        }

        // spark_perf_biz is passed through unchanged when present.
        String sparkPerfBiz = uri.getQueryParameter("spark_perf_biz");
        if (sparkPerfBiz != null) {
            config.setSparkPerfBiz(sparkPerfBiz);
        }

        String useMutableContext = uri.getQueryParameter("use_mutable_context");
        if (useMutableContext != null) {
            config.setUseMutableContext("1".equals(useMutableContext));
        }

        String bid = uri.getQueryParameter("bid");
        // bid is the one shared string that never ends up empty by default: it falls back to
        // "dorveza_default_bid" when absent. An explicitly empty bid is kept as empty.
        config.setBid(bid != null ? bid : "dorveza_default_bid");

        // The returned config is freshly built on each call, so changing it does not affect later
        // parses.
        return config;
    }
}
