/*
 * Collects the settings for one hybrid page (url, string params, custom data, extras, status bar
 * config and UI components) and turns them lazily into a UiSchema. Every data mutator clears
 * `initialized`, so the next getSchemaParams call rebuilds the schema through SchemaInitializer,
 * with the init mode taken from its argument or resolved from the url. Theme, theme resource and
 * status bar color are derived from the schema, the global SparkConfig provider and the page found
 * by this context's id. The builder can be written to a Parcel and restored from one, and the
 * parcel constructor reads fields in exactly the order writeToParcel writes them.
 */
package app.spark;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.ContextThemeWrapper;
import android.view.View;

import com.bytedance.hybrid.spark.page.SparkActivity;
import com.bytedance.hybrid.spark.page.SparkFragment;
import com.bytedance.hybrid.spark.page.SparkPopup;
import com.bytedance.hybrid.spark.schema.SchemaBundle;

import app.popup.SparkActivityCallback;
import app.popup.SparkActivityCallbackList;
import app.popup.SparkLinkCallback;
import app.popup.LoadCallback;
import app.popup.PageAnimationProvider;
import app.popup.SparkLinkedNode;
import app.popup.SparkPage;
import app.popup.SparkPageBase;
import app.popup.SparkPageViewer;
import app.query.UiSchema;
import redirect.InitModeResolver;
import redirect.UrlRedirector;
import schema.SchemaInitializer;
import urlutil.UrlUtils;
import app.hybrid.monitor.HybridMonitorReporter;
import monitor.MonitorHub;
import monitor.MonitorSettings;
import monitor.MonitorSwitch;
import app.hybrid.monitor.Theme;
import runtime.ActivityHolder;
import hybrid.runtime.ContainerHost;
import hybrid.runtime.ViewRegistry;
import core.HybridView;
import hybridview.HybridViewFactory;
import route.RouteUtils;
import spark.CustomDataMap;
import spark.HybridContext;
import spark.PerfTracker;
import drateto.ThirdPartyBizCert;
import feature.flag.FeatureFlag;

import kotlin.NoWhenBranchMatchedException;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Id, bid, url, channel, label, flag, extra params, host view and the component store used below
 * are all inherited from HybridContext.
 */
public class SparkContextBuilder extends HybridContext implements Parcelable {

    public static final Companion Companion = new Companion(null);
    /**
     * Only stored, read back and parceled here; nothing in this class acts on it.
     */
    private boolean reloadPending;
    /**
     * Starts at -1 and changes only when restored from a parcel; otherwise it is only written back
     * out.
     */
    private int sourceType;
    /**
     * Built on demand by getSchemaBundle; setUrl clears it so the next call wraps the new url.
     */
    private SchemaBundle schemaBundle;
    /**
     * Insertion-ordered string params handed to SchemaInitializer when the schema is built.
     */
    private Map<String, String> params;
    private CustomDataMap customData;
    private Bundle extras;
    /**
     * Becomes true in createSchemaParams; putParam, putIntParam, putData, putAllData, setExtras,
     * setUrl and applySchemaUrl reset it to false, which makes getSchemaParams rebuild.
     */
    private boolean initialized;
    /**
     * Starts from HybridContext's default mode and is only parceled here; getSchemaParams takes
     * its mode from its argument instead.
     */
    private int initMode;
    /**
     * Caches the last result of buildUrlWithParams.
     */
    private String resolvedUrl;
    private final Function1<Context, HybridViewFactory> contextFactory;

    /**
     * Null until createSchemaParams runs with a non-empty url or a UiSchema is restored from a
     * parcel.
     */
    private UiSchema schemaParams;

    /**
     * First source consulted by getStatusBarColor; set only when restored from a parcel.
     */
    private ThirdPartyBizCert statusBarConfig;

