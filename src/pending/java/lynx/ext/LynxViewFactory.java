/*
 * Builds and configures a LynxViewBuilder for one container from RequestParams2 and a
 * HybridContext. createBuilder takes the builder from the context's services or makes a new one.
 * It then applies monitoring tags, size, session cache, modules, delegate, schemes, FullKit,
 * prefetch modules, providers, flags and fallback URLs in a fixed order, and returns the builder.
 * resolveUrl supplies the pre-code-cache URL, and applyCacheConfig with resolveThreadStrategy
 * turns the session config into builder calls.
 */
package lynx.ext;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.bytedance.android.monitorV2.lynx.jsb.LynxViewMonitorModule;
import com.lynx.tasm.LynxViewBuilder;
import com.lynx.tasm.m_2;
import com.lynx.tasm.navigator.NavigationModule;
import com.lynx.tasm.v_2;

import app.hybrid.monitor.HybridMonitorReporter;
import app.hybrid.monitor.LogUtil;
import app.hybrid.monitor.LynxSchemeHelper;
import app.lynx.LynxDebugSettings;
import app.lynx.prefetch.ModuleSpec;

import bridge2.ControllerProvider;
import bridge2.FullKit;

import config.ConfigResolver;

import configmodel.ResolvedConfig;

import delegate.CustomDelegate;

import hybrid.runtime.ContainerHost;
import hybrid.runtime.RequestParams2;
import hybrid.runtime.SessionConfig;

import dorveza.DorveZaServices;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import lynxkit.DefaultCustomDelegate;
import lynxkit.ExternalJsSourceProvider;
import lynxkit.I18nTextProvider;

import monitor.HybridMonitorConfig;

import spark.HybridContext;

import java.util.List;
import java.util.Map;

public final class LynxViewFactory {
    public static final LynxViewFactory INSTANCE;
    /**
     * Single entry sent with every builder built here; any Throwable raised while passing it is
     * swallowed.
     */
    private static final Map<String, String> imageSourceMap = MapsKt.mapOf(TuplesKt.to("ImageSource", "Lynx"));

    private LynxViewFactory() {
    }

    static {
        LynxViewFactory lynxViewFactory = new LynxViewFactory();
        INSTANCE = lynxViewFactory;
    }

