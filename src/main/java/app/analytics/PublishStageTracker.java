/*
 * Singleton that reports each stage of a publish flow as a publish_stage event whose event field
 * is start, failed, success or jump. Every report starts from buildParams, which copies
 * identifiers from the publish model and adds the current network state read from the application
 * instance. The caller then adds its own fields, and success and jump also carry a duration
 * supplied by the caller.
 */
package app.analytics;

import com.bytedance.snail.common.base.appinst.App;
import com.ss.android.ugc.aweme.utils.ActivityUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import tracking2.AppLogEvent;

import model.PublishModel;

public final class PublishStageTracker {
    public static final PublishStageTracker instance = new PublishStageTracker();

    private PublishStageTracker() {
    }

    public final void reportStart(PublishModel publishModel, String stage) {
        Intrinsics.checkNotNullParameter(publishModel, "publishModel");
        Intrinsics.checkNotNullParameter(stage, "stage");
        // buildParams returns a fresh map on each call, so adding the event field never affects
        // another report.
        Map<String, Object> params = buildParams(publishModel, stage);
        params.put("event", "start");
        new AppLogEvent("publish_stage", params).reportEvent();
    }

    public final void reportFailed(PublishModel publishModel, String stage, String errorCode, String errorMsg) {
        Intrinsics.checkNotNullParameter(publishModel, "publishModel");
        Intrinsics.checkNotNullParameter(stage, "stage");
        Intrinsics.checkNotNullParameter(errorCode, "errorCode");
        Map<String, Object> params = buildParams(publishModel, stage);
        params.put("errorCode", errorCode);
        // errorMsg is not null-checked, so errorDesc may be stored as null.
        params.put("errorDesc", errorMsg);
        params.put("event", "failed");
        new AppLogEvent("publish_stage", params).reportEvent();
    }

    public final void reportSuccess(PublishModel publishModel, String stage, long duration) {
        Intrinsics.checkNotNullParameter(publishModel, "publishModel");
        Intrinsics.checkNotNullParameter(stage, "stage");
        Map<String, Object> params = buildParams(publishModel, stage);
        params.put("event", "success");
        params.put("duration", duration);
        new AppLogEvent("publish_stage", params).reportEvent();
    }

    public final void reportJump(PublishModel publishModel, String stage, long duration) {
        Intrinsics.checkNotNullParameter(publishModel, "publishModel");
        Intrinsics.checkNotNullParameter(stage, "stage");
        Map<String, Object> params = buildParams(publishModel, stage);
        // Same layout as a success report; only the event value differs.
        params.put("event", "jump");
        params.put("duration", duration);
        new AppLogEvent("publish_stage", params).reportEvent();
    }

    private final Map<String, Object> buildParams(PublishModel publishModel, String stage) {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("contentSource", publishModel.getContentSource());
        // shootWay is fixed to direct_shoot for every stage report, whatever the model holds.
        params.put("shootWay", "direct_shoot");
        params.put("createId", publishModel.getCreateId());
        // taskId is sent as text via String.valueOf, while the other model fields keep their own
        // types.
        params.put("taskId", String.valueOf(publishModel.getTaskId()));
        params.put("stageName", stage);
        // Network availability and type are read at report time, so each event reflects the
        // connection when it was sent, not when the stage began.
        params.put("isNetAvailable", ActivityUtils.isNetworkAvailable(App.holder.getInstance()));
        params.put("networkType", ActivityUtils.getNetworkType(App.holder.getInstance()).toString());
        return params;
    }
}
