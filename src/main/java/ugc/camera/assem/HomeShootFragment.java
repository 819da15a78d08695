/*
 * Drives the album button on the home shooting screen: it shows a default icon or the first
 * photo's thumbnail, opens the album on click, requests photo permission when it is missing and
 * reports analytics events for each step. Five view models come from delegates built in the
 * constructor and are read only through the private getters. onViewCreated applies the layout,
 * sets up the button and its click handler, then calls bindViewModels, which subscribes to the
 * album button's firstPhotoLiveData, the permission grant event and the shooting flag. A
 * permission result, a grant event, or a resume with no loaded first photo each call
 * startFirstPhotoLoad with a different source tag.
 */
package ugc.camera.assem;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import app.mediarequest.MediaRequestData;
import app.permission.AccessLevel;
import app.permission.PermissionUtils;
import app.subscribe.VMScope;
import app.subscribe.ViewModelSubscriber;
import app.view.ViewUtilsKt;

import analytics.UgcAnalytics;

import assem.BaseAssem;
import assem.vm.EventWrapper;
import assem.vm.VMLazyKt;

import com.bytedance.assem.arch.viewModel.AssemVMLazy;
import com.bytedance.snail.ugc.impl.camera.vm.UgcAlbumButtonVM;
import com.bytedance.snail.ugc.impl.camera.vm.UgcCameraLayoutVM;
import com.bytedance.snail.ugc.impl.camera.vm.UgcCameraVM;
import com.bytedance.snail.ugc.impl.camera.vm.UgcFirstPhotoVM;
import com.bytedance.snail.ugc.impl.camera.vm.UgcPermissionAssemVM;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import util.ActivityFragments;
import util.DimensionUtils;

import tracking2.AppLogEvent;

import media.choose.MediaModel;

import kotlin.reflect.KClass;

import res.IdRes;
import res.StringRes;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.math.MathKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import store.AssemFragment;

/**
 * HomeShootFragment - 首页拍摄页的相册入口
 *
 * 负责相册按钮的 UI 展示和用户交互。
 * 管理5个 ViewModel：
 * - 相册按钮
 * - 首张照片：相册按钮上显示的首张照片
 * - 权限：处理相册权限
 * - 相机：拍摄状态管理
 * - 相机布局：布局更新
 */
public final class HomeShootFragment extends BaseAssem {

    // ==================== ViewModel 委托 ====================

    private final AssemVMLazy albumButtonVm$delegate;

    /**
     * The five delegates are built once in the constructor; the view models themselves are read
     * only through the getters below, each of which calls getValue on its delegate.
     */
    private final AssemVMLazy firstPhotoVm$delegate;

    private final AssemVMLazy permissionVm$delegate;

    private final AssemVMLazy cameraVm$delegate;

    private final AssemVMLazy cameraLayoutVm$delegate;