    /**
     * The url's length is read whenever the fallback or pre-code-cache flag is set, so url must
     * then be non-null. An empty url makes both of those paths fall back to the container host's
     * URI.
     */
    public final LynxViewBuilder createBuilder(RequestParams2 param, HybridContext hybridContext, Context context, String url) {
        Integer widthSpec;
        Integer heightSpec;
        // Reusing a builder stored as a service lets the caller preconfigure it; every step below
        // adds to that builder rather than to a fresh one.
        LynxViewBuilder lynxViewBuilder = (LynxViewBuilder) hybridContext.getService(LynxViewBuilder.class);
        if (lynxViewBuilder == null) {
            lynxViewBuilder = new LynxViewBuilder();
        }
        // Both values pass through extractTargetUrl before being sent as origin_url and
        // container_id.
        Pair[] pairs = new Pair[2];
        pairs[0] = TuplesKt.to("origin_url", HybridMonitorReporter.instance.extractTargetUrl(url));
        pairs[1] = TuplesKt.to("container_id", HybridMonitorReporter.instance.extractTargetUrl(hybridContext.getContainerId()));
        lynxViewBuilder.u(MapsKt.mapOf(pairs));
        ResolvedConfig resolvedConfig = ConfigResolver.resolve(ConfigResolver.INSTANCE, hybridContext, null, 2, null);
        m_2 template = param.getTemplate();
        if (template != null) {
            lynxViewBuilder.t(template);
        }
        // Runs when at least one dimension is given; a missing side becomes size 0 with mode 0,
        // which is MeasureSpec.UNSPECIFIED. Example: width 300 and no height give an EXACTLY spec
        // of 300 and an unspecified spec of 0.
        if (!(param.getWidth() == null && param.getHeight() == null)) {
            Number width = param.getWidth();
            if (width == null) {
                widthSpec = null;
            } else {
                widthSpec = Integer.valueOf(View.MeasureSpec.makeMeasureSpec(width.intValue(), View.MeasureSpec.EXACTLY));
            }
            if (widthSpec == null) {
                widthSpec = Integer.valueOf(View.MeasureSpec.makeMeasureSpec(0, 0));
            }
            int widthMeasureSpec = widthSpec.intValue();
            Number height = param.getHeight();
            if (height == null) {
                heightSpec = null;
            } else {
                heightSpec = Integer.valueOf(View.MeasureSpec.makeMeasureSpec(height.intValue(), View.MeasureSpec.EXACTLY));
            }
            if (heightSpec == null) {
                heightSpec = Integer.valueOf(View.MeasureSpec.makeMeasureSpec(0, 0));
            }
            lynxViewBuilder.v(widthMeasureSpec, heightSpec.intValue());
        }
        // When both this block and the one above run, v is called twice and the raw mode pair is
        // passed last.
        Integer widthMode = param.getWidthMode();
        // A missing mode or a mode of -1 on either side skips this call.
        if (widthMode != null && widthMode.intValue() != -1) {
            Integer heightMode = param.getHeightMode();
            if (heightMode != null && heightMode.intValue() != -1) {
                lynxViewBuilder.v(widthMode.intValue(), heightMode.intValue());
            }
        }
        SessionConfig sessionConfig = param.getSessionConfig();
        if (sessionConfig != null) {
            INSTANCE.applyCacheConfig(lynxViewBuilder, sessionConfig);
        }
        lynxViewBuilder.i(NavigationModule.NAME, NavigationModule.class, null);
        // The same monitor config instance is handed to the builder's module and stored in the
        // context, so both share it.
        HybridMonitorConfig hybridMonitorConfig = new HybridMonitorConfig(null, 1, null);
        lynxViewBuilder.i("hybridMonitor", LynxViewMonitorModule.class, hybridMonitorConfig);
        hybridContext.putService(HybridMonitorConfig.class, hybridMonitorConfig);
        List<com.lynx.tasm.behavior.Behavior> behaviors = param.getBehaviors();
        if (behaviors != null) {
            lynxViewBuilder.a(behaviors);
        }
        // A scale of zero or below is ignored, as is a missing one.
        Number scale = param.getScale();
        if (scale != null) {
            float floatValue = scale.floatValue();
            if (floatValue > 0.0F) {
                lynxViewBuilder.s(floatValue);
            }
        }
        // Without a caller-supplied delegate, a DefaultCustomDelegate bound to this context is
        // used.
        CustomDelegate customDelegate = param.getCustomDelegate();
        if (customDelegate == null) {
            customDelegate = new DefaultCustomDelegate(hybridContext);
        }
        lynxViewBuilder.k(customDelegate);
        lynxViewBuilder.m(param.getVsyncMode());
        // When the scheme is enabled for the application, the primary scheme goes first; otherwise
        // the fallback scheme does. Both lookups use the same scheme key.
        if (param.isDebugSchemeEnabled()) {
            LynxSchemeHelper lynxSchemeHelper = LynxSchemeHelper.INSTANCE;
            LynxDebugSettings lynxDebugSettings = LynxDebugSettings.instance;
            if (lynxSchemeHelper.isSchemeEnabled(lynxDebugSettings.getApplication())) {
                lynxViewBuilder.x(lynxSchemeHelper.getPrimaryScheme(lynxDebugSettings.getApplication(), param.getSchemeKey()), lynxSchemeHelper.getFallbackScheme(lynxDebugSettings.getApplication(), param.getSchemeKey()));
            } else {
                lynxViewBuilder.x(lynxSchemeHelper.getFallbackScheme(lynxDebugSettings.getApplication(), param.getSchemeKey()), lynxSchemeHelper.getPrimaryScheme(lynxDebugSettings.getApplication(), param.getSchemeKey()));
            }
        }
        // Runs after the debug block, so with both flags set x is called twice and this
        // primary-first pair is the last one passed.
        if (param.isForceScheme()) {
            LynxSchemeHelper lynxSchemeHelper2 = LynxSchemeHelper.INSTANCE;
            LynxDebugSettings lynxDebugSettings2 = LynxDebugSettings.instance;
            lynxViewBuilder.x(lynxSchemeHelper2.getPrimaryScheme(lynxDebugSettings2.getApplication(), param.getSchemeKey()), lynxSchemeHelper2.getFallbackScheme(lynxDebugSettings2.getApplication(), param.getSchemeKey()));
        }
        // A FullKit service in the context takes priority; otherwise a ControllerProvider resolved
        // by the container key supplies one, and with neither the kit stays null.
        FullKit fullKit = (FullKit) hybridContext.getService(FullKit.class);
        if (fullKit == null) {
            ControllerProvider controllerProvider = (ControllerProvider) DorveZaServices.DEFAULT_HOLDER.get().resolve(hybridContext.getContainerKey(), ControllerProvider.class);
            if (controllerProvider == null) {
                fullKit = null;
            } else {
                fullKit = controllerProvider.getController();
            }
        }
        if (fullKit != null) {
            // The containerID extra is passed only when it is a String; any other value, or no
            // value, becomes null.
            Object containerId = param.getExtras().get("containerID");
            fullKit.attachBuilder(context, lynxViewBuilder, containerId instanceof String ? (String) containerId : null);
        }
        // Stored on param even when null, so param always reflects the kit lookup made by this
        // call.
        param.setFullKit(fullKit);
        Map<String, ModuleSpec> prefetchModules = param.getPrefetchModules();
        if (prefetchModules != null) {
            for (Map.Entry<String, ModuleSpec> entry : prefetchModules.entrySet()) {
                lynxViewBuilder.i(entry.getKey(), entry.getValue().getModuleClass(), entry.getValue().getModuleParam());
            }
        }
        lynxViewBuilder.w("I18N_TEXT", new I18nTextProvider(resolvedConfig, hybridContext));
        lynxViewBuilder.w("EXTERNAL_JS_SOURCE", new ExternalJsSourceProvider(resolvedConfig, hybridContext));
        // The three flags below are passed in one direction only: auto-resize and auto-fill when
        // true, async when false. Otherwise the builder is left as it was.
        if (param.isAutoResize()) {
            lynxViewBuilder.p(param.isAutoResize());
        }
        if (!param.isAsyncEnabled()) {
            lynxViewBuilder.n(param.isAsyncEnabled());
        }
        if (param.isAutoFill()) {
            lynxViewBuilder.l(param.isAutoFill());
        }
        // Uses url when it is non-empty, else the container host's URI; an empty or missing result
        // skips r and j entirely.
        if (param.isFallbackUrlEnabled()) {
            String fallbackUrl = null;
            if (url.length() != 0) {
                fallbackUrl = url;
            } else {
                ContainerHost containerHost = hybridContext.getContainerHost();
                if (containerHost != null) {
                    Uri uri = containerHost.getUri();
                    if (uri != null) {
                        fallbackUrl = uri.toString();
                    }
                }
            }
            if (fallbackUrl != null && fallbackUrl.length() != 0) {
                lynxViewBuilder.r(true);
                lynxViewBuilder.j(fallbackUrl);
            }
        }
        boolean isPreCodeCacheEnabled = param.isPreCodeCacheEnabled();
        // If this flag and the fallback flag are both set, r and j run twice and the URL passed
        // here comes last; with a non-empty url, both paths pass the same value.
        if (isPreCodeCacheEnabled) {
            String resolvedUrl = INSTANCE.resolveUrl(url, hybridContext);
            if (resolvedUrl != null && resolvedUrl.length() != 0) {
                LogUtil.log$default(LogUtil.INSTANCE, "cacheUrl: " + resolvedUrl, null, "PreCodeCache", 2, null);
                lynxViewBuilder.r(true);
                lynxViewBuilder.j(resolvedUrl);
            }
        }
        // Any Throwable, including errors, is caught, so a failure here never stops the builder
        // from being returned.
        try {
            lynxViewBuilder.setImageCustomParam(imageSourceMap);
        } catch (Throwable ignored) {
            // failures here are ignored
        }
        lynxViewBuilder.q(param.getRecycleConfig());
        return lynxViewBuilder;
    }

