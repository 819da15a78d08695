package app.bundle

import af.ForestConfigProvider
import android.content.Context
import android.net.Uri
import android.os.Bundle
import app.forest.loader.ForestUriUtils
import app.hybrid.monitor.HybridMonitor
import app.hybrid.monitor.HybridMonitorConfig
import app.popup.LoadCallback
import app.popup.SparkActivityCallback
import app.popup.SparkPage
import app.spark.Spark
import app.spark.SparkContextBuilder
import app.storage3.SnailLogger
import com.bytedance.hybrid.spark.page.SparkView
import com.bytedance.snail.common.base.appinst.App
import core.HybridView
import syretec.HybridService
import l00.BundleUtils
import o00.UriUtils
import sa0.UrlAllowList
import ud0.SparkCacheManager

/**
 * Builder for Hybrid (Spark) page parameters.
 *
 * Uses a recursive generic `T : HybridParams<T>` so that [withBundle] returns
 * the concrete subtype in fluent builder chains like:
 *   `NavigationParams(ctx, url).withBundle(extras).setTitle("My Page").open()`
 *
 * @see SparkViewParams   view-only page creation
 * @see NavigationParams  non-popup page opening
 * @see DragBackParams    popup page opening
 * @see RouteParams       routes to one of the above by the resolved popup flag
 */
abstract class HybridParams<T : HybridParams<T>> {

    /**
     * Filled by the setters and by `withBundle`, then handed to the Spark context as extras when a
     * page is opened or a view is created.
     */
    val bundle = Bundle()
    private val extras = mutableMapOf<String, Any>()

    /** Service instance registered on every Spark context, created on first use. */
    private val urlResolver by lazy { ServiceClassRegistry() }

    /** Merges the given bundle into the page parameters. */
    fun withBundle(bundle: Bundle): T = this.apply { this.bundle.putAll(bundle) } as T

    // ---- params helpers ----

    /** Put a boolean as "1"/"0" string. */
    protected fun putFlag(key: String, value: Boolean) = bundle.putString(key, if (value) "1" else "0")

    protected fun putString(key: String, value: String) = bundle.putString(key, value)

    /** Put string with a leading "#" removed (for hex color params). */
    protected fun putStringWithoutHash(key: String, value: String) = bundle.putString(key, value.removePrefix("#"))

    // =====================================================================
    //  Internal: SparkContextBuilder configuration helpers
    // =====================================================================

    /**
     * Common SparkContextBuilder setup shared by OpenParams and SparkViewParams.
     * - Register the hybrid service
     * - Attach extras
     * - Apply forest config / allow list check
     * @return true if forest is enabled or the url is in the allow list
     */
    protected fun prepareSparkContext(sparkContextBuilder: SparkContextBuilder, forest: Boolean): Boolean {
        // Each params object registers its own lazily created service instance.
        sparkContextBuilder.registerService(HybridService::class.java, urlResolver)
        sparkContextBuilder.putAllData(extras)

        val forestConfig = ForestConfigProvider.instance.get()
        if (forest) {
            sparkContextBuilder.putIntParam("use_forest", 1)
            HybridMonitor.setForestEnabled(true)
            HybridMonitor.setForestConfig(
                HybridMonitorConfig(
                    forestConfig.monitorKey,
                    forestConfig.monitorKey,
                    forestConfig.allowList
                )
            )
            // Forest pages return here and skip the scheme, host and allow-list checks below.
            return true
        }

        val uri = Uri.parse(sparkContextBuilder.url)
        val url = uri.getQueryParameter("url") ?: ""
        // Hosts must match exactly. A `lynxview` URL reaching this point is rejected, and a
        // missing `url` query gives "", whose scheme is not https.
        val valid = uri.scheme in setOf("aweme", App.holder.get().buildTag)
                && uri.host in setOf("webview", "webview_popup")
                && Uri.parse(url).scheme == "https"
                && UrlAllowList.isAllowed(url, forestConfig.allowList)
        SnailLogger.instance.debug("Hybrid", true) {
            "isUriInAllowList(): url=$url, valid=$valid"
        }
        return valid
    }

    // =====================================================================
    //  Internal: URL resolution (static-like, accessed via companion)
    // =====================================================================

    private data class UrlInfoModel(val url: String, var isPopup: Boolean, var isLynx: Boolean)

