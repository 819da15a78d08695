/*
 * Base for a monitoring session tied to one ViewSession: it resolves the page URL and full URL,
 * gathers them with container, engine and install state into a SessionInfo, and sends end-to-end
 * tracing reports. Subclasses supply the page type and bundle name; the ViewSession supplies
 * container info, engine info, a default URL and display flags. Timings collect in a
 * TimingNamespace owned by the session, into which reportEnd2End merges the container's timings
 * before reporting, while the End2EndTracing feature config decides whether tracing runs, which
 * bids qualify and which metric templates apply.
 */
package app.monitor;

import util.CrashLogger;
import util.InstallInfo;
import util.SdkConfig;
import util.UrlHelper;

import textutil.StringUtils;
import app.logging2.HBLogger;
import app.mdm.MdmParser;
import app.mdm.MetricsTemplate;
import app.mdm.SessionInfo;
import app.webperf.JsonUtils;
import custom.CustomInfo;
import com.bytedance.android.monitorV2.HybridMultiMonitor;
import com.google.gson.Gson;

import container.monitor.ContainerInfo;
import report.EventDispatcher;
import settings.MonitorFeature;
import switches.MonitorSwitch;
import timing.TimingNamespace;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public abstract class ContainerSession {
    private final ViewSession<?> viewSession;
    private String url;
    private String fullUrl;
    /**
     * Created once per session and mutated in place by merges and time marks; getTimings hands out
     * this same instance.
     */
    private final TimingNamespace timings;

    public ContainerSession(ViewSession<?> viewSession) {
        Intrinsics.checkNotNullParameter(viewSession, "viewSession");
        this.viewSession = viewSession;
        this.url = "";
        this.fullUrl = "";
        this.timings = new TimingNamespace(null, null, null, 7, null);
    }

    public final String getUrl() {
        return this.url;
    }

    public final void setUrl(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.url = str;
    }

    public final void setFullUrl(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.fullUrl = str;
    }

    public final String getFullUrl() {
        return this.fullUrl;
    }


    public final TimingNamespace getTimings() {
        return this.timings;
    }

    /**
     * Picks the first usable value of three: a non-empty url field, then the URL UrlHelper parses
     * from the schema and bundle name if it is not blank, then the view session's default URL.
     * Schema and bundle name are fetched before the first check, so getBundleName runs even when
     * url is set. For example url "" with a blank parse result returns getDefaultUrl().
     */
    public final String resolveUrl() {
        String n;
        String str = this.url;
        if (str == null) {
            n = "";
        } else {
            n = str;
        }
        String schema = getSchema();
        String bundleName = getBundleName();
        if (n.length() > 0) {
            return n;
        }
        String p = UrlHelper.INSTANCE.parseUrl(schema, bundleName, false).getUrl();
        if (!StringUtils.isBlank(p)) {
            return p;
        }
        return this.viewSession.getDefaultUrl();
    }

    /**
     * Returns fullUrl when it is non-empty; otherwise returns UrlHelper's full URL for a key made
     * of bundle name and schema.
     */
    public final String resolveFullUrl() {
        String str = this.fullUrl;
        boolean z = true;
        if (str.length() == 0) {
            z = false;
        }
        return z ? str : UrlHelper.INSTANCE.buildFullUrl(new UrlHelper.UrlKey(getBundleName(), getSchema()));
    }

    public abstract String getPageType();

    public abstract String getBundleName();

    /**
     * Reads the schema parameter from the view session's container info, or returns an empty
     * string when no container info is attached. A params map without a schema key gives
     * String.valueOf(null), the text "null", which is not empty.
     */
    public final String getSchema() {
        ContainerInfo containerInfo = this.viewSession.getContainerInfo();
        return containerInfo != null ? String.valueOf(containerInfo.getParams().get("schema")) : "";
    }


    /**
     * Builds a fresh SessionInfo each call: bid from resolveUrl, pid from resolveFullUrl,
     * navigation id from the page type and url from the bundle name, then schema, container
     * params, native page, engine fields, reinstall state and the view's display flags. Missing
     * container info leaves both maps null and the lookups go to SdkConfig with null; engineInfo
     * is dereferenced, so getEngineInfo must not return null.
     */
    public final SessionInfo createTraceData() {
        Map<String, Object> map;
        Map<String, Object> map2 = null;
        SessionInfo sessionInfo = new SessionInfo(null, 1, null);
        MonitorEngineInfo engineInfo = this.viewSession.getEngineInfo();
        sessionInfo.setBid(resolveUrl());
        sessionInfo.setPid(resolveFullUrl());
        sessionInfo.setNavigationId(getPageType());
        sessionInfo.setUrl(getBundleName());
        // The filtered schema is both stored and reused below as the source of the enter_from
        // query parameter.
        String schema = SdkConfig.INSTANCE.filterParameter(getSchema(), "initialData");
        sessionInfo.setSchema(schema);
        ContainerInfo containerInfo = this.viewSession.getContainerInfo();
        if (containerInfo != null) {
            map = containerInfo.getParams();
        } else {
            map = null;
        }
        ContainerInfo containerInfo2 = this.viewSession.getContainerInfo();
        if (containerInfo2 != null) {
            map2 = containerInfo2.getNativeParams();
        }
        sessionInfo.setNativePage(SdkConfig.INSTANCE.getString(map2, "native_page"));
        sessionInfo.setContainerName(SdkConfig.INSTANCE.getString(map, "container_name"));
        sessionInfo.setScene(SdkConfig.INSTANCE.getString(map, "scene"));
        sessionInfo.setEngineType(engineInfo.getEngineName());
        sessionInfo.setEngineVersion(engineInfo.getEngineName());
        sessionInfo.setEngineVersion(engineInfo.getEngineVersion());
        sessionInfo.setAppReinstall(InstallInfo.INSTANCE.isReinstall());
        sessionInfo.setDisplay(this.viewSession.isDisplayed());
        sessionInfo.setContainerReused(this.viewSession.isFirstScreen());
        sessionInfo.setEnterFrom(SdkConfig.INSTANCE.getQueryParameter(schema, "enter_from"));
        return sessionInfo;
    }

    /**
     * Sends one tracing event and one custom monitor report per applicable metric template. Steps
     * run in order: snapshot the trace data, stop if End2EndTracing is disabled, merge the
     * container's timings into this session's timings, check the switch again, log the timings,
     * require the bid to pass the config's bid_allow_list, then read the mdms array.
     */
    public final void reportEnd2End() {
        String str = "ContainerStandardApi";
        try {
            SessionInfo createTraceData = createTraceData();
            if (MonitorFeature.End2EndTracing.isDisabled()) {
                HBLogger.warn(str, "End-to-End tracing is disabled by settings");
            } else {
                ContainerInfo hostInfo = this.viewSession.getContainerInfo();
                if (hostInfo != null) {
                    this.timings.mergeFrom(hostInfo.getTimings());
                }
                if (MonitorFeature.End2EndTracing.isDisabled()) {
                    HBLogger.warn(str, "End-to-End tracing is disabled by settings");
                } else {
                    HBLogger.info(str, "Timings:\n" + this.timings.toJson().toString(4));
                    MdmParser.BidAllowList bidAllowList = new MdmParser.BidAllowList(MonitorFeature.End2EndTracing.getConfig().opt("bid_allow_list"));
                    String bid = createTraceData.getBid();
                    // A bid rejected here stops the whole report; each template below also applies
                    // its own bid check.
                    if (!bidAllowList.allows(bid)) {
                        HBLogger.warn(str, "Bid is null or empty, or the bid allow list does not contains the bid, " + bidAllowList + ", " + bid);
                    } else {
                        JSONArray optJSONArray = MonitorFeature.End2EndTracing.getConfig().optJSONArray("mdms");
                        if (optJSONArray == null) {
                            HBLogger.warn(str, "Mdm array is null");
                            return;
                        }
                        SdkConfig sdkConfig = SdkConfig.INSTANCE;
                        JSONObject object = null;
                        try {
                            // Serializes the trace data once via Gson for use as common parameters
                            // in every template's report; on failure the error goes to CrashLogger
                            // and object stays null for the loop.
                            object = new JSONObject(new Gson().toJson(createTraceData));
                        } catch (Throwable th) {
                            CrashLogger.report(th);
                        }
                        int length = optJSONArray.length();
                        for (int i = 0; i < length; i++) {
                            JSONObject optJSONObject = optJSONArray.optJSONObject(i);
                            MdmParser mdmParser = MdmParser.instance;
                            // optJSONObject returns null for a non-object entry. Such an entry is
                            // skipped and the remaining templates are still processed.
                            if (optJSONObject == null) {
                                HBLogger.warn(str, "Mdm entry is not an object: " + i);
                                continue;
                            }
                            // Templates with parse errors are logged and skipped; clean ones
                            // report only if their own options allow the bid.
                            MetricsTemplate parseDocument = mdmParser.parseDocument(optJSONObject);
                            if (parseDocument.hasErrors()) {
                                HBLogger.warn(str, "Parsed Error: " + parseDocument.getErrorCollector());
                            } else if (parseDocument.getOptions().allows(bid)) {
                                String str2 = str;
                                SdkConfig sdkConfig2 = SdkConfig.INSTANCE;
                                try {
                                    // rc takes the template's timing JSON and then the trace data
                                    // and is sent as the tracing event payload; the custom report
                                    // instead gets timings as perf data, template JSON as extra
                                    // log data and trace data as common params.
                                    JSONObject rc = new JSONObject();
                                    JSONObject json = parseDocument.toJson(this.timings, false);
                                    JsonUtils.putAll(rc, json);
                                    JsonUtils.putAll(rc, object);
                                    HBLogger.debug(str2, JsonUtils.normalize(json, null, null, 3, null).toString(4));
                                    EventDispatcher.INSTANCE.send("bd_hybrid_monitor_tracing_" + parseDocument.getName(), JsonUtils.convert(rc, JsonUtils.defaultConverter()));
                                    HybridMultiMonitor.getInstance().customReport(new CustomInfo.CustomInfoBuilder("spark_e2e_tracking_" + parseDocument.getName()).bid(createTraceData.getBid()).perfData(this.timings.toJson()).logExtra(json).commonParams(object).dataLevel(8).build());
                                    str = str2;
                                } catch (Throwable th2) {
                                    CrashLogger.report(th2);
                                    str = str2;
                                }
                            }
                        }
                    }
                }
            }
        } catch (Throwable th3) {
            // Any throwable escaping the steps above is rethrown unchanged; the leading throw
            // tells the compiler the method ends here, since rethrow never returns normally.
            throw rethrow(th3);
        }
    }

    public boolean isMonitorEnabled() {
        return MonitorSwitch.monitor.isEnabled();
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets T be inferred as RuntimeException at the call site, so the
        // original throwable propagates as is.
        throw (T) thrown;
    }

}
