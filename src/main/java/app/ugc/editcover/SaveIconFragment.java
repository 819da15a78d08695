/*
 * Saves the current edit-page image to local storage when the user taps the save button.
 * onViewCreated sizes the icon, picks up the PinchImageView and FrameLayout stored as view tags,
 * and installs a throttled click handler. A click runs exportImage. It sends a download event,
 * sets the view model's first flag, and asks PinchImageView.cutImage for a bitmap, merging it with
 * the tagged material through MaskApplier. ExportCallback passes the result through replaceBitmaps
 * and savePhotoToLocal. SaveResultCallback or the error paths then report through
 * SaveFinishAction, which clears the flag and shows a toast, and send finish or failure events
 * with the elapsed time.
 */
package app.ugc.editcover;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bytedance.assem.arch.viewModel.AssemVMLazy;
import com.bytedance.snail.common.base.appinst.App;
import com.bytedance.snail.ugc.impl.edit.vm.UgcEditVM;
import com.bytedance.snail.ugc.impl.ui.widget.pinchimage.PinchImageView;
import com.bytedance.tux.icon.TuxIconView;

import analytics.UgcAnalytics;
import app.camera.shoot.CameraShootResult;
import app.ext.StringFormatter;
import app.subscribe.AssemFragmentState;
import app.subscribe.VMScope;
import app.touch.TouchFeedbackKt;
import app.ugc.closesave.CloseSaveLocalUtils;
import app.view.DrawableUtilsKt;
import app.view.ViewUtilsKt;
import assem.vm.VMLazyKt;
import assem.BaseAssem;
import util.DimensionUtils;
import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.math.MathKt;
import kotlin.reflect.KClass;
import material.Material;
import res.ColorRes;
import res.IdRes;
import res.StringRes;
import ui.keyboard.BitmapMerger;
import ui.keyboard.MaterialTagger;
import ui.toast.ToastBuilder2;

/**
 * 编辑页中的保存按钮。
 *
 * <p>点击后导出当前图片并保存到本地，同时上报埋点。
 */
public final class SaveIconFragment extends BaseAssem {

    /**
     * Lazily resolves the UgcEditVM that holds the shoot result, the first flag and the save
     * operations.
     */
    private final AssemVMLazy vmLazy;

    private TuxIconView icon;

    /**
     * Source of the exported bitmap and anchor view for the result toast; while it is null, both
     * export and toast return early.
     */
    private PinchImageView pinchImage;

    /**
     * Container whose tagged material is merged into the export; only assigned when the root
     * view's tag holds a FrameLayout.
     */
    private FrameLayout container;

    public SaveIconFragment() {
        KClass vmClass = Reflection.getOrCreateKotlinClass(UgcEditVM.class);
        vmLazy = VMLazyKt.assemViewModels(
                this,
                vmClass,
                VMScope.AssemVmPermissionScope.INSTANCE,
                new VmNameProvider(vmClass),
                IdentityTransform.INSTANCE,
                null
        );
    }

    private UgcEditVM getVm() {
        return (UgcEditVM) vmLazy.getValue();
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);

        UgcAnalytics.INSTANCE.applyLayout(view);

        icon = view.findViewById(IdRes.iconView);

        // If the tag is not a FrameLayout, the method returns here, so icon sizing, pinchImage,
        // the background, the touch effect and the click handler are all left unset.
        Object containerTag = view.getTag(IdRes.containerTag);
        if (!(containerTag instanceof FrameLayout)) {
            return;
        }
        container = (FrameLayout) containerTag;

        if (icon != null) {
            // The compact layout uses a 20.7 dp square icon and the normal layout uses 28 dp, with
            // each size converted to pixels and rounded to the nearest int; for example, a
            // converted 41.4 becomes 41.
            if (UgcAnalytics.INSTANCE.isCompactLayout()) {
                icon.setIconHeight(MathKt.roundToInt(DimensionUtils.dpToPx(20.7)));
                icon.setIconWidth(MathKt.roundToInt(DimensionUtils.dpToPx(20.7)));
            } else {
                icon.setIconHeight(MathKt.roundToInt(DimensionUtils.dpToPx(28)));
                icon.setIconWidth(MathKt.roundToInt(DimensionUtils.dpToPx(28)));
            }
        }