    /**
     * Example: "" with a host URI returns that URI's string, "" with no host or no URI returns
     * null, and any non-empty url is returned unchanged.
     */
    public final String resolveUrl(String url, HybridContext hybridContext) {
        if (url.length() == 0) {
            ContainerHost containerHost = hybridContext.getContainerHost();
            if (containerHost != null) {
                Uri uri = containerHost.getUri();
                if (uri != null) {
                    return uri.toString();
                }
            }
            return null;
        }
        return url;
    }

    private final void applyCacheConfig(LynxViewBuilder lynxViewBuilder, SessionConfig sessionConfig) {
        boolean enabledValue;
        // A missing enabled flag counts as false, so o always receives a value.
        Boolean enabled = sessionConfig.getEnabled();
        if (enabled == null) {
            enabledValue = false;
        } else {
            enabledValue = enabled.booleanValue();
        }
        lynxViewBuilder.o(enabledValue);
        lynxViewBuilder.y(INSTANCE.resolveThreadStrategy(sessionConfig.getThreadStrategy()));
    }

    // Maps a thread strategy id to its value, falling back to ALL_ON_UI
    private final v_2 resolveThreadStrategy(Integer threadStrategy) {
        // Compares the id with d() of ALL_ON_UI, MOST_ON_TASM, PART_ON_LAYOUT and MULTI_THREADS in
        // that order and keeps the first match; a null id matches none of them.
        v_2 strategy = v_2.ALL_ON_UI;
        if (!(threadStrategy != null && threadStrategy.intValue() == strategy.d())) {
            strategy = v_2.MOST_ON_TASM;
            if (!(threadStrategy != null && threadStrategy.intValue() == strategy.d())) {
                strategy = v_2.PART_ON_LAYOUT;
                if (!(threadStrategy != null && threadStrategy.intValue() == strategy.d())) {
                    strategy = v_2.MULTI_THREADS;
                    if (!(threadStrategy != null && threadStrategy.intValue() == strategy.d())) {
                        strategy = v_2.ALL_ON_UI;
                    }
                }
            }
        }
        return strategy;
    }
}
