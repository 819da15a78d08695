/*
 * Checks and requests Android runtime permissions for camera, photos, storage and media location,
 * choosing permission names by API level and passing each single-permission check to the
 * permission2 helper. Each request builds a PermissionManager request and gives it a callback
 * object that turns PermissionResult statuses into the caller's success or deny function, where
 * the deny Boolean is true for a permanent denial. The combined camera-and-album flow chains two
 * requests: after either camera outcome, the album request follows on the root view 200 ms later.
 * A settings dialog guards its cancel handler with a shared flag.
 */
package app.permission;

import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import ui.actiongroup.DialogAction;
import ui.actiongroup.TextActionGroup;
import ui.actiongroup.TextActionGroupKt;
import dialog.AppDialog;
import dialog.DialogBuilder;
import app.ui.ActivityKt;
import app.permission2.PermissionCallback;
import app.permission2.PermissionManager;
import result.PermissionResult;
import res.StringRes;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PermissionUtils {
    /**
     * Single shared instance; the private constructor keeps it the only one, and the static nested
     * helpers reach the class's methods through it.
     */
    public static final PermissionUtils instance = new PermissionUtils();
    private PermissionUtils() { }


    public final boolean hasCameraPermission(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return hasPermission(context, "android.permission.CAMERA");
    }

    public final boolean hasManageStoragePermission(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // On API 30 and above this returns true without any check; only older releases ask the
        // helper's hasManageStorage.
        return Build.VERSION.SDK_INT >= 30 || app.permission2.PermissionUtils.instance.hasManageStorage(context);
    }

    public final boolean hasPermission(Context context, String permission) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(permission, "permission");
        // Every single-permission check in this class goes through this same helper call, either
        // here or by calling it directly.
        return app.permission2.PermissionUtils.instance.hasPermission(context, permission);
    }

    public final boolean hasImagePermission(FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        int sdkInt = Build.VERSION.SDK_INT;
        boolean granted;
        // From API 34 either the user-selected visual media permission or the full images
        // permission counts, so partial access also returns true; API 33 needs READ_MEDIA_IMAGES
        // and older releases READ_EXTERNAL_STORAGE.
        if (sdkInt >= 34) {
            app.permission2.PermissionUtils helper = app.permission2.PermissionUtils.instance;
            granted = helper.hasPermission(activity, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED") || helper.hasPermission(activity, "android.permission.READ_MEDIA_IMAGES");
        } else if (sdkInt == 33) {
            granted = app.permission2.PermissionUtils.instance.hasPermission(activity, "android.permission.READ_MEDIA_IMAGES");
        } else {
            granted = app.permission2.PermissionUtils.instance.hasPermission(activity, "android.permission.READ_EXTERNAL_STORAGE");
        }
        return granted;
    }

    /**
     * onDeny receives true for a permanent denial and false for a denial limited to this request;
     * the permission name is passed to the callback only for its log messages.
     */
    public final void requestCamera(
            FragmentActivity activity,
            Function0<Unit> onSuccess,
            Function1<? super Boolean, Unit> onDeny
    ) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onDeny, "onDeny");
        PermissionManager.Companion.withoutCert(activity)
                .withPermissions("android.permission.CAMERA")
                .request(new CameraPermissionCallback(onSuccess, onDeny, "android.permission.CAMERA"));
    }

    public final String[] getMediaPermissions() {
        int sdkInt = Build.VERSION.SDK_INT;
        String[] permissions;
        // Mirrors the branches of hasImagePermission: two names from API 34, one media name on 33,
        // and the legacy storage permission below that.
        if (sdkInt >= 34) {
            permissions = new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VISUAL_USER_SELECTED"};
        } else if (sdkInt == 33) {
            permissions = new String[]{"android.permission.READ_MEDIA_IMAGES"};
        } else {
            permissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE"};
        }

        return permissions;
    }

    public final boolean isPartialAccess(FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        int sdkInt = Build.VERSION.SDK_INT;
        boolean partial;
        // Partial access exists only from API 34; it means user-selected visual media is granted
        // while READ_MEDIA_IMAGES is not, for example after the user picked a few photos.
        if (sdkInt < 34) {
            partial = false;
        } else {
            app.permission2.PermissionUtils helper = app.permission2.PermissionUtils.instance;
            partial = helper.hasPermission(activity, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED") && !helper.hasPermission(activity, "android.permission.READ_MEDIA_IMAGES");
        }

        return partial;
    }

    public final AccessLevel getPhotoAccess(FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 34) {
            app.permission2.PermissionUtils helper = app.permission2.PermissionUtils.instance;
            // The full permission is tested before the user-selected one, so a device holding both
            // reports FULL_ACCESS; GO_SETTING is never returned here, and every fall-through ends
            // at NO_ACCESS.
            if (helper.hasPermission(activity, "android.permission.READ_MEDIA_IMAGES")) {
                return AccessLevel.FULL_ACCESS;
            }
            if (helper.hasPermission(activity, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED")) {
                return AccessLevel.PART_ACCESS;
            }
        } else if (sdkInt == 33) {
            if (app.permission2.PermissionUtils.instance.hasPermission(activity, "android.permission.READ_MEDIA_IMAGES")) {
                return AccessLevel.FULL_ACCESS;
            }
        } else if (app.permission2.PermissionUtils.instance.hasPermission(activity, "android.permission.READ_EXTERNAL_STORAGE")) {
            return AccessLevel.FULL_ACCESS;
        }

        return AccessLevel.NO_ACCESS;
    }

    public final boolean hasReadMediaPermission(FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        int sdkInt = Build.VERSION.SDK_INT;
        // The condition equals sdkInt < 33: API 32 checks READ_EXTERNAL_STORAGE, while 33 and 34
        // both check READ_MEDIA_IMAGES, so on 34 partial-only access returns false.
        String permission = sdkInt < 34 && sdkInt != 33 ? "android.permission.READ_EXTERNAL_STORAGE" : "android.permission.READ_MEDIA_IMAGES";
        return app.permission2.PermissionUtils.instance.hasPermission(activity, permission);
    }

    public final void requestMediaPermissions(
            FragmentActivity activity,
            Function1<? super Boolean, Unit> onSuccess,
            Function1<? super Boolean, Unit> onDeny
    ) {
        // onDeny is not checked here because it may be null; MediaPermissionCallback tests it
        // before each call.
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        PermissionManager.Companion.withoutCert(activity)
                .withPermissions(this.getMediaPermissions())
                .request(new MediaPermissionCallback(activity, onSuccess, onDeny));
    }

    public final void requestCameraWithAlbum(
            FragmentActivity activity,
            Function0<Unit> onCameraSuccess,
            Function1<? super Boolean, Unit> onCameraDeny,
            Function1<? super Boolean, Unit> onAlbumSuccess,
            Function1<? super Boolean, Unit> onAlbumDeny,
            Function0<Unit> onCameraPermissionShow,
            Function0<Unit> onAlbumPermissionShow
    ) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(onCameraSuccess, "onCameraSuccess");
        Intrinsics.checkNotNullParameter(onCameraDeny, "onCameraDeny");
        Intrinsics.checkNotNullParameter(onAlbumSuccess, "onAlbumSuccess");
        Intrinsics.checkNotNullParameter(onAlbumDeny, "onAlbumDeny");
        Intrinsics.checkNotNullParameter(onCameraPermissionShow, "onCameraPermissionShow");
        Intrinsics.checkNotNullParameter(onAlbumPermissionShow, "onAlbumPermissionShow");
        // The camera prompt hook runs before the camera request; CameraGrantedAction and
        // CameraDeniedAction both schedule the album step, so the album request follows either
        // camera outcome.
        onCameraPermissionShow.invoke();
        this.requestCamera(activity, new CameraGrantedAction(onCameraSuccess, activity, onAlbumPermissionShow, onAlbumSuccess, onAlbumDeny), new CameraDeniedAction(onCameraDeny, activity, onAlbumPermissionShow, onAlbumSuccess, onAlbumDeny));
    }

    public final void requestWriteStorage(
            FragmentActivity activity,
            Function0<Unit> onSuccess,
            Function1<? super Boolean, Unit> onDeny
    ) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        // From API 30 write access is treated as given and onSuccess runs at once, with no request
        // made.
        if (Build.VERSION.SDK_INT >= 30) {
            onSuccess.invoke();
        } else {
            // A null onDeny is swapped for a no-op so WriteStorageCallback can call it without a
            // null check.
            Function1 finalOnDeny = onDeny != null ? onDeny : NoOpWriteCallback.INSTANCE;
            PermissionManager.Companion.withoutCert(activity)
                    .withPermissions("android.permission.WRITE_EXTERNAL_STORAGE")
                    .request(new WriteStorageCallback(onSuccess, finalOnDeny));
        }

    }

    // Default deny handler used when the caller passes none.
    static final class NoOpWriteCallback extends Lambda implements Function1 {
        /**
         * Stateless shared instance, reused for every write request that lacks a deny handler.
         */
        public static final NoOpWriteCallback INSTANCE = new NoOpWriteCallback();

        NoOpWriteCallback() {
            super(1);
        }

        @Override
        public Object invoke(Object value) {
            // Unboxes the Boolean argument, ignores it, and returns Unit as the Function1 contract
            // needs.
            this.accept((Boolean) value);
            return Unit.INSTANCE;
        }

        public final void accept(boolean it) {
        }
    }

    public final boolean hasMediaLocationPermission(FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Below API 29 this reports true without checking.
        return Build.VERSION.SDK_INT < 29 || app.permission2.PermissionUtils.instance.hasPermission(activity, "android.permission.ACCESS_MEDIA_LOCATION");
    }

    public final void requestMediaLocation(
            FragmentActivity activity,
            Function0<Unit> onSuccess,
            Function1<? super Boolean, Unit> onDeny
    ) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        // Matches hasMediaLocationPermission: below API 29 success is reported at once, with no
        // request made.
        if (Build.VERSION.SDK_INT < 29) {
            onSuccess.invoke();
        } else {
            // Same null fallback as requestWriteStorage, using the matching no-op handler.
            Function1 finalOnDeny = onDeny != null ? onDeny : NoOpBooleanCallback.INSTANCE;
            PermissionManager.Companion.withoutCert(activity)
                    .withPermissions("android.permission.ACCESS_MEDIA_LOCATION")
                    .request(new MediaLocationCallback(onSuccess, finalOnDeny));
        }

    }

    // Default deny handler used when the caller passes none.
    static final class NoOpBooleanCallback extends Lambda implements Function1 {
        /**
         * Stateless shared instance for media location requests that lack a deny handler.
         */
        public static final NoOpBooleanCallback INSTANCE = new NoOpBooleanCallback();

        NoOpBooleanCallback() {
            super(1);
        }

        @Override
        public Object invoke(Object value) {
            this.accept((Boolean) value);
            return Unit.INSTANCE;
        }

        public final void accept(boolean it) {
        }
    }

    /**
     * Shows a cancelable dialog with an open-settings entry and a refusal entry; permission is
     * passed on so the helper opens settings for that permission.
     */
    public final void showSettingsDialog(
            FragmentActivity activity,
            String title,
            String description,
            String permission,
            Function0<Unit> onGoToSettings,
            Function0<Unit> onCancelled
    ) {
        Intrinsics.checkNotNullParameter(activity,"activity");
        Intrinsics.checkNotNullParameter(title,"title");
        Intrinsics.checkNotNullParameter(description,"description");
        Intrinsics.checkNotNullParameter(permission ,"permission");
        Intrinsics.checkNotNullParameter(onGoToSettings,"onGoToSettings");
        Intrinsics.checkNotNullParameter(onCancelled,"onCancelled");

        // onCancelled is wired both to the accent button and to the dialog's dismiss listener.
        // It runs at most once, and not after the settings entry was chosen.
        final boolean[] handled = {false};
        // The one-element array lets both lambdas share a mutable flag, since Java lambdas capture
        // only effectively final locals; choosing settings sets it first, so a later call to
        // cancelled does nothing.
        Function0<Unit> goToSettings = () -> {
            handled[0] = true;
            onGoToSettings.invoke();
            return Unit.INSTANCE;
        };
        // Example: the refusal entry runs this through DismissAction and sets the flag, and the
        // dismiss listener's second call then skips onCancelled.
        Function0<Unit> cancelled = () -> {
            if (!handled[0]) {
                handled[0] = true;
                onCancelled.invoke();
            }
            return Unit.INSTANCE;
        };
        // setCancelable(true) lets the dialog close without a button press, and that case reaches
        // onCancelled only through the dismiss listener added here.
        TextActionGroupKt.textActionGroup(new DialogBuilder(activity).setTitle(title).setMessage(description).setCancelable(true),
                new SettingsDialogAction(activity,permission,goToSettings,cancelled)).setOnDismissListener(
                        new DialogDismissCallback(cancelled))
                .create().show();

    }

    /**
     * Fills the dialog's action group; both entries receive the guarded wrappers built in
     * showSettingsDialog, not the caller's raw functions.
     */
    static final class SettingsDialogAction extends Lambda implements Function1 {
        final FragmentActivity activity;
        final String permission;
        final Function0<Unit> onGoToSettings;
        final Function0<Unit> onCancelled;

        SettingsDialogAction(FragmentActivity activity, String permission, Function0<Unit> onGoToSettings, Function0<Unit> onCancelled) {
            super(1);
            this.activity = activity;
            this.permission = permission;
            this.onGoToSettings = onGoToSettings;
            this.onCancelled = onCancelled;
        }


        public final void configureActions(TextActionGroup actionGroup) {
            Intrinsics.checkNotNullParameter(actionGroup, "$this$actionGroup");
            // Labels come from string resources on the activity; the settings entry is added as a
            // plain item and the refusal as the accent item.
            String label = this.activity.getString(StringRes.cameraSettingsCta);
            Intrinsics.checkNotNullExpressionValue(label, "activity.getString(R.str…nail_camera_settings_cta)");

            actionGroup.addPlainItem(label, new OpenSettingsAction(this.activity, this.permission, this.onGoToSettings));
            label = this.activity.getString(StringRes.cameraDontAllowCta);
            Intrinsics.checkNotNullExpressionValue(label, "activity.getString(R.str…ail_camera_dontAllow_cta)");
            actionGroup.addAccentItem(label, new DismissAction(this.onCancelled));
        }

        @Override
        public Object invoke(Object value) {
            // Casts the argument to TextActionGroup and returns Unit to satisfy Function1.
            this.configureActions((TextActionGroup) value);
            return Unit.INSTANCE;
        }



    }

    /**
     * Handler for the settings entry of the dialog.
     */
    static final class OpenSettingsAction extends Lambda implements Function1 {
        final FragmentActivity activity;
        final String permission;
        final Function0<Unit> onGoToSettings;

        OpenSettingsAction(FragmentActivity activity, String permission, Function0<Unit> onGoToSettings) {
            super(1);
            this.activity = activity;
            this.permission = permission;
            this.onGoToSettings = onGoToSettings;
        }


        /**
         * Marks the action to dismiss, asks the helper to open settings for the permission, then
         * runs the wrapper that sets the handled flag.
         */
        public final void onOpenSettings(DialogAction it) {
            Intrinsics.checkNotNullParameter(it, "it");
            it.setDismiss(true);
            app.permission2.PermissionUtils.instance.openSettings(this.activity, this.permission);
            this.onGoToSettings.invoke();
        }

        @Override
        public Object invoke(Object value) {
            this.onOpenSettings((DialogAction) value);
            return Unit.INSTANCE;
        }

    }

    /**
     * Handler for the refusal entry of the dialog.
     */
    static final class DismissAction extends Lambda implements Function1 {
        final Function0<Unit> onCancelled;

        DismissAction(Function0<Unit> onCancelled) {
            super(1);
            this.onCancelled = onCancelled;
        }


        /**
         * Marks the action to dismiss, then runs the guarded cancel wrapper, which reaches
         * onCancelled at most once.
         */
        public final void onDismiss(DialogAction it) {
            Intrinsics.checkNotNullParameter(it, "it");
            it.setDismiss(true);
            this.onCancelled.invoke();
        }

        @Override
        public Object invoke(Object value) {
            this.onDismiss((DialogAction) value);
            return Unit.INSTANCE;
        }


    }

    /**
     * Dismiss listener for the whole dialog; it fires for any dismissal, including those with no
     * button press.
     */
    static final class DialogDismissCallback extends Lambda implements Function1 {
        final Function0<Unit> onCancelled;

        DialogDismissCallback(Function0<Unit> onCancelled) {
            super(1);
            this.onCancelled = onCancelled;
        }


        /**
         * Calls the guarded wrapper, so after either button has already run it, this call is a
         * no-op.
         */
        public final void onDialogDismissed(AppDialog it) {
            Intrinsics.checkNotNullParameter(it, "it");
            this.onCancelled.invoke();
        }

        @Override
        public Object invoke(Object value) {
            this.onDialogDismissed((AppDialog) value);
            return Unit.INSTANCE;
        }


    }

    /**
     * Camera success handler for requestCameraWithAlbum; it carries the album callbacks so it can
     * start the second request.
     */
    static final class CameraGrantedAction extends Lambda implements Function0 {
        final Function0<Unit> onCameraSuccess;
        final FragmentActivity activity;
        final Function0<Unit> onAlbumPermissionShow;
        final Function1<? super Boolean, Unit> onAlbumSuccess;
        final Function1<? super Boolean, Unit> onAlbumDeny;

        CameraGrantedAction(Function0<Unit> onCameraSuccess, FragmentActivity activity, Function0<Unit> onAlbumPermissionShow, Function1<? super Boolean, Unit> onAlbumSuccess, Function1<? super Boolean, Unit> onAlbumDeny) {
            super(0);
            this.onCameraSuccess = onCameraSuccess;
            this.activity = activity;
            this.onAlbumPermissionShow = onAlbumPermissionShow;
            this.onAlbumSuccess = onAlbumSuccess;
            this.onAlbumDeny = onAlbumDeny;
        }

        /**
         * The caller's camera success runs first; the album step follows 200 ms later on the
         * activity's root view, whose postDelayed runs it on the UI thread.
         */
        public final void onGranted() {
            this.onCameraSuccess.invoke();
            View rootView = ActivityKt.getRootView(this.activity);
            // If the activity has no root view, the album step is skipped: neither
            // onAlbumPermissionShow nor the media request runs.
            if (rootView != null) {
                rootView.postDelayed( () ->
                        requestAlbumAfterDelay(
                                this.onAlbumPermissionShow,
                                this.activity,
                                this.onAlbumSuccess,
                                this.onAlbumDeny
                        )
                , 200L);
            }
        }

        @Override
        public Object invoke() {
            this.onGranted();
            return Unit.INSTANCE;
        }
    }

    // Runs once the camera prompt is handled: shows the album prompt and requests media access.
    static void requestAlbumAfterDelay(Function0 onAlbumPermissionShow,
                                              FragmentActivity activity,
                                              Function1 onAlbumSuccess,
                                              Function1 onAlbumDeny
    ) {
        Intrinsics.checkNotNullParameter(onAlbumPermissionShow,"$onAlbumPermissionShow");
        Intrinsics.checkNotNullParameter(activity,"$activity");
        Intrinsics.checkNotNullParameter(onAlbumSuccess,"$onAlbumSuccess");
        Intrinsics.checkNotNullParameter(onAlbumDeny,"$onAlbumDeny");
        // The album show hook runs before the media request, the same order the camera step uses.
        onAlbumPermissionShow.invoke();
        PermissionUtils.instance.requestMediaPermissions(activity,onAlbumSuccess,onAlbumDeny);
    }

    /**
     * Camera deny handler for requestCameraWithAlbum, carrying the album callbacks like
     * CameraGrantedAction.
     */
    static final class CameraDeniedAction extends Lambda implements Function1 {
        final Function1<? super Boolean, Unit> onCameraDeny;
        final FragmentActivity activity;
        final Function0<Unit> onAlbumPermissionShow;
        final Function1<? super Boolean, Unit> onAlbumSuccess;
        final Function1<? super Boolean, Unit> onAlbumDeny;

        CameraDeniedAction(Function1<? super Boolean, Unit> onCameraDeny, FragmentActivity activity, Function0<Unit> onAlbumPermissionShow, Function1<? super Boolean, Unit> onAlbumSuccess, Function1<? super Boolean, Unit> onAlbumDeny) {
            super(1);
            this.onCameraDeny = onCameraDeny;
            this.activity = activity;
            this.onAlbumPermissionShow = onAlbumPermissionShow;
            this.onAlbumSuccess = onAlbumSuccess;
            this.onAlbumDeny = onAlbumDeny;
        }

        public final void onDenied(boolean permanentlyDenied) {
            // Forwards the permanent-denial flag unchanged, then schedules the album step just as
            // the granted path does.
            this.onCameraDeny.invoke(permanentlyDenied);
            View rootView = ActivityKt.getRootView(this.activity);
            // With no root view the album step is skipped here too.
            if (rootView != null) {
                rootView.postDelayed(() -> {
                    requestAlbumAfterDelay(
                            this.onAlbumPermissionShow,
                            this.activity,
                            this.onAlbumSuccess,
                            this.onAlbumDeny
                    );
                }, 200L);

            }

        }

        @Override
        public Object invoke(Object value) {
            this.onDenied((Boolean) value);
            return Unit.INSTANCE;
        }
    }



    /**
     * Adapts PermissionManager results: GRANTED calls onSuccess, THIS_OPERATION_NOT_PERMITTED
     * calls onDeny(false), and DENIED_PERMANENT calls onDeny(true).
     */
    public static final class CameraPermissionCallback implements PermissionCallback {
        final Function0<Unit> onSuccess;
        final Function1<? super Boolean, Unit> onDeny;
        final String permission;

        CameraPermissionCallback(Function0<Unit> onSuccess, Function1<? super Boolean, Unit> onDeny, String permission) {
            this.onSuccess = onSuccess;
            this.onDeny = onDeny;
            this.permission = permission;
        }

        @Override
        public void onRequestEnd() {
            // Uses the interface's DefaultImpls behavior for the end of the request.
            DefaultImpls.onRequestEnd(this);
        }

        @Override
        public void onResult(PermissionResult... results) {
            Intrinsics.checkNotNullParameter(results, "results");

            // Each result is handled on its own, so several results would reach the callbacks
            // several times; any status other than the three listed is ignored.
            for (PermissionResult res : results) {
                switch (res.getStatus()) {
                    case GRANTED:
                        this.onSuccess.invoke();
                        break;
                    case THIS_OPERATION_NOT_PERMITTED:
                        this.onDeny.invoke(Boolean.FALSE);
                        // Both denial paths also log under tag dev_per with the permission name.
                        Log.e("dev_per", "permission denied for this request, " + this.permission);
                        break;
                    case DENIED_PERMANENT:
                        this.onDeny.invoke(Boolean.TRUE);
                        Log.e("dev_per", "permission denied forever, " + this.permission);
                }
            }

        }
    }
    /**
     * Same status mapping as CameraPermissionCallback, without logging, for the media location
     * request.
     */
    public static final class MediaLocationCallback implements PermissionCallback {
        final Function0<Unit> onSuccess;
        final Function1<? super Boolean, Unit> onDeny;

        MediaLocationCallback(Function0<Unit> onSuccess, Function1<? super Boolean, Unit> onDeny) {
            this.onSuccess = onSuccess;
            this.onDeny = onDeny;
        }

        @Override
        public void onRequestEnd() {
            DefaultImpls.onRequestEnd(this);
        }

        @Override
        public void onResult(PermissionResult... results) {
            Intrinsics.checkNotNullParameter(results, "results");

            for (PermissionResult res : results) {
                switch (res.getStatus()) {
                    case GRANTED:
                        this.onSuccess.invoke();
                        break;
                    case THIS_OPERATION_NOT_PERMITTED:
                        this.onDeny.invoke(Boolean.FALSE);
                        break;
                    case DENIED_PERMANENT:
                        this.onDeny.invoke(Boolean.TRUE);
                }
            }

        }
    }

    /**
     * Same status mapping again, used for the write-storage request below API 30.
     */
    public static final class WriteStorageCallback implements PermissionCallback {
        final Function0<Unit> onSuccess;
        final Function1<? super Boolean, Unit> onDeny;

        WriteStorageCallback(Function0<Unit> onSuccess, Function1<? super Boolean, Unit> onDeny) {
            this.onSuccess = onSuccess;
            this.onDeny = onDeny;
        }

        @Override
        public void onRequestEnd() {
            DefaultImpls.onRequestEnd(this);
        }

        @Override
        public void onResult(PermissionResult... results) {
            Intrinsics.checkNotNullParameter(results, "results");

            for (PermissionResult res : results) {
                switch (res.getStatus()) {
                    case GRANTED:
                        this.onSuccess.invoke();
                        break;
                    case THIS_OPERATION_NOT_PERMITTED:
                        this.onDeny.invoke(Boolean.FALSE);
                        break;
                    case DENIED_PERMANENT:
                        this.onDeny.invoke(Boolean.TRUE);
                }
            }

        }
    }

    /**
     * Reports media access as onSuccess(true) for full access, onSuccess(false) for partial
     * access, or onDeny for no access.
     */
    public static final class MediaPermissionCallback implements PermissionCallback {
        final FragmentActivity activity;
        final Function1<? super Boolean, Unit> onSuccess;
        final Function1<? super Boolean, Unit> onDeny;

        MediaPermissionCallback(FragmentActivity activity, Function1<? super Boolean, Unit> onSuccess, Function1<? super Boolean, Unit> onDeny) {
            this.activity = activity;
            this.onSuccess = onSuccess;
            this.onDeny = onDeny;
        }

        @Override
        public void onRequestEnd() {
            DefaultImpls.onRequestEnd(this);
        }

        @Override
        public void onResult(PermissionResult... results) {
            Intrinsics.checkNotNullParameter(results, "results");
            // This branch calls onSuccess or onDeny at most once per result set; the older branch
            // reacts to each result.
            if (Build.VERSION.SDK_INT >= 34) {
                for (PermissionResult res : results) {
                    Log.d("dev_permission", res.getPermission() + "  res = " + res.getStatus().name());
                }

                // On Android 14+ the outcome is read back from the granted state: full, partial or none.
                if (PermissionUtils.instance.hasReadMediaPermission(this.activity)) {
                    this.onSuccess.invoke(Boolean.TRUE);
                } else if (PermissionUtils.instance.isPartialAccess(this.activity)) {
                    // Example: the user picks some photos, so only READ_MEDIA_VISUAL_USER_SELECTED
                    // is granted; hasReadMediaPermission is false, isPartialAccess true, and
                    // onSuccess gets false.
                    this.onSuccess.invoke(Boolean.FALSE);
                } else if (this.onDeny != null) {
                    // With neither grant the deny flag here is always false, even after a
                    // permanent denial, and a null onDeny is skipped.
                    this.onDeny.invoke(Boolean.FALSE);
                }
            } else {
                // requestMediaPermissions asks for one permission below API 34; each result maps
                // as in the other callbacks, with a null onDeny skipped.
                for (PermissionResult res : results) {
                    Log.d("dev_permission", res.getPermission() + "  res = " + res.getStatus().name());
                    switch (res.getStatus()) {
                        case GRANTED:
                            this.onSuccess.invoke(Boolean.TRUE);
                            break;
                        case THIS_OPERATION_NOT_PERMITTED:
                            if (this.onDeny != null) {
                                this.onDeny.invoke(Boolean.FALSE);
                            }
                            break;
                        case DENIED_PERMANENT:
                            if (this.onDeny != null) {
                                this.onDeny.invoke(Boolean.TRUE);
                            }
                    }
                }
            }

        }
    }
}
