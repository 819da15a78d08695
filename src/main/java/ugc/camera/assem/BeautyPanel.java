/*
 * Drives a beauty toggle button on the camera screen and keeps the camera's beauty effects in step
 * with the beauty view model. On view creation it re-applies layout when asked, greys the button
 * while the permission prompt shows, starts loading the beauty effect list, and wires a click that
 * flips and persists the enable flag. The camera is never touched from the click. A subscriber to
 * four beauty-state fields loads the effect list into the camera's beauty controller, refreshes
 * the icon, and applies or clears beauty only once the camera is opened. Destroying the panel
 * resets the shared beauty state.
 */
package ugc.camera.assem;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bytedance.assem.arch.viewModel.AssemVMLazy;
import com.bytedance.snail.ugc.impl.camera.core.MelnoNorController;
import com.bytedance.snail.ugc.impl.camera.vm.UgcBeautyVM;
import com.bytedance.snail.ugc.impl.camera.vm.UgcCameraLayoutVM;
import com.bytedance.snail.ugc.impl.camera.vm.UgcCameraVM;
import com.bytedance.snail.ugc.impl.camera.vm.UgcPermissionAssemVM;
import com.bytedance.snail.ugc.impl.camera.vm.UgcTextHintVM;
import com.ss.android.ugc.effectmanager.effect.model.Effect;

import analytics.UgcAnalytics;
import assem.BaseAssem;
import beauty.control.BeautyController;
import app.drawable.BadgeBuilder;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import logging.Logger2;
import camera.preview.CameraPipeline;
import moment.prefs.MomentCameraPrefs;
import res.ColorRes;
import res.IconRes;
import res.StringRes;
import app.ugc.state.BeautyState;
import app.ugc.state.CameraLayoutState;
import app.ugc.state.PermissionState;
import store.AssemFragment;
import tracking2.AppLogEvent;
import app.subscribe.VMScope;
import app.subscribe.ViewModelSubscriber;
import app.view.ViewUtilsKt;
import assem.vm.VMLazyKt;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 美颜开关组件
 *
 * 点击按钮切换美颜状态，并根据美颜状态将美颜效果应用到相机
 */
public final class BeautyPanel extends BaseAssem {

    /**
     * Camera view model shared at activity scope and keyed by "assem_" plus its class name. It
     * supplies the camera controller, the camera-switching flag and the disposable container used
     * when fetching effects.
     */
    private final AssemVMLazy cameraVMLazy = VMLazyKt.assemViewModels(this,
            Reflection.getOrCreateKotlinClass(UgcCameraVM.class),
            VMScope.ActivityScope.INSTANCE,
            () -> "assem_" + JvmClassMappingKt.getJavaClass(Reflection.getOrCreateKotlinClass(UgcCameraVM.class)).getName(),
            it -> it,
            null);

    /**
     * Beauty view model at activity scope. Its state holds the enable flag, effect list,
     * camera-opened flag and manual flag that drive the four-field subscriber below.
     */
    private final AssemVMLazy beautyVMLazy = VMLazyKt.assemViewModels(this,
            Reflection.getOrCreateKotlinClass(UgcBeautyVM.class),
            VMScope.ActivityScope.INSTANCE,
            () -> "assem_" + JvmClassMappingKt.getJavaClass(Reflection.getOrCreateKotlinClass(UgcBeautyVM.class)).getName(),
            it -> it,
            null);

    /**
     * Permission view model. While its show flag is true, the toggle button is greyed out and
     * disabled.
     */
    private final AssemVMLazy permissionVMLazy = VMLazyKt.assemViewModels(this,
            Reflection.getOrCreateKotlinClass(UgcPermissionAssemVM.class),
            VMScope.AssemVmPermissionScope.INSTANCE,
            () -> "assem_" + JvmClassMappingKt.getJavaClass(Reflection.getOrCreateKotlinClass(UgcPermissionAssemVM.class)).getName(),
            it -> it,
            null);

