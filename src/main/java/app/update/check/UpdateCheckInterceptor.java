/*
 * Reacts to the end or failure of the update-request step in a pipeline chain, forwarding results
 * to an optional UpdateListener. When the params carry an UpdateTaskState, it also records timing
 * and a CheckState for UpdateErrorLog. On success the returned packages are grouped by access key
 * for the listener, then either stamped with a shared request id and registered with
 * GeckoRequestTracker, which finishes reporting after downloads, or reported at once when the list
 * is empty. On error, coded exceptions set a status from the code, and every failure marks the
 * state CHECK_FAILED with the message.
 */
package app.update.check;

import android.accounts.NetworkErrorException;

import com.bytedance.geckox.OptionCheckUpdateParams;
import com.bytedance.geckox.UpdateOperation;
import com.bytedance.geckox.model.UpdatePackage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import error.CauseException;
import error.CodedException;
import kotlin.jvm.internal.Intrinsics;
import monitor.CheckState;
import monitor.UpdateStatus;
import app.update.UpdateTaskState;
import pipeline.Chain;
import pipeline.Interceptor;
import pipelineevent.PipelineEventListener;
import app.update.listener.UpdateListener;
import updaterequest.UpdateRequestInterceptor;

/**
 * 更新检测流程的拦截器
 * 当更新检测完成之后，会通过此拦截器上报检测结果
 */
public final class UpdateCheckInterceptor extends PipelineEventListener {
    /**
     * Listener and params are both optional; each use below checks for null first.
     */
    private final UpdateListener listener;
    private final OptionCheckUpdateParams params;

    public UpdateCheckInterceptor(UpdateListener listener, OptionCheckUpdateParams params) {
        this.listener = listener;
        this.params = params;
    }



    /**
     * Reads the UpdateRequestInterceptor input map and output package list from the chain,
     * notifies the listener, then hands monitoring either to GeckoRequestTracker or straight to
     * UpdateErrorLog.
     */
    @Override
    public <T> void onInterceptorEnd(Chain<T> chain, Interceptor<?, ?> response) {
        Intrinsics.checkNotNullParameter(chain, "chain");
        super.onInterceptorEnd(chain, response);
        List<UpdatePackage> updatePackages = chain.getOutput(UpdateRequestInterceptor.class);
        Map sourceMap = chain.getInput(UpdateRequestInterceptor.class);

        // Groups packages by access key, e.g. keys k1, k1, k2 give {k1: [p1, p2], k2: [p3]}; a
        // null access key fails the check below with a NullPointerException.
        Map<String, List<UpdatePackage>> toDownloadMap = new HashMap<>();
        for (UpdatePackage updatePackage : updatePackages) {
            Intrinsics.checkNotNullExpressionValue(updatePackage, "updatePackage");
            String accessKey = updatePackage.getAccessKey();
            List<UpdatePackage> list = toDownloadMap.get(accessKey);
            if (list == null) {
                list = new ArrayList<>();
            }
            list.add(updatePackage);
            Intrinsics.checkNotNullExpressionValue(accessKey, "accessKey");
            toDownloadMap.put(accessKey, list);
        }

        OptionCheckUpdateParams params = this.params;
        CharSequence fromText;
        // A non-empty from value selects onCheckCompleted with an UpdateOperation, also stored in
        // the chain extras under update_operation; null params or an empty from fall back to
        // onCheckSuccess.
        if (params != null && (fromText = params.getFrom()) != null && fromText.length() != 0) {
            String from = params.getFrom();
            Intrinsics.checkNotNullExpressionValue(from, "params.from");
            UpdateOperation operation = new UpdateOperation(from);
            chain.putExtra("update_operation", operation);
            UpdateListener updateListener = this.listener;
            if (updateListener != null) {
                updateListener.onCheckCompleted(sourceMap, toDownloadMap, operation);
            }
        } else {
            UpdateListener updateListener = this.listener;
            if (updateListener != null) {
                updateListener.onCheckSuccess(sourceMap, toDownloadMap);
            }
        }

        // The listener callbacks above run even with no monitoring state; only the reporting below
        // needs it.
        OptionCheckUpdateParams p = this.params;
        if (p == null || p.getCheckUpdateData() == null) {
            return;
        }

        UpdateTaskState monitorData = p.getCheckUpdateData();
        // Stamped before the branch, so both the download path and the immediate report carry the
        // check end time.
        monitorData.getCache().setCheckEndTime(System.currentTimeMillis());

        // 给 updatePackages 赋值 request_id，并在 request tracker 中注册请求
        Intrinsics.checkNotNullExpressionValue(updatePackages, "updatePackages");
        // Every package of this check gets the same id so GeckoRequestTracker can match each
        // download end to this state; the final CheckState is reported there, not here.
        if (!updatePackages.isEmpty()) {
            long requestId = GeckoRequestTracker.INSTANCE.generateRequestId();
            for (UpdatePackage it : updatePackages) {
                Intrinsics.checkNotNullExpressionValue(it, "it");
                it.setRequestId(requestId);
            }
            GeckoRequestTracker geckoRequestTracker = GeckoRequestTracker.INSTANCE;
            Intrinsics.checkNotNullExpressionValue(monitorData, "checkUpdateData");
            UpdateRequestInfo updateRequestInfo = new UpdateRequestInfo(updatePackages, monitorData);
            geckoRequestTracker.registerRequest(requestId, updateRequestInfo);
            return;
        }

        // 更新拉取成功未下载任务数据
        if (monitorData.getPackageCount() == 0) {
            monitorData.setState(CheckState.CHECK_SUCCEED_NOT_FILTERED_ALL_DOWNLOADED);
        } else {
            monitorData.setState(CheckState.CHECK_SUCCEED_FILTERED_ALL_DOWNLOADED);
        }
        UpdateErrorLog.report(monitorData);
    }

