/*
 * Shows the photo being edited and records it as the edit view model's shoot result. onViewCreated
 * takes the pinch image view and a fallback image, reports pinch gestures to the edit and hint
 * view models, and subscribes to the edit state's source type and content path. A camera photo is
 * restored from the camera view model's pending result or from the edit view model's stored one.
 * Any other source with a path is loaded from its uri; on API 29 and above this first goes through
 * the media-location grant. showPreview loads the image into the pinch view and, once it is ready,
 * writes an UploadPicture result.
 */
package app.ugc.editcover;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import activityutil.ActivityFragments;
import analytics.UgcAnalytics;
import app.imageregion.ImageRegionLoader;
import app.imageregion.TileDrawable;
import app.permission.PermissionUtils;
import app.subscribe.VMScope;
import app.subscribe.ViewModelSubscriber;
import assem.vm.VMLazyKt;
import store.AssemFragment;
import assem.BaseAssem;
import com.bytedance.assem.arch.viewModel.AssemVMLazy;
import app.camera.shoot.CameraShootResult;
import app.camera.shoot.ShootType;
import com.bytedance.snail.ugc.impl.camera.vm.UgcCameraVM;
import com.bytedance.snail.ugc.impl.edit.vm.UgcEditHintVM;
import com.bytedance.snail.ugc.impl.edit.vm.UgcEditVM;
import com.bytedance.snail.ugc.impl.ui.widget.pinchimage.PinchImageView;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Reflection;
import listener.ScaleListener;
import ugcres.IdRes;

public final class PhotoEditPreviewFragment extends BaseAssem {

    private final AssemVMLazy editVmLazy = VMLazyKt.assemViewModels(this, Reflection.getOrCreateKotlinClass(UgcEditVM.class), VMScope.AssemVmPermissionScope.INSTANCE, new EditVmKeyProvider(Reflection.getOrCreateKotlinClass(UgcEditVM.class)), EditVmScopeMapper.INSTANCE, null);
    private final AssemVMLazy editHintVmLazy = VMLazyKt.assemViewModels(this, Reflection.getOrCreateKotlinClass(UgcEditHintVM.class), VMScope.AssemVmPermissionScope.INSTANCE, new EditHintVmKeyProvider(Reflection.getOrCreateKotlinClass(UgcEditHintVM.class)), EditHintVmScopeMapper.INSTANCE, null);
    /**
     * Unlike the edit and hint view models, the camera view model comes from the activity scope,
     * where the take-photo result and the enter values are read.
     */
    private final AssemVMLazy cameraVmLazy = VMLazyKt.assemViewModels(this, Reflection.getOrCreateKotlinClass(UgcCameraVM.class), VMScope.ActivityScope.INSTANCE, new CameraVmKeyProvider(Reflection.getOrCreateKotlinClass(UgcCameraVM.class)), CameraVmScopeMapper.INSTANCE, null);
    /**
     * Both views must be set for showPreview and restoreEditedBitmap to do anything; either one
     * missing makes them return early.
     */
    private PinchImageView previewView;
    private ImageView fallbackView;

    // Lets the permission callbacks hand the resolved uri to the private preview loader
    public static final void accessShowPreview(PhotoEditPreviewFragment fragment, Uri uri) {
        fragment.showPreview(uri);
    }

    private final UgcEditVM getEditVm() {
        return (UgcEditVM) this.editVmLazy.getValue();
    }

    private final UgcEditHintVM getEditHintVm() {
        return (UgcEditHintVM) this.editHintVmLazy.getValue();
    }

