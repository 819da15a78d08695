/*
 * Runs the camera and photo permission prompts and turns their outcomes into PermissionState
 * updates through setState with the reducer classes, while prompts shown and answered are reported
 * as AppLogEvents. onEnter checks camera access and logs the entry, and onResume chooses the flow:
 * on the first recorded request it runs checkPhotoPermission, which picks a combined
 * camera-and-photo request, a camera-only request or a photo-only request; later resumes emit
 * events from the current camera access. Prompts are issued through PermissionUtils.instance and
 * answered through callbacks, so state changes happen whenever those callbacks run.
 */
package com.bytedance.snail.ugc.impl.camera.vm;

import static app.permission.PhotoAccessKt.toCode;

import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.assem.arch.viewModel.AssemViewModel;

import kotlin.Unit;

import app.permission.AccessLevel;
import app.permission.PermissionUtils;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ugc.state.PermissionState;

import res.StringRes;

import tracking2.AppLogEvent;

import moment.prefs.MomentCameraPrefs;

public final class UgcPermissionAssemVM extends AssemViewModel<PermissionState> {
    private String enterFrom;
    private String enterMethod;

    @Override
    protected PermissionState defaultState() {
        // Mask 63 sets all six default bits, so every field takes its declared default.
        return new PermissionState(false, null, null, null, null, null, 63, null);
    }

    /**
     * The only writer of the first field in this class; the other state helpers below are private
     * and emit events instead.
     */
    public final void setCameraGranted(boolean granted) {
        setState(new SetGrantedAction(granted));
    }

    private final void emitCameraEventAction() {
        setState(CameraEventAction.INSTANCE);
    }

    private final void emitPhotoEventAction() {
        setState(PhotoEventAction.INSTANCE);
    }

    /**
     * Puts the boolean into the fifth field as an event; callers pass the denial callback's
     * result, or true from onResume when camera access is missing.
     */
    private final void updatePermissionGranted(boolean granted) {
        setState(new PermissionResultAction(granted));
    }

    /**
     * Called from the photo-granted callbacks of both photo flows.
     */
    private final void clearPendingPopup() {
        setState(ClearPopupAction.INSTANCE);
    }

    // Bit 2 of the mask means isFirstLand was left at its default value.
    public static void requestCameraPermission$default(UgcPermissionAssemVM viewModel, FragmentActivity activity, boolean isFirstLand, int mask, Object marker) {
        if ((mask & 2) != 0) {
            isFirstLand = false;
        }
        viewModel.requestCameraPermission(activity, isFirstLand);
    }

    /**
     * Reports the prompt as shown before asking, with enter method first_land or click_button
     * chosen by isFirstLand, then hands a granted and a denied callback to
     * PermissionUtils.requestCamera.
     */
    public final void requestCameraPermission(final FragmentActivity activity, final boolean isFirstLand) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        if (isFirstLand) {
            reportShowAuthorizePopUp("camera", "first_land");
        } else {
            reportShowAuthorizePopUp("camera", "click_button");
        }
        // On grant, emits the photo event then the camera event and reports full access, keyed by
        // the same first-land choice as the show report.
        final class CameraGrantedCallback extends Lambda<Unit> implements Function0<Unit> {
            CameraGrantedCallback() {
                super(0);
            }

            @Override
            public Unit invoke() {
                runAction();
                return Unit.INSTANCE;
            }

            public final void runAction() {
                UgcPermissionAssemVM.this.emitPhotoEventAction();
                UgcPermissionAssemVM.this.emitCameraEventAction();
                if (isFirstLand) {
                    UgcPermissionAssemVM.this.reportClickAuthorizePopUp("camera", "first_land", toCode(AccessLevel.FULL_ACCESS));
                } else {
                    UgcPermissionAssemVM.this.reportClickAuthorizePopUp("camera", "click_button", toCode(AccessLevel.FULL_ACCESS));
                }
            }
        }
        // Receives a Boolean from PermissionUtils and stores it in the fifth state field before
        // anything else; on a first landing it reports no access, otherwise it opens the settings
        // dialog, whose buttons do the reporting instead.
        final class CameraDeniedCallback extends Lambda<Unit> implements Function1<Boolean, Unit> {
            CameraDeniedCallback() {
                super(1);
            }