    // 默认获取HybridView的处理方法
    public SparkContextBuilder() {
        this.sourceType = -1;
        this.params = new LinkedHashMap();
        this.customData = new CustomDataMap();
        this.initMode = HybridContext.Companion.getDefaultInitMode();
        this.resolvedUrl = "";
        // The factory keeps a reference to this builder and passes it, with the context it is
        // given, to SparkViewFactoryMaker.
        this.contextFactory = new Function1<Context, HybridViewFactory>() {
            @Override
            public final HybridViewFactory invoke(Context it) {
                Intrinsics.checkNotNullParameter(it, "it");
                return SparkViewFactoryMaker.Companion.createHybridView(it, SparkContextBuilder.this);
            }
        };
    }

    // Getter & Setter 方法
    public final boolean isReloadPending() {
        return this.reloadPending;
    }

    public final void setReloadPending(boolean z) {
        this.reloadPending = z;
    }

    protected final void setInitMode(int i) {
        this.initMode = i;
    }

    protected final int getInitMode() {
        return this.initMode;
    }

    @Override
    public final Function1<Context, HybridViewFactory> getContextFactory() {
        return this.contextFactory;
    }


    /**
     * When FeatureFlag reports support, the method returns straight after the default constructor
     * so every field keeps its default; this pairs with writeToParcel writing nothing in the same
     * case.
     */
    public SparkContextBuilder(Parcel parcel) {
        this();
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        if (FeatureFlag.INSTANCE.isSupported()) {
            return;
        }
        try {
            this.sourceType = parcel.readInt();
            String string = parcel.readString();
            if (string == null) {
                // A missing url becomes empty, so createSchemaParams later skips building a schema
                // for it.
                string = "";
            }
            applyUrl(string);
            // The maps are read into the instances the default constructor just created, so
            // restored entries land in empty maps.
            parcel.readMap(this.params, Map.class.getClassLoader());
            parcel.readMap(this.customData, SparkContextBuilder.class.getClassLoader());
            parcel.readMap(getExtraParams(), SparkContextBuilder.class.getClassLoader());
            Serializable readSerializable = parcel.readSerializable();
            UiSchema uiSchema = null;
            // Any other serialized value, including null, leaves schemaParams null.
            if (readSerializable instanceof UiSchema) {
                uiSchema = (UiSchema) readSerializable;
            }
            this.schemaParams = uiSchema;
            String readString = parcel.readString();
            if (readString == null) {
                // A missing id falls back to the monitor id the reporter currently holds.
                readString = HybridMonitorReporter.instance.getCurrentMonitorId();
            }
            setId(readString);
            String readString2 = parcel.readString();
            if (readString2 == null) {
                readString2 = "dorveza_default_bid";
            }
            setBid(readString2);
            boolean z = true;
            // Ints decode to booleans as non-zero means true; a restored true lets getSchemaParams
            // return the restored schema without rebuilding.
            this.initialized = parcel.readInt() != 0;
            setReloadPending(parcel.readInt() != 0);
            String readString3 = parcel.readString();
            if (readString3 == null) {
                readString3 = "";
            }
            setChannel(readString3);
            // z starts true and is cleared only when the stored int is exactly 0.
            if (parcel.readInt() == 0) {
                z = false;
            }
            setFlag(z);
            this.extras = parcel.readBundle(Bundle.class.getClassLoader());
            setInitMode(parcel.readInt());
            String readString4 = parcel.readString();
            if (readString4 == null) {
                readString4 = "";
            }
            setLabel(readString4);
            String readString5 = parcel.readString();
            if (readString5 == null) {
                readString5 = "";
            }
            this.resolvedUrl = readString5;
            this.statusBarConfig = (ThirdPartyBizCert) parcel.readParcelable(ThirdPartyBizCert.class.getClassLoader());
        } catch (Throwable th) {
            // Unreadable parcel data is ignored; remaining fields keep their defaults
        }
    }


