/*
 * Keeps a process-wide registry from request id to UpdateRequestInfo so download results can be
 * tied back to the check that produced them. The check interceptor registers each request with its
 * pending packages and shared UpdateTaskState. Each finished download removes its matching
 * packages and records success or the error on that state. When none remain, the entry is dropped,
 * the end time is stamped, a CheckState is chosen from the counts and the state goes to
 * UpdateErrorLog.
 */
package app.update.check;

import com.bytedance.geckox.model.UpdatePackage;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.internal.Intrinsics;
import log.GeckoLogger;
import monitor.CheckState;
import monitor.UpdateStatus;
import app.update.UpdateTaskState;

/**
 * 追踪 gecko 更新请求的信息
 */
public final class GeckoRequestTracker {
    /**
     * Single shared instance; the constructor is private and the map is static, so all callers
     * share one registry.
     */
    public static final GeckoRequestTracker INSTANCE = new GeckoRequestTracker();
    /**
     * Entries live from registerRequest until the last package of that request finishes.
     */
    private static final ConcurrentHashMap<Long, UpdateRequestInfo> requestInfos = new ConcurrentHashMap<>();

    public final void registerRequest(long requestId, UpdateRequestInfo requestInfo) {
        Intrinsics.checkNotNullParameter(requestInfo, "requestInfo");
        requestInfos.put(requestId, requestInfo);
    }

    /*
       下载任务结束，更新其对应请求信息
       下载成功 每次更新一次成功下载量
     */
    public final void onDownloadEnd(UpdatePackage updatePackage, boolean isSucceed, String error) {
        Intrinsics.checkNotNullParameter(updatePackage, "updatePackage");
        GeckoLogger.debug("gecko-debug-tag", "onDownloadEnd:" + updatePackage.getChannel() + ", isSucceed:" + isSucceed + " " + updatePackage.getRequestId());
        // Ids never registered, or already completed and removed, make the call a no-op, so
        // registerRequest must come first.
        UpdateRequestInfo requestInfo = requestInfos.get(updatePackage.getRequestId());
        if (requestInfo == null) {
            return;
        }

        List<UpdatePackage> packages = requestInfo.getPackages();
        Collection remaining = new ArrayList();
        for (Object element : packages) {
            UpdatePackage it = (UpdatePackage) element;
            // Drops every pending package whose channel and access key both match, so duplicates
            // leave together.
            if (!(Intrinsics.areEqual(it.getChannel(), updatePackage.getChannel()) && Intrinsics.areEqual(it.getAccessKey(), updatePackage.getAccessKey()))) {
                remaining.add(element);
            }
        }

        // The list is replaced rather than edited in place, leaving the list passed at
        // registration untouched.
        requestInfo.setPackages(CollectionsKt.toMutableList(remaining));
        UpdateTaskState data = requestInfo.getMonitorData();
        if (isSucceed) {
            data.addPackage(updatePackage);
        } else {
            data.updateStatus = UpdateStatus.DOWNLOAD_FAILED;
            String errorInfo = updatePackage.getChannel() + ": " + error;
            // Failures accumulate in channelName, e.g. "a: timeout" then "a: timeout, b: 404".
            if (data.channelName == null || data.channelName.length() == 0) {
                data.channelName = errorInfo;
            } else {
                data.channelName += ", " + errorInfo;
            }
        }

        if (requestInfo.getPackages().isEmpty()) {
            requestInfos.remove(updatePackage.getRequestId());
            data.getCache().setDownloadEndTime(System.currentTimeMillis());
            boolean isFiltered = data.getGroupCount() < data.getPackageCount();
            boolean isEmptyRequest = data.getChannelCount() == data.getGroupCount();
            // Example: groupCount 2, packageCount 3, channelCount 2 is filtered with equal counts,
            // giving FILTERED_ALL_DOWNLOADED; unequal channel and group counts give a PARTIAL
            // state.
            CheckState state = (isFiltered || !isEmptyRequest) ? ((!isFiltered || !isEmptyRequest) ? (isFiltered ? CheckState.CHECK_SUCCEED_FILTERED_PARTIAL_DOWNLOADED : CheckState.CHECK_SUCCEED_NOT_FILTERED_PARTIAL_DOWNLOADED) : CheckState.CHECK_SUCCEED_FILTERED_ALL_DOWNLOADED) : CheckState.CHECK_SUCCEED_NOT_FILTERED_ALL_DOWNLOADED;
            data.setState(state);
            UpdateErrorLog.report(data);
        }
    }

    public final long generateRequestId() {
        // The random int may be negative, so the id can fall below the current time.
        return System.currentTimeMillis() + kotlin.random.Random.Default.nextInt();
    }

    private GeckoRequestTracker() {}
}