    /**
     * Hint view model used to display the on/off message after a manual toggle.
     */
    private final AssemVMLazy textHintVMLazy = VMLazyKt.assemViewModels(this,
            Reflection.getOrCreateKotlinClass(UgcTextHintVM.class),
            VMScope.AssemVmPermissionScope.INSTANCE,
            () -> "assem_" + JvmClassMappingKt.getJavaClass(Reflection.getOrCreateKotlinClass(UgcTextHintVM.class)).getName(),
            it -> it,
            null);
    /**
     * Layout view model whose needUpdateCameraLayout flag triggers re-applying layout to the root
     * view.
     */
    private final AssemVMLazy cameraLayoutVMLazy = VMLazyKt.assemViewModels(this,
            Reflection.getOrCreateKotlinClass(UgcCameraLayoutVM.class),
            VMScope.AssemVmPermissionScope.INSTANCE,
            () -> "assem_" + JvmClassMappingKt.getJavaClass(Reflection.getOrCreateKotlinClass(UgcCameraLayoutVM.class)).getName(),
            it -> it,
            null);

    /**
     * Set only when the root view is an ImageView, otherwise it stays null. Every later button
     * update checks for null, so a missing button is skipped rather than failing.
     */
    private ImageView toggleButton;

    private UgcCameraVM getCameraVM() {
        return (UgcCameraVM) cameraVMLazy.getValue();
    }

    private UgcBeautyVM getBeautyVM() {
        return (UgcBeautyVM) beautyVMLazy.getValue();
    }

    private UgcPermissionAssemVM getPermissionVM() {
        return (UgcPermissionAssemVM) permissionVMLazy.getValue();
    }

    private UgcTextHintVM getTextHintVM() {
        return (UgcTextHintVM) textHintVMLazy.getValue();
    }

    private UgcCameraLayoutVM getCameraLayoutVM() {
        return (UgcCameraLayoutVM) cameraLayoutVMLazy.getValue();
    }

    /**
     * Walks camera view model, then controller, then camera, then beauty controller, and returns
     * null at the first missing link. Callers must null-check the result, which can be null before
     * the camera is set up.
     */
    private BeautyController getBeautyController() {
        MelnoNorController controller = getCameraVM().getCameraController();
        if (controller == null) return null;
        CameraPipeline camera = controller.getCamera();
        if (camera == null) return null;
        return camera.beautyController();
    }