            @Override
            public Unit invoke(Boolean bool) {
                onResult(bool.booleanValue());
                return Unit.INSTANCE;
            }

            public final void onResult(boolean granted) {
                UgcPermissionAssemVM.this.updatePermissionGranted(granted);
                if (isFirstLand) {
                    UgcPermissionAssemVM.this.reportClickAuthorizePopUp("camera", "first_land", toCode(AccessLevel.NO_ACCESS));
                } else {
                    UgcPermissionAssemVM.this.showCameraDeniedDialog(activity);
                }
            }
        }
        PermissionUtils.instance.requestCamera(activity, new CameraGrantedCallback(), new CameraDeniedCallback());
    }

    /**
     * Builds the denied-camera dialog from two string resources and the camera permission name;
     * both buttons report with click_button because only the non-first-landing denial reaches
     * here.
     */
    private final void showCameraDeniedDialog(FragmentActivity activity) {
        PermissionUtils permissionUtils = PermissionUtils.instance;
        String string = activity.getString(StringRes.accessCamHeader);
        // Kotlin's platform-type check: a null resource string throws here instead of reaching the
        // dialog.
        Intrinsics.checkNotNullExpressionValue(string, "activity.getString(R.str\u2026_camera_accessCam_header)");
        String string2 = activity.getString(StringRes.accessCamBody);
        Intrinsics.checkNotNullExpressionValue(string2, "activity.getString(R.str\u2026il_camera_accessCam_body)");
        // Reports GO_SETTING as the click status; no state is changed by this button.
        final class GoSettingCallback extends Lambda<Unit> implements Function0<Unit> {
            GoSettingCallback() {
                super(0);
            }

            @Override
            public Unit invoke() {
                runAction();
                return Unit.INSTANCE;
            }

            public final void runAction() {
                UgcPermissionAssemVM.this.reportClickAuthorizePopUp("camera", "click_button", toCode(AccessLevel.GO_SETTING));
            }
        }
        // Cancel reports NO_ACCESS, the same status a first-landing denial reports.
        final class CancelCallback extends Lambda<Unit> implements Function0<Unit> {
            CancelCallback() {
                super(0);
            }

            @Override
            public Unit invoke() {
                runAction();
                return Unit.INSTANCE;
            }

            public final void runAction() {
                UgcPermissionAssemVM.this.reportClickAuthorizePopUp("camera", "click_button", toCode(AccessLevel.NO_ACCESS));
            }
        }
        permissionUtils.showSettingsDialog(activity, string, string2, "android.permission.CAMERA", new GoSettingCallback(), new CancelCallback());
    }

    /**
     * Stores the entry source, then checks camera access once and reuses that one result for both
     * reports and the return value.
     */
    public final boolean onEnter(FragmentActivity activity, String enterFrom, String enterMethod) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.enterFrom = enterFrom;
        this.enterMethod = enterMethod;
        boolean hasCameraPermission = PermissionUtils.instance.hasCameraPermission(activity);
        reportEnterHomepageShoot(enterFrom, enterMethod, hasCameraPermission);
        reportShootEvent(enterFrom, enterMethod, hasCameraPermission);
        return hasCameraPermission;
    }

    /**
     * The first-request flag is cleared only after checkPhotoPermission has been called, so later
     * resumes fall through to the two camera-access branches.
     */
    public final void onResume(FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        boolean hasCameraPermission = PermissionUtils.instance.hasCameraPermission(activity);
        Log.d("jdoe_permission", "checkPermissionsGranted onResume, " + hasCameraPermission);
        MomentCameraPrefs momentCameraPrefs = MomentCameraPrefs.INSTANCE;
        if (momentCameraPrefs.isPermissionFirstRequest()) {
            checkPhotoPermission(activity);
            momentCameraPrefs.clearPermissionFirstRequest();
        } else if (hasCameraPermission) {
            emitPhotoEventAction();
            emitCameraEventAction();
        } else {
            // Without camera access, the fifth field receives an event carrying true.
            updatePermissionGranted(true);
        }
    }

    /**
     * Three cases checked in order: no camera and no image access leads to the combined request;
     * image access without camera leads to a first-landing camera request; camera access, with or
     * without image access, leads to the photo-only request below.
     */
    private final void checkPhotoPermission(FragmentActivity activity) {
        PermissionUtils permissionUtils = PermissionUtils.instance;
        if (!permissionUtils.hasPermission(activity, "android.permission.CAMERA") && !permissionUtils.hasImagePermission(activity)) {
            requestCameraAndPhoto(activity);
        } else if (!permissionUtils.hasPermission(activity, "android.permission.CAMERA")) {
            requestCameraPermission(activity, true);
        } else {
            // Unlike the combined flow, the photo popup is reported as shown before the request is
            // made.
            reportShowAuthorizePopUp("photo", "first_land");
            final class PhotoGrantedCallback extends Lambda<Unit> implements Function1<Boolean, Unit> {
                PhotoGrantedCallback() {
                    super(1);
                }

                @Override
                public Unit invoke(Boolean bool) {
                    onResult(bool.booleanValue());
                    return Unit.INSTANCE;
                }

                /**
                 * A true result maps to FULL_ACCESS and false to PART_ACCESS; in both cases the
                 * sixth field gets a new event first.
                 */
                public final void onResult(boolean fullAccess) {
                    UgcPermissionAssemVM.this.clearPendingPopup();
                    UgcPermissionAssemVM.this.reportClickAuthorizePopUp("photo", "first_land", toCode(fullAccess ? AccessLevel.FULL_ACCESS : AccessLevel.PART_ACCESS));
                }
            }
            final class PhotoDeniedCallback extends Lambda<Unit> implements Function1<Boolean, Unit> {
                PhotoDeniedCallback() {
                    super(1);
                }

                @Override
                public Unit invoke(Boolean bool) {
                    onResult(bool.booleanValue());
                    return Unit.INSTANCE;
                }

                /**
                 * The Boolean argument is ignored; any denial reports NO_ACCESS.
                 */
                public final void onResult(boolean result) {
                    UgcPermissionAssemVM.this.reportClickAuthorizePopUp("photo", "first_land", toCode(AccessLevel.NO_ACCESS));
                }
            }
            permissionUtils.requestMediaPermissions(activity, new PhotoGrantedCallback(), new PhotoDeniedCallback());
        }
    }

    /**
     * Asks for camera and photo access together through requestCameraWithAlbum; here the show
     * reports come from the two popup-shown callbacks rather than being sent up front.
     */
    private final void requestCameraAndPhoto(FragmentActivity activity) {
        final class CameraGrantedCallback extends Lambda<Unit> implements Function0<Unit> {
            CameraGrantedCallback() {
                super(0);
            }

            @Override
            public Unit invoke() {
                runAction();
                return Unit.INSTANCE;
            }

            /**
             * Same photo-then-camera event pair as the camera-only grant, always reported as
             * first_land.
             */
            public final void runAction() {
                UgcPermissionAssemVM.this.emitPhotoEventAction();
                UgcPermissionAssemVM.this.emitCameraEventAction();
                UgcPermissionAssemVM.this.reportClickAuthorizePopUp("camera", "first_land", toCode(AccessLevel.FULL_ACCESS));
            }
        }
        final class CameraDeniedCallback extends Lambda<Unit> implements Function1<Boolean, Unit> {
            CameraDeniedCallback() {
                super(1);
            }

            @Override
            public Unit invoke(Boolean bool) {
                onResult(bool.booleanValue());
                return Unit.INSTANCE;
            }

            /**
             * Unlike the camera-only flow, a denial here never opens the settings dialog; it
             * records the result and reports NO_ACCESS.
             */
            public final void onResult(boolean granted) {
                UgcPermissionAssemVM.this.updatePermissionGranted(granted);
                UgcPermissionAssemVM.this.reportClickAuthorizePopUp("camera", "first_land", toCode(AccessLevel.NO_ACCESS));
            }
        }
        final class PhotoGrantedCallback extends Lambda<Unit> implements Function1<Boolean, Unit> {
            PhotoGrantedCallback() {
                super(1);
            }

            @Override
            public Unit invoke(Boolean bool) {
                onResult(bool.booleanValue());
                return Unit.INSTANCE;
            }

            public final void onResult(boolean fullAccess) {
                UgcPermissionAssemVM.this.clearPendingPopup();
                UgcPermissionAssemVM.this.reportClickAuthorizePopUp("photo", "first_land", toCode(fullAccess ? AccessLevel.FULL_ACCESS : AccessLevel.PART_ACCESS));
            }
        }
        final class PhotoDeniedCallback extends Lambda<Unit> implements Function1<Boolean, Unit> {
            PhotoDeniedCallback() {
                super(1);
            }

            @Override
            public Unit invoke(Boolean bool) {
                onResult(bool.booleanValue());
                return Unit.INSTANCE;
            }

            public final void onResult(boolean result) {
                UgcPermissionAssemVM.this.reportClickAuthorizePopUp("photo", "first_land", toCode(AccessLevel.NO_ACCESS));
            }
        }
        final class CameraPopupShownCallback extends Lambda<Unit> implements Function0<Unit> {
            CameraPopupShownCallback() {
                super(0);
            }

            @Override
            public Unit invoke() {
                runAction();
                return Unit.INSTANCE;
            }

            public final void runAction() {
                UgcPermissionAssemVM.this.reportShowAuthorizePopUp("camera", "first_land");
            }
        }
        final class PhotoPopupShownCallback extends Lambda<Unit> implements Function0<Unit> {
            PhotoPopupShownCallback() {
                super(0);
            }

            @Override
            public Unit invoke() {
                runAction();
                return Unit.INSTANCE;
            }

            public final void runAction() {
                UgcPermissionAssemVM.this.reportShowAuthorizePopUp("photo", "first_land");
            }
        }
        PermissionUtils.instance.requestCameraWithAlbum(activity, new CameraGrantedCallback(), new CameraDeniedCallback(),
                new PhotoGrantedCallback(), new PhotoDeniedCallback(), new CameraPopupShownCallback(), new PhotoPopupShownCallback());
    }

    /**
     * Sends enter_homepage_shoot with camera_permission as the decimal string of the access code,
     * FULL_ACCESS when granted and NO_ACCESS otherwise; LinkedHashMap keeps the parameters in
     * insertion order.
     */
    private final void reportEnterHomepageShoot(String enterFrom, String enterMethod, boolean granted) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put("enter_from", enterFrom);
        linkedHashMap.put("enter_method", enterMethod);
        linkedHashMap.put("camera_permission", String.valueOf(toCode(granted ? AccessLevel.FULL_ACCESS : AccessLevel.NO_ACCESS)));
        new AppLogEvent("enter_homepage_shoot", linkedHashMap).reportEvent();
    }

    /**
     * Returns early when access is missing, so shoot is only logged for entries that already have
     * camera access.
     */
    private final void reportShootEvent(String enterFrom, String enterMethod, boolean granted) {
        if (!granted) {
            return;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put("enter_from", enterFrom);
        linkedHashMap.put("enter_method", enterMethod);
        new AppLogEvent("shoot", linkedHashMap).reportEvent();
    }

    /**
     * enter_from is fixed to homepage_shoot for every popup report, while enter_method separates
     * first_land from click_button and type names the permission.
     */
    private final void reportShowAuthorizePopUp(String type, String enterMethod) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put("enter_from", "homepage_shoot");
        linkedHashMap.put("enter_method", enterMethod);
        linkedHashMap.put("type", type);
        new AppLogEvent("show_authorize_pop_up", linkedHashMap).reportEvent();
    }

    /**
     * Same keys as the show report plus status, the access code turned into a string.
     */
    private final void reportClickAuthorizePopUp(String type, String enterMethod, int status) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put("enter_from", "homepage_shoot");
        linkedHashMap.put("enter_method", enterMethod);
        linkedHashMap.put("type", type);
        linkedHashMap.put("status", String.valueOf(status));
        new AppLogEvent("click_authorize_pop_up", linkedHashMap).reportEvent();
    }
}