    companion object UrlResolver {

        /** True until the first opened page has reset the Spark cache. */
        var isEnabled: Boolean = true

        /**
         * Parse a URL and resolve scheme/host into a structured [UrlInfoModel].
         * @param isPopup true if a plain http(s) URL should open as a popup
         */
        private fun resolve(url: String, isPopup: Boolean): UrlInfoModel? = buildUrlInfo(url, isPopup)

        /**
         * Apply all default config params (status bar, nav bar, title, loading bg colors)
         * to the given SparkContextBuilder.
         */
        fun applyAllDefaults(sparkContext: SparkContextBuilder) {
            putAllDefaults(sparkContext)
        }

        /**
         * Apply loading-background defaults only (no nav/status bar defaults).
         */
        fun applyLoadingBackground(sparkContext: SparkContextBuilder) {
            putLoadingBackgroundDefaults(sparkContext)
        }

        /**
         * Resolve a raw URL into a [UrlInfoModel], or null if invalid/unsupported.
         */
        private fun buildUrlInfo(url: String, isPopup: Boolean): UrlInfoModel? {
            var uri = Uri.parse(url)
            // Opaque URIs such as "mailto:x" have no host and are rejected.
            if (uri.isOpaque) return null
            if (uri.scheme == "http" || uri.scheme == "https") {
                uri = if (!isPopup) {
                    Uri.parse("aweme://webview").buildUpon().appendQueryParameter("url", url).build()
                } else {
                    Uri.parse("aweme://webview_popup").buildUpon().appendQueryParameter("url", url).build()
                }
            }
            // The `contains` checks only filter. The flags below need an exact host, so a host
            // like "webview_card" passes but is treated as a non-popup, non-Lynx web page.
            val isLynx = uri.host?.contains("lynxview") == true
            val isWebView = uri.host?.contains("webview") == true
            if (!isLynx && !isWebView) return null
            return UrlInfoModel(uri.toString(), false, false).apply {
                this.isLynx = uri.host == "lynxview_popup" || uri.host == "lynxview"
                this.isPopup = uri.host == "webview_popup" || uri.host == "lynxview_popup"
            }
        }

        /** Merge route params maps with query params of the original and nested URL */
        private fun mergeParams(uri: Uri, params: Map<String, String>?, extras: Bundle?): Map<String, String> {
            val merged = mutableMapOf<String, String>().apply {
                params?.let { putAll(it) }
                extras?.let { putAll(BundleUtils.toMap(it)) }
            }
            // A nested `url` that fails to parse is skipped, and the other sources are still
            // merged.
            runCatching {
                ForestUriUtils.getQueryParameter(uri, "url")?.let { Uri.parse(it) }?.let { nested ->
                    merged.putAll(parseQueryParams(nested))
                }
            }
            // Later puts override earlier ones: route params, then extras, then the nested URL's
            // query, then the outer query. For example, extras title=A, nested title=B and outer
            // title=C give C.
            merged.putAll(parseQueryParams(uri))
            return merged
        }

        /** Extract query params from a Uri into a mutable map */
        private fun parseQueryParams(uri: Uri, params: Map<String, String>? = null): Map<String, String> {
            return mutableMapOf<String, String>().apply {
                params?.let { putAll(it) }
                // If reading names fails partway, the entries collected so far are kept.
                runCatching {
                    uri.queryParameterNames.forEach { key ->
                        ForestUriUtils.getQueryParameter(uri, key)?.let { this[key] = it }
                    }
                }
            }
        }

        private fun putAllDefaults(sparkContext: SparkContextBuilder) {
            // Each default is written only when the caller did not supply the base key. The check
            // uses the base key, but the defaults are written as `_light`/`_dark` variants.
            val params = mergeParams(UriUtils.parse(sparkContext.url), sparkContext.params, sparkContext.extras)
            if (!params.contains("status_bar_bg_color")) {
                sparkContext.putParam("status_bar_bg_color_light", "FFFFFF")
                sparkContext.putParam("status_bar_bg_color_dark", "000000")
            }
            if (!params.contains("status_font_mode")) {
                sparkContext.putParam("status_font_mode_light", "dark")
                sparkContext.putParam("status_font_mode_dark", "light")
            }
            // Only the exact value "1" (as written by `putFlag`) suppresses the nav-bar and title
            // defaults. Any other value, or no value, keeps them.
            if (!params.contains("hide_nav_bar") || params["hide_nav_bar"] != "1") {
                if (!params.contains("nav_bar_color")) {
                    sparkContext.putParam("nav_bar_color_light", "FFFFFF")
                    sparkContext.putParam("nav_bar_color_dark", "000000")
                }
                if (!params.contains("title_color")) {
                    sparkContext.putParam("title_color_light", "000000")
                    sparkContext.putParam("title_color_dark", "FFFFFF")
                }
            }
            if (!params.contains("loading_bg_color")) {
                sparkContext.putParam("loading_bg_color_light", "FFFFFF")
                sparkContext.putParam("loading_bg_color_dark", "000000")
            }
        }

        /** Only the loading-background colour defaults. */
        private fun putLoadingBackgroundDefaults(sparkContext: SparkContextBuilder) {
            val params = mergeParams(UriUtils.parse(sparkContext.url), sparkContext.params, sparkContext.extras)
            if (!params.contains("loading_bg_color")) {
                sparkContext.putParam("loading_bg_color_light", "FFFFFF")
                sparkContext.putParam("loading_bg_color_dark", "000000")
            }
        }
    }