    /**
     * Notifies the listener of a failed check, with a code when the error is a CodedException, and
     * marks any supplied UpdateTaskState CHECK_FAILED before reporting it.
     */
    @Override
    public <T> void onInterceptorError(Chain<T> chain, Interceptor<?, ?> response, Throwable e) {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Intrinsics.checkNotNullParameter(e, "e");
        super.onInterceptorError(chain, response, e);
        Map sourceMap = chain.getInput(UpdateRequestInterceptor.class);

        int code = 0;
        if (e instanceof CodedException) {
            code = ((CodedException) e).getCode();
            UpdateListener upListener = this.listener;
            if (upListener != null) {
                upListener.onCheckFailedWithCode(code, sourceMap, e);
            }

            OptionCheckUpdateParams options = this.params;
            if (options != null) {
                UpdateTaskState updateTaskState = options.getCheckUpdateData();
                if (updateTaskState != null) {
                    // For coded errors the state records one success; codes matching
                    // REQUEST_FAIL_INTERCEPT or REQUEST_REPEAT set status REQUEST_FAIL_INTERCEPT,
                    // any other code SUCCEED.
                    updateTaskState.setSuccessCount(1);
                    updateTaskState.updateStatus = code != UpdateStatus.REQUEST_FAIL_INTERCEPT.getCode() && code != UpdateStatus.REQUEST_REPEAT.getCode() ? UpdateStatus.SUCCEED : UpdateStatus.REQUEST_FAIL_INTERCEPT;
                }
            }

        } else {
            UpdateListener upListener = this.listener;
            if (upListener != null) {
                upListener.onCheckFailed(sourceMap, e);
            }
        }

        OptionCheckUpdateParams params = this.params;
        if (params != null) {
            UpdateTaskState updateTaskState = params.getCheckUpdateData();
            if (updateTaskState != null) {
                // Only these two exception types stamp a request failure time; the failed state
                // and report below apply to every error.
                if (e instanceof CauseException || e instanceof NetworkErrorException) {
                    updateTaskState.getCache().setRequestFailTime(System.currentTimeMillis());
                }
                updateTaskState.setState(CheckState.CHECK_FAILED);
                // channelName carries the error message here, which is null when the throwable has
                // none.
                updateTaskState.channelName = e.getMessage();
                UpdateErrorLog.report(updateTaskState);
            }
        }
    }
}
