/*
 * Runs one permission-and-upload flow for a BaseUfr subclass and reports each stage as a stream of
 * UfrResponse items. start creates and initializes the subclass, then picks one of two pipelines.
 * Both zip the uid and actual permission checks into a two-entry map and branch on which checks
 * passed. The plain pipeline only reports the checks and, when both pass, the authorized flow. The
 * upload pipeline also requests a denied permission, syncs the outcome and, on success, runs the
 * authorized flow. The two fields are set in start and read by the flow builders, so start must
 * come first and each instance serves one request.
 */
package ufr;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;

public final class UfrProcessor {
    /**
     * Copied from useCache in start; when true, authorizedFlow also subscribes to ufr.upload().
     * The initial true is overwritten before any flow is built.
     */
    private boolean authEnabled = true;
    /**
     * Set to syncFlag only when start runs with upload true; when set, uidPermissionFlow reports
     * the uid request as granted without calling requestUidPermission.
     */
    private boolean uploadMode;

    /**
     * Builds the flow and returns it without subscribing. Example: upload false and useCache true
     * give the plain pipeline with uploads enabled; upload true and syncFlag true give the upload
     * pipeline with uploadMode on.
     */
    public final Observable<UfrResponse> start(Context context, Class<? extends BaseUfr> clazz, String uid, String enterFrom, String enterMethod, boolean upload, boolean syncFlag, boolean useCache, Map<String, String> extras) {
        try {
            Observable flow;
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intrinsics.checkParameterIsNotNull(clazz, "clazz");
            Intrinsics.checkParameterIsNotNull(uid, "uid");
            Intrinsics.checkParameterIsNotNull(enterFrom, "enterFrom");
            Intrinsics.checkParameterIsNotNull(enterMethod, "enterMethod");
            authEnabled = useCache;
            // Class.newInstance needs an accessible no-argument constructor; its failures are
            // caught below and rethrown unwrapped.
            BaseUfr ufr = clazz.newInstance();
            // init runs before any abstract step is called, so the subclass already holds context,
            // uid and the flags when the check observables are requested.
            ufr.init(context, uid, enterFrom, enterMethod, syncFlag, useCache, extras);
            if ( !upload ) {
                Intrinsics.checkExpressionValueIsNotNull(ufr, "ufr");
                flow = this.zipPermissionFlow(ufr);
            } else {
                // Only the upload pipeline reaches uidPermissionFlow, so uploadMode matters only
                // on this branch.
                uploadMode = syncFlag;
                Intrinsics.checkExpressionValueIsNotNull(ufr, "ufr");
                flow = this.zipPermissionFlowWithUpload(ufr);
            }

            return flow;
        } catch (Throwable thrown) {
            // sneakyThrow always throws; writing throw in front lets this method end without a
            // return statement.
            throw sneakyThrow(thrown);
        }
    }

