/*
 * Runs a Lynx prefetch at most once per successful instance. prefetch picks a SparkConfig (the
 * given one, else the container host's context) and requires its prefetch switch to be 1. It then
 * resolves an SspLoader for the context's bid from DorveZaServices, marks itself done, starts the
 * load and reports the capability to HybridMonitorReporter. Each failed step returns false without
 * setting the flag, so a later call can try again; after a success every later call returns false.
 */
package app.lynx.prefetch;

import android.content.Context;

import hybrid.runtime.ContainerHost;

import kotlin.jvm.internal.Intrinsics;

import bridge2.SspLoader;

import app.hybrid.monitor.HybridMonitorReporter;
import app.hybrid.monitor.LogUtil;

import spark.HybridContext;
import spark.SparkConfig;

import dorveza.DorveZaServices;

public final class LynxPrefetcher {
    private boolean prefetched;

    /**
     * Kotlin default-argument bridge: bit 8 of the mask marks sparkConfig as omitted and replaces
     * it with null, so prefetch falls back to the host's config.
     */
    public static /* synthetic */ boolean prefetch$default(LynxPrefetcher lynxPrefetcher, Context context, String originUrl, HybridContext hybridContext, SparkConfig sparkConfig, int i, Object obj) {
        if ((i & 8) != 0) {
            sparkConfig = null;
        }
        return lynxPrefetcher.prefetch(context, originUrl, hybridContext, sparkConfig);
    }

    public final boolean prefetch(Context context, String originUrl, HybridContext hybridContext, SparkConfig sparkConfig) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(originUrl, "originUrl");
        Intrinsics.checkNotNullParameter(hybridContext, "hybridContext");
        if (this.prefetched) {
            return false;
        }
        SparkConfig config;
        if (sparkConfig == null) {
            ContainerHost host = hybridContext.getContainerHost();
            if (host == null) {
                config = null;
            } else {
                config = host.getContext();
            }
            if (config == null) {
                return false;
            }
        } else {
            config = sparkConfig;
        }
        if (config.getEnablePrefetch() != 1) {
            return false;
        }
        Object resolve = DorveZaServices.DEFAULT_HOLDER.instance().resolve(hybridContext.getBid(), SspLoader.class);
        if (resolve == null) {
            LogUtil.log$default(LogUtil.INSTANCE, Intrinsics.stringPlus("IPrefetchService is null, bidFrom = ", hybridContext.getBid()), null, null, 6, null);
            return false;
        }
        // The flag is set before load runs, so an exception thrown by load still leaves this
        // instance marked as prefetched.
        this.prefetched = true;
        ((SspLoader) resolve).load(context, originUrl, hybridContext);
        HybridMonitorReporter.reportOptimizationCapability$default(HybridMonitorReporter.instance, hybridContext.getContainerId(), "lynx_prefetch", "prefetch", null, originUrl, hybridContext.getBid(), null, null, 200, null);
        return true;
    }
}