    @Override
    public void onViewCreated(View view) {

        // Layout is applied once here and again on each true emission of the layout-update flag.
        UgcAnalytics.INSTANCE.applyLayout(view);

        // 订阅布局更新状态，需要更新布局时重新处理按钮视图
        ViewModelSubscriber.ViewModelSubscribeKt.selectOneWithDefaults(this, getCameraLayoutVM(), new PropertyReference1Impl(CameraLayoutState.class, "needUpdateCameraLayout", "getNeedUpdateCameraLayout()Z", 0) {

            @Override
            public Object get(Object it) {
                return ((CameraLayoutState) it).getNeedUpdateCameraLayout();
            }

        }, null, null, (scope, updatedValue) -> { Boolean updated = (Boolean) updatedValue;
            if (updated) {
                UgcAnalytics.INSTANCE.applyLayout(view);
            }
            return Unit.INSTANCE;
        }, 6, null);

        // For a root view that is not an ImageView, only the layout subscription is registered. No
        // click handler, permission or beauty subscription is set up, and effects are not fetched.
        if (!(view instanceof ImageView)) {
            return;
        }

        this.toggleButton = (ImageView) view;
        // The button starts with the off icon until the beauty-state subscriber reports the real
        // flag.
        updateToggleIcon(toggleButton, false);

        ViewUtilsKt.setOnClickWithDelayDefault(this.toggleButton, 0L, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View it) {
                // Clicks during a camera switch are ignored, so beauty is not toggled mid-switch.
                if (BeautyPanel.this.getCameraVM().isSwitchingCamera()) {
                    return Unit.INSTANCE;
                }

                BeautyState beautyState = BeautyPanel.this.getBeautyVM().getState();
                // Before the effect list has loaded, clicks do nothing. This keeps the flag from
                // changing while there is nothing to apply.
                if (beautyState.getBeautyEffectList().isEmpty()) {
                    return Unit.INSTANCE;
                }
                // Inverts the current flag: if beauty is enabled, openBeauty becomes false.
                boolean openBeauty = !BeautyPanel.this.getBeautyVM().getState().getEnableBeauty();

                // Only the view model is updated here; applying or clearing on the camera happens
                // in the beauty-state subscriber.
                BeautyPanel.this.getBeautyVM().updateBeautyFlags(openBeauty, true);
                // Persists the new choice so it is remembered beyond this view model.
                MomentCameraPrefs.INSTANCE.setBeautyToggle(openBeauty);
                return Unit.INSTANCE;
            }
        }, 1, null);

        // 权限未授予前置灰，不允许交互
        ViewModelSubscriber.ViewModelSubscribeKt.selectOneWithDefaults(this, getPermissionVM(), new PropertyReference1Impl(PermissionState.class, "show", "getShow()Z", 0) {
            @Override
            public Object get(Object it) {
                return ((PermissionState) it).getShow();
            }
        }, null, null, (scope, showValue) -> { Boolean showPermission = (Boolean) showValue;
            // When show is true, the button gets alpha 0.4 and is disabled; when false, alpha
            // returns to 1.0 and the button is re-enabled.
            if (showPermission) {
                if (this.toggleButton != null) {
                    this.toggleButton.setAlpha(0.4f);
                }
                if (this.toggleButton != null) {
                    this.toggleButton.setEnabled(false);
                }
            } else {
                if (this.toggleButton != null) {
                    this.toggleButton.setAlpha(1.0f);
                }
                if (this.toggleButton != null) {
                    this.toggleButton.setEnabled(true);
                }
            }
            return Unit.INSTANCE;
        }, 6, null);

        // 加载美颜列表
        getBeautyVM().fetchBeautyEffects(getCameraVM().getCompositeDisposable());

        // 只负责通过美颜状态信息，将美颜应用至底层摄像头
        ViewModelSubscriber.ViewModelSubscribeKt.selectFourWithDefaults(this, getBeautyVM(), new PropertyReference1Impl(BeautyState.class, "enableBeauty", "getEnableBeauty()Z", 0) {
            @Override
            public Object get(Object it) {
                return ((BeautyState) it).getEnableBeauty();
            }
        }, new PropertyReference1Impl(BeautyState.class, "beautyEffectList", "getBeautyEffectList()Ljava/util/List;", 0) {
            @Override
            public Object get(Object it) {
                return ((BeautyState) it).getBeautyEffectList();
            }
        }, new PropertyReference1Impl(BeautyState.class, "cameraOpened", "getCameraOpened()Z", 0) {
            @Override
            public Object get(Object it) {
                return ((BeautyState) it).getCameraOpened();
            }
        }, new PropertyReference1Impl(BeautyState.class, "fromManual", "getFromManual()Z", 0) {
            @Override
            public Object get(Object it) {
                return ((BeautyState) it).getFromManual();
            }
        }, null, null, new Function5<AssemFragment, Boolean, List<? extends Effect>, Boolean, Boolean, Unit>() {
            @Override
            public Unit invoke(AssemFragment scope, Boolean enableBeauty, List<? extends Effect> list, Boolean cameraOpened, Boolean fromManual) {
                Boolean hasEffects;
                // With an empty effect list, nothing happens here: the icon is not refreshed and
                // the camera is not touched.
                if (list.isEmpty()) {
                    return Unit.INSTANCE;
                }

                BeautyController beautyController = BeautyPanel.this.getBeautyController();
                if (beautyController != null) {
                    hasEffects = Boolean.valueOf(beautyController.hasEffects());
                } else {
                    hasEffects = null;
                }
                // A missing controller counts as having no effects. The list is handed to the
                // controller only when it reports none, so later emissions do not reload effects
                // it already holds.
                if (!(hasEffects != null ? hasEffects.booleanValue() : false)) {
                    BeautyController beautyController2 = BeautyPanel.this.getBeautyController();
                    if (beautyController2 != null) {
                        beautyController2.setEffects(list);
                    }
                }

                // 更新按钮状态（选中样式）
                BeautyPanel.this.updateToggleIcon(BeautyPanel.this.toggleButton, enableBeauty);

                // 相机打开后才真正应用美颜
                if (cameraOpened) {
                    // Logged for every emission with the camera opened, whether or not the change
                    // came from a click.
                    Logger2.info("beauty module, click toggle to " + (enableBeauty ? "open" : "close"));
                    // fromManual is passed as needToast, so only manual changes produce a hint and
                    // an analytics event.
                    BeautyPanel.this.applyBeautySwitch(enableBeauty, fromManual);
                } else {
                    Logger2.info("beauty module, blocked by camera open state");
                }
                return Unit.INSTANCE;
            }
        }, 48, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown and clears the beauty state held in the activity-scoped
        // view model.
        getBeautyVM().resetBeauty();
    }

    /**
     * Sets the selected state and swaps the drawable: selected shows the on icon, otherwise the
     * off icon. Both use the same tint and a square size taken from the analytics icon size. A
     * null button is ignored.
     */
    private final void updateToggleIcon(ImageView button, boolean selected) {
        if (button == null) return;
        button.setSelected(selected);
        if (selected) {
            BadgeBuilder builder = new BadgeBuilder();
            builder.setResId(IconRes.BEAUTY_ON);
            builder.setColorRes(ColorRes.BEAUTY_TINT);
            UgcAnalytics analytics = UgcAnalytics.INSTANCE;
            builder.setHeight(analytics.getIconSize());
            builder.setWidth(analytics.getIconSize());
            Context context = button.getContext();
            button.setImageDrawable(builder.build(context));
        } else {
            BadgeBuilder builder = new BadgeBuilder();
            builder.setResId(IconRes.BEAUTY_OFF);
            builder.setColorRes(ColorRes.BEAUTY_TINT);
            UgcAnalytics analytics = UgcAnalytics.INSTANCE;
            builder.setHeight(analytics.getIconSize());
            builder.setWidth(analytics.getIconSize());
            Context context = button.getContext();
            button.setImageDrawable(builder.build(context));
        }
    }

    private final void applyBeautySwitch(boolean switchToggle, boolean needToast) {
        // Without a beauty controller there is nothing to apply or clear, so the method returns
        // silently.
        if (getBeautyController() == null) return;

        List effects = getBeautyVM().getState().getBeautyEffectList();
        if (effects.isEmpty()) {
            Logger2.info("beauty switchToggle=" + switchToggle + ", effect is empty skip");
            return;
        }

        // 兜底检查：虽然调用方（onViewCreated）已经拦截，但这里再次检查以防万一
        MelnoNorController cameraController = getCameraVM().getCameraController();
        CameraPipeline camera = cameraController != null ? cameraController.getCamera() : null;
        Boolean cameraOpened = camera != null ? camera.isCameraOpened() : null;
        // Comparing against TRUE treats a null result, from a missing controller or camera, the
        // same as a closed camera.
        if (!Intrinsics.areEqual(cameraOpened, Boolean.TRUE)) {
            Logger2.info("beauty switchToggle=" + switchToggle + ", camera is not opened skip");
            return;
        }

        Logger2.info("beauty switchToggle=" + switchToggle);

        if (switchToggle) {
            // Joins the effect names with ", " and a limit of -1, so every name is logged without
            // truncation.
            Logger2.info("beauty module, apply -> " + CollectionsKt.joinToString(effects, ", ", "", "", -1, "...", new Function1<Effect, CharSequence>() {

                @Override
                public CharSequence invoke(Effect effect) {
                    return effect.getName();
                }

            }));
            BeautyController controller = getBeautyController();
            if (controller != null) {
                // Applies whatever effects were earlier loaded into the controller through
                // setEffects.
                controller.applyBeauty();
            }
            // needToast comes from fromManual, so passive state changes update the camera without
            // a hint or report.
            if (needToast) {
                showBeautyToast(true);
                reportBeautyStatus(true);
            }
        } else {
            Logger2.info("beauty module, clear");
            BeautyController controller = getBeautyController();
            if (controller != null) {
                controller.clearBeauty();
            }
            if (needToast) {
                showBeautyToast(false);
                reportBeautyStatus(false);
            }
        }
    }

    private final void showBeautyToast(boolean openBeauty) {
        Context context = null;
        ImageView imageView = this.toggleButton;
        if (imageView != null) {
            context = imageView.getContext();
        }
        // The context comes from the toggle button. If the button is absent, no hint is shown.
        if (context == null) return;
        String message = openBeauty ? context.getString(StringRes.BEAUTY_ON) : context.getString(StringRes.BEAUTY_OFF);
        // Picks the on or off string and shows it through the hint view model with the value 2000.
        getTextHintVM().showHint(message, 2000L);
    }

    private final void reportBeautyStatus(boolean enable) {
        Map paramsMap = new LinkedHashMap();
        // Reports a "beauty" event with to_status set to "on" or "off". LinkedHashMap keeps the
        // parameters in insertion order.
        paramsMap.put("to_status", enable ? "on" : "off");
        new AppLogEvent("beauty", paramsMap).reportEvent();
    }
}