        Object pinchImageTag = view.getTag(IdRes.pinchImageTag);
        // Left null when the tag holds anything other than a PinchImageView.
        pinchImage = pinchImageTag instanceof PinchImageView ? (PinchImageView) pinchImageTag : null;

        Context ctx = view.getContext();
        view.setBackground(DrawableUtilsKt.createRoundedDrawable(ctx, ColorRes.surfaceColor));

        TouchFeedbackKt.setScaleOnTouch$default(view, null, 1, null);

        // The whole root view acts as the button; clicks go through the throttled listener to
        // SaveClickHandler.
        ViewUtilsKt.setOnClickWithThrottleDefault(view, 0L, 0L, new SaveClickHandler(), 3, null);
    }

    private final class SaveClickHandler extends Lambda implements Function1 {
        SaveClickHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            onClick((View) o);
            return Unit.INSTANCE;
        }

        public final void onClick(View it) {
            // Without a shoot result in the view model there is nothing to save, so the click is
            // ignored and no event or flag change happens.
            CameraShootResult shootResult = vmOf(SaveIconFragment.this).getShootResult();
            if (shootResult == null) {
                return;
            }

            runExport(SaveIconFragment.this, shootResult, new SaveStartAction(SaveIconFragment.this), new SaveFinishAction(SaveIconFragment.this));
        }
    }

    private static final class SaveStartAction extends Lambda implements Function0 {
        SaveStartAction(SaveIconFragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        private final SaveIconFragment fragment;

        public final void markSaving() {
            // Set to true just before cutImage starts; SaveFinishAction sets it back to false on
            // every path that reaches onFinish.
            vmOf(fragment).setFirstFlag(true);
        }

        @Override
        public Object invoke() {
            markSaving();
            return Unit.INSTANCE;
        }
    }

    /**
     * Clears the flag, then shows the toast. Receives false when export yields no bitmap or
     * replaceBitmaps returns null, otherwise the save result.
     */
    private static final class SaveFinishAction extends Lambda implements Function1 {
        SaveFinishAction(SaveIconFragment fragment) {
            super(1);
            this.fragment = fragment;
        }

        private final SaveIconFragment fragment;

        public final void onSaveFinished(boolean isSuccess) {
            // The flag is cleared before the toast, so it is reset even when showResultToast
            // returns early for a null pinchImage.
            vmOf(fragment).setFirstFlag(false);
            showResult(fragment, isSuccess);
        }

        @Override
        public Object invoke(Object o) {
            onSaveFinished((Boolean) o);
            return Unit.INSTANCE;
        }
    }

    private void showResultToast(boolean isSuccess) {
        ImageView target = pinchImage;
        // No anchor view means no toast, although the flag has already been cleared by the caller.
        if (target == null) {
            return;
        }

        // Success and failure each pick a matching icon and string resource.
        int toastIconRes = isSuccess ? ugcres.IconRes.success : ugcres.IconRes.failure;
        String toastMessage;
        if (isSuccess) {
            toastMessage = target.getContext().getString(StringRes.saveSuccessToast);
        } else {
            toastMessage = target.getContext().getString(StringRes.saveFailureToast);
        }

        // The toast shows for 2000 ms, anchored to the pinch image view, with the chosen message
        // and a tinted icon.
        new ToastBuilder2(target)
                .setMessage(toastMessage)
                .setIcon(toastIconRes)
                .setIconColor(ColorRes.toastIconColor)
                .setDuration(2000L)
                .show();
    }

    private void exportImage(CameraShootResult shootResult,
                             Function0<Unit> onStart,
                             Function1<? super Boolean, Unit> onFinish) {
        PinchImageView pinchImageView = pinchImage;
        // These early returns happen before onStart, so a missing image view leaves the first flag
        // untouched and sends no event.
        if (pinchImageView == null) {
            return;
        }

        Context ctx = pinchImageView.getContext();
        Activity activity = StringFormatter.findActivity(ctx);
        // The activity is found from the image view's context and is needed later by
        // savePhotoToLocal.
        if (activity == null) {
            return;
        }

        // The material may be null, in which case MaskApplier passes a null mask to mergeBitmaps.
        Material material = MaterialTagger.INSTANCE.findMaterial(container);
        // Start time used for the elapsed-time value in finish and failure events; for example,
        // start 1000 and finish 3500 gives 2500 ms.
        long startMs = System.currentTimeMillis();
        String installTime = String.valueOf(App.holder.getAppKey().getInstallTime());
        CameraShootResult current = getVm().getShootResult();
        // The start event is sent before onStart and before any bitmap work. The creation id is
        // read from the view model's current shoot result, or is null if there is none.
        CloseSaveLocalUtils.INSTANCE.sendDownloadEvent(
                "video_edit_page",
                "click_icon",
                installTime,
                current != null ? current.getCreationId() : null,
                null,
                true
        );

        // Runs SaveStartAction synchronously, so the flag is already true when cutImage begins.
        onStart.invoke();
        // cutImage hands over (merged, source); the callback takes (source, merged).
        ExportCallback exportCallback = new ExportCallback(onFinish, this, startMs, activity);
        pinchImageView.cutImage(
                new MaskApplier(material),
                (merged, source) -> {
                    exportCallback.invoke(source, merged);
                    return Unit.INSTANCE;
                }
        );
    }

    private static final class MaskApplier extends Lambda<Bitmap> implements Function1<Bitmap, Bitmap> {
        MaskApplier(Material material) {
            super(1);
            this.material = material;
        }

        private final Material material;

        @Override
        public final Bitmap invoke(Bitmap bitmap) {
            // A null input bitmap yields null, which ExportCallback treats as an export failure.
            Bitmap result = null;
            if (bitmap != null) {
                int h = bitmap.getHeight();
                int w = bitmap.getWidth();
                // The mask is resized to exactly the bitmap's width and height, so both merge
                // inputs share the same dimensions.
                Bitmap mask = material != null ? material.resizeTo(w, h, false) : null;
                result = BitmapMerger.INSTANCE.mergeBitmaps(bitmap, mask);
            }
            return result;
        }
    }

    private static final class ExportCallback extends Lambda implements Function2 {
        ExportCallback(Function1<? super Boolean, Unit> onFinish,
                       SaveIconFragment fragment,
                       long startMs,
                       Activity activity) {
            super(2);
            this.onFinish = onFinish;
            this.fragment = fragment;
            this.startMs = startMs;
            this.activity = activity;
        }

        private final Function1<? super Boolean, Unit> onFinish;
        private final SaveIconFragment fragment;
        private final long startMs;
        private final Activity activity;

        @Override
        public Object invoke(Object o, Object o2) {
            onExported((Bitmap) o, (Bitmap) o2);
            return Unit.INSTANCE;
        }

        public final void onExported(Bitmap rawBitmap, Bitmap finalBitmap) {
            // A null merged bitmap ends the save: onFinish(false) runs first, then a failure event
            // with the elapsed time and the reason "bitmap export error".
            if (finalBitmap == null) {
                onFinish.invoke(Boolean.FALSE);
                String installTime = String.valueOf(App.holder.getAppKey().getInstallTime());
                CameraShootResult current = vmOf(fragment).getShootResult();
                CloseSaveLocalUtils.INSTANCE.sendDownloadFailureEvent(
                        "video_edit_page",
                        "click_icon",
                        installTime,
                        current != null ? current.getCreationId() : null,
                        null,
                        System.currentTimeMillis() - startMs,
                        "bitmap export error",
                        true
                );
                return;
            }

            // Arguments are passed final bitmap first, then raw. A null result stops here after
            // onFinish(false), with no event.
            CameraShootResult exportResult = vmOf(fragment).replaceBitmaps(finalBitmap, rawBitmap);
            if (exportResult == null) {
                onFinish.invoke(Boolean.FALSE);
                return;
            }

            // Saving uses the CameraShootResult returned by replaceBitmaps, not the one read at
            // click time; its outcome goes to SaveResultCallback.
            vmOf(fragment).savePhotoToLocal(
                    activity,
                    exportResult,
                    false,
                    new SaveResultCallback(onFinish, fragment, startMs)
            );
        }
    }

    private static final class SaveResultCallback extends Lambda implements Function2 {
        SaveResultCallback(Function1<? super Boolean, Unit> onFinish, SaveIconFragment fragment, long startMs) {
            super(2);
            this.onFinish = onFinish;
            this.fragment = fragment;
            this.startMs = startMs;
        }

        private final Function1<? super Boolean, Unit> onFinish;
        private final SaveIconFragment fragment;
        private final long startMs;

        @Override
        public Object invoke(Object o, Object o2) {
            onSaveResult((Boolean) o, (String) o2);
            return Unit.INSTANCE;
        }

        public final void onSaveResult(boolean isSuccess, String errorMessage) {
            // onFinish runs before either event, so the flag is cleared and the toast is shown
            // whatever the outcome; on success a finish event with the elapsed time follows.
            onFinish.invoke(isSuccess);
            if (isSuccess) {
                String installTime = String.valueOf(App.holder.getAppKey().getInstallTime());
                CameraShootResult current = vmOf(fragment).getShootResult();
                CloseSaveLocalUtils.INSTANCE.sendDownloadFinishEvent(
                        "video_edit_page",
                        "click_icon",
                        installTime,
                        current != null ? current.getCreationId() : null,
                        null,
                        System.currentTimeMillis() - startMs,
                        true
                );
                return;
            }

            String installTime = String.valueOf(App.holder.getAppKey().getInstallTime());
            CameraShootResult current = vmOf(fragment).getShootResult();
            // On failure, the error message supplied by savePhotoToLocal is sent as the failure
            // reason.
            CloseSaveLocalUtils.INSTANCE.sendDownloadFailureEvent(
                    "video_edit_page",
                    "click_icon",
                    installTime,
                    current != null ? current.getCreationId() : null,
                    null,
                    System.currentTimeMillis() - startMs,
                    errorMessage,
                    true
            );
        }
    }

    private static final class VmNameProvider extends Lambda<String> implements Function0<String> {
        VmNameProvider(KClass kClass) {
            super(0);
            this.vmClass = kClass;
        }

        private final KClass vmClass;

        @Override
        public final String invoke() {
            // Same key scheme as the other edit components: "assem_" plus the view model's class
            // name.
            return "assem_" + JvmClassMappingKt.getJavaClass(vmClass).getName();
        }
    }

    private static final class IdentityTransform extends Lambda<AssemFragmentState> implements Function1<AssemFragmentState, AssemFragmentState> {
        static final IdentityTransform INSTANCE = new IdentityTransform();

        IdentityTransform() {
            super(1);
        }

        /**
         * Passes the state through as is.
         */
        public final AssemFragmentState identity(AssemFragmentState value) {
            return value;
        }

        @Override
        public AssemFragmentState invoke(AssemFragmentState o) {
            return identity(o);
        }
    }

    /**
     * Static forwarder that lets SaveClickHandler start the export; every argument goes unchanged
     * to exportImage.
     */
    private static void runExport(SaveIconFragment fragment,
                                  CameraShootResult shootResult,
                                  Function0<Unit> onStart,
                                  Function1<? super Boolean, Unit> onFinish) {
        fragment.exportImage(shootResult, onStart, onFinish);
    }

    /**
     * Lets the static nested callbacks reach the fragment's lazily resolved view model.
     */
    private static UgcEditVM vmOf(SaveIconFragment fragment) {
        return fragment.getVm();
    }

    /**
     * Lets SaveFinishAction show the toast through the fragment instance it captured.
     */
    private static void showResult(SaveIconFragment fragment, boolean isSuccess) {
        fragment.showResultToast(isSuccess);
    }
}