    /**
     * Copies the url of an already built schema bundle back into the context and marks it
     * uninitialized; when no bundle exists yet or its url is null nothing changes, and no bundle
     * is created here.
     */
    public final void applySchemaUrl() {
        SchemaBundle schemaBundle2 = this.schemaBundle;
        if (schemaBundle2 != null) {
            String url = schemaBundle2.getUrl();
            if (url != null) {
                applyUrl(url);
                this.initialized = false;
            }
        }
    }


    /**
     * Schema-style urls are decoded first and only the decoded form is stored. The cached bundle
     * is dropped and the schema marked stale; if a host view already exists, the parsed uri is
     * also pushed to its host so a live container follows the new url.
     */
    public final SparkContextBuilder setUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        String url5 = UrlUtils.isSchemaUrl(url) ? UrlUtils.decodeSchema(url) : url;
        applyUrl(url5);
        schemaBundle = null;
        this.initialized = false;
        if (getHostView() != null) {
            ContainerHost host = getHost();
            if (host != null) {
                host.setUri(RouteUtils.parseUri(url5));
            }
        }
        return this;
    }


    /**
     * A repeated key overwrites the old value but keeps its original position in the
     * LinkedHashMap.
     */
    public final SparkContextBuilder putParam(String key, String value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        this.params.put(key, value);
        this.initialized = false;
        return this;
    }

    /**
     * The number is stored as its decimal string, for example 42 becomes "42".
     */
    public final SparkContextBuilder putIntParam(String key, int i) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.params.put(key, String.valueOf(i));
        this.initialized = false;
        return this;
    }


    /**
     * Replaces the whole bundle rather than merging keys into the old one.
     */
    public final SparkContextBuilder setExtras(Bundle extras) {
        Intrinsics.checkNotNullParameter(extras, "b");
        this.extras = extras;
        this.initialized = false;
        return this;
    }


    /**
     * Merges the entries into customData; once a host view exists the same map is also reported to
     * MonitorHub under this context's id.
     */
    public final SparkContextBuilder putAllData(Map<String, ? extends Object> map) {
        Intrinsics.checkNotNullParameter(map, "map");
        this.customData.putAll(map);
        this.initialized = false;
        if (getHostView() != null) {
            MonitorHub.Holder.getInstance().reportEvent(getId(), map);
        }
        return this;
    }

    /**
     * Like putAllData for one entry, reported as a single-entry map.
     */
    public final SparkContextBuilder putData(String str, Object value) {
        Intrinsics.checkNotNullParameter(str, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        this.customData.put(str, value);
        this.initialized = false;
        if (getHostView() != null) {
            MonitorHub.Holder.getInstance().reportEvent(getId(), MapsKt.mapOf(TuplesKt.to(str, value)));
        }
        return this;
    }


    /**
     * These setters store the object in the inherited component store keyed by its interface class
     * and, unlike the data setters, leave initialized untouched, so the schema is not rebuilt.
     */
    public final SparkContextBuilder setStatusViewProvider(SparkPageViewer statusViewProvider) {
        Intrinsics.checkNotNullParameter(statusViewProvider, "statusViewProvider");
        putComponent(SparkPageViewer.class, statusViewProvider);
        return this;
    }

    public final SparkContextBuilder setLoadCallback(LoadCallback loadCallback) {
        Intrinsics.checkNotNullParameter(loadCallback, "loadCallback");
        putComponent(LoadCallback.class, loadCallback);
        return this;
    }

    public final SparkContextBuilder setPageLoadCallback(SparkLinkedNode loadCallback) {
        Intrinsics.checkNotNullParameter(loadCallback, "loadCallback");
        putComponent(SparkLinkedNode.class, loadCallback);
        return this;
    }

    public final SparkContextBuilder setKitInitParamHandler(SparkPageBase kitInitParamHandler) {
        Intrinsics.checkNotNullParameter(kitInitParamHandler, "kitInitParamHandler");
        putComponent(SparkPageBase.class, kitInitParamHandler);
        return this;
    }

    public final SparkContextBuilder setWebTitleCallback(SparkLinkCallback webTitleCallback) {
        Intrinsics.checkNotNullParameter(webTitleCallback, "webTitleCallback");
        putComponent(SparkLinkCallback.class, webTitleCallback);
        return this;
    }

    public final SparkContextBuilder setPageAnimationProvider(PageAnimationProvider pageAnimationProvider) {
        Intrinsics.checkNotNullParameter(pageAnimationProvider, "pageAnimationProvider");
        putComponent(PageAnimationProvider.class, pageAnimationProvider);
        return this;
    }


    public final SparkContextBuilder setFlagEnabled(boolean z) {
        setFlag(z);
        return this;
    }

    /**
     * Synchronized so two adds on the same builder cannot interleave between fetching the list and
     * storing it back. The first call creates an empty list; later calls append to the stored one,
     * and the same callback can be added twice.
     */
    public final synchronized SparkContextBuilder addSparkActivityCallback(SparkActivityCallback sparkActivityCallback) {
        SparkActivityCallbackList sparkActivityCallbackList;
        Intrinsics.checkNotNullParameter(sparkActivityCallback, "sparkActivityCallback");
        SparkActivityCallbackList sparkActivityCallbackList2 = getComponent(SparkActivityCallbackList.class);
        if (sparkActivityCallbackList2 == null) {
            sparkActivityCallbackList = new SparkActivityCallbackList(new ArrayList());
        } else {
            sparkActivityCallbackList = sparkActivityCallbackList2;
        }
        sparkActivityCallbackList.getCallbacks().add(sparkActivityCallback);
        putComponent(SparkActivityCallbackList.class, sparkActivityCallbackList);
        return this;
    }

    public final ThirdPartyBizCert getStatusBarConfig() {
        return this.statusBarConfig;
    }

    /**
     * Uses the dataflow id of the status bar config, else the "dataflowId" extra, else 0.
     */
    @Override
    public int getStatusBarColor() {
        boolean z;
        int i = 0;
        ThirdPartyBizCert statusBarConfig2 = getStatusBarConfig();
        Integer dataflowId = statusBarConfig2 == null ? null : statusBarConfig2.getDataflowId();
        if (dataflowId == null) {
            Bundle extras2 = getExtras();
            if (extras2 == null) {
                z = false;
            } else {
                z = extras2.containsKey("dataflowId");
            }
            if (z) {
                try {
                    Bundle extras3 = getExtras();
                    String string = extras3 == null ? null : extras3.getString("dataflowId");
                    if (string != null) {
                        // A key that is present but not numeric is swallowed by the catch and
                        // yields 0; for example "12" gives 12 and "abc" gives 0, as does a missing
                        // key.
                        i = Integer.parseInt(string);
                    }
                } catch (Exception unused) {
                }
            }
            return i;
        }
        // The config's id wins even when a dataflowId extra is also present.
        return dataflowId.intValue();
    }


    /**
     * getPage prefers the page stored on the context found by id and falls back to the one stored
     * here.
     */
    public final void setPage(SparkPage spark) {
        putComponent(SparkPage.class, spark);
    }


    @Override
    public boolean isDisplayHidden() {
        spark.SparkConfig schemaConfig = this.schemaParams;
        // With no schema, useForest counts as false and the answer comes from HybridContext alone.
        boolean useForest = schemaConfig == null ? false : schemaConfig.getUseForest();
        return useForest || super.isDisplayHidden();
    }


    /**
     * A theme forced by the schema wins; otherwise the page helper resolves it from the first
     * available context, falling back to {@link Theme#LIGHT}.
     */
    @Override
    public Theme resolveTheme(Context context) {
        Theme theme;
        spark.SparkConfig schemaConfig = this.schemaParams;
        Theme theme2 = null;
        if (schemaConfig != null) {
            String forceThemeStyle = schemaConfig.getForceThemeStyle();
            if (forceThemeStyle != null) {
                // Matching ignores case, so "Dark" or "LIGHT" count; any other value falls through
                // to the page helper.
                if (StringsKt.equals(forceThemeStyle, "dark", true)) {
                    theme = Theme.DARK;
                } else if (StringsKt.equals(forceThemeStyle, "light", true)) {
                    theme = Theme.LIGHT;
                } else {
                    theme = null;
                }
            } else {
                theme = null;
            }
        } else {
            theme = null;
        }
        if (theme != null) {
            return theme;
        }
        SparkConfig provider = SparkGlobalConfig.Companion.getProvider();
        SparkPageHelper pageHelper = provider == null ? null : provider.getPageHelper();
        Theme theme3 = Theme.LIGHT;
        if (pageHelper == null) {
            return theme3;
        }
        // The helper is used only while MonitorSwitch is enabled; otherwise the result is LIGHT.
        SparkPageHelper checkEnabled = MonitorSwitch.INSTANCE.isEnabled() ? pageHelper : null;
        if (checkEnabled == null) {
            return theme3;
        }
        // When the setting is Boolean TRUE the page's own context (fragment, then popup, then
        // activity) is tried before the view registered under this id; otherwise the registered
        // view comes first. Both orders then try the passed context, the top activity, and finally
        // LIGHT.
        if (Intrinsics.areEqual(MonitorSettings.INSTANCE.getValue("fix_spark_issues_when_recreate"), Boolean.TRUE)) {
            SparkPage page = getPage();
            Theme titleView = null;
            SparkFragment sparkFragment = null;
            if (page instanceof SparkFragment) {
                sparkFragment = (SparkFragment) page;
            }
            Context hostContext3;
            if (sparkFragment != null && (hostContext3 = sparkFragment.getContext()) != null) {
                titleView = checkEnabled.getTitleView(hostContext3);
            }
            if (titleView != null) {
                return titleView;
            }
            Theme theme4 = null;
            SparkPage page2 = getPage();
            SparkPopup sparkPopup = null;
            if (page2 instanceof SparkPopup) {
                sparkPopup = (SparkPopup) page2;
            }
            Context hostContext4;
            if (sparkPopup != null && (hostContext4 = sparkPopup.getContext()) != null) {
                theme4 = checkEnabled.getTitleView(hostContext4);
            }
            if (theme4 != null) {
                return theme4;
            }
            Theme theme5 = null;
            SparkPage page3 = getPage();
            SparkActivity sparkActivity = null;
            if (page3 instanceof SparkActivity) {
                sparkActivity = (SparkActivity) page3;
            }
            if (sparkActivity != null) {
                theme5 = checkEnabled.getTitleView(sparkActivity);
            }
            if (theme5 != null) {
                return theme5;
            }
            HybridView findView = ViewRegistry.INSTANCE.findView(getId());
            Theme titleView2 = null;
            View view;
            Context hostContext5;
            if (findView != null && (view = findView.getView()) != null && (hostContext5 = view.getContext()) != null) {
                titleView2 = checkEnabled.getTitleView(hostContext5);
            }
            if (titleView2 != null) {
                return titleView2;
            }
            Theme titleView3 = null;
            // Contexts that are not a ContextThemeWrapper, such as an application context, are
            // skipped here.
            if (context instanceof ContextThemeWrapper) {
                titleView3 = checkEnabled.getTitleView(context);
            }
            if (titleView3 == null) {
                Activity topActivity = ActivityHolder.INSTANCE.getTopActivity();
                if (topActivity != null) {
                    titleView3 = checkEnabled.getTitleView(topActivity);
                }
            }
            return titleView3 == null ? theme3 : titleView3;
        }
        HybridView findView2 = ViewRegistry.INSTANCE.findView(getId());
        Theme titleView4 = null;
        View view2;
        Context hostContext;
        if (findView2 != null && (view2 = findView2.getView()) != null && (hostContext = view2.getContext()) != null) {
            titleView4 = checkEnabled.getTitleView(hostContext);
        }
        if (titleView4 != null) {
            return titleView4;
        }
        SparkPage page4 = getPage();
        SparkFragment sparkFragment2 = null;
        if (page4 instanceof SparkFragment) {
            sparkFragment2 = (SparkFragment) page4;
        }
        Context hostContext2;
        if (sparkFragment2 != null && (hostContext2 = sparkFragment2.getContext()) != null) {
            theme2 = checkEnabled.getTitleView(hostContext2);
        }
        if (theme2 != null) {
            return theme2;
        }
        SparkPage page5 = getPage();
        SparkPopup sparkPopup2 = null;
        if (page5 instanceof SparkPopup) {
            sparkPopup2 = (SparkPopup) page5;
        }
        Context hostContext6;
        if (sparkPopup2 != null && (hostContext6 = sparkPopup2.getContext()) != null) {
            theme2 = checkEnabled.getTitleView(hostContext6);
        }
        if (theme2 != null) {
            return theme2;
        }
        SparkPage page6 = getPage();
        SparkActivity sparkActivity2 = null;
        if (page6 instanceof SparkActivity) {
            sparkActivity2 = (SparkActivity) page6;
        }
        if (sparkActivity2 != null) {
            theme2 = checkEnabled.getTitleView(sparkActivity2);
        }
        if (theme2 != null) {
            return theme2;
        }
        Theme titleView5 = null;
        if (context instanceof ContextThemeWrapper) {
            titleView5 = checkEnabled.getTitleView(context);
        }
        if (titleView5 == null) {
            Activity topActivity2 = ActivityHolder.INSTANCE.getTopActivity();
            if (topActivity2 != null) {
                titleView5 = checkEnabled.getTitleView(topActivity2);
            }
        }
        return titleView5 == null ? theme3 : titleView5;
    }

    /**
     * Bit 1 of the mask marks the context as omitted and replaces it with null; any non-null last
     * argument throws.
     */
    public static Integer getThemeResId$default(SparkContextBuilder sparkContextBuilder, Context context, int i, Object obj) {
        if (obj == null) {
            if ((i & 1) != 0) {
                context = null;
            }
            return sparkContextBuilder.getThemeResId(context);
        }
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getThemeResId");
    }

    /**
     * Returns null when no provider, no page helper or a disabled MonitorSwitch; otherwise LIGHT
     * maps to getPageTheme, DARK to getPageLayout, and any other theme gives null.
     */
    public final Integer getThemeResId(Context context) {
        Integer themeResId = null;
        SparkConfig provider = SparkGlobalConfig.Companion.getProvider();
        if (provider != null) {
            SparkPageHelper pageHelper = provider.getPageHelper();
            if (pageHelper != null) {
                SparkPageHelper checkEnabled = MonitorSwitch.INSTANCE.isEnabled() ? pageHelper : null;
                if (checkEnabled != null) {
                    switch (resolveTheme(context)) {
                        case LIGHT:
                            themeResId = checkEnabled.getPageTheme();
                            break;
                        case DARK:
                            themeResId = checkEnabled.getPageLayout();
                            break;
                        default:
                            break;
                    }
                }
            }
        }
        return themeResId;
    }


    /**
     * Maps the theme from HybridContext's default-argument lookup to a name; OTHER is reported as
     * "const".
     */
    public final String getThemeName() {
        switch (HybridContext.getTheme$default(this, null, 1, null)) {
            case LIGHT:
                return "light";
            case DARK:
                return "dark";
            case OTHER:
                return "const";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * The id is rewritten by UrlRedirector when it needs a redirect, keeping the original if the
     * redirect returns null. A page on the context found under that id wins; otherwise the page
     * stored on this builder is returned, which may be null.
     */
    public final SparkPage getPage() {
        String str = getId();
        if (UrlRedirector.INSTANCE.needsRedirect(str)) {
            String redirected = UrlRedirector.INSTANCE.redirect(str);
            if (redirected != null) {
                str = redirected;
            }
        }
        HybridContext findContext = Companion.findContext(str);
        SparkPage sparkPage = findContext == null ? null : findContext.getComponent(SparkPage.class);
        if (sparkPage == null) {
            return getComponent(SparkPage.class);
        }
        return sparkPage;
    }

    /**
     * Built from the current url on first call and cached until setUrl clears it.
     */
    public final SchemaBundle getSchemaBundle() {
        if (this.schemaBundle == null) {
            this.schemaBundle = new SchemaBundle(getUrl(), this);
        }
        return this.schemaBundle;
    }

    /**
     * Modes 1 to 4 choose the matching initializer and any other value, including 0 or negative,
     * uses forDefault. An empty url leaves schemaParams as it was yet still marks the builder
     * initialized.
     */
    private final void createSchemaParams(int i) {
        if (getUrl().length() > 0) {
            this.schemaParams = (i == 1 ? SchemaInitializer.INSTANCE.forMode1(getUrl(), this.params, this.extras, getId()) : i == 2 ? SchemaInitializer.INSTANCE.forMode2(getUrl(), this.params, this.extras, getId()) : i == 3 ? SchemaInitializer.INSTANCE.forMode3(getUrl(), this.params, this.extras, getId()) : i == 4 ? SchemaInitializer.INSTANCE.forMode4(getUrl(), this.params, this.extras, getId()) : SchemaInitializer.INSTANCE.forDefault(getUrl(), this.params, this.extras, getId()));
        }
        this.initialized = true;
    }

    public final Bundle getExtras() {
        return this.extras;
    }

    /**
     * Appends the registered query parameters that the url does not already carry.
     */
    public final String buildUrlWithParams() {
        Map<String, String> queryParams = SchemaInitializer.INSTANCE.getQueryParams(getId());
        Uri parse = Uri.parse(getUrl());
        // Opaque uris such as "mailto:x" are not hierarchical and come back unchanged.
        if (!parse.isHierarchical()) {
            this.resolvedUrl = getUrl();
            return this.resolvedUrl;
        }
        Uri.Builder buildUpon = parse.buildUpon();
        Set<String> queryParameterNames = parse.getQueryParameterNames();

        Set<Map.Entry<String, String>> entrySet = queryParams.entrySet();
        Iterator<Map.Entry<String, String>> it = entrySet.iterator();
        while (it.hasNext()) {
            Map.Entry<String, String> next = it.next();
            // Only keys absent from the url are added; for a query of x=1 and registered params
            // {x=2, y=3} the result keeps x=1 and appends y=3.
            if (queryParameterNames == null || !queryParameterNames.contains(next.getKey())) {
                buildUpon.appendQueryParameter(next.getKey(), next.getValue());
            }
        }
        String uri = buildUpon.build().toString();
        Intrinsics.checkNotNullExpressionValue(uri, "buildUpon.build().toString()");
        this.resolvedUrl = uri;
        return uri;
    }


    /**
     * Returns the live map, so edits made through it do not reset initialized.
     */
    public final Map<String, String> getParams() {
        return this.params;
    }

    public final CustomDataMap getCustomData() {
        return this.customData;
    }

    /**
     * An omitted mode becomes -1, which getSchemaParams treats as resolve from url.
     */
    public static UiSchema getSchemaParams$default(SparkContextBuilder sparkContextBuilder, int i, int i2, Object obj) {
        if (obj == null) {
            if ((i2 & 1) != 0) {
                i = -1;
            }
            return sparkContextBuilder.getSchemaParams(i);
        }
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getSchemaParams");
    }

    /**
     * Rebuilds only while not initialized, otherwise returns the cached schema. Start and end
     * times are marked on a PerfTracker component when present, and are also sent to the monitor
     * reporter when no launch time is known. A mode of 0 or below is resolved from the url by
     * InitModeResolver.
     */
    public final UiSchema getSchemaParams(int i) {
        boolean z = true;
        if (!isInitialized()) {
            long currentTimeMillis = System.currentTimeMillis();
            PerfTracker perfTracker = getComponent(PerfTracker.class);
            Long launchTime = perfTracker == null ? null : perfTracker.getLaunchTime();
            if (launchTime == null) {
                z = false;
            }
            // After the negation z is true exactly when no launch time exists; for example with no
            // PerfTracker, launchTime is null, z drops to false and flips to true.
            z = !z;
            if (z) {
                HybridMonitorReporter.instance.setLongField(getId(), "prepare_init_data_start", currentTimeMillis);
            }
            PerfTracker perfTracker2 = getComponent(PerfTracker.class);
            if (perfTracker2 != null) {
                perfTracker2.markInitStart(currentTimeMillis);
            }
            if (i <= 0) {
                i = InitModeResolver.INSTANCE.resolve(getUrl());
            }
            createSchemaParams(i);
            long currentTimeMillis2 = System.currentTimeMillis();
            if (z) {
                HybridMonitorReporter.instance.setLongField(getId(), "prepare_init_data_end", currentTimeMillis2);
            }
            PerfTracker perfTracker3 = getComponent(PerfTracker.class);
            if (perfTracker3 != null) {
                perfTracker3.markInitEnd(currentTimeMillis2);
            }
        }
        return this.schemaParams;
    }


    /**
     * Write order must mirror the parcel constructor's read order field for field. On a throw,
     * writing stops at the failing field and the exception propagates to the caller.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Nothing is written when FeatureFlag reports support, matching the constructor reading
        // nothing.
        if (FeatureFlag.INSTANCE.isSupported()) {
            return;
        }
        try {
            parcel.writeInt(this.sourceType);
            parcel.writeString(getUrl());
            parcel.writeMap(this.params);
            parcel.writeMap(this.customData);
            parcel.writeMap(getExtraParams());
            parcel.writeSerializable(this.schemaParams);
            parcel.writeString(getId());
            parcel.writeString(getBid());
            // Booleans travel as 1 or 0, which the constructor reads back as non-zero means true.
            parcel.writeInt(isInitialized() ? 1 : 0);
            parcel.writeInt(isReloadPending() ? 1 : 0);
            parcel.writeString(getChannel());
            parcel.writeInt(isFlag() ? 1 : 0);
            parcel.writeBundle(this.extras);
            parcel.writeInt(getInitMode());
            parcel.writeString(getLabel());
            // The cached resolved url is written separately from the url written above.
            parcel.writeString(this.resolvedUrl);
            parcel.writeParcelable(this.statusBarConfig, i);
        } catch (Throwable th) {
            // Write failures propagate to the caller
            throw th;
        }
    }

    /**
     * Returns 0, declaring no special objects such as file descriptors in the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }


    public final boolean isInitialized() {
        return this.initialized;
    }

    /**
     * Android looks up this field by name to rebuild instances through the parcel constructor.
     */
    public static final Creator<SparkContextBuilder> CREATOR = new Creator<SparkContextBuilder>() {
        @Override
        public SparkContextBuilder createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new SparkContextBuilder(parcel);
        }

        @Override
        public SparkContextBuilder[] newArray(int i) {
            return new SparkContextBuilder[i];
        }
    };


    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Like getPage but with no fallback to a builder's own store: null when no context is
         * found for the id.
         */
        public final SparkPage findPage(String str) {
            UrlRedirector urlRedirector = UrlRedirector.INSTANCE;
            HybridContext findContext = findContext(urlRedirector.needsRedirect(str) ? urlRedirector.redirect(str) : str);
            if (findContext == null) {
                return null;
            }
            return findContext.getComponent(SparkPage.class);
        }

        /**
         * Delegates the id lookup to HybridContext's registry.
         */
        public final HybridContext findContext(String str) {
            return HybridContext.Companion.getContextById(str);
        }
    }

}
