/*
 * Pairs the packages still awaiting download for one request with the UpdateTaskState that
 * collects their results.
 */
package app.update.check;

import com.bytedance.geckox.model.UpdatePackage;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import app.update.UpdateTaskState;

/**
 * 每次请求对应的信息
 */
public final class UpdateRequestInfo {
    /**
     * The same UpdateTaskState the check passed in; GeckoRequestTracker writes each download
     * outcome into it.
     */
    private final UpdateTaskState monitorData;
    /**
     * Replaced as downloads finish; an empty list means the request is complete.
     */
    private List<UpdatePackage> packages;

    public UpdateRequestInfo(List<UpdatePackage> packages, UpdateTaskState monitorData) {
        Intrinsics.checkNotNullParameter(packages, "packages");
        Intrinsics.checkNotNullParameter(monitorData, "monitorData");
        this.packages = packages;
        this.monitorData = monitorData;
    }

    public final UpdateTaskState getMonitorData() {
        return this.monitorData;
    }

    public final List<UpdatePackage> getPackages() {
        return this.packages;
    }

    public final void setPackages(List<UpdatePackage> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.packages = list;
    }
}
