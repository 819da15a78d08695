/*
 * Fills a PageSchema from a map of raw query-parameter strings through one static method, so the
 * class keeps no state between calls. Each recognised key is looked up in turn. Only a present
 * value goes to one typed ParamParser helper (number, string, boolean or colour), together with
 * the key name, the whole map, the Uri and a boolean literal chosen per key, and the result goes
 * straight to the matching schema setter. An absent key leaves its schema property as it was, so
 * the method only overwrites what the map supplies and never clears anything. Setters run in the
 * fixed order the blocks are written, and nothing is returned.
 */
package app.query;

import android.net.Uri;

import l00.ParamParser;

import java.util.Map;

/**
 * Declared final with a single static method and no fields, so callers never need an instance and
 * nothing is carried over from one call to the next.
 */
public final class UrlParamBinder {

    /** Copies every recognised query parameter present in the map into the page schema. */
    public static final void applyParams(PageSchema pageSchema, Map<String, String> paramMap, Uri uri) {
        // Map.get gives null both for a missing key and for a key mapped to null, and the check
        // below treats the two alike: no parse, no setter. An empty string is non-null and does
        // reach the parser. paramMap is dereferenced here before anything else, so a null map
        // fails at once, while pageSchema is only touched inside an if, so an empty map never uses
        // it. The Uri is only passed along, never dereferenced in this method.
        String param__use_ttnet = paramMap.get("__use_ttnet");
        if (param__use_ttnet != null) {
            // Every parse call has the same shape: the key repeated as a literal, the raw value
            // already fetched, the full map and Uri, then a boolean literal that differs from key
            // to key. To change that last argument for one key, edit only that call's literal.
            // Because the parser's result is passed straight to the setter, the parser chosen for
            // a key must return a type the setter accepts.
            pageSchema.setUseTtnet(ParamParser.parseNumber("__use_ttnet", param__use_ttnet, paramMap, uri, false));
        }
        // accessKey and access_key are distinct keys with distinct setters. If a map carries both,
        // both setters are called, accessKey's first, and neither value replaces the other here.
        String paramAccessKey = paramMap.get("accessKey");
        if (paramAccessKey != null) {
            pageSchema.setAccessKey(ParamParser.parseString("accessKey", paramAccessKey, paramMap, uri, false));
        }
        String paramAccess_key = paramMap.get("access_key");
        if (paramAccess_key != null) {
            pageSchema.setAccessKeyLegacy(ParamParser.parseString("access_key", paramAccess_key, paramMap, uri, false));
        }
        // From here on, a key that reads like an on/off switch usually goes through parseBoolean.
        // Which helper a key uses is decided by the call alone, not by anything in the value.
        String paramAppend_common_params = paramMap.get("append_common_params");
        if (paramAppend_common_params != null) {
            pageSchema.setAppendCommonParams(ParamParser.parseBoolean("append_common_params", paramAppend_common_params, paramMap, uri, false));
        }
        String paramAuto_continue_load = paramMap.get("auto_continue_load");
        if (paramAuto_continue_load != null) {
            pageSchema.setAutoContinueLoad(ParamParser.parseBoolean("auto_continue_load", paramAuto_continue_load, paramMap, uri, false));
        }
        // auto_play_bgm uses parseNumber even though its neighbour auto_continue_load uses
        // parseBoolean. Switching it to the boolean parser would also need a setter that takes
        // what parseBoolean returns.
        String paramAuto_play_bgm = paramMap.get("auto_play_bgm");
        if (paramAuto_play_bgm != null) {
            pageSchema.setAutoPlayBgm(ParamParser.parseNumber("auto_play_bgm", paramAuto_play_bgm, paramMap, uri, false));
        }
        String paramBid = paramMap.get("bid");
        if (paramBid != null) {
            pageSchema.setBid(ParamParser.parseString("bid", paramBid, paramMap, uri, false));
        }
        // block_back_press is read independently of disable_back_press further down. A map holding
        // both calls both setters, this one first.
        String paramBlock_back_press = paramMap.get("block_back_press");
        if (paramBlock_back_press != null) {
            pageSchema.setBlockBackPress(ParamParser.parseBoolean("block_back_press", paramBlock_back_press, paramMap, uri, true));
        }
        // bundle and channel are kept as text through parseString with the flag set to true,
        // unlike bid just above, which passes false.
        String paramBundle = paramMap.get("bundle");
        if (paramBundle != null) {
            pageSchema.setBundle(ParamParser.parseString("bundle", paramBundle, paramMap, uri, true));
        }
        // redirect_cdn_by_region sits between bundle and channel rather than in name order. Its
        // position only affects when its setter runs relative to the others.
        String paramRedirect_cdn_by_region = paramMap.get("redirect_cdn_by_region");
        if (paramRedirect_cdn_by_region != null) {
            pageSchema.setRedirectCdnByRegion(ParamParser.parseBoolean("redirect_cdn_by_region", paramRedirect_cdn_by_region, paramMap, uri, false));
        }
        String paramChannel = paramMap.get("channel");
        if (paramChannel != null) {
            pageSchema.setChannel(ParamParser.parseString("channel", paramChannel, paramMap, uri, true));
        }
        String paramClean_cookie_when_account_change = paramMap.get("clean_cookie_when_account_change");
        if (paramClean_cookie_when_account_change != null) {
            pageSchema.setCleanCookieWhenAccountChange(ParamParser.parseBoolean("clean_cookie_when_account_change", paramClean_cookie_when_account_change, paramMap, uri, false));
        }
        // click_time goes through parseString, so the schema receives it as text. Any numeric
        // reading of it has to happen wherever the schema is consumed, not here.
        String paramClick_time = paramMap.get("click_time");
        if (paramClick_time != null) {
            pageSchema.setClickTime(ParamParser.parseString("click_time", paramClick_time, paramMap, uri, false));
        }
        // Colour keys come as a triple, a base name plus _dark and _light variants, and all three
        // are fetched before deciding whether to parse.
        String paramContainerBgColor = paramMap.get("container_bg_color");
        String paramContainerBgColorDark = paramMap.get("container_bg_color_dark");
        String paramContainerBgColorLight = paramMap.get("container_bg_color_light");
        // The colour parse runs if any one of the three is present. For example, a map holding
        // only container_bg_color_dark makes this condition true, and parseColor is then called
        // with the base key and a null raw value.
        if (paramContainerBgColor != null || paramContainerBgColorDark != null || paramContainerBgColorLight != null) {
            // Only the base key and base value are passed explicitly. The variant values can reach
            // parseColor only through the map argument, which is why the whole map goes along.
            pageSchema.setContainerBgColor(ParamParser.parseColor("container_bg_color", paramContainerBgColor, paramMap, uri, true));
        }
        // The double-underscore key is matched literally, like __use_ttnet at the top, so the map
        // must contain exactly this spelling for the setter to be called.
        String param__debug_global_props = paramMap.get("__debug_global_props");
        if (param__debug_global_props != null) {
            pageSchema.setDebugGlobalProps(ParamParser.parseString("__debug_global_props", param__debug_global_props, paramMap, uri, false));
        }
        // Within the disable_ keys, the flag literal splits: auto_remove_loading, back_press,
        // hardware_accelerate, outside_click_close and save_image pass true. builtin, cdn,
        // event_cache, gecko, gecko_update, offline and safe_browsing pass false.
        String paramDisable_auto_remove_loading = paramMap.get("disable_auto_remove_loading");
        if (paramDisable_auto_remove_loading != null) {
            pageSchema.setDisableAutoRemoveLoading(ParamParser.parseBoolean("disable_auto_remove_loading", paramDisable_auto_remove_loading, paramMap, uri, true));
        }
        String paramDisable_back_press = paramMap.get("disable_back_press");
        if (paramDisable_back_press != null) {
            pageSchema.setDisableBackPress(ParamParser.parseBoolean("disable_back_press", paramDisable_back_press, paramMap, uri, true));
        }
        String paramDisable_builtin = paramMap.get("disable_builtin");
        if (paramDisable_builtin != null) {
            pageSchema.setDisableBuiltin(ParamParser.parseBoolean("disable_builtin", paramDisable_builtin, paramMap, uri, false));
        }
        String paramDisable_cdn = paramMap.get("disable_cdn");
        if (paramDisable_cdn != null) {
            pageSchema.setDisableCdn(ParamParser.parseBoolean("disable_cdn", paramDisable_cdn, paramMap, uri, false));
        }
        String paramDisable_event_cache = paramMap.get("disable_event_cache");
        if (paramDisable_event_cache != null) {
            pageSchema.setDisableEventCache(ParamParser.parseBoolean("disable_event_cache", paramDisable_event_cache, paramMap, uri, false));
        }
        // disable_gecko and disable_gecko_update are separate keys feeding separate setters, so
        // either can be set without the other.
        String paramDisable_gecko = paramMap.get("disable_gecko");
        if (paramDisable_gecko != null) {
            pageSchema.setDisableGecko(ParamParser.parseBoolean("disable_gecko", paramDisable_gecko, paramMap, uri, false));
        }
        String paramDisable_gecko_update = paramMap.get("disable_gecko_update");
        if (paramDisable_gecko_update != null) {
            pageSchema.setDisableGeckoUpdate(ParamParser.parseBoolean("disable_gecko_update", paramDisable_gecko_update, paramMap, uri, false));
        }
        String paramDisable_hardware_accelerate = paramMap.get("disable_hardware_accelerate");
        if (paramDisable_hardware_accelerate != null) {
            pageSchema.setDisableHardwareAccelerate(ParamParser.parseBoolean("disable_hardware_accelerate", paramDisable_hardware_accelerate, paramMap, uri, true));
        }
        String paramDisable_offline = paramMap.get("disable_offline");
        if (paramDisable_offline != null) {
            pageSchema.setDisableOffline(ParamParser.parseBoolean("disable_offline", paramDisable_offline, paramMap, uri, false));
        }
        String paramDisable_outside_click_close = paramMap.get("disable_outside_click_close");
        if (paramDisable_outside_click_close != null) {
            pageSchema.setDisableOutsideClickClose(ParamParser.parseBoolean("disable_outside_click_close", paramDisable_outside_click_close, paramMap, uri, true));
        }
        String paramDisable_safe_browsing = paramMap.get("disable_safe_browsing");
        if (paramDisable_safe_browsing != null) {
            pageSchema.setDisableSafeBrowsing(ParamParser.parseBoolean("disable_safe_browsing", paramDisable_safe_browsing, paramMap, uri, false));
        }
        String paramDisable_save_image = paramMap.get("disable_save_image");
        if (paramDisable_save_image != null) {
            pageSchema.setDisableSaveImage(ParamParser.parseBoolean("disable_save_image", paramDisable_save_image, paramMap, uri, true));
        }
        // Every drag_ key in this run passes true as the last argument. The thresholds,
        // drag_height and drag_min_margin_top go through parseNumber, and the remaining drag_
        // switches go through parseBoolean.
        String paramDrag_back = paramMap.get("drag_back");
        if (paramDrag_back != null) {
            pageSchema.setDragBack(ParamParser.parseBoolean("drag_back", paramDrag_back, paramMap, uri, true));
        }
        String paramDrag_by_gesture = paramMap.get("drag_by_gesture");
        if (paramDrag_by_gesture != null) {
            pageSchema.setDragByGesture(ParamParser.parseBoolean("drag_by_gesture", paramDrag_by_gesture, paramMap, uri, true));
        }
        // drag_down_close_threshold and drag_down_threshold are independent keys. Each is stored
        // only when its own key is present, with no check here of how the two compare.
        String paramDrag_down_close_threshold = paramMap.get("drag_down_close_threshold");
        if (paramDrag_down_close_threshold != null) {
            pageSchema.setDragDownCloseThreshold(ParamParser.parseNumber("drag_down_close_threshold", paramDrag_down_close_threshold, paramMap, uri, true));
        }
        String paramDrag_down_threshold = paramMap.get("drag_down_threshold");
        if (paramDrag_down_threshold != null) {
            pageSchema.setDragDownThreshold(ParamParser.parseNumber("drag_down_threshold", paramDrag_down_threshold, paramMap, uri, true));
        }
        String paramDrag_handle_force_flat = paramMap.get("drag_handle_force_flat");
        if (paramDrag_handle_force_flat != null) {
            pageSchema.setDragHandleForceFlat(ParamParser.parseBoolean("drag_handle_force_flat", paramDrag_handle_force_flat, paramMap, uri, true));
        }
        String paramDrag_handle_invisible = paramMap.get("drag_handle_invisible");
        if (paramDrag_handle_invisible != null) {
            pageSchema.setDragHandleInvisible(ParamParser.parseBoolean("drag_handle_invisible", paramDrag_handle_invisible, paramMap, uri, true));
        }
        String paramDrag_height = paramMap.get("drag_height");
        if (paramDrag_height != null) {
            pageSchema.setDragHeight(ParamParser.parseNumber("drag_height", paramDrag_height, paramMap, uri, true));
        }
        // drag_min_margin_top is distinct from the plain min_margin_top read later. The two feed
        // different setters.
        String paramDrag_min_margin_top = paramMap.get("drag_min_margin_top");
        if (paramDrag_min_margin_top != null) {
            pageSchema.setDragMinMarginTop(ParamParser.parseNumber("drag_min_margin_top", paramDrag_min_margin_top, paramMap, uri, true));
        }
        String paramDrag_up_threshold = paramMap.get("drag_up_threshold");
        if (paramDrag_up_threshold != null) {
            pageSchema.setDragUpThreshold(ParamParser.parseNumber("drag_up_threshold", paramDrag_up_threshold, paramMap, uri, true));
        }
        // dynamic uses parseNumber with the flag false, the same pairing used for other numeric
        // keys such as net_worker, thread_strategy and ssp_config.
        String paramDynamic = paramMap.get("dynamic");
        if (paramDynamic != null) {
            pageSchema.setDynamic(ParamParser.parseNumber("dynamic", paramDynamic, paramMap, uri, false));
        }
        // air_strict_mode is placed ahead of the enable_ keys rather than in name order. Its
        // placement affects only the order of setter calls.
        String paramAir_strict_mode = paramMap.get("air_strict_mode");
        if (paramAir_strict_mode != null) {
            pageSchema.setAirStrictMode(ParamParser.parseBoolean("air_strict_mode", paramAir_strict_mode, paramMap, uri, false));
        }
        String paramEnable_canvas = paramMap.get("enable_canvas");
        if (paramEnable_canvas != null) {
            pageSchema.setEnableCanvas(ParamParser.parseBoolean("enable_canvas", paramEnable_canvas, paramMap, uri, true));
        }
        String paramEnable_canvas_optimize = paramMap.get("enable_canvas_optimize");
        if (paramEnable_canvas_optimize != null) {
            pageSchema.setEnableCanvasOptimize(ParamParser.parseBoolean("enable_canvas_optimize", paramEnable_canvas_optimize, paramMap, uri, true));
        }
        // Several enable_ keys are numeric rather than boolean: code_cache, extra_info,
        // pre_code_cache, pre_decode and prefetch all use parseNumber with false. Their setters
        // therefore take a number, not a flag.
        String paramEnable_code_cache = paramMap.get("enable_code_cache");
        if (paramEnable_code_cache != null) {
            pageSchema.setEnableCodeCache(ParamParser.parseNumber("enable_code_cache", paramEnable_code_cache, paramMap, uri, false));
        }
        String paramEnable_dynamic_v8 = paramMap.get("enable_dynamic_v8");
        if (paramEnable_dynamic_v8 != null) {
            pageSchema.setEnableDynamicV8(ParamParser.parseBoolean("enable_dynamic_v8", paramEnable_dynamic_v8, paramMap, uri, true));
        }
        String paramEnable_extra_info = paramMap.get("enable_extra_info");
        if (paramEnable_extra_info != null) {
            pageSchema.setEnableExtraInfo(ParamParser.parseNumber("enable_extra_info", paramEnable_extra_info, paramMap, uri, false));
        }
        String paramEnable_global_props_optimization = paramMap.get("enable_global_props_optimization");
        if (paramEnable_global_props_optimization != null) {
            pageSchema.setEnableGlobalPropsOptimization(ParamParser.parseBoolean("enable_global_props_optimization", paramEnable_global_props_optimization, paramMap, uri, false));
        }
        String paramEnable_js_runtime = paramMap.get("enable_js_runtime");
        if (paramEnable_js_runtime != null) {
            pageSchema.setEnableJsRuntime(ParamParser.parseBoolean("enable_js_runtime", paramEnable_js_runtime, paramMap, uri, false));
        }
        // enable_lite_mode passes true, unlike the nearby enable_js_runtime and
        // enable_memory_cache, which pass false. The literal is set per key, not per group.
        String paramEnable_lite_mode = paramMap.get("enable_lite_mode");
        if (paramEnable_lite_mode != null) {
            pageSchema.setEnableLiteMode(ParamParser.parseBoolean("enable_lite_mode", paramEnable_lite_mode, paramMap, uri, true));
        }
        String paramEnable_memory_cache = paramMap.get("enable_memory_cache");
        if (paramEnable_memory_cache != null) {
            pageSchema.setEnableMemoryCache(ParamParser.parseBoolean("enable_memory_cache", paramEnable_memory_cache, paramMap, uri, false));
        }
        String paramEnable_pending_js_task = paramMap.get("enable_pending_js_task");
        if (paramEnable_pending_js_task != null) {
            pageSchema.setEnablePendingJsTask(ParamParser.parseBoolean("enable_pending_js_task", paramEnable_pending_js_task, paramMap, uri, false));
        }
        String paramEnable_pre_code_cache = paramMap.get("enable_pre_code_cache");
        if (paramEnable_pre_code_cache != null) {
            pageSchema.setEnablePreCodeCache(ParamParser.parseNumber("enable_pre_code_cache", paramEnable_pre_code_cache, paramMap, uri, false));
        }
        String paramEnable_pre_decode = paramMap.get("enable_pre_decode");
        if (paramEnable_pre_decode != null) {
            pageSchema.setEnablePreDecode(ParamParser.parseNumber("enable_pre_decode", paramEnable_pre_decode, paramMap, uri, false));
        }
        String paramEnable_prefetch = paramMap.get("enable_prefetch");
        if (paramEnable_prefetch != null) {
            pageSchema.setEnablePrefetch(ParamParser.parseNumber("enable_prefetch", paramEnable_prefetch, paramMap, uri, false));
        }
        // enable_pull_down_close comes after enable_prefetch and before
        // enable_relative_calculation. Keys are handled in the written order, not strictly by
        // name.
        String paramEnable_pull_down_close = paramMap.get("enable_pull_down_close");
        if (paramEnable_pull_down_close != null) {
            pageSchema.setEnablePullDownClose(ParamParser.parseBoolean("enable_pull_down_close", paramEnable_pull_down_close, paramMap, uri, true));
        }
        String paramEnable_relative_calculation = paramMap.get("enable_relative_calculation");
        if (paramEnable_relative_calculation != null) {
            pageSchema.setEnableRelativeCalculation(ParamParser.parseBoolean("enable_relative_calculation", paramEnable_relative_calculation, paramMap, uri, true));
        }
        String paramEnable_scroll_web_view = paramMap.get("enable_scroll_web_view");
        if (paramEnable_scroll_web_view != null) {
            pageSchema.setEnableScrollWebView(ParamParser.parseBoolean("enable_scroll_web_view", paramEnable_scroll_web_view, paramMap, uri, true));
        }
        String paramEnable_sheet_handle_opt = paramMap.get("enable_sheet_handle_opt");
        if (paramEnable_sheet_handle_opt != null) {
            pageSchema.setEnableSheetHandleOpt(ParamParser.parseBoolean("enable_sheet_handle_opt", paramEnable_sheet_handle_opt, paramMap, uri, false));
        }
        String paramEnable_template_bundle_cache = paramMap.get("enable_template_bundle_cache");
        if (paramEnable_template_bundle_cache != null) {
            pageSchema.setEnableTemplateBundleCache(ParamParser.parseBoolean("enable_template_bundle_cache", paramEnable_template_bundle_cache, paramMap, uri, false));
        }
        String paramEnable_update_screen_metrics = paramMap.get("enable_update_screen_metrics");
        if (paramEnable_update_screen_metrics != null) {
            pageSchema.setEnableUpdateScreenMetrics(ParamParser.parseBoolean("enable_update_screen_metrics", paramEnable_update_screen_metrics, paramMap, uri, true));
        }
        // fallback_url is stored independently of url. Because this block runs well before the url
        // block, a map with both calls setFallbackUrl before setUrl.
        String paramFallback_url = paramMap.get("fallback_url");
        if (paramFallback_url != null) {
            pageSchema.setFallbackUrl(ParamParser.parseString("fallback_url", paramFallback_url, paramMap, uri, true));
        }
        String paramForbidden_anim = paramMap.get("forbidden_anim");
        if (paramForbidden_anim != null) {
            pageSchema.setForbiddenAnim(ParamParser.parseBoolean("forbidden_anim", paramForbidden_anim, paramMap, uri, false));
        }
        String paramForce_dialog_non_cancelable = paramMap.get("force_dialog_non_cancelable");
        if (paramForce_dialog_non_cancelable != null) {
            pageSchema.setForceDialogNonCancelable(ParamParser.parseBoolean("force_dialog_non_cancelable", paramForce_dialog_non_cancelable, paramMap, uri, true));
        }
        // force_h5 is a boolean with the flag set to true. Nothing here checks it against url or
        // fallback_url.
        String paramForce_h5 = paramMap.get("force_h5");
        if (paramForce_h5 != null) {
            pageSchema.setForceH5(ParamParser.parseBoolean("force_h5", paramForce_h5, paramMap, uri, true));
        }
        String paramForce_theme_style = paramMap.get("force_theme_style");
        if (paramForce_theme_style != null) {
            pageSchema.setForceThemeStyle(ParamParser.parseString("force_theme_style", paramForce_theme_style, paramMap, uri, true));
        }
        String paramGecko_url_redirection = paramMap.get("gecko_url_redirection");
        if (paramGecko_url_redirection != null) {
            pageSchema.setGeckoUrlRedirection(ParamParser.parseBoolean("gecko_url_redirection", paramGecko_url_redirection, paramMap, uri, false));
        }
        // gravity is parsed as a string, and landscape_gravity is a separate key read later.
        String paramGravity = paramMap.get("gravity");
        if (paramGravity != null) {
            pageSchema.setGravity(ParamParser.parseString("gravity", paramGravity, paramMap, uri, true));
        }
        // The same gravity key is fetched a second time and parsed with identical arguments into
        // setSecondaryGravity. When gravity is present, both setters are called, this one after
        // setGravity.
        String paramSecondaryGravity = paramMap.get("gravity");
        if (paramSecondaryGravity != null) {
            pageSchema.setSecondaryGravity(ParamParser.parseString("gravity", paramSecondaryGravity, paramMap, uri, true));
        }
        String paramGroup = paramMap.get("group");
        if (paramGroup != null) {
            pageSchema.setGroup(ParamParser.parseString("group", paramGroup, paramMap, uri, true));
        }
        // height is only one of several size keys. lynxview_height, landscape_height,
        // preset_height, variable_height and loading_height_in_adaptive_mode each feed their own
        // setter, and none is derived from another here.
        String paramHeight = paramMap.get("height");
        if (paramHeight != null) {
            pageSchema.setHeight(ParamParser.parseNumber("height", paramHeight, paramMap, uri, true));
        }
        String paramHide_error = paramMap.get("hide_error");
        if (paramHide_error != null) {
            pageSchema.setHideError(ParamParser.parseBoolean("hide_error", paramHide_error, paramMap, uri, true));
        }
        String paramHide_loading = paramMap.get("hide_loading");
        if (paramHide_loading != null) {
            pageSchema.setHideLoading(ParamParser.parseBoolean("hide_loading", paramHide_loading, paramMap, uri, true));
        }
        String paramHide_system_video_poster = paramMap.get("hide_system_video_poster");
        if (paramHide_system_video_poster != null) {
            pageSchema.setHideSystemVideoPoster(ParamParser.parseBoolean("hide_system_video_poster", paramHide_system_video_poster, paramMap, uri, true));
        }
        // ignore_cache_policy uses parseNumber with false, while the similarly named
        // ignore_cached_theme just below uses parseBoolean with true.
        String paramIgnore_cache_policy = paramMap.get("ignore_cache_policy");
        if (paramIgnore_cache_policy != null) {
            pageSchema.setIgnoreCachePolicy(ParamParser.parseNumber("ignore_cache_policy", paramIgnore_cache_policy, paramMap, uri, false));
        }
        String paramIgnore_cached_theme = paramMap.get("ignore_cached_theme");
        if (paramIgnore_cached_theme != null) {
            pageSchema.setIgnoreCachedTheme(ParamParser.parseBoolean("ignore_cached_theme", paramIgnore_cached_theme, paramMap, uri, true));
        }
        String paramIgnore_keyboard_status_change = paramMap.get("ignore_keyboard_status_change");
        if (paramIgnore_keyboard_status_change != null) {
            pageSchema.setIgnoreKeyboardStatusChange(ParamParser.parseBoolean("ignore_keyboard_status_change", paramIgnore_keyboard_status_change, paramMap, uri, true));
        }
        // initial_data is taken as a single string through parseString. Any structure inside it is
        // left to whatever reads the schema.
        String paramInitial_data = paramMap.get("initial_data");
        if (paramInitial_data != null) {
            pageSchema.setInitialData(ParamParser.parseString("initial_data", paramInitial_data, paramMap, uri, true));
        }
        // keyboard_adjust is numeric and keyboard_compat, next, is a boolean. Both pass false as
        // the last argument.
        String paramKeyboard_adjust = paramMap.get("keyboard_adjust");
        if (paramKeyboard_adjust != null) {
            pageSchema.setKeyboardAdjust(ParamParser.parseNumber("keyboard_adjust", paramKeyboard_adjust, paramMap, uri, false));
        }
        String paramKeyboard_compat = paramMap.get("keyboard_compat");
        if (paramKeyboard_compat != null) {
            pageSchema.setKeyboardCompat(ParamParser.parseBoolean("keyboard_compat", paramKeyboard_compat, paramMap, uri, false));
        }
        // The landscape_ keys mirror portrait ones (gravity, height, width, transition_animation)
        // but are read and stored separately, all with the flag true.
        String paramLandscape_gravity = paramMap.get("landscape_gravity");
        if (paramLandscape_gravity != null) {
            pageSchema.setLandscapeGravity(ParamParser.parseString("landscape_gravity", paramLandscape_gravity, paramMap, uri, true));
        }
        String paramLandscape_height = paramMap.get("landscape_height");
        if (paramLandscape_height != null) {
            pageSchema.setLandscapeHeight(ParamParser.parseNumber("landscape_height", paramLandscape_height, paramMap, uri, true));
        }
        String paramLandscape_screen_size_as_portrait = paramMap.get("landscape_screen_size_as_portrait");
        if (paramLandscape_screen_size_as_portrait != null) {
            pageSchema.setLandscapeScreenSizeAsPortrait(ParamParser.parseBoolean("landscape_screen_size_as_portrait", paramLandscape_screen_size_as_portrait, paramMap, uri, true));
        }
        String paramLandscape_transition_animation = paramMap.get("landscape_transition_animation");
        if (paramLandscape_transition_animation != null) {
            pageSchema.setLandscapeTransitionAnimation(ParamParser.parseString("landscape_transition_animation", paramLandscape_transition_animation, paramMap, uri, true));
        }
        String paramLandscape_width = paramMap.get("landscape_width");
        if (paramLandscape_width != null) {
            pageSchema.setLandscapeWidth(ParamParser.parseNumber("landscape_width", paramLandscape_width, paramMap, uri, true));
        }
        // Same three-key colour scheme as the container colour. For instance,
        // loading_bg_color_light alone triggers parseColor with a null base value.
        String paramLoadingBgColor = paramMap.get("loading_bg_color");
        String paramLoadingBgColorDark = paramMap.get("loading_bg_color_dark");
        String paramLoadingBgColorLight = paramMap.get("loading_bg_color_light");
        if (paramLoadingBgColor != null || paramLoadingBgColorDark != null || paramLoadingBgColorLight != null) {
            pageSchema.setLoadingBgColor(ParamParser.parseColor("loading_bg_color", paramLoadingBgColor, paramMap, uri, true));
        }
        String paramLoading_height_in_adaptive_mode = paramMap.get("loading_height_in_adaptive_mode");
        if (paramLoading_height_in_adaptive_mode != null) {
            pageSchema.setLoadingHeightInAdaptiveMode(ParamParser.parseNumber("loading_height_in_adaptive_mode", paramLoading_height_in_adaptive_mode, paramMap, uri, true));
        }
        String paramLock_resource = paramMap.get("lock_resource");
        if (paramLock_resource != null) {
            pageSchema.setLockResource(ParamParser.parseBoolean("lock_resource", paramLock_resource, paramMap, uri, false));
        }
        // lock_variable_height_expanded is a boolean separate from the numeric variable_height
        // read near the end.
        String paramLock_variable_height_expanded = paramMap.get("lock_variable_height_expanded");
        if (paramLock_variable_height_expanded != null) {
            pageSchema.setLockVariableHeightExpanded(ParamParser.parseBoolean("lock_variable_height_expanded", paramLock_variable_height_expanded, paramMap, uri, true));
        }
        // lynxview_height and lynxview_width are numeric with flag true and do not affect the
        // plain height and width keys.
        String paramLynxview_height = paramMap.get("lynxview_height");
        if (paramLynxview_height != null) {
            pageSchema.setLynxviewHeight(ParamParser.parseNumber("lynxview_height", paramLynxview_height, paramMap, uri, true));
        }
        String paramLynxview_width = paramMap.get("lynxview_width");
        if (paramLynxview_width != null) {
            pageSchema.setLynxviewWidth(ParamParser.parseNumber("lynxview_width", paramLynxview_width, paramMap, uri, true));
        }
        // Both the physical pair (left/right) and the relative pair (start/end) are read
        // independently. A map carrying margin_left and margin_start calls both setters, with no
        // choice made between them here.
        String paramMargin_bottom = paramMap.get("margin_bottom");
        if (paramMargin_bottom != null) {
            pageSchema.setMarginBottom(ParamParser.parseNumber("margin_bottom", paramMargin_bottom, paramMap, uri, true));
        }
        String paramMargin_end = paramMap.get("margin_end");
        if (paramMargin_end != null) {
            pageSchema.setMarginEnd(ParamParser.parseNumber("margin_end", paramMargin_end, paramMap, uri, true));
        }
        String paramMargin_left = paramMap.get("margin_left");
        if (paramMargin_left != null) {
            pageSchema.setMarginLeft(ParamParser.parseNumber("margin_left", paramMargin_left, paramMap, uri, true));
        }
        String paramMargin_right = paramMap.get("margin_right");
        if (paramMargin_right != null) {
            pageSchema.setMarginRight(ParamParser.parseNumber("margin_right", paramMargin_right, paramMap, uri, true));
        }
        String paramMargin_start = paramMap.get("margin_start");
        if (paramMargin_start != null) {
            pageSchema.setMarginStart(ParamParser.parseNumber("margin_start", paramMargin_start, paramMap, uri, true));
        }
        String paramMargin_top = paramMap.get("margin_top");
        if (paramMargin_top != null) {
            pageSchema.setMarginTop(ParamParser.parseNumber("margin_top", paramMargin_top, paramMap, uri, true));
        }
        // mask_bg_color follows the same rule as the other colours: any of base, _dark or _light
        // being present triggers the parse under the base key name.
        String paramMaskBgColor = paramMap.get("mask_bg_color");
        String paramMaskBgColorDark = paramMap.get("mask_bg_color_dark");
        String paramMaskBgColorLight = paramMap.get("mask_bg_color_light");
        if (paramMaskBgColor != null || paramMaskBgColorDark != null || paramMaskBgColorLight != null) {
            pageSchema.setMaskBgColor(ParamParser.parseColor("mask_bg_color", paramMaskBgColor, paramMap, uri, true));
        }
        // mask_close_until_loaded and show_mask, read later, are independent booleans, so either
        // may be stored without the other.
        String paramMask_close_until_loaded = paramMap.get("mask_close_until_loaded");
        if (paramMask_close_until_loaded != null) {
            pageSchema.setMaskCloseUntilLoaded(ParamParser.parseBoolean("mask_close_until_loaded", paramMask_close_until_loaded, paramMap, uri, true));
        }
        String paramMin_margin_top = paramMap.get("min_margin_top");
        if (paramMin_margin_top != null) {
            pageSchema.setMinMarginTop(ParamParser.parseNumber("min_margin_top", paramMin_margin_top, paramMap, uri, true));
        }
        // navigation_bar_bg_color uses the same three-key check. Its font mode is a separate
        // string key handled just below.
        String paramNavigationBarBgColor = paramMap.get("navigation_bar_bg_color");
        String paramNavigationBarBgColorDark = paramMap.get("navigation_bar_bg_color_dark");
        String paramNavigationBarBgColorLight = paramMap.get("navigation_bar_bg_color_light");
        if (paramNavigationBarBgColor != null || paramNavigationBarBgColorDark != null || paramNavigationBarBgColorLight != null) {
            pageSchema.setNavigationBarBgColor(ParamParser.parseColor("navigation_bar_bg_color", paramNavigationBarBgColor, paramMap, uri, true));
        }
        String paramNavigation_font_mode = paramMap.get("navigation_font_mode");
        if (paramNavigation_font_mode != null) {
            pageSchema.setNavigationFontMode(ParamParser.parseString("navigation_font_mode", paramNavigation_font_mode, paramMap, uri, true));
        }
        // need_sec_link is a boolean, while sec_link_scene, further down, is a string. Each is set
        // only when its own key is present.
        String paramNeed_sec_link = paramMap.get("need_sec_link");
        if (paramNeed_sec_link != null) {
            pageSchema.setNeedSecLink(ParamParser.parseBoolean("need_sec_link", paramNeed_sec_link, paramMap, uri, true));
        }
        String paramNeed_set_screen_size = paramMap.get("need_set_screen_size");
        if (paramNeed_set_screen_size != null) {
            pageSchema.setNeedSetScreenSize(ParamParser.parseBoolean("need_set_screen_size", paramNeed_set_screen_size, paramMap, uri, true));
        }
        // net_worker is numeric with flag false, unlike the nearby boolean need_ keys that pass
        // true.
        String paramNet_worker = paramMap.get("net_worker");
        if (paramNet_worker != null) {
            pageSchema.setNetWorker(ParamParser.parseNumber("net_worker", paramNet_worker, paramMap, uri, false));
        }
        // only_local is a boolean with flag false.
        String paramOnly_local = paramMap.get("only_local");
        if (paramOnly_local != null) {
            pageSchema.setOnlyLocal(ParamParser.parseBoolean("only_local", paramOnly_local, paramMap, uri, false));
        }
        // parallel_fetch_resource is numeric rather than boolean, so its setter takes whatever
        // parseNumber returns.
        String paramParallel_fetch_resource = paramMap.get("parallel_fetch_resource");
        if (paramParallel_fetch_resource != null) {
            pageSchema.setParallelFetchResource(ParamParser.parseNumber("parallel_fetch_resource", paramParallel_fetch_resource, paramMap, uri, false));
        }
        String paramPeek_down_close_threshold = paramMap.get("peek_down_close_threshold");
        if (paramPeek_down_close_threshold != null) {
            pageSchema.setPeekDownCloseThreshold(ParamParser.parseNumber("peek_down_close_threshold", paramPeek_down_close_threshold, paramMap, uri, true));
        }
        String paramPopup_compat_show_event = paramMap.get("popup_compat_show_event");
        if (paramPopup_compat_show_event != null) {
            pageSchema.setPopupCompatShowEvent(ParamParser.parseBoolean("popup_compat_show_event", paramPopup_compat_show_event, paramMap, uri, false));
        }
        String paramPopup_follow_activity_ui = paramMap.get("popup_follow_activity_ui");
        if (paramPopup_follow_activity_ui != null) {
            pageSchema.setPopupFollowActivityUi(ParamParser.parseBoolean("popup_follow_activity_ui", paramPopup_follow_activity_ui, paramMap, uri, true));
        }
        // preloadFonts is matched in camelCase, unlike most keys here. A map holding preload_fonts
        // would not trigger this block.
        String paramPreloadFonts = paramMap.get("preloadFonts");
        if (paramPreloadFonts != null) {
            pageSchema.setPreloadFonts(ParamParser.parseString("preloadFonts", paramPreloadFonts, paramMap, uri, true));
        }
        // preload_setting_keys and preload_storage_keys are stored as raw strings with flag false.
        // Any splitting into individual keys is not done here.
        String paramPreload_setting_keys = paramMap.get("preload_setting_keys");
        if (paramPreload_setting_keys != null) {
            pageSchema.setPreloadSettingKeys(ParamParser.parseString("preload_setting_keys", paramPreload_setting_keys, paramMap, uri, false));
        }
        String paramPreload_storage_keys = paramMap.get("preload_storage_keys");
        if (paramPreload_storage_keys != null) {
            pageSchema.setPreloadStorageKeys(ParamParser.parseString("preload_storage_keys", paramPreload_storage_keys, paramMap, uri, false));
        }
        // preset_height and preset_width are numeric with flag true. preset_safe_point, between
        // them, is a boolean.
        String paramPreset_height = paramMap.get("preset_height");
        if (paramPreset_height != null) {
            pageSchema.setPresetHeight(ParamParser.parseNumber("preset_height", paramPreset_height, paramMap, uri, true));
        }
        String paramPreset_safe_point = paramMap.get("preset_safe_point");
        if (paramPreset_safe_point != null) {
            pageSchema.setPresetSafePoint(ParamParser.parseBoolean("preset_safe_point", paramPreset_safe_point, paramMap, uri, true));
        }
        String paramPreset_width = paramMap.get("preset_width");
        if (paramPreset_width != null) {
            pageSchema.setPresetWidth(ParamParser.parseNumber("preset_width", paramPreset_width, paramMap, uri, true));
        }
        String paramProxy_enabled_runtime_type = paramMap.get("proxy_enabled_runtime_type");
        if (paramProxy_enabled_runtime_type != null) {
            pageSchema.setProxyEnabledRuntimeType(ParamParser.parseBoolean("proxy_enabled_runtime_type", paramProxy_enabled_runtime_type, paramMap, uri, false));
        }
        // radius goes through parseNumber with flag true, like the other size values.
        String paramRadius = paramMap.get("radius");
        if (paramRadius != null) {
            pageSchema.setRadius(ParamParser.parseNumber("radius", paramRadius, paramMap, uri, true));
        }
        // redirect_regions is a string with flag false. It is stored separately from the boolean
        // redirect_cdn_by_region read near the top.
        String paramRedirect_regions = paramMap.get("redirect_regions");
        if (paramRedirect_regions != null) {
            pageSchema.setRedirectRegions(ParamParser.parseString("redirect_regions", paramRedirect_regions, paramMap, uri, false));
        }
        String paramRemove_wv_in_ua = paramMap.get("remove_wv_in_ua");
        if (paramRemove_wv_in_ua != null) {
            pageSchema.setRemoveWvInUa(ParamParser.parseBoolean("remove_wv_in_ua", paramRemove_wv_in_ua, paramMap, uri, false));
        }
        // resize_duration is parsed as a string, whereas skeleton_duration below is parsed as a
        // number, so the two setters take different types.
        String paramResize_duration = paramMap.get("resize_duration");
        if (paramResize_duration != null) {
            pageSchema.setResizeDuration(ParamParser.parseString("resize_duration", paramResize_duration, paramMap, uri, false));
        }
        String paramResource_dynamic = paramMap.get("resource_dynamic");
        if (paramResource_dynamic != null) {
            pageSchema.setResourceDynamic(ParamParser.parseBoolean("resource_dynamic", paramResource_dynamic, paramMap, uri, false));
        }
        String paramSec_link_scene = paramMap.get("sec_link_scene");
        if (paramSec_link_scene != null) {
            pageSchema.setSecLinkScene(ParamParser.parseString("sec_link_scene", paramSec_link_scene, paramMap, uri, true));
        }
        String paramSelf_adaptive_height = paramMap.get("self_adaptive_height");
        if (paramSelf_adaptive_height != null) {
            pageSchema.setSelfAdaptiveHeight(ParamParser.parseBoolean("self_adaptive_height", paramSelf_adaptive_height, paramMap, uri, true));
        }
        // session_id is taken as a string with flag false and is not combined with any other key.
        String paramSession_id = paramMap.get("session_id");
        if (paramSession_id != null) {
            pageSchema.setSessionId(ParamParser.parseString("session_id", paramSession_id, paramMap, uri, false));
        }
        String paramShare_group = paramMap.get("share_group");
        if (paramShare_group != null) {
            pageSchema.setShareGroup(ParamParser.parseBoolean("share_group", paramShare_group, paramMap, uri, true));
        }
        String paramShow_mask = paramMap.get("show_mask");
        if (paramShow_mask != null) {
            pageSchema.setShowMask(ParamParser.parseBoolean("show_mask", paramShow_mask, paramMap, uri, true));
        }
        String paramShow_progress_bar_in_all_page = paramMap.get("show_progress_bar_in_all_page");
        if (paramShow_progress_bar_in_all_page != null) {
            pageSchema.setShowProgressBarInAllPage(ParamParser.parseBoolean("show_progress_bar_in_all_page", paramShow_progress_bar_in_all_page, paramMap, uri, true));
        }
        String paramSilent_load_type = paramMap.get("silent_load_type");
        if (paramSilent_load_type != null) {
            pageSchema.setSilentLoadType(ParamParser.parseNumber("silent_load_type", paramSilent_load_type, paramMap, uri, false));
        }
        // Among the skeleton_ keys, duration is numeric and with_animation is boolean, while the
        // alpha values and the path stay strings. Every one of them passes true.
        String paramSkeleton_duration = paramMap.get("skeleton_duration");
        if (paramSkeleton_duration != null) {
            pageSchema.setSkeletonDuration(ParamParser.parseNumber("skeleton_duration", paramSkeleton_duration, paramMap, uri, true));
        }
        String paramSkeleton_from_alpha = paramMap.get("skeleton_from_alpha");
        if (paramSkeleton_from_alpha != null) {
            pageSchema.setSkeletonFromAlpha(ParamParser.parseString("skeleton_from_alpha", paramSkeleton_from_alpha, paramMap, uri, true));
        }
        String paramSkeleton_path = paramMap.get("skeleton_path");
        if (paramSkeleton_path != null) {
            pageSchema.setSkeletonPath(ParamParser.parseString("skeleton_path", paramSkeleton_path, paramMap, uri, true));
        }
        String paramSkeleton_to_alpha = paramMap.get("skeleton_to_alpha");
        if (paramSkeleton_to_alpha != null) {
            pageSchema.setSkeletonToAlpha(ParamParser.parseString("skeleton_to_alpha", paramSkeleton_to_alpha, paramMap, uri, true));
        }
        String paramSkeleton_with_animation = paramMap.get("skeleton_with_animation");
        if (paramSkeleton_with_animation != null) {
            pageSchema.setSkeletonWithAnimation(ParamParser.parseBoolean("skeleton_with_animation", paramSkeleton_with_animation, paramMap, uri, true));
        }
        // The spark_perf_ keys are independent: bid and biz are strings, and bid_strict_mode is a
        // boolean, all passing false.
        String paramSpark_perf_bid = paramMap.get("spark_perf_bid");
        if (paramSpark_perf_bid != null) {
            pageSchema.setSparkPerfBid(ParamParser.parseString("spark_perf_bid", paramSpark_perf_bid, paramMap, uri, false));
        }
        String paramSpark_perf_bid_strict_mode = paramMap.get("spark_perf_bid_strict_mode");
        if (paramSpark_perf_bid_strict_mode != null) {
            pageSchema.setSparkPerfBidStrictMode(ParamParser.parseBoolean("spark_perf_bid_strict_mode", paramSpark_perf_bid_strict_mode, paramMap, uri, false));
        }
        String paramSpark_perf_biz = paramMap.get("spark_perf_biz");
        if (paramSpark_perf_biz != null) {
            pageSchema.setSparkPerfBiz(ParamParser.parseString("spark_perf_biz", paramSpark_perf_biz, paramMap, uri, false));
        }
        // ssp_config uses parseNumber with false, so its setter takes a number even though the
        // name suggests a configuration.
        String paramSsp_config = paramMap.get("ssp_config");
        if (paramSsp_config != null) {
            pageSchema.setSspConfig(ParamParser.parseNumber("ssp_config", paramSsp_config, paramMap, uri, false));
        }
        String paramStarling_channel = paramMap.get("starling_channel");
        if (paramStarling_channel != null) {
            pageSchema.setStarlingChannel(ParamParser.parseString("starling_channel", paramStarling_channel, paramMap, uri, false));
        }
        String paramStarling_fallback = paramMap.get("starling_fallback");
        if (paramStarling_fallback != null) {
            pageSchema.setStarlingFallback(ParamParser.parseBoolean("starling_fallback", paramStarling_fallback, paramMap, uri, false));
        }
        // The status bar colour uses the same any-of-three check as the other colour properties.
        String paramStatusBarBgColor = paramMap.get("status_bar_bg_color");
        String paramStatusBarBgColorDark = paramMap.get("status_bar_bg_color_dark");
        String paramStatusBarBgColorLight = paramMap.get("status_bar_bg_color_light");
        if (paramStatusBarBgColor != null || paramStatusBarBgColorDark != null || paramStatusBarBgColorLight != null) {
            pageSchema.setStatusBarBgColor(ParamParser.parseColor("status_bar_bg_color", paramStatusBarBgColor, paramMap, uri, true));
        }
        String paramStatus_font_mode = paramMap.get("status_font_mode");
        if (paramStatus_font_mode != null) {
            pageSchema.setStatusFontMode(ParamParser.parseString("status_font_mode", paramStatus_font_mode, paramMap, uri, true));
        }
        String paramSubscribe_network_level = paramMap.get("subscribe_network_level");
        if (paramSubscribe_network_level != null) {
            pageSchema.setSubscribeNetworkLevel(ParamParser.parseBoolean("subscribe_network_level", paramSubscribe_network_level, paramMap, uri, false));
        }
        // surl and url are separate keys with separate setters. Presence of one has no effect on
        // the other here.
        String paramSurl = paramMap.get("surl");
        if (paramSurl != null) {
            pageSchema.setSurl(ParamParser.parseString("surl", paramSurl, paramMap, uri, true));
        }
        // thread_strategy is numeric with flag false, in line with the other numeric runtime keys.
        String paramThread_strategy = paramMap.get("thread_strategy");
        if (paramThread_strategy != null) {
            pageSchema.setThreadStrategy(ParamParser.parseNumber("thread_strategy", paramThread_strategy, paramMap, uri, false));
        }
        // trans_navigation_bar and trans_status_bar are independent booleans, both passing true.
        String paramTrans_navigation_bar = paramMap.get("trans_navigation_bar");
        if (paramTrans_navigation_bar != null) {
            pageSchema.setTransNavigationBar(ParamParser.parseBoolean("trans_navigation_bar", paramTrans_navigation_bar, paramMap, uri, true));
        }
        String paramTrans_status_bar = paramMap.get("trans_status_bar");
        if (paramTrans_status_bar != null) {
            pageSchema.setTransStatusBar(ParamParser.parseBoolean("trans_status_bar", paramTrans_status_bar, paramMap, uri, true));
        }
        String paramTransition_animation = paramMap.get("transition_animation");
        if (paramTransition_animation != null) {
            pageSchema.setTransitionAnimation(ParamParser.parseString("transition_animation", paramTransition_animation, paramMap, uri, true));
        }
        // ui_running_mode is parsed as a boolean, not a number or string, so its setter takes the
        // boolean result.
        String paramUi_running_mode = paramMap.get("ui_running_mode");
        if (paramUi_running_mode != null) {
            pageSchema.setUiRunningMode(ParamParser.parseBoolean("ui_running_mode", paramUi_running_mode, paramMap, uri, true));
        }
        // url is handled near the end. Its setter therefore runs after most other properties have
        // already been set on the schema.
        String paramUrl = paramMap.get("url");
        if (paramUrl != null) {
            pageSchema.setUrl(ParamParser.parseString("url", paramUrl, paramMap, uri, true));
        }
        // The use_ keys are independent booleans. use_mutable_context passes true, while forest,
        // preload, preload_resource_h5 and system_browser_ua pass false.
        String paramUse_forest = paramMap.get("use_forest");
        if (paramUse_forest != null) {
            pageSchema.setUseForest(ParamParser.parseBoolean("use_forest", paramUse_forest, paramMap, uri, false));
        }
        String paramUse_mutable_context = paramMap.get("use_mutable_context");
        if (paramUse_mutable_context != null) {
            pageSchema.setUseMutableContext(ParamParser.parseBoolean("use_mutable_context", paramUse_mutable_context, paramMap, uri, true));
        }
        String paramUse_preload = paramMap.get("use_preload");
        if (paramUse_preload != null) {
            pageSchema.setUsePreload(ParamParser.parseBoolean("use_preload", paramUse_preload, paramMap, uri, false));
        }
        String paramUse_preload_resource_h5 = paramMap.get("use_preload_resource_h5");
        if (paramUse_preload_resource_h5 != null) {
            pageSchema.setUsePreloadResourceH5(ParamParser.parseBoolean("use_preload_resource_h5", paramUse_preload_resource_h5, paramMap, uri, false));
        }
        String paramUse_system_browser_ua = paramMap.get("use_system_browser_ua");
        if (paramUse_system_browser_ua != null) {
            pageSchema.setUseSystemBrowserUa(ParamParser.parseBoolean("use_system_browser_ua", paramUse_system_browser_ua, paramMap, uri, false));
        }
        // variable_height is numeric with flag true and is stored without reference to height or
        // preset_height.
        String paramVariable_height = paramMap.get("variable_height");
        if (paramVariable_height != null) {
            pageSchema.setVariableHeight(ParamParser.parseNumber("variable_height", paramVariable_height, paramMap, uri, true));
        }
        // wait_gecko_update and wait_low_storage_update are separate booleans, both passing false.
        String paramWait_gecko_update = paramMap.get("wait_gecko_update");
        if (paramWait_gecko_update != null) {
            pageSchema.setWaitGeckoUpdate(ParamParser.parseBoolean("wait_gecko_update", paramWait_gecko_update, paramMap, uri, false));
        }
        String paramWait_low_storage_update = paramMap.get("wait_low_storage_update");
        if (paramWait_low_storage_update != null) {
            pageSchema.setWaitLowStorageUpdate(ParamParser.parseBoolean("wait_low_storage_update", paramWait_low_storage_update, paramMap, uri, false));
        }
        // webview_scroll_first_when_expanded and webview_progress_bar are separate booleans, both
        // passing true.
        String paramWebview_scroll_first_when_expanded = paramMap.get("webview_scroll_first_when_expanded");
        if (paramWebview_scroll_first_when_expanded != null) {
            pageSchema.setWebviewScrollFirstWhenExpanded(ParamParser.parseBoolean("webview_scroll_first_when_expanded", paramWebview_scroll_first_when_expanded, paramMap, uri, true));
        }
        String paramWebview_progress_bar = paramMap.get("webview_progress_bar");
        if (paramWebview_progress_bar != null) {
            pageSchema.setWebviewProgressBar(ParamParser.parseBoolean("webview_progress_bar", paramWebview_progress_bar, paramMap, uri, true));
        }
        // width is the last key handled. Nothing after it checks related keys such as
        // preset_width, lynxview_width or landscape_width against one another, so each is stored
        // exactly as parsed.
        String paramWidth = paramMap.get("width");
        if (paramWidth != null) {
            pageSchema.setWidth(ParamParser.parseNumber("width", paramWidth, paramMap, uri, true));
        }
    }
}