    private final UgcCameraVM getCameraVm() {
        return (UgcCameraVM) this.cameraVmLazy.getValue();
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);
        // The fallback image is found by tag, and the view itself must be the PinchImageView;
        // otherwise previewView stays null and no scale listener is set.
        Object tag = view.getTag(IdRes.preview_fallback_image);
        this.fallbackView = tag instanceof ImageView ? (ImageView) tag : null;
        this.previewView = view instanceof PinchImageView ? (PinchImageView) view : null;
        PinchImageView pinchImageView = this.previewView;
        if (pinchImageView != null) {
            pinchImageView.setScaleListener(new ScaleListener() {
                @Override
                public void onScaleBegin() {
                    UgcEditVM editVm;
                    editVm = PhotoEditPreviewFragment.this.getEditVm();
                    // Clearing the edit view model's second flag when a pinch begins, and setting
                    // it again once the pinch settles, brackets the gesture.
                    editVm.setSecondFlag(false);
                }

                @Override
                public void onScaleSettled(boolean shrunk) {
                    UgcEditVM editVm;
                    UgcEditHintVM editHintVm;
                    editVm = PhotoEditPreviewFragment.this.getEditVm();
                    editVm.setSecondFlag(true);
                    editHintVm = PhotoEditPreviewFragment.this.getEditHintVm();
                    // Settling also tells the hint view model to release its resources.
                    editHintVm.releaseResources();
                }
            });
        }
        // Fires with the source type and content path. ShootPicture restores the camera bitmap;
        // any other type loads contentPath if it is set. In every case, including when nothing was
        // shown, the hint view model then receives onSourceHandled.
        ViewModelSubscriber.ViewModelSubscribeKt.selectTwoWithDefaults(this, getEditVm(), SourceTypeProperty.INSTANCE, ContentPathProperty.INSTANCE, null, null, new Function3<AssemFragment, ShootType, String, Unit>() {
            @Override
            public Unit invoke(AssemFragment scope, ShootType sourceType, String contentPath) {
                if (sourceType == ShootType.ShootPicture) {
                    restoreEditedBitmap();
                } else if (contentPath != null) {
                    loadImagePath(contentPath);
                }
                getEditHintVm().onSourceHandled();
                return Unit.INSTANCE;
            }
        }, 12, null);
    }

    private final void loadImagePath(String str) {
        Context context = getContext();
        // Without a context, or without a FragmentActivity behind it, the path is dropped and
        // nothing is shown.
        if (context != null) {
            FragmentActivity activity = ActivityFragments.findFragmentActivity(context);
            if (activity != null) {
                // From Android Q on, the original image is only readable after an extra grant
                if (Build.VERSION.SDK_INT >= 29) {
                    PermissionUtils permissionUtils = PermissionUtils.instance;
                    // With the grant already held, the original uri is shown right away.
                    if (permissionUtils.hasMediaLocationPermission(activity)) {
                        Log.e("dev_debug", "isAccessOriginalImageGranted true");
                        Uri originalUri = MediaStore.setRequireOriginal(Uri.parse(str));
                        showPreview(originalUri);
                        return;
                    }
                    Log.e("dev_debug", "isAccessOriginalImageGranted false");
                    // Without the grant, the request's callbacks finish the load later: the
                    // granted one uses the original uri and the denied one the plain uri, and both
                    // post to the main thread first.
                    permissionUtils.requestMediaLocation(activity, new OriginalGrantedAction(str, this), new OriginalDeniedAction(str, this));
                    return;
                }
                // Below API 29 no grant is involved, and the plain parsed uri is shown.
                Uri uri = Uri.parse(str);
                showPreview(uri);
            }
        }
    }

    private final void showPreview(Uri uri) {
        final PinchImageView pinchImageView = this.previewView;
        if (pinchImageView == null) {
            return;
        }
        final ImageView imageView = this.fallbackView;
        if (imageView == null) {
            return;
        }
        // 0 and 8 are View.VISIBLE and View.GONE, so the pinch view takes the place of the
        // fallback image.
        pinchImageView.setVisibility(0);
        imageView.setVisibility(8);
        pinchImageView.setFileUri(uri);
        Context context = pinchImageView.getContext();
        // The TileDrawable loads the image through this region loader, with the screen size from
        // UgcAnalytics as its target.
        ImageRegionLoader imageRegionLoader = new ImageRegionLoader(context, uri, null);
        final TileDrawable tileDrawable = new TileDrawable();
        // Only when the drawable reports ready is it attached and a new UploadPicture shoot result
        // pushed, carrying the camera view model's enter-from and enter-method values.
        tileDrawable.setOnReady(() -> {
            pinchImageView.setImageDrawable(tileDrawable);
            ShootType sourceType = ShootType.UploadPicture;
            String shootEnterMethod = getCameraVm().getShootEnterMethod();
            String shootEnterFrom = getCameraVm().getShootEnterFrom();
            CameraShootResult cameraShootResult = new CameraShootResult(null, 25, sourceType, null, null, null, null, 0, 0, 0.0f, null, false, false, false, false, null, null, null, 0, false, null, null, null, shootEnterFrom, shootEnterMethod, 8388601, null);
            getEditVm().updateShootResult(cameraShootResult);
        });
        tileDrawable.load(imageRegionLoader, new Point(UgcAnalytics.INSTANCE.getScreenWidth(), UgcAnalytics.INSTANCE.getScreenHeight()));
    }

    private final void restoreEditedBitmap() {
        PinchImageView pinchImageView = this.previewView;
        if (pinchImageView == null) {
            return;
        }
        ImageView imageView = this.fallbackView;
        if (imageView == null) {
            return;
        }
        // The camera view model's pending take-photo result takes precedence over the edit view
        // model's stored result; with neither one, there is nothing to restore.
        CameraShootResult shootResult = UgcCameraVM.shootResultOf(getCameraVm().getTakePhotoResultLiveData().getValue()) != null ? UgcCameraVM.shootResultOf(getCameraVm().getTakePhotoResultLiveData().getValue()) : getEditVm().getShootResult();
        if (shootResult == null) {
            return;
        }
        // Replaces the pending take-photo result with a "consumed" failure
        getCameraVm().getTakePhotoResultLiveData().setValue(ResultKt.createFailure(new Exception("consumed")));
        // A null or recycled bitmap leaves both views and the edit view model unchanged, even
        // though the pending result has already been consumed. Drawing a recycled bitmap would
        // throw.
        Bitmap photoBitmap = shootResult.getPhotoBitmap();
        if (photoBitmap != null && !photoBitmap.isRecycled()) {
            pinchImageView.setVisibility(0);
            imageView.setVisibility(8);
            pinchImageView.setImageBitmap(photoBitmap);
            getEditVm().updateShootResult(shootResult);
        }
    }
}