    /**
     * Each view model is requested with its KClass, a key function that turns that class into
     * "assem_<class name>", and an identity state mapping. The camera view model alone uses
     * VMScope.ActivityScope; the album button, first photo, permission and camera layout view
     * models use AssemVmPermissionScope.
     */
    public HomeShootFragment() {
        super();
        VMScope.AssemVmPermissionScope assemScope = VMScope.AssemVmPermissionScope.INSTANCE;
        // The same KClass object is both the requested type and the input of the key function, so
        // the key always names the class being requested.
        KClass albumButtonClass = Reflection.getOrCreateKotlinClass(UgcAlbumButtonVM.class);
        albumButtonVm$delegate = VMLazyKt.assemViewModels(
                this,
                albumButtonClass,
                assemScope,
                new AlbumButtonVmKey(albumButtonClass),
                AlbumButtonVmIdentity.INSTANCE,
                null
        );
        KClass firstPhotoClass = Reflection.getOrCreateKotlinClass(UgcFirstPhotoVM.class);
        firstPhotoVm$delegate = VMLazyKt.assemViewModels(
                this,
                firstPhotoClass,
                assemScope,
                new FirstPhotoVmKey(firstPhotoClass),
                FirstPhotoVmIdentity.INSTANCE,
                null
        );
        KClass permissionClass = Reflection.getOrCreateKotlinClass(UgcPermissionAssemVM.class);
        permissionVm$delegate = VMLazyKt.assemViewModels(
                this,
                permissionClass,
                assemScope,
                new PermissionVmKey(permissionClass),
                PermissionVmIdentity.INSTANCE,
                null
        );
        VMScope.ActivityScope activityScope = VMScope.ActivityScope.INSTANCE;
        KClass cameraClass = Reflection.getOrCreateKotlinClass(UgcCameraVM.class);
        cameraVm$delegate = VMLazyKt.assemViewModels(
                this,
                cameraClass,
                activityScope,
                new CameraVmKey(cameraClass),
                CameraVmIdentity.INSTANCE,
                null
        );
        KClass cameraLayoutClass = Reflection.getOrCreateKotlinClass(UgcCameraLayoutVM.class);
        cameraLayoutVm$delegate = VMLazyKt.assemViewModels(
                this,
                cameraLayoutClass,
                assemScope,
                new CameraLayoutVmKey(cameraLayoutClass),
                CameraLayoutVmIdentity.INSTANCE,
                null
        );
    }

    // ==================== ViewModel 获取方法 ====================

    private UgcAlbumButtonVM getAlbumButtonVm() {
        // The cast holds because this delegate was created with the UgcAlbumButtonVM class; the
        // other getters rely on the same pairing.
        return (UgcAlbumButtonVM) albumButtonVm$delegate.getValue();
    }

    private UgcFirstPhotoVM getFirstPhotoVm() {
        return (UgcFirstPhotoVM) firstPhotoVm$delegate.getValue();
    }

    private UgcPermissionAssemVM getPermissionVm() {
        return (UgcPermissionAssemVM) permissionVm$delegate.getValue();
    }

    private UgcCameraVM getCameraVm() {
        return (UgcCameraVM) cameraVm$delegate.getValue();
    }

    private UgcCameraLayoutVM getCameraLayoutVm() {
        return (UgcCameraLayoutVM) cameraLayoutVm$delegate.getValue();
    }

    // 视图缓存
    public Map<Integer, View> viewCache = new LinkedHashMap();

    // ==================== Fragment 生命周期 ====================

    /**
     * 视图创建完成时调用 - 初始化所有UI组件和事件绑定
     */
    @Override
    public void onViewCreated(View view) {
        // Applies the layout to the view once right away, before any subscription can deliver a
        // value.
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view);

        UgcAnalytics.INSTANCE.applyLayout(view);

        // 相机布局需要更新时重新应用
        final class LayoutUpdateSubscriber extends Lambda implements Function2 {

            @Override
            public Object invoke(Object obj, Object obj1) {
                setAlbumButtonVisibility((AssemFragment) obj, ((Boolean) obj1).booleanValue());
                return Unit.INSTANCE;
            }

            /**
             * Re-applies the layout to the captured root view only when needUpdateCameraLayout is
             * true; a false value leaves the layout as it is.
             */
            public final void setAlbumButtonVisibility(AssemFragment $this$selectSubscribe, boolean isVisible) {
                Intrinsics.checkNotNullParameter($this$selectSubscribe, "$this$selectSubscribe");
                if (isVisible) {
                    UgcAnalytics.INSTANCE.applyLayout(view);
                }
                return;
            }

            LayoutUpdateSubscriber() {
                super(2);
            }
        }
        // Registered before the activity lookup below, so the layout subscription exists even when
        // that lookup fails and the rest of the setup is skipped.
        ViewModelSubscriber.ViewModelSubscribeKt.selectOneWithDefaults(
                this, getCameraLayoutVm(), NeedUpdateCameraLayoutRef.INSTANCE, null, null,
                new LayoutUpdateSubscriber(), 6, null
        );