    // =====================================================================
    //  SparkViewParams — headless (view-only) page creation
    // =====================================================================

    /**
     * Use case: create a SparkView (no navigation/nav-bar) for embedding in native layouts.
     *
     * ```kotlin
     * val view = SparkViewParams(ctx, url).withBundle(extras).createView()
     * ```
     */
    class SparkViewParams(
        private val context: Context,
        private val url: String,
    ) : HybridParams<SparkViewParams>() {

        private val sparkContext = SparkContextBuilder()

        fun createView(): SparkView? {
            val info = resolve(url, false) ?: return null
            sparkContext.url = info.url
            sparkContext.extras = bundle
            // The Lynx flag is passed as the forest flag. Lynx pages therefore always pass, while
            // web pages must pass the scheme, host and allow-list checks.
            if (!prepareSparkContext(sparkContext, info.isLynx)) return null
            applyLoadingBackground(sparkContext)
            val view = Spark.build(context, sparkContext).createView()
            // Any first view, Lynx or not, uses up the same one-time reset that `OpenParams.open`
            // checks.
            if (isEnabled) {
                SparkCacheManager.reset()
                isEnabled = false
            }
            return view
        }
    }

    // =====================================================================
    //  OpenParams — abstract base for page creation (non-popup + popup)
    // =====================================================================

    /**
     * Shared base for [NavigationParams] and [DragBackParams].
     *
     * Subclasses configure params in [onResolved]; callers then call [open].
     */
    abstract class OpenParams<T : HybridParams<T>>(
        private val context: Context,
        url: String,
        popup: Boolean = false,
    ) : HybridParams<T>() {

        protected val sparkContext = SparkContextBuilder()

        private var isLynx = false

        init {
            val uri = Uri.parse(url)
            val info = resolve(url, popup)
            if (info != null) {
                isLynx = info.isLynx
                // This runs inside the superclass constructor, before subclass property
                // initializers. Overrides may only touch `bundle` and `sparkContext`, which are
                // already initialized at this point.
                onResolved(info.isLynx)
                sparkContext.url = info.url
            } else if (App.holder.get().isLocalTest()) {
                // Outside local tests, an unsupported URL does not throw and leaves
                // `sparkContext.url` unassigned.
                throw IllegalArgumentException("${uri.host} is not supported, cannot be opened, uri = $uri")
            }
        }

        /** Override to configure nav-bar/pull-down params after URL resolution. */
        protected open fun onResolved(isLynx: Boolean) {}

        /**
         * Attach extras + run common setup + defaults + open.
         * @return SparkPage on success, null if the URL was rejected by [prepareSparkContext]
         */
        fun open(): SparkPage? {
            // Extras are attached here rather than at construction, so setters called after the
            // constructor are still included.
            sparkContext.extras = bundle
            if (!prepareSparkContext(sparkContext, isLynx)) return null
            applyAllDefaults(sparkContext)
            val sparkView = Spark.build(context, sparkContext)
            sparkView.open()
            val page = sparkContext.page
            // `isEnabled` lives in the companion and is shared by every builder. The first opened
            // non-Lynx page clears the Spark cache once, and Lynx pages never use up that reset.
            if (!isLynx && isEnabled) {
                SparkCacheManager.reset()
                isEnabled = false
            }
            return page
        }
    }

    // =====================================================================
    //  NavigationParams — non-popup page (standard nav-bar)
    // =====================================================================

