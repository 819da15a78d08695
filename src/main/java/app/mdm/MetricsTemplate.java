/*
 * Holds one parsed metrics template, with its named metric expressions, attribute keys and
 * options, and renders it to JSON for a given timing namespace. toJson first evaluates every
 * metric, writing either the bare result or, when simplified, an object holding return and params.
 * It then copies each listed attribute under its leaf name. Last, when extendsName is "default",
 * it merges in the evaluated built-in default template. Failures during rendering go to
 * CrashLogger, not to the error collector that hasErrors reads.
 */
package app.mdm;

import util.CrashLogger;

import app.metric.Expression;

import com.ss.android.ugc.aweme.utils.StringUtils;

import util.JsonHelper;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import timing.TimingNamespace;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class MetricsTemplate {
    public MetricsTemplate() throws JSONException {
    }
    private String name = "";

    private String extendsName = "";

    private final ErrorCollector errorCollector = new ErrorCollector();

    /**
     * A LinkedHashMap, so toJson evaluates the metrics in the order they were added.
     */
    private final Map<String, Expression<?>> metrics = new LinkedHashMap<>();

    private final List<String> attributes = new ArrayList<>();

    private MdmParser.BidAllowList options = new MdmParser.BidAllowList(null, 1, null);


    public final String getName() {
        return name;
    }

    public final void setName(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.name = str;
    }



    public final void setExtendsName(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.extendsName = str;
    }

    public final ErrorCollector getErrorCollector() {
        return this.errorCollector;
    }

    public final Map<String, Expression<?>> getMetrics() {
        return this.metrics;
    }

    public final List<String> getAttributes() {
        return this.attributes;
    }

    public final MdmParser.BidAllowList getOptions() {
        return this.options;
    }

    public final void setOptions(MdmParser.BidAllowList bidAllowList) {
        Intrinsics.checkNotNullParameter(bidAllowList, "<set-?>");
        this.options = bidAllowList;
    }



    /**
     * Fills in the default for simplified. When the 2 bit of i is set, simplified is forced to
     * false; otherwise the given flag is used, and obj is ignored. The merge at the end of toJson
     * passes i = 2, so the default metrics always come out as plain values, even when the outer
     * call is simplified.
     */
    public static JSONObject toJson$default(MetricsTemplate metricsTemplate, TimingNamespace timingNamespace, boolean simplified, int i, Object obj) throws JSONException {
        return metricsTemplate.toJson(timingNamespace, (i & 2) != 0 ? false : simplified);
    }

    public final JSONObject toJson(TimingNamespace nsp, boolean simplified) throws JSONException {
        Intrinsics.checkNotNullParameter(nsp, "ns");
        JSONObject jSONObject = new JSONObject();


        for (String key : metrics.keySet()) {
            try {
                Object obj = null;
                Expression expression = metrics.get(key);
                // A key with no expression yields null, and putOpt with a null value adds nothing,
                // so that key is left out of the result.
                Object evaluate = expression != null ? expression.evaluate(nsp) : null;
                if (simplified) {
                    JSONObject jSONObject2 = new JSONObject();
                    jSONObject2.putOpt("return", evaluate);
                    Expression expression2 = (Expression) metrics.get(key);
                    if (expression2 != null) {
                        obj = expression2.getValue();
                    }
                    jSONObject2.putOpt("params", obj);
                    Unit unit = Unit.INSTANCE;
                    jSONObject.putOpt(key, jSONObject2);
                } else {
                    jSONObject.putOpt(key, evaluate);
                }
            } catch (Throwable th) {
                // A metric that throws is reported and skipped while the loop goes on, so the
                // result holds every metric that did evaluate.
                CrashLogger.report(th);
            }
        }

        for (String key : attributes ) {
            try {
                // Keys are stored by leaf name, so two attribute keys with the same leaf share one
                // slot and the later one wins.
                jSONObject.putOpt(nsp.getLeafName(key), nsp.getAttribute(key));
            } catch (Throwable th) {
                CrashLogger.report(th);
            }
        }
        // Templates extending "default" also get the built-in default metrics
        if (StringUtils.isNotBlank(extendsName) && Intrinsics.areEqual(extendsName, "default")) {
            // The default text is parsed again on every call, evaluated against the same nsp, and
            // then merged into this result through JsonHelper.merge.
            JsonHelper.merge(jSONObject, toJson$default(MdmParser.instance.parseText(DefaultMetricsConfig.instance.getDefaultConfig()), nsp, false, 2, null));
        }

        return jSONObject;
    }

    public final boolean hasErrors() {
        return !errorCollector.getErrors().isEmpty();
    }
}
