/*
 * Turns a JSON metrics document into a MetricsTemplate holding a name, a bid allow list, an
 * optional parent name, attribute strings, and a map from metric name to expression. parseText
 * turns raw text into a JSON object and hands it to parseDocument. parseDocument fills the
 * template and records most problems in the template's error collector instead of throwing, then
 * logs the collected errors once at the end. BidAllowList decides which bids a template applies
 * to.
 */
package app.mdm;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import android.util.Log;

import util.CrashLogger;
import sdk.SdkConfig;
import app.logging2.HBLogger;
import app.metric.AddExpr;
import app.metric.CompareExpr;
import app.metric.DurationExpr;
import app.metric.EvalRegistry;
import app.metric.Expression;
import app.metric.ExistExpression;
import app.metric.MaxExpression;
import app.metric.MinusExpression;
import app.metric.NamespaceQueryExpression;
import app.metric.NumberExpression;
import app.metric.TimingPointExpression;

import com.bytedance.android.monitorV2.MonitorEnv;


import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MdmParser {
    public static final MdmParser instance = new MdmParser();

    private MdmParser() {
    }

    /**
     * docText must be non-null. Text that is not valid JSON is reported to CrashLogger, and an
     * empty template with no recorded error is returned.
     */
    public final MetricsTemplate parseText(String docText) throws JSONException {
        Intrinsics.checkNotNullParameter(docText, "docText");
        SdkConfig sdkConfig = SdkConfig.INSTANCE;
        JSONObject object;
        try {
            object = new JSONObject(docText);
        } catch (Throwable e) {
            CrashLogger.report(e);
            object = null;
        }

        return object != null ? parseDocument(object) : new MetricsTemplate();
    }

    /**
     * The outer catch turns any throwable into a stack-trace error entry, so the returned template
     * may be partly filled.
     */
    public final MetricsTemplate parseDocument(JSONObject mdmDoc) throws JSONException {
        Intrinsics.checkNotNullParameter(mdmDoc, "mdmDoc");
        MetricsTemplate template = new MetricsTemplate();
        try {
            String name = mdmDoc.optString("name", "");
            // A blank or absent name stops parsing at once with one error, and nothing else is
            // read.
            if (name != null && !StringsKt.isBlank(name)) {
                template.setName(name);
                // The raw bid_allow_list value is passed through and may be the string "all", an
                // array, or absent.
                template.setOptions(new BidAllowList(mdmDoc.opt("bid_allow_list")));
                String extendsName = mdmDoc.optString("extends", "");
                Intrinsics.checkNotNullExpressionValue(extendsName, "extends");
                if (!StringsKt.isBlank(extendsName)) {
                    template.setExtendsName(extendsName);
                }
                JSONArray array = mdmDoc.optJSONArray("attributes");
                String attr;
                if (array != null) {
                    int length = array.length();

                    for (int i = 0; i < length; ++i) {
                        attr = array.optString(i, "");
                        // The first blank attribute ends the whole parse with no metrics read.
                        // Like the missing-name return, this return skips the error log at the
                        // end.
                        if (attr == null || StringsKt.isBlank(attr)) {
                            template.getErrorCollector()
                                    .addError("Bad mdm document, `attribute` field is an array and the element can not be empty");
                            return template;
                        }

                        template.getAttributes().add(attr);
                    }
                }

                array = null;

                try {
                    // getJSONArray throws when "metrics" is absent or is not an array. The error
                    // is recorded, and parsing continues with no metrics.
                    array = mdmDoc.getJSONArray("metrics");
                } catch (Throwable e) {
                    template.getErrorCollector().addError("JSON: " + e.getMessage());
                }

                if (array != null) {
                    int length = array.length();

                    for (int i = 0; i < length; ++i) {
                        // A non-object element or a missing name throws into the outer catch,
                        // which stops the remaining metrics but keeps those already stored.
                        JSONObject metric = array.getJSONObject(i);
                        String metricName = metric.getString("name");
                        Object eval = metric.opt("eval");
                        // Strings and numbers are kept as they are. Anything else is re-read as an
                        // object, so an array or boolean eval becomes null and is reported as
                        // missing.
                        if (!(eval instanceof String) && !(eval instanceof Number)) {
                            eval = metric.optJSONObject("eval");
                        }
                        // A blank name is recorded, but its expression is still built and parsed;
                        // it just never reaches the map.
                        if (metricName == null || StringsKt.isBlank(metricName)) {
                            template.getErrorCollector().addError("`name` field is missing at metric #" + i);
                        }

                        if (eval == null) {
                            template.getErrorCollector().addError("`eval` field is missing at metric #" + i);
                        }

                        Object object = eval;
                        EvalRegistry registry = EvalRegistry.INSTANCE;
                        ErrorCollector collector = template.getErrorCollector();
                        Expression evalObj;

                        // The labeled block lets a missing args field skip the method switch, the
                        // expression parse and the store.
                        buildExpression:
                        {
                            if (object == null) {
                                collector.addError("evaluation is null, eval: " + object);
                                evalObj = null;
                            } else if (object instanceof String) {
                                evalObj = new TimingPointExpression(object);
                            } else if (object instanceof Number) {
                                evalObj = new NumberExpression(object);
                            } else {
                                // optString yields "" when method is absent. That falls to the
                                // default branch and produces the "not support" error.
                                String method = ((JSONObject) object).optString("method");
                                object = ((JSONObject) object).opt("args");
                                if (object == null) {
                                    collector.addError("`args` is missing, eval: " + eval);
                                    evalObj = null;
                                    break buildExpression;
                                }

                                if (method != null) {
                                    // Each known method name selects one expression class, which
                                    // receives the raw args value. An unknown name leaves evalObj
                                    // null.
                                    switch (method) {
                                        case "add":
                                            evalObj = new AddExpr(object);
                                            break;
                                        case "compare":
                                            evalObj = new CompareExpr(object);
                                            break;
                                        case "duration":
                                            evalObj = new DurationExpr(object);
                                            break;
                                        case "exist":
                                            evalObj = new ExistExpression(object);
                                            break;
                                        case "max":
                                            evalObj = new MaxExpression(object);
                                            break;
                                        case "minus":
                                            evalObj = new MinusExpression(object);
                                            break;
                                        case "ns_query":
                                            evalObj = new NamespaceQueryExpression(object);
                                            break;
                                        default:
                                            evalObj = null;
                                    }
                                } else {
                                    evalObj = null;
                                }

                                if (evalObj == null) {
                                    collector.addError("method `" + method + "` is not support, eval: " + eval);
                                }
                            }

                            // The expression checks its own args and reports into the same
                            // collector. If it fails, the metric is dropped.
                            if (evalObj != null && !evalObj.parse(collector)) {
                                evalObj = null;
                            }

                            // A later metric with the same name overwrites the earlier one in the
                            // map.
                            if (evalObj != null && !StringsKt.isBlank(metricName)) {
                                template.getMetrics().put(metricName, evalObj);
                            }
                        }
                    }
                }
            } else {
                template.getErrorCollector().addError("Bad mdm document, `name` field is missing");
                return template;
            }
        } catch (Throwable e) {
            e.printStackTrace();
            ErrorCollector collector = template.getErrorCollector();
            String stackTraceString = Log.getStackTraceString(e);
            Intrinsics.checkNotNullExpressionValue(stackTraceString, "Log.getStackTraceString(e)");
            collector.addError(stackTraceString);
        }

        // All collected errors go out in one log entry.
        if (template.hasErrors()) {
            HBLogger.error("MdmParser", template.getErrorCollector().toString());
        }

        return template;
    }

    /**
     * allowAll is set only when the value is exactly the string "all". From an array, only string
     * elements are kept, and other elements are ignored. Any other value leaves the list empty, so
     * only the global switch can allow a bid.
     */
    public static final class BidAllowList {
        private boolean allowAll;
        private final List<String> items;

        public BidAllowList(Object value) throws JSONException {
            super();
            this.items = new ArrayList<>();
            if (value != null) {
                boolean isString = value instanceof String;
                boolean all;
                if (isString && (Intrinsics.areEqual(value, "all"))) {
                    all = true;
                } else {
                    all = false;
                }

                this.allowAll = all;
                if (value instanceof JSONArray) {
                    JSONArray valueArray = (JSONArray) value;
                    int size = valueArray.length();

                    for (int i = 0; i < size; ++i) {
                        Object valueItem = valueArray.get(i);
                        isString = valueItem instanceof String;

                        if (isString) {
                            this.items.add((String) valueItem);
                        }
                    }
                }
            }

        }

        /**
         * When bit 1 of mask is set, value is replaced by null, which gives an empty list that
         * allows nothing on its own.
         */
        public BidAllowList(Object value, int mask, DefaultConstructorMarker marker) throws JSONException {
            this((mask & 1) != 0 ? null : value);
        }

        /**
         * The global MonitorEnv switch or allowAll allows every bid. Otherwise the bid must match
         * an item exactly: with items ["a"], "a" passes and "A" does not.
         */
        public final boolean allows(String bid) {
            if (!MonitorEnv.switches.isAllBidsAllowed() && !this.allowAll) {
                return CollectionsKt.contains(this.items, bid);
            }
            return true;
        }
    }
}