    /**
     * Use case: regular page opening via the standard nav-bar.
     *
     * ```kotlin
     * NavigationParams(ctx, url)
     *     .configure(onLoad = ..., onSchema = ..., onBackMethod = ...)
     *     .setTitle("My Page")
     *     .setHideNavBar(false)
     *     .open()
     * ```
     */
    class NavigationParams(context: Context, url: String) :
        OpenParams<NavigationParams>(context, url) {

        override fun onResolved(isLynx: Boolean) {
            super.onResolved(isLynx)
            // Lynx pages hide the nav bar by default. Since this only writes the bundle, a later
            // `setHideNavBar(false)` from the caller replaces it.
            if (isLynx) setHideNavBar(true)
            else {
                setUseWebviewTitle(true)
                setShowWebUrl(false)
            }
        }

        // ---- Callbacks ----

        fun configure(
            onLoad: LoadCallback? = null,
            onSchema: ((HybridView, String, Any?) -> Unit)? = null,
            onBackMethod: SparkActivityCallback? = null,
        ) = apply {
            onLoad?.let { sparkContext.setLoadCallback(it) }
            onSchema?.let { sparkContext.putComponent(Function3::class.java, it) }
            onBackMethod?.let { sparkContext.addSparkActivityCallback(it) }
        }

        // ---- Page parameters ----

        fun setTitle(value: String?) = apply { value?.let { putString("title", it) } }
        fun setTitleColor(value: String?) = apply { value?.let { putStringWithoutHash("title_color", it) } }
        fun setHideNavBar(value: Boolean?) = apply { value?.let { putFlag("hide_nav_bar", it) } }
        fun setNavBarColor(value: String?) = apply { value?.let { putStringWithoutHash("nav_bar_color", it) } }
        fun setUseWebviewTitle(value: Boolean?) = apply { value?.let { putFlag("use_webview_title", it) } }
        fun setShowWebUrl(value: Boolean?) = apply { value?.let { putFlag("show_web_url", it) } }
        fun setTransNavigationBar(value: Boolean?) = apply { value?.let { putFlag("trans_navigation_bar", it) } }
    }

    // =====================================================================
    //  DragBackParams — popup (sliding) page
    // =====================================================================

    /**
     * Use case: open as a slide-up popup page (pull-down close + drag back).
     *
     * ```kotlin
     * DragBackParams(ctx, url)
     *     .setDragBack(true)     // defaults to true
     *     .setPullDownClose(true) // defaults to true
     *     .withBundle(extras)
     *     .open()
     * ```
     */
    class DragBackParams(context: Context, url: String) :
        OpenParams<DragBackParams>(context, url, popup = true) {

        override fun onResolved(isLynx: Boolean) {
            super.onResolved(isLynx)
            // Popups get drag-back + pull-down-close by default
            setDragBack(true)
            setPullDownClose(true)
        }

        fun setPullDownClose(value: Boolean?) = apply { value?.let { putFlag("enable_pull_down_close", it) } }
        fun setDragBack(value: Boolean?) = apply { value?.let { putFlag("drag_back", it) } }
    }

    // =====================================================================
    //  RouteParams — auto-route by popup flag
    // =====================================================================

    /**
     * 1. Resolve URL → check popup
     * 2. If popup → [DragBackParams]
     * 3. If non-popup → [NavigationParams] + optional [navBlock]
     *
     * Both sub-builders are lazy-initialised so only the needed one is constructed.
     *
     * ```kotlin
     * RouteParams(ctx, url)
     *     .setNavigationBlock { configure(onLoad = ...).setHideNavBar(true) }
     *     .withBundle(extras)
     *     .open()
     * ```
     */
    class RouteParams(val context: Context, val url: String) :
        HybridParams<RouteParams>() {

        /**
         * Lazy, so only the chosen builder's init runs, including its URL resolution and possible
         * local-test exception.
         */
        private val navigationParams by lazy { NavigationParams(context, url) }
        private val pullDownParams by lazy { DragBackParams(context, url) }

        private var navBlock: (NavigationParams.() -> Unit)? = null
        private var popBlock: (DragBackParams.() -> Unit)? = null

        /** Set once the URL has been opened as a popup page. */
        private var openedAsPopup = false

        /** Callback when the URL resolves to a non-popup page. */
        fun setNavigationBlock(block: NavigationParams.() -> Unit) =
            apply { navBlock = block }

        fun open(): SparkPage? {
            // This resolves with `isPopup = false`, so plain http(s) URLs always route to
            // `NavigationParams`. Only `webview_popup` or `lynxview_popup` hosts route to
            // `DragBackParams`.
            val info = UrlResolver.resolve(url, false) ?: return null
            if (info.isPopup) {
                openedAsPopup = true
                popBlock?.invoke(pullDownParams)
                // The bundle is merged after the popup defaults and the block have run, and
                // `putAll` overwrites equal keys. Keys in this bundle therefore win over both, for
                // example a `drag_back` of "0".
                pullDownParams.withBundle(bundle)
                return pullDownParams.open()
            } else {
                navBlock?.invoke(navigationParams)
                navigationParams.withBundle(bundle)
                return navigationParams.open()
            }
        }
    }
}