    private final Observable zipPermissionFlow(final BaseUfr ufr) {
        // zip pairs the nth item of each check, so a map appears only once both checks have
        // emitted; observeOn moves the branching below onto the Android main thread.
        Observable flow = Observable.zip(ufr.checkUidPermission(), ufr.checkActualPermission(), new BiFunction<UfrResult, UfrResult, Map<UfrStep, Boolean>>() {
            @Override
            public final Map<UfrStep, Boolean> apply(UfrResult t1, UfrResult t2) {
                Intrinsics.checkParameterIsNotNull(t1, "t1");
                Intrinsics.checkParameterIsNotNull(t2, "t2");
                return buildPermissionMap(t1.getStatus(), t2.getStatus());
            }
        }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).flatMap(new Function<Map<UfrStep, Boolean>, Observable<UfrResponse>>() {
            @Override
            public final Observable<UfrResponse> apply(Map<UfrStep, Boolean> map) {
                Observable stepResponse;
                Intrinsics.checkParameterIsNotNull(map, "map");
                // Branch order matters: both granted is tested first, then uid denied with actual
                // granted, and isActualDenied then catches each remaining actual-false case
                // whatever the uid result.
                if (isBothGranted(map)) {
                    // mask 30 sets bits 2, 4, 8 and 16, so each of these UfrResults keeps only
                    // status and takes syncFrom 0, requestStatusCode 0, the default message and a
                    // null extra.
                    stepResponse = Observable.merge(
                            stepResponse(UfrStep.CHECK_UID_PERMISSION, new UfrResult(true, 0, 0, null, null, 30, null)),
                            stepResponse(UfrStep.CHECK_ACTUAL_PERMISSION, new UfrResult(true, 0, 0, null, null, 30, null)),
                            authorizedFlow(ufr));
                } else if (isUidDeniedActualGranted(map)) {
                    Boolean uidGranted = map.get(UfrStep.CHECK_UID_PERMISSION);
                    // map.get returns a boxed Boolean; a missing entry counts as false instead of
                    // being unboxed as null.
                    UfrResult uidResult = new UfrResult(uidGranted != null ? uidGranted.booleanValue() : false, 0, 0, null, null, 30, null);
                    Observable uidStep = stepResponse(UfrStep.CHECK_UID_PERMISSION, uidResult);
                    Boolean actualGranted = map.get(UfrStep.CHECK_ACTUAL_PERMISSION);
                    UfrResult actualResult = new UfrResult(actualGranted != null ? actualGranted.booleanValue() : false, 0, 0, null, null, 30, null);
                    // Without upload, a denied check is only reported; no permission is requested
                    // and nothing is synced or uploaded.
                    stepResponse = Observable.merge(uidStep, stepResponse(UfrStep.CHECK_ACTUAL_PERMISSION, actualResult));
                } else if (isActualDenied(map)) {
                    Boolean uidGranted = map.get(UfrStep.CHECK_UID_PERMISSION);
                    UfrResult uidResult = new UfrResult(uidGranted != null ? uidGranted.booleanValue() : false, 0, 0, null, null, 30, null);
                    Observable uidStep = stepResponse(UfrStep.CHECK_UID_PERMISSION, uidResult);
                    Boolean actualGranted = map.get(UfrStep.CHECK_ACTUAL_PERMISSION);
                    UfrResult actualResult = new UfrResult(actualGranted != null ? actualGranted.booleanValue() : false, 0, 0, null, null, 30, null);
                    stepResponse = Observable.merge(uidStep, stepResponse(UfrStep.CHECK_ACTUAL_PERMISSION, actualResult));
                } else {
                    UfrResult unknownResult = new UfrResult(false, 0, 0, null, null, 30, null);
                    stepResponse = Observable.just(new UfrResponse(UfrStep.UNKNOW, unknownResult));
                }

                return stepResponse;
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(flow, "Observable.zip(\n        …          }\n            }");
        return flow;
    }

    /**
     * Same zip and branching as zipPermissionFlow, except that each denied branch appends a
     * request flow for the missing permission.
     */
    private final Observable zipPermissionFlowWithUpload(final BaseUfr ufr) {
        Observable flow = Observable.zip(ufr.checkUidPermission(), ufr.checkActualPermission(), new BiFunction<UfrResult, UfrResult, Map<UfrStep, Boolean>>() {
            @Override
            public final Map<UfrStep, Boolean> apply(UfrResult t1, UfrResult t2) {
                Intrinsics.checkParameterIsNotNull(t1, "t1");
                Intrinsics.checkParameterIsNotNull(t2, "t2");
                return buildPermissionMap(t1.getStatus(), t2.getStatus());
            }
        }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).flatMap(new Function<Map<UfrStep, Boolean>, Observable<UfrResponse>>() {
            @Override
            public final Observable<UfrResponse> apply(Map<UfrStep, Boolean> map) {

                Observable merge;
                Intrinsics.checkParameterIsNotNull(map, "map");
                if (isBothGranted(map)) {
                    merge = Observable.merge(
                            stepResponse(UfrStep.CHECK_UID_PERMISSION, new UfrResult(true, 0, 0, null, null, 30, null)),
                            stepResponse(UfrStep.CHECK_ACTUAL_PERMISSION, new UfrResult(true, 0, 0, null, null, 30, null)),
                            authorizedFlow(ufr));
                } else if (isUidDeniedActualGranted(map)) {
                    Boolean uidGranted = map.get(UfrStep.CHECK_UID_PERMISSION);
                    UfrResult uidResult = new UfrResult(uidGranted != null ? uidGranted.booleanValue() : false, 0, 0, null, null, 30, null);
                    Observable uidStep = stepResponse(UfrStep.CHECK_UID_PERMISSION, uidResult);
                    Boolean actualGranted = map.get(UfrStep.CHECK_ACTUAL_PERMISSION);
                    UfrResult actualResult = new UfrResult(actualGranted != null ? actualGranted.booleanValue() : false, 0, 0, null, null, 30, null);
                    // Uid denied but actual granted: after both checks are reported,
                    // uidPermissionFlow requests the uid permission, or skips the request in
                    // uploadMode.
                    merge = Observable.merge(uidStep, stepResponse(UfrStep.CHECK_ACTUAL_PERMISSION, actualResult), uidPermissionFlow(ufr));
                } else if (isActualDenied(map)) {
                    Boolean uidGranted = map.get(UfrStep.CHECK_UID_PERMISSION);
                    UfrResult uidResult = new UfrResult(uidGranted != null ? uidGranted.booleanValue() : false, 0, 0, null, null, 30, null);
                    Observable uidStep = stepResponse(UfrStep.CHECK_UID_PERMISSION, uidResult);
                    Boolean actualGranted = map.get(UfrStep.CHECK_ACTUAL_PERMISSION);
                    UfrResult actualResult = new UfrResult(actualGranted != null ? actualGranted.booleanValue() : false, 0, 0, null, null, 30, null);
                    // Actual denied, uid either way: actualPermissionFlow requests only the actual
                    // permission, even if the uid check also failed.
                    merge = Observable.merge(uidStep, stepResponse(UfrStep.CHECK_ACTUAL_PERMISSION, actualResult), actualPermissionFlow(ufr));
                } else {
                    UfrResult unknownResult = new UfrResult(false, 0, 0, null, null, 30, null);
                    merge = Observable.just(new UfrResponse(UfrStep.UNKNOW, unknownResult));
                }

                return merge;
            }
        }    );
        Intrinsics.checkExpressionValueIsNotNull(flow, "Observable.zip(\n        …          }\n            }");
        return flow;
    }

    /**
     * The four branches cover every boolean pair, so the map always holds both keys, uid first;
     * e.g. (true, false) gives {CHECK_UID_PERMISSION=true, CHECK_ACTUAL_PERMISSION=false}.
     */
    private final Map<UfrStep, Boolean> buildPermissionMap(boolean uidGranted, boolean actualGranted) {
        Map<UfrStep, Boolean> map  = new LinkedHashMap<>();
        if (uidGranted && actualGranted) {
            map.put(UfrStep.CHECK_UID_PERMISSION, true);
            map.put(UfrStep.CHECK_ACTUAL_PERMISSION, true);
        } else if (uidGranted && !actualGranted) {
            map.put(UfrStep.CHECK_UID_PERMISSION, true);
            map.put(UfrStep.CHECK_ACTUAL_PERMISSION, false);
        } else if (!uidGranted && actualGranted) {
            map.put(UfrStep.CHECK_UID_PERMISSION, false);
            map.put(UfrStep.CHECK_ACTUAL_PERMISSION, true);
        } else if (!uidGranted && !actualGranted) {
            map.put(UfrStep.CHECK_UID_PERMISSION, false);
            map.put(UfrStep.CHECK_ACTUAL_PERMISSION, false);

        }

        return map;
    }

    private final Observable uidPermissionFlow(final BaseUfr ufr) {
        Observable flow;
        // In uploadMode the request step is reported as granted at once, then syncStatus is called
        // with status true and syncFrom 0, merged with the authorized flow.
        if (uploadMode) {
            flow = Observable.merge(
                    stepResponse(UfrStep.REQUEST_UID_PERMISSION, new UfrResult(true, 0, 0, null, null, 30, null)),
                    mergeSyncAndAction(ufr, new UfrResult(true, 0, 0, null, null, 30, null), authorizedFlow(ufr)));
            Intrinsics.checkExpressionValueIsNotNull(flow, "Observable.merge(\n      …pload(ufr))\n            )");
        } else {
            // requestUidPermission is subscribed here and each result is handled on the main
            // thread: every result yields a REQUEST_UID_PERMISSION step and a sync, and a granted
            // one also adds the authorized flow.
            flow = ufr.requestUidPermission().observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).flatMap(new Function<UfrResult, Observable<UfrResponse>>() {
                @Override
                public final Observable<UfrResponse> apply(UfrResult requestSuccess) {
                    Observable nextFlow;
                    Intrinsics.checkParameterIsNotNull(requestSuccess, "requestSuccess");
                    UfrStep step = UfrStep.REQUEST_UID_PERMISSION;
                    // syncFrom is set on the same object before it is wrapped and synced, so the
                    // step response and syncStatus both see 2.
                    requestSuccess.setSyncFrom(2);
                    Observable stepResponse = stepResponse(step, requestSuccess);
                    if (requestSuccess.getStatus()) {
                        nextFlow = mergeSyncAndAction(ufr, requestSuccess, authorizedFlow(ufr));
                    } else
                        nextFlow = syncStatusFlow(ufr, requestSuccess);

                    // merge subscribes to both sources at once, so step, sync and upload responses
                    // can interleave; consumers should key on curStep rather than order.
                    return Observable.merge(stepResponse, nextFlow);
                }
            }   );
            Intrinsics.checkExpressionValueIsNotNull(flow, "ufr.requestUidPermission\u2026      )\n                }");
        }

        return flow;
    }

    private final Observable actualPermissionFlow(final BaseUfr ufr) {
        Observable flow = ufr.requestActualPermission().observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).flatMap(new Function<UfrResult, Observable<UfrResponse>>() {
            @Override
            public final Observable<UfrResponse> apply(UfrResult requestSuccess) {
                Observable nextFlow;
                Intrinsics.checkParameterIsNotNull(requestSuccess, "requestSuccess");
                UfrStep step = UfrStep.REQUEST_ACTUAL_PERMISSION;
                // Like the request branch of uidPermissionFlow, but it tags the result with
                // syncFrom 1, reports REQUEST_ACTUAL_PERMISSION and has no uploadMode shortcut.
                requestSuccess.setSyncFrom(1);
                Observable stepResponse = stepResponse(step, requestSuccess);
                if (requestSuccess.getStatus()) {
                    nextFlow = mergeSyncAndAction(ufr, requestSuccess, authorizedFlow(ufr));
                } else
                    nextFlow = syncStatusFlow(ufr, requestSuccess);

                return Observable.merge(stepResponse, nextFlow);
            }
        }   );
        Intrinsics.checkExpressionValueIsNotNull(flow, "ufr.requestActualPermiss\u2026          )\n            }");
        return flow;
    }

    private final Observable syncStatusFlow(BaseUfr ufr, UfrResult status) {
        // syncStatus receives the request's status and syncFrom (1 or 2 from the request flows, 0
        // from the uploadMode shortcut); each result it emits becomes a SYNC_STATUS response.
        Observable flow = ufr.syncStatus(status.getStatus(), status.getSyncFrom()).flatMap(SyncStatusMapper.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(flow, "ufr.syncStatus(status.st…sult = it))\n            }");
        return flow;
    }

    /**
     * The sync is listed first, but merge runs it and the action at the same time, so the action
     * does not wait for the sync to finish.
     */
    private final Observable mergeSyncAndAction(BaseUfr ufr, UfrResult isSuccess, Observable action) {
        Observable flow = Observable.merge(syncStatusFlow(ufr, isSuccess), action);
        Intrinsics.checkExpressionValueIsNotNull(flow, "Observable.merge(syncSta…(ufr, isSuccess), action)");
        return flow;
    }

    private final Observable authorizedFlow(BaseUfr ufr) {
        Observable flow;
        // With useCache true, upload() results become UPLOAD responses next to one AUTHORIZED
        // response; with it false, only AUTHORIZED is emitted and upload() is never called.
        if (authEnabled) {
            flow = Observable.merge(ufr.upload().observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).flatMap(UploadMapper.INSTANCE),
                    Observable.just(new UfrResponse(UfrStep.AUTHORIZED, new UfrResult(true, 0, 0, null, null, 30, null))));
            Intrinsics.checkExpressionValueIsNotNull(flow, "Observable.merge(\n      …          )\n            )");
        } else {
            flow = Observable.just(new UfrResponse(UfrStep.AUTHORIZED, new UfrResult(true, 0, 0, null, null, 30, null)));
            Intrinsics.checkExpressionValueIsNotNull(flow, "Observable.just(UFRRespo…esult = UFRResult(true)))");
        }

        return flow;
    }

    private final boolean isBothGranted(Map<UfrStep, Boolean> map) {
        return Intrinsics.areEqual(map.get(UfrStep.CHECK_UID_PERMISSION), true) && Intrinsics.areEqual(map.get(UfrStep.CHECK_ACTUAL_PERMISSION), true);
    }

    private final boolean isUidDeniedActualGranted(Map<UfrStep, Boolean> map) {
        return Intrinsics.areEqual(map.get(UfrStep.CHECK_UID_PERMISSION), false) && Intrinsics.areEqual(map.get(UfrStep.CHECK_ACTUAL_PERMISSION), true);
    }

    /**
     * Reads only the actual entry; callers test it after isBothGranted and
     * isUidDeniedActualGranted, so here the uid result may be either value.
     */
    private final boolean isActualDenied(Map<UfrStep, Boolean> map) {
        return Intrinsics.areEqual(map.get(UfrStep.CHECK_ACTUAL_PERMISSION), false);
    }

    /**
     * Wraps one step and result in a single-item observable that completes right after emitting.
     */
    private final Observable stepResponse(UfrStep step, UfrResult result) {
        Observable flow = Observable.just(new UfrResponse(step, result));
        Intrinsics.checkExpressionValueIsNotNull(flow, "Observable.just(UFRRespo…urStep, result = result))");
        return flow;
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
