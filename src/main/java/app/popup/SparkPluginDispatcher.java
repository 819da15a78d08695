/*
 * Selects and runs the plugins or URI handlers for a page URL, then reports what happened.
 * dispatch is the entry point. It either reports a strict-global event or calls onBeforeDispatch,
 * and in both cases calls traversePlugins. traversePlugins reads the from and target-handler query
 * keys from the URL and picks one of eight numbered branches. It runs the chosen handlers through
 * invokePlugin, synchronously or asynchronously as PluginConfig says, and times each call. It ends
 * with two monitor reports and two log lines.
 */
package app.popup;

import android.net.Uri;

import container.monitor.ContainerMonitorApi;

import config.PluginConfig;

import log.SparkLogger;

import spark.LiteLynxConfig;

import app.hybrid.monitor.HybridMonitorReporter;

import entity.CustomInfo;

import options.ReportOptions;

import app.spark.Spark;
import app.spark.SparkContextBuilder;

import app.forest.loader.ForestUriUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class SparkPluginDispatcher {

    /**
     * Returns false by default, so dispatch takes the onBeforeDispatch path unless a subclass
     * overrides this.
     */
    public boolean shouldDispatch(SparkContextBuilder sparkContext, String from) {
        return false;
    }

    public void onBeforeDispatch(SparkContextBuilder sparkContext, String from) {
    }

    public void onAfterDispatch(SparkContextBuilder sparkContext, String from) {
    }

    public void onDispatchError(SparkContextBuilder sparkContext, String from) {
    }

    public void dispatch(SparkContextBuilder sparkContext, String from) {
        try {
            // When this is true, onBeforeDispatch is skipped and a pluginStrictGlobal event is
            // reported before traversal.
            if (shouldDispatch(sparkContext, from)) {
                String url = sparkContext.getUrl();
                Uri parse = Uri.parse(url);
                // May be null when the key is absent; Android's JSONObject.put removes the key for
                // a null value, so the event then has no targetHandler field.
                String targetHandler = ForestUriUtils.getQueryParameter(parse, SparkPlugin.config.getTargetHandlerKey());
                HybridMonitorReporter hybridMonitorReporter = HybridMonitorReporter.instance;
                String containerId = sparkContext.getContainerId();
                CustomInfo.CustomInfoBuilder builder = new CustomInfo.CustomInfoBuilder("pluginStrictGlobal").setBiz("sparkTrace").setUrl(url);
                JSONObject category = new JSONObject();
                category.put("businessFrom", from);
                category.put("targetHandler", targetHandler);
                CustomInfo build = builder.setCategory(category).build();
                hybridMonitorReporter.reportCustom(containerId, build);
                traversePlugins(sparkContext);
                return;
            }
            // This runs only when shouldDispatch returned false, and always before traversal.
            onBeforeDispatch(sparkContext, from);
            traversePlugins(sparkContext);
        } catch (Throwable th) {
            // The Throwable leaves unchanged, including the JSONException that traversePlugins
            // declares, rather than being wrapped.
            throw sneakyThrow(th);
        }
    }

    /**
     * Never throws for a failing plugin: errors raised while choosing or running handlers are
     * caught and reported as branch 7. Only the report-building code after that can throw.
     */
    private final void traversePlugins(SparkContextBuilder sparkContext) throws JSONException {
        long currentTimeMillis = System.currentTimeMillis();
        String url = sparkContext.getUrl();
        // A blank URL returns at once, so nothing runs and neither report is sent.
        if (kotlin.text.StringsKt.isBlank(url)) {
            return;
        }
        // With no PluginConfig service, handlers run synchronously.
        PluginConfig pluginConfig = sparkContext.getService(PluginConfig.class);
        boolean async;
        if (pluginConfig == null) {
            async = false;
        } else {
            async = pluginConfig.isAsync();
        }
        List<String> pluginNames = new ArrayList<>();
        JSONObject pluginsJSONObject = new JSONObject();
        // Declared outside the try so the trace report can still include them when parsing or a
        // handler fails.
        String from = null;
        String targetHandler = null;
        String handlerNameSpace;
        String errorMsg = "";
        int branch;
        try {
            Uri uri = Uri.parse(url);
            String fromParam = ForestUriUtils.getQueryParameter(uri, SparkPlugin.config.getFromKey());
            if (fromParam == null) {
                from = null;
            } else {
                // The value is trimmed, so a value of only spaces becomes empty and is handled
                // like an absent from.
                from = kotlin.text.StringsKt.trim(fromParam).toString();
            }
            targetHandler = ForestUriUtils.getQueryParameter(uri, SparkPlugin.config.getTargetHandlerKey());
            // Split on commas with no limit. An empty parameter gives one empty name, which finds
            // no plugin, so invokePlugin receives null and does nothing.
            List<String> targetHandlers = targetHandler == null ? null : kotlin.text.StringsKt.split(targetHandler, new String[]{","}, false, 0);
            // With no from value, the choice depends on the target handlers: branch 8 (lite
            // config), 3 or 4 (matching), 1 (one target) or 2 (several).
            if (from == null || from.length() == 0) {
                if (targetHandlers == null) {
                    LiteLynxConfig liteLynxConfig = sparkContext.getLiteLynxConfig();
                    // When the lite config is enabled, nothing runs and branch 8 is recorded.
                    if (liteLynxConfig != null && liteLynxConfig.isEnabled()) {
                        handlerNameSpace = "";
                        branch = 8;
                    } else {
                        // Registered URI handlers are checked first, then the plugins themselves.
                        SparkUriHandler customHandler = null;
                        // The first registered URI handler that matches by Uri or by URL string
                        // wins, and the scan stops there.
                        for (SparkUriHandler handler : Spark.Companion.getUriHandlers()) {
                            if (handler.matchUri(uri) || handler.matchUrl(url)) {
                                customHandler = handler;
                                break;
                            }
                        }
                        if (customHandler == null) {
                            // Plugins are checked only when no URI handler matched; the first
                            // plugin that matches is used.
                            for (Map.Entry<String, SparkPlugin> entry : Spark.Companion.getSparkPlugins().entrySet()) {
                                if (entry.getValue().matchUri(uri) || entry.getValue().matchUrl(url)) {
                                    customHandler = entry.getValue();
                                    break;
                                }
                            }
                        }
                        // Nothing matched, so nothing runs and branch 4 is recorded.
                        if (customHandler == null) {
                            handlerNameSpace = "";
                            branch = 4;
                        } else {
                            SparkLogger.INSTANCE.info("Spark", "find custom handler " + kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(customHandler.getClass()).getSimpleName(), sparkContext);
                            String handlerName = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(customHandler.getClass()).getSimpleName();
                            long startTime = System.currentTimeMillis();
                            // The target name is null here. A plugin found by matching therefore
                            // runs with an empty string, and a URI handler takes no name.
                            invokePlugin(customHandler, async, sparkContext, null);
                            long endTime = System.currentTimeMillis();
                            pluginNames.add(String.valueOf(handlerName));
                            // The duration is the time the invoke call took to return; for an
                            // async call that may be less than the work itself.
                            pluginsJSONObject.put(handlerName + "_duration", endTime - startTime);
                            handlerNameSpace = handlerName;
                            branch = 3;
                        }
                    }
                } else if (targetHandlers.size() == 1) {
                    // A single target with no from runs the plugin registered under that name. If
                    // none is registered, the namespace stays null and invokePlugin does nothing.
                    SparkPlugin sparkPlugin = Spark.Companion.getSparkPlugins().get(targetHandlers.get(0));
                    handlerNameSpace = sparkPlugin == null ? null : sparkPlugin.getNameSpace();
                    long startTime = System.currentTimeMillis();
                    invokePlugin(sparkPlugin, async, sparkContext, targetHandlers.get(0));
                    long duration = System.currentTimeMillis() - startTime;
                    pluginNames.add(targetHandlers.get(0));
                    pluginsJSONObject.put(targetHandlers.get(0) + "_duration", duration);
                    branch = 1;
                } else {
                    // Several targets with no from run nothing; the call only logs a warning and
                    // records branch 2.
                    SparkLogger.INSTANCE.warn("Spark", "SparkPlugin do noting", sparkContext);
                    handlerNameSpace = "";
                    branch = 2;
                }
            } else if (targetHandlers == null) {
                // A from value with no target runs the plugin registered under the from value
                // itself (branch 5).
                SparkPlugin sparkPlugin = Spark.Companion.getSparkPlugins().get(from);
                handlerNameSpace = sparkPlugin == null ? null : sparkPlugin.getNameSpace();
                long startTime = System.currentTimeMillis();
                invokePlugin(sparkPlugin, async, sparkContext, from);
                long endTime = System.currentTimeMillis();
                pluginNames.add(from);
                pluginsJSONObject.put(from + "_duration", endTime - startTime);
                branch = 5;
            } else {
                handlerNameSpace = "";
                for (String target : targetHandlers) {
                    SparkPlugin sparkPlugin = Spark.Companion.getSparkPlugins().get(target);
                    // Each target appends its namespace and a comma. For targets "a,b" where only
                    // a is registered, with namespace ns, the result is "ns,null,".
                    handlerNameSpace = handlerNameSpace + (sparkPlugin == null ? null : sparkPlugin.getNameSpace()) + ',';
                    long startTime = System.currentTimeMillis();
                    invokePlugin(sparkPlugin, async, sparkContext, from);
                    long endTime = System.currentTimeMillis();
                    pluginNames.add(target);
                    pluginsJSONObject.put(target + "_duration", endTime - startTime);
                }
                branch = 6;
            }
        } catch (Throwable th) {
            // A plugin that throws ends the run. Handlers run earlier keep their names and
            // durations, but the one that threw is not recorded.
            SparkLogger.INSTANCE.error(SparkPlugin.config.getLogTag(), "SparkPlugin will use default strategy, error is " + th.getMessage(), null);
            String message = th.getMessage();
            errorMsg = message == null ? "" : message;
            handlerNameSpace = "";
            branch = 7;
        }
        String existPlugins;
        try {
            // Lists every registered plugin key, comma-joined with no limit; if listing fails, an
            // empty string is reported.
            ArrayList<String> pluginKeys = Collections.list(Spark.Companion.getSparkPlugins().keys());
            existPlugins = kotlin.collections.CollectionsKt.joinToString(pluginKeys, ",", "", "", -1, "...", null);
        } catch (Throwable th) {
            existPlugins = "";
        }
        HybridMonitorReporter hybridMonitorReporter = HybridMonitorReporter.instance;
        String containerId = sparkContext.getContainerId();
        // The trace report records the chosen branch, the error text, the parsed parameters and
        // the registered plugins, so each path can be told apart in monitoring.
        CustomInfo.CustomInfoBuilder traceBuilder = new CustomInfo.CustomInfoBuilder("traverseSparkPlugin").setBiz("sparkTrace").setUrl(url);
        JSONObject traceJSONObject = new JSONObject();
        traceJSONObject.put("executeHandlerNameSpace", handlerNameSpace);
        traceJSONObject.put("url", url);
        traceJSONObject.put("branch", branch);
        traceJSONObject.put("errorMsg", errorMsg);
        traceJSONObject.put("targetHandler", targetHandler);
        traceJSONObject.put("from", from);
        traceJSONObject.put("existPlugins", existPlugins);
        traceJSONObject.put("sparkPrepareBlockStatus", Spark.Companion.getSparkPrepareBlockStatus());
        CustomInfo build = traceBuilder.setCategory(traceJSONObject).build();
        hybridMonitorReporter.reportCustom(containerId, build);
        // A second report, sent to both targets, carries the per-handler durations collected
        // above.
        CustomInfo.CustomInfoBuilder processBuilder = new CustomInfo.CustomInfoBuilder("hybrid_container_plugin_process").setTarget(ReportOptions.ReportTarget.Both).setContainerId(sparkContext.getContainerId()).setUrl(url);
        pluginsJSONObject.put("origin_schema", url);
        pluginsJSONObject.put("plugins", kotlin.collections.CollectionsKt.joinToString(pluginNames, ",", "", "", -1, "...", null));
        // The URL is read again after the handlers ran, so it shows any change they made to the
        // context URL, while origin_schema keeps the URL from the start.
        pluginsJSONObject.put("last_schema", sparkContext.getUrl());
        CustomInfo customInfo = processBuilder.setCategory(pluginsJSONObject).build();
        ContainerMonitorApi.INSTANCE.customReport2(customInfo);
        SparkLogger.INSTANCE.info("OptimizationCapability", pluginsJSONObject.toString(), sparkContext);
        SparkLogger.INSTANCE.info("Spark", "traverseSparkPlugin cost: " + (System.currentTimeMillis() - currentTimeMillis), sparkContext);
    }

    /**
     * Objects that are neither SparkPlugin nor SparkUriHandler, null included, are ignored; a null
     * name is passed on as an empty string.
     */
    private final void invokePlugin(Object obj, boolean z, SparkContextBuilder sparkContextBuilder, String str) {
        // SparkPlugin is checked first because a plugin is also a SparkUriHandler, as the
        // assignment from the plugin map shows. Reversing the checks would run plugins through
        // handle instead of execute.
        if (obj instanceof SparkPlugin) {
            if (z) {
                SparkPlugin sparkPlugin = (SparkPlugin) obj;
                if (str == null) {
                    str = "";
                }
                sparkPlugin.executeAsync(sparkContextBuilder, str);
                return;
            }
            SparkPlugin sparkPlugin2 = (SparkPlugin) obj;
            if (str == null) {
                str = "";
            }
            sparkPlugin2.execute(sparkContextBuilder, str);
        } else if (!(obj instanceof SparkUriHandler)) {
        } else {
            // Async mode calls handleAsync, otherwise handle; neither call receives a name.
            if (z) {
                ((SparkUriHandler) obj).handleAsync(sparkContextBuilder);
            } else {
                ((SparkUriHandler) obj).handle(sparkContextBuilder);
            }
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception leave a method that does not declare it.
        throw (T) thrown;
    }
}
