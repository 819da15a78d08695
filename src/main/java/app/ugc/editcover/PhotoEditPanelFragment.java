/*
 * Turns the edit page's panel view into a throttled button that finishes the photo edit and opens
 * the camera tab. onViewCreated finds the editor frame and the preview image through view tags,
 * styles the view, and wires a click handler plus a subscription that blocks clicks while the
 * preview is scaling. On a click, applySourceType refreshes the UgcEditVM shoot result and asks
 * the preview to cut its image with the tagged material merged in. The cut callback rebuilds the
 * result, saves it, and navigates only after that; when no cut can start, the click navigates at
 * once.
 */
package app.ugc.editcover;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.Navigation;

import analytics.UgcAnalytics;
import app.storage3.ViewExtensionsKt;
import app.subscribe.VMScope;
import app.subscribe.ViewModelSubscriber;
import app.touch.TouchFeedbackKt;
import app.ugc.closesave.UgcHapticFeedback;
import app.view.DrawableUtilsKt;
import app.view.ViewUtilsKt;
import assem.vm.VMLazyKt;
import store.AssemFragment;
import assem.BaseAssem;
import com.bytedance.assem.arch.viewModel.AssemVMLazy;
import com.bytedance.ies.nle.editor_jni.NLEEditor;
import com.bytedance.ies.nle.editor_jni.NLEModel;
import com.bytedance.snail.account.api.AccountApi;
import com.bytedance.snail.common.base.constant.SnailEnterFrom;
import app.camera.shoot.CameraShootResult;
import app.camera.shoot.ShootType;
import com.bytedance.snail.ugc.impl.edit.vm.UgcEditVM;
import com.bytedance.snail.ugc.impl.ui.widget.pinchimage.PinchImageView;
import com.ss.android.ugc.tools.utils.CollectionUtils;
import editbitmap.BitmapSource;
import fragmentnav.MainTabNavigatorKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;
import app.ext.KotlinExtKt;
import com.bytedance.snail.common.base.constant.MainTab;
import nleutil.NLEModelExtKt;
import ugcres.ColorRes;
import ugcres.IdRes;
import ui.keyboard.MaterialTagger;

import java.util.ArrayList;
import java.util.List;

public final class PhotoEditPanelFragment extends BaseAssem {

    /**
     * The view model is resolved on the first getEditVm call, in the permission scope and keyed by
     * PanelVmKeyProvider. PhotoEditPreviewFragment asks for UgcEditVM with the same scope and an
     * equal key string.
     */
    private final AssemVMLazy editVmLazy = VMLazyKt.assemViewModels(this, Reflection.getOrCreateKotlinClass(UgcEditVM.class), VMScope.AssemVmPermissionScope.INSTANCE, new PanelVmKeyProvider(Reflection.getOrCreateKotlinClass(UgcEditVM.class)), PanelVmScopeMapper.INSTANCE, null);
    /**
     * Set in onViewCreated and read later by the scaling subscription and the cut callback; it
     * stays null until then.
     */
    private View rootView;
    /**
     * Frame whose tagged material becomes the overlay for the cut image.
     */
    private FrameLayout editorFrame;
    /**
     * Source of the cut; when it is null, applySourceType returns false.
     */
    private PinchImageView previewView;