        // 获取 UI 组件引用
        final ImageView albumButton = (ImageView) view.findViewById(IdRes.album_button);
        // Both views are looked up by id; the null checks further down throw if either is missing
        // from the layout.
        final View borderView = view.findViewById(IdRes.border_view);

        // 获取 FragmentActivity
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "view.context");
        // Resolves the hosting FragmentActivity from the view's context; permission checks, the
        // settings dialog and the click handler all need it.
        final FragmentActivity activity = ActivityFragments.getFragmentActivity(context);
        // Without an activity the method stops here: no rounded outline, click handler or view
        // model subscriptions are set up.
        if (activity == null) {
            return;
        }

        // 无相册权限时显示默认相册图标
        if (!PermissionUtils.instance.hasImagePermission(activity)) {
            // Without photo permission the default icon is shown at once; with permission nothing
            // is drawn here and the icon is left to the first-photo subscription set up in
            // bindViewModels.
            UgcAlbumButtonVM albumVm = getAlbumButtonVm();
            Intrinsics.checkNotNullExpressionValue(albumButton, "albumButton");
            Intrinsics.checkNotNullExpressionValue(borderView, "borderView");

            albumVm.showDefaultAlbumIcon(albumButton, borderView);
            // 显示默认边框和图标
        }

        // 设置圆角外观
        Intrinsics.checkNotNullExpressionValue(albumButton, "this");
        // 10 dp is converted to pixels and rounded to the nearest int; for example a conversion
        // result of 27.5 px gives a corner radius of 28.
        int radius = MathKt.roundToInt(DimensionUtils.dpToPx(10));
        ViewUtilsKt.setRoundedOutline(albumButton, radius);

        // 设置相册按钮点击事件
        final class AlbumButtonClick extends Lambda implements Function1 {

            @Override
            public Object invoke(Object obj) {
                onClick((View) obj);
                return Unit.INSTANCE;
            }

            /**
             * The upload-entrance event is sent first, before any permission request, so its
             * photo_permission value records access as it stood at the moment of the click.
             */
            public final void onClick(View it) {
                Intrinsics.checkNotNullParameter(it, "it");

                // 发送上行入口事件
                sendUploadEntryEvent(activity);

                // If access is already granted the album opens straight away; otherwise the
                // popup-shown event is logged and media permissions are requested, with the two
                // callbacks below handling the outcome.
                PermissionUtils permissionUtils = PermissionUtils.instance;

                // 检查是否已有相册权限
                if (permissionUtils.hasImagePermission(activity)) {
                    // 已有权限：直接打开相册选择
                    getAlbumButtonVm().openShoot(albumButton);
                } else {
                    // 无权限：先请求权限，然后打开相册
                    // 相册授权弹窗埋点
                    sendAuthorizePopupShownEvent();

                    final class PermissionResultCallback extends Lambda implements Function1 {

                        @Override
                        public Object invoke(Object obj) {
                            onAlbumPermissionResult(((Boolean) obj).booleanValue());
                            return Unit.INSTANCE;
                        }

                        /**
                         * Both outcomes open the album and start a first-photo load tagged
                         * "requestPermissionForOpenAlbum": true maps to FULL_ACCESS and false to
                         * PART_ACCESS, and that level's code is logged as the status before the
                         * album opens.
                         */
                        public final void onAlbumPermissionResult(boolean allGranted) {
                            AccessLevel level;
                            if (allGranted) {
                                level = AccessLevel.FULL_ACCESS;
                            } else {
                                level = AccessLevel.PART_ACCESS;
                            }
                            sendAuthorizeStatusEvent(app.permission.PhotoAccessKt.toCode(level));

                            // 打开相册
                            getAlbumButtonVm().openShoot(albumButton);

                            // 请求权限后开始加载首张照片
                            getFirstPhotoVm().startFirstPhotoLoad("requestPermissionForOpenAlbum");
                        }

                        PermissionResultCallback() {
                            super(1);
                        }
                    }
                    final class PermissionDeniedCallback extends Lambda implements Function1 {

                        @Override
                        public Object invoke(Object obj) {
                            onAlbumPermissionDenied(((Boolean) obj).booleanValue());
                            return Unit.INSTANCE;
                        }

                        /**
                         * The boolean argument is ignored; any call shows the settings dialog,
                         * which logs its own status event through its two callbacks.
                         */
                        public final void onAlbumPermissionDenied(boolean any) {
                            // 显示权限设置对话框
                            showAlbumPermissionDialog(activity);
                        }

                        PermissionDeniedCallback() {
                            super(1);
                        }
                    }
                    // The first callback is passed as the result handler and the second as the
                    // denial handler; which of them runs, and when, is decided by
                    // requestMediaPermissions.
                    permissionUtils.requestMediaPermissions(
                            activity,
                            new PermissionResultCallback(),
                            new PermissionDeniedCallback()
                    );
                }
            }

            AlbumButtonClick() {
                super(1);
            }
        }
        // Attaches the click handler to the album button; the lambda receives the clicked view,
        // which onClick only null-checks before using the captured activity and button.
        ViewUtilsKt.setOnClickWithDelayDefault(
                albumButton,
                0L,
                new AlbumButtonClick(),
                1,
                null
        );

        // 绑定 ViewModel 事件订阅
        Intrinsics.checkNotNullExpressionValue(albumButton, "albumButton");
        Intrinsics.checkNotNullExpressionValue(borderView, "borderView");
        // Subscriptions are bound last, and only on the path where an activity was found.
        bindViewModels(albumButton, borderView);
    }

    // ==================== 私有方法 ====================

    /**
     * 发送上行入口事件
     * @param activity FragmentActivity
     */
    private void sendUploadEntryEvent(FragmentActivity activity) {
        // Converts the current photo access level to its numeric code, sent as a string under
        // photo_permission.
        int photoAccess = app.permission.PhotoAccessKt.toCode(
                PermissionUtils.instance.getPhotoAccess(activity)
        );

        // LinkedHashMap keeps the parameters in insertion order. shoot_enter_from and
        // shoot_enter_method come from the camera view model; the other values are fixed for this
        // entry point.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put("enter_from", "homepage_shoot");
        linkedHashMap.put("shoot_enter_from", getCameraVm().getShootEnterFrom());
        linkedHashMap.put("shoot_enter_method", getCameraVm().getShootEnterMethod());
        linkedHashMap.put("content_source", "upload");
        linkedHashMap.put("shoot_way", "direct_shoot");
        linkedHashMap.put("photo_permission", String.valueOf(photoAccess));

        new AppLogEvent("click_upload_entrance", linkedHashMap).reportEvent();
    }

    /**
     * 发送相册授权弹窗事件
     */
    private void sendAuthorizePopupShownEvent() {
        // Called only on the click path where permission is missing, just before the request is
        // made.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put("enter_from", "homepage_shoot");
        linkedHashMap.put("type", "photo");

        new AppLogEvent("show_authorize_pop_up", linkedHashMap).reportEvent();
    }

    /**
     * 发送相册授权状态事件
     * @param statusCode 权限状态码
     */
    private void sendAuthorizeStatusEvent(int statusCode) {
        // Shared by the permission-result callback and both settings-dialog callbacks; statusCode
        // is an AccessLevel code, written as a string under status.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put("enter_from", "homepage_shoot");
        linkedHashMap.put("type", "photo");
        linkedHashMap.put("status", String.valueOf(statusCode));

        new AppLogEvent("click_authorize_pop_up", linkedHashMap).reportEvent();
    }

    /**
     * 恢复时刷新首张照片
     */
    @Override
    public void onResume() {
        // If the first photo state already reports loaded nothing happens; otherwise a load starts
        // with the source tag "onResume", so each resume retries until the state reports loaded.
        super.onResume();
        // 首张照片状态已就绪时跳过
        if (getFirstPhotoVm().getState().getLoaded()) {
            // 跳过
        } else {
            getFirstPhotoVm().startFirstPhotoLoad("onResume");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Calls hideLoading on the first photo view model at every pause; onResume starts a new
        // load if the state still reports not loaded.
        getFirstPhotoVm().hideLoading();
    }

    /**
     * 显示相册权限设置对话框
     */
    private void showAlbumPermissionDialog(final FragmentActivity activity) {
        // 根据 Android 版本选择对应的权限
        String permissionName;
        // API level 33 and above use READ_MEDIA_IMAGES for photos, while older releases use
        // READ_EXTERNAL_STORAGE, so the dialog names the permission that applies to the running
        // device.
        if (Build.VERSION.SDK_INT >= 33) {
            permissionName = "android.permission.READ_MEDIA_IMAGES";
        } else {
            permissionName = "android.permission.READ_EXTERNAL_STORAGE";
        }

        PermissionUtils permissionUtils = PermissionUtils.instance;
        String title = activity.getString(StringRes.camera_accessPhoto_header);
        // Each string is null-checked right after lookup; the check throws if getString returns
        // null.
        Intrinsics.checkNotNullExpressionValue(title, "activity.getString(R.str\u2026amera_accessPhoto_header)");
        String description = activity.getString(StringRes.camera_accessPhoto_body);
        Intrinsics.checkNotNullExpressionValue(description, "activity.getString(R.str\u2026_camera_accessPhoto_body)");

        // 前往设置回调
        final class GoSettingCallback extends Lambda implements Function0 {

            @Override
            public Object invoke() {
                onGoSetting();
                return Unit.INSTANCE;
            }

            /**
             * Logs the GO_SETTING code; this is the first of the two callbacks passed to
             * showSettingsDialog.
             */
            public final void onGoSetting() {
                sendAuthorizeStatusEvent(
                        app.permission.PhotoAccessKt.toCode(AccessLevel.GO_SETTING)
                );
            }

            GoSettingCallback() {
                super(0);
            }
        }
        // 无权限回调
        final class NoAccessCallback extends Lambda implements Function0 {

            @Override
            public Object invoke() {
                onNoAccess();
                return Unit.INSTANCE;
            }

            /**
             * Logs the NO_ACCESS code; passed as the second callback to showSettingsDialog.
             */
            public final void onNoAccess() {
                sendAuthorizeStatusEvent(
                        app.permission.PhotoAccessKt.toCode(AccessLevel.NO_ACCESS)
                );
            }

            NoAccessCallback() {
                super(0);
            }
        }
        permissionUtils.showSettingsDialog(
                activity,
                title,
                description,
                permissionName,
                new GoSettingCallback(),
                new NoAccessCallback()
        );
    }

    /**
     * 绑定 ViewModel 事件订阅
     */
    private void bindViewModels(final ImageView albumButton, final View borderView) {
        // 订阅首张照片LiveData - 更新相册按钮图标
        final class FirstPhotoSubscriber extends Lambda implements Function2 {

            @Override
            public Object invoke(Object obj, Object obj1) {
                onAlbumSelected(
                        (AssemFragment) obj,
                        (EventWrapper<MediaRequestData>) obj1
                );
                return Unit.INSTANCE;
            }

            /**
             * Chooses between the default icon and a thumbnail. A null event, an empty media list,
             * a null first item, or a null or empty thumbnail path all lead to the default icon;
             * for example an empty list gives firstMedia null, thumbPath null and missingThumb
             * true.
             */
            public final void onAlbumSelected(
                    AssemFragment $this$selectSubscribe,
                    EventWrapper<MediaRequestData> event) {
                Intrinsics.checkNotNullParameter($this$selectSubscribe, "$this$selectSubscribe");

                if (event == null) {
                    // 没有数据：显示默认图标
                    getAlbumButtonVm().showDefaultAlbumIcon(albumButton, borderView);
                } else {
                    // 有数据：更新相册图标
                    MediaRequestData mediaRequestData = event.getContent();

                    // 获取第一张图片
                    MediaModel firstMedia = (MediaModel) CollectionsKt.firstOrNull(
                            mediaRequestData.getMediaModelList()
                    );
                    String thumbPath = firstMedia != null ? firstMedia.getThumbnailPath() : null;

                    // 缩略图路径为空时为 true
                    boolean missingThumb;
                    // An empty string counts as missing, so only a non-empty path reaches
                    // updateAlbumIcon, which also receives the media model and the border view.
                    if (thumbPath != null && thumbPath.length() != 0) {
                        missingThumb = false;
                    } else {
                        missingThumb = true;
                    }

                    if (missingThumb) {
                        // 缩略图无效：显示默认图标
                        getAlbumButtonVm().showDefaultAlbumIcon(albumButton, borderView);
                    } else {
                        // 缩略图有效：显示缩略图
                        getAlbumButtonVm().updateAlbumIcon(
                                albumButton,
                                thumbPath,
                                firstMedia,
                                borderView
                        );
                    }
                }
            }

            FirstPhotoSubscriber() {
                super(2);
            }
        }
        // Subscribes to the album button view model's firstPhotoLiveData; each delivered value
        // runs the selection above.
        ViewModelSubscriber.ViewModelSubscribeKt.selectOneWithDefaults(
                this,
                getAlbumButtonVm(),
                FirstPhotoLiveDataRef.INSTANCE,
                null,
                null,
                new FirstPhotoSubscriber(),
                6,
                null
        );

        // 订阅权限状态变化 - 权限授予后加载首张照片
        final class PermissionGrantedSubscriber extends Lambda implements Function2 {

            @Override
            public Object invoke(Object obj, Object obj1) {
                onPermissionState(
                        (AssemFragment) obj,
                        (EventWrapper<Unit>) obj1
                );
                return Unit.INSTANCE;
            }

            /**
             * 权限状态变化处理：已确认有权限后，触发加载首张照片
             */
            public final void onPermissionState(
                    AssemFragment $this$selectSubscribe,
                    EventWrapper<Unit> event) {
                Intrinsics.checkNotNullParameter($this$selectSubscribe, "$this$selectSubscribe");

                // A null event is ignored; any non-null event, whatever its content, starts a
                // first-photo load tagged "UgcPermissionState".
                if (event == null) {
                    return;
                }
                getFirstPhotoVm().startFirstPhotoLoad("UgcPermissionState");
            }

            PermissionGrantedSubscriber() {
                super(2);
            }
        }
        // Listens to the permission view model's onAlbumGranted property through
        // OnAlbumGrantedRef.
        ViewModelSubscriber.ViewModelSubscribeKt.selectOneWithDefaults(
                this,
                getPermissionVm(),
                OnAlbumGrantedRef.INSTANCE,
                null,
                null,
                new PermissionGrantedSubscriber(),
                6,
                null
        );

        // 订阅拍摄状态 - 拍摄中禁用相册按钮
        final class ShootingStateSubscriber extends Lambda implements Function2 {

            @Override
            public Object invoke(Object obj, Object obj1) {
                updateEnabled(
                        (AssemFragment) obj,
                        ((Boolean) obj1).booleanValue()
                );
                return Unit.INSTANCE;
            }

            public final void updateEnabled(
                    AssemFragment $this$selectSubscribe,
                    boolean isShooting) {
                // While shooting the button is disabled; once isShooting turns false it is enabled
                // again.
                Intrinsics.checkNotNullParameter($this$selectSubscribe, "$this$selectSubscribe");
                // 拍摄中不可点击
                albumButton.setEnabled(!isShooting);
            }

            ShootingStateSubscriber() {
                super(2);
            }
        }
        // Bound to the camera view model, the one requested with the activity scope.
        ViewModelSubscriber.ViewModelSubscribeKt.selectOneWithDefaults(
                this,
                getCameraVm(),
                IsShootingRef.INSTANCE,
                null,
                null,
                new ShootingStateSubscriber(),
                6,
                null
        );
    }
}