    private final UgcEditVM getEditVm() {
        return (UgcEditVM) this.editVmLazy.getValue();
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);
        UgcAnalytics.INSTANCE.applyLayout(view);
        this.rootView = view;
        // The editor frame comes from a view tag, not a view lookup. Without a FrameLayout under
        // that tag, the rest of the setup is skipped, so the view gets no background, click
        // handler or subscription.
        Object tag = view.getTag(IdRes.panel_editor_frame);
        FrameLayout frameLayout = tag instanceof FrameLayout ? (FrameLayout) tag : null;
        if (frameLayout != null) {
            this.editorFrame = frameLayout;
            Object tag2 = view.getTag(IdRes.panel_preview_image);
            // This may stay null; the click then opens the camera tab directly instead of cutting.
            this.previewView = tag2 instanceof PinchImageView ? (PinchImageView) tag2 : null;
            Context context = view.getContext();
            view.setBackground(DrawableUtilsKt.createOvalDrawable(context, ColorRes.panel_background));
            // Adds scale-on-touch feedback using the helper's default options.
            TouchFeedbackKt.setScaleOnTouch$default(view, null, 1, null);
            ViewUtilsKt.setOnClickWithThrottleDefault(view, 0L, 0L, new Function1<View, Unit>() {
                @Override
                public Unit invoke(View it) {
                    // A logged-out user only gets the login flow. The click ends there with no
                    // haptic, no result change and no navigation, so after logging in the user has
                    // to click again.
                    if (!AccountApi.ACCOUNT_API.getApi().isLogin()) {
                        AccountApi apiInstance = AccountApi.ACCOUNT_API.getApi();
                        Context context2 = it.getContext();
                        apiInstance.login(context2, null, null);
                        return Unit.INSTANCE;
                    }
                    UgcHapticFeedback.performFeedback(it);
                    CameraShootResult shootResult = PhotoEditPanelFragment.this.getEditVm().getShootResult();
                    // The shoot result is updated and the photo's cut started before navigating
                    // away. The page's close clears the files that the save writes, so with a cut
                    // the camera tab opens once its save is done.
                    if (!PhotoEditPanelFragment.this.applySourceType(shootResult != null ? shootResult.getSourceType() : null)) {
                        PhotoEditPanelFragment.this.openCameraPage(view);
                    }
                    return Unit.INSTANCE;
                }
            }, 3, null);
            // Tracks isScaling on the edit state. While the preview is being pinch-scaled the
            // panel is not clickable, so no cut can start in the middle of the gesture.
            ViewModelSubscriber.ViewModelSubscribeKt.selectOneWithDefaults(this, getEditVm(), IsScalingProperty.INSTANCE, null, null, new Function2<AssemFragment, Boolean, Unit>() {
                @Override
                public Unit invoke(AssemFragment scope, Boolean scaling) {
                    View root = PhotoEditPanelFragment.this.rootView;
                    if (root != null) {
                        root.setClickable(!scaling);
                    }
                    return Unit.INSTANCE;
                }
            }, 6, null);
        }
    }

    private final void openCameraPage(View view) {
        // Finds the NavController from the given view, so that view must still be attached to a
        // navigation host.
        MainTabNavigatorKt.navigateToMainTab(Navigation.findNavController(view), MainTab.CAMERA, SnailEnterFrom.homepage_shoot);
    }

    /** Returns whether the photo's cut started, whose save then opens the camera tab. */
    private final boolean applySourceType(ShootType sourceType) {
        UgcEditVM editVm = getEditVm();
        CameraShootResult currentResult = getEditVm().getShootResult();
        FragmentActivity fragmentActivity = null;
        // First writes back a copy of the current result that carries getEditType(), so later
        // reads of getShootResult see the current edit type; a null result is stored as null.
        editVm.setShootResult(currentResult != null ? CameraShootResult.copy$default(currentResult, null, null, null, null, null, null, null, 0, 0, 0.0f, null, false, false, false, false, null, null, null, getEditVm().getEditType(), false, null, null, null, null, null, 33292287, null) : null);
        Context context = getContext();
        Activity activity;
        if (context != null) {
            activity = ViewExtensionsKt.findActivity(context);
        } else {
            activity = null;
        }
        // fragmentActivity stays null when there is no context or when the activity found is not a
        // FragmentActivity.
        if (activity instanceof FragmentActivity) {
            fragmentActivity = (FragmentActivity) activity;
        }
        // The material tagged on the editor frame becomes the overlay that BitmapCropTransform
        // merges into the cut image; when it is null, the merge gets no overlay.
        BitmapSource findMaterial = MaterialTagger.INSTANCE.findMaterial(this.editorFrame);
        // A mutable holder, so the cut callback can replace the result it captured here.
        final Ref.ObjectRef<CameraShootResult> objectRef = new Ref.ObjectRef<>();
        CameraShootResult shootResult = getEditVm().getShootResult();
        if (shootResult != null) {
            // Re-reads the result just written and keeps a copy, so the callback builds on its own
            // instance and not on the one the view model holds.
            CameraShootResult copiedResult = CameraShootResult.copy$default(shootResult, null, null, null, null, null, null, null, 0, 0, 0.0f, null, false, false, false, false, null, null, null, 0, false, null, null, null, null, null, 33554431, null);
            if (copiedResult != null) {
                objectRef.element = copiedResult;
                PinchImageView pinchImageView = this.previewView;
                if (pinchImageView != null) {
                    final FragmentActivity targetActivity = fragmentActivity;
                    final View root = this.rootView;
                    Function2<Bitmap, Bitmap, Unit> onCut = new Function2<Bitmap, Bitmap, Unit>() {
                        @Override
                        public Unit invoke(Bitmap sourceBitmap, Bitmap resultBitmap) {
                            NLEEditor editor = PhotoEditPanelFragment.this.getEditVm().getEditor();
                            NLEModel model;
                            List<String> paths;
                            ArrayList<String> pathList;
                            // The save includes the resource paths of the editor's model. If the
                            // editor, its model or its path list is missing, pathList becomes
                            // null.
                            if (editor != null && (model = editor.getModel()) != null && (paths = NLEModelExtKt.getResourcePaths(model)) != null) {
                                pathList = CollectionUtils.toArrayList(paths);
                            } else {
                                pathList = null;
                            }
                            // A null result bitmap skips both the update and the save; the camera tab opens at once.
                            if (resultBitmap != null) {
                                CameraShootResult current = objectRef.element;
                                // The copy takes the result bitmap's own size; for example, a
                                // 1080×1920 cut gives width 1080 and height 1920.
                                int width = resultBitmap.getWidth();
                                int height = resultBitmap.getHeight();
                                ArrayList<String> resourcePaths = pathList == null ? new ArrayList<>() : pathList;
                                // The copy gets the result and source bitmaps, their size, a flag
                                // from isNotNullOrEmpty(pathList) that is false when there are no
                                // paths, and the paths themselves, or an empty list in place of
                                // null.
                                CameraShootResult updatedResult = CameraShootResult.copy$default(current, null, null, null, resultBitmap, null, sourceBitmap, null, width, height, 0.0f, null, false, false, false, KotlinExtKt.isNotNullOrEmpty(pathList), resourcePaths, null, null, 0, false, null, null, null, null, null, 33504855, null);
                                // Stored back in the holder before the save starts.
                                objectRef.element = updatedResult;
                                // targetActivity is the page's FragmentActivity (null only when the
                                // context has none), passed on as is.
                                PhotoEditPanelFragment.this.getEditVm().savePhotoToLocal(targetActivity, updatedResult, false, (saved, text) -> {
                                    // Navigation runs for each save callback, whatever values
                                    // saved and text hold. Posting on root puts it on the UI
                                    // thread whichever thread the save calls back on.
                                    root.post(() -> PhotoEditPanelFragment.this.openCameraPage(root));
                                    return Unit.INSTANCE;
                                });
                            } else {
                                PhotoEditPanelFragment.this.openCameraPage(root);
                            }
                            return Unit.INSTANCE;
                        }
                    };
                    // cutImage hands over (merged, source); the callback takes (source, merged).
                    pinchImageView.cutImage(new BitmapCropTransform(findMaterial), (merged, source) -> onCut.invoke(source, merged));
                    // true tells the click handler not to navigate itself, because navigation now
                    // comes from the cut callback.
                    return true;
                }
            }
        }
        // Reached when there is no shoot result or no preview view. Nothing is cut, so the caller
        // opens the camera tab itself.
        return false;
    }
}
