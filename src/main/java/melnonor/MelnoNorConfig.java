/*
 * Holds an immutable set of camera settings: context, lifecycle owner, resolution, facing, flash,
 * zoom, flash timing, mode flags, cert strings and optional callbacks. Every instance is built by
 * the full constructor, which rejects null for nine arguments and lets the rest be null; the mask
 * constructor first swaps in defaults for the chosen arguments and then delegates to it. Getters
 * return the stored values unchanged. equals, hashCode and toString each cover all 23 fields in
 * constructor order, so a new field has to be added to all three.
 */
package melnonor;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import camera.CameraCaptureControl;

import com.ss.android.vesdk.CameraOpenStrategyKey;

import app.compat.CompatHelper;

import camera.CameraFacing;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import camera.preview.CameraInfo;

public final class MelnoNorConfig {
    // 当前使用的外部camera的type
    private final Function0<Integer> externalCameraTypeProvider;

    /**
     * Maps a CameraOpenStrategyKey to the CameraCaptureControl to open with. It may be null, and the
     * bit-mask constructor leaves it null unless supplied.
     */
    private final Function1<CameraOpenStrategyKey, CameraCaptureControl> openCameraStrategyProvider;

    /**
     * May be null. The caller's list reference is stored as is, so equals, hashCode and toString
     * read whatever it holds at the time of the call.
     */
    private final List<Function0<Unit>> cameraCloseCalledListeners;

    /**
     * Defaults to false under mask bit 4194304, the highest bit the mask constructor reads.
     */
    private final boolean enableCameraPreviewSizeStrategy;

    /**
     * Never null, because the constructor checks it; hashCode relies on this and calls its
     * hashCode with no null guard.
     */
    private final Context activityContext;
    /**
     * May be null; hashCode counts a null owner as 0, and equals compares it null-safely.
     */
    private final LifecycleOwner lifecycleOwner;
    /**
     * Defaults to false under mask bit 4.
     */
    private final boolean enableTitian;
    /**
     * Never null, and the mask constructor has no default for it, so every caller must pass a real
     * value.
     */
    private final ResolutionConfig resolutionConfig;
    /**
     * Defaults to CameraFacing.Rear under mask bit 16.
     */
    private final CameraFacing defaultFacing;
    /**
     * Defaults to FlashMode.Off under mask bit 32.
     */
    private final FlashMode defaultFlashMode;
    /**
     * The default under mask bit 64 is a ZoomFactorConfig with front 1.0, rear 2.0 and wide 1.0.
     */
    private final ZoomFactorConfig zoomFactorConfig;
    /**
     * Defaults to 500 under mask bit 128.
     */
    private final long shootFlashOnDelay;
    /**
     * Defaults to 800 under mask bit 256.
     */
    private final long shootFlashDuration;

    // Whether to use the composer filter
    private final boolean useComposerFilter;

    /**
     * This flag and the next two default to false under mask bits 1024, 2048 and 4096.
     */
    private final boolean useVideoCameraMode;
    private final boolean dualCamUseVideoCameraMode;
    private final boolean defaultPreferEnableDual;
    /**
     * Never null. The mask default is DefaultFalseSupplier.INSTANCE, which answers false.
     */
    private final Function0<Boolean> supportRealDualInterceptor;

    /**
     * Never null after construction. Under mask bits 16384, 32768 and 65536 each of the three cert
     * strings defaults to the empty string.
     */
    private final String certOpenCamera;

    private final String certCloseCamera;

    private final String certSwitchCamera;

    /**
     * Optional callback that takes an Integer and a CameraInfo; it is null when bit 131072 is set
     * or when null is passed.
     */
    private final Function2<Integer, CameraInfo, Unit> onCameraInfoGet;

    /**
     * Optional callback that takes two Integers; it is null under mask bit 262144.
     */
    private final Function2<Integer, Integer, Unit> onDetectListener;

    /**
     * Intrinsics.checkNotNullParameter throws for a null context, resolution, facing, flash mode,
     * zoom config, interceptor or cert string before any field is assigned. lifecycleOwner and the
     * five callback or list arguments are stored without a check.
     */
    public MelnoNorConfig(
        Context activityContext,
        LifecycleOwner lifecycleOwner,
        boolean enableTitian,
        ResolutionConfig resolutionConfig,
        CameraFacing defaultFacing,
        FlashMode defaultFlashMode,
        ZoomFactorConfig zoomFactorConfig,
        long shootFlashOnDelay,
        long shootFlashDuration,
        boolean useComposerFilter,
        boolean useVideoCameraMode,
        boolean dualCamUseVideoCameraMode,
        boolean defaultPreferEnableDual,
        Function0<Boolean> supportRealDualInterceptor,
        String certOpenCamera,
        String certCloseCamera,
        String certSwitchCamera,
        Function2<? super Integer, ? super CameraInfo, Unit> onCameraInfoGet,
        Function2<? super Integer, ? super Integer, Unit> onDetectListener,
        Function0<Integer> externalCameraTypeProvider,
        Function1<? super CameraOpenStrategyKey, ? extends CameraCaptureControl> openCameraStrategyProvider,
        List<? extends Function0<Unit>> cameraCloseCalledListeners,
        boolean enableCameraPreviewSizeStrategy
    ) {
        Intrinsics.checkNotNullParameter(activityContext, "activityContext");
        Intrinsics.checkNotNullParameter(resolutionConfig, "resolutionConfig");
        Intrinsics.checkNotNullParameter(defaultFacing, "defaultFacing");
        Intrinsics.checkNotNullParameter(defaultFlashMode, "defaultFlashMode");
        Intrinsics.checkNotNullParameter(zoomFactorConfig, "zoomFactorConfig");
        Intrinsics.checkNotNullParameter(supportRealDualInterceptor, "supportRealDualInterceptor");
        Intrinsics.checkNotNullParameter(certOpenCamera, "certOpenCamera");
        Intrinsics.checkNotNullParameter(certCloseCamera, "certCloseCamera");
        Intrinsics.checkNotNullParameter(certSwitchCamera, "certSwitchCamera");
        this.activityContext = activityContext;
        this.lifecycleOwner = lifecycleOwner;
        this.enableTitian = enableTitian;
        this.resolutionConfig = resolutionConfig;
        this.defaultFacing = defaultFacing;
        this.defaultFlashMode = defaultFlashMode;
        this.zoomFactorConfig = zoomFactorConfig;
        this.shootFlashOnDelay = shootFlashOnDelay;
        this.shootFlashDuration = shootFlashDuration;
        this.useComposerFilter = useComposerFilter;
        this.useVideoCameraMode = useVideoCameraMode;
        this.dualCamUseVideoCameraMode = dualCamUseVideoCameraMode;
        this.defaultPreferEnableDual = defaultPreferEnableDual;
        this.supportRealDualInterceptor = supportRealDualInterceptor;
        this.certOpenCamera = certOpenCamera;
        this.certCloseCamera = certCloseCamera;
        this.certSwitchCamera = certSwitchCamera;
        // Unchecked casts narrow the wildcard parameter types to the exact field types. The same
        // function objects and list are then shared with the caller.
        this.onCameraInfoGet = (Function2<Integer, CameraInfo, Unit>) onCameraInfoGet;
        this.onDetectListener = (Function2<Integer, Integer, Unit>) onDetectListener;
        this.externalCameraTypeProvider = externalCameraTypeProvider;
        this.openCameraStrategyProvider = (Function1<CameraOpenStrategyKey, CameraCaptureControl>) openCameraStrategyProvider;
        this.cameraCloseCalledListeners = (List<Function0<Unit>>) (List) cameraCloseCalledListeners;
        this.enableCameraPreviewSizeStrategy = enableCameraPreviewSizeStrategy;
    }


    /**
     * Each set bit in mask swaps one argument for its default before delegating. Bit 2^n matches
     * the parameter at index n, counting from zero, so the context, owner and resolution (bits 1,
     * 2 and 8) always pass through as given. The marker is ignored. Example: mask 36 = 4 + 32 sets
     * enableTitian to false and defaultFlashMode to Off, and keeps every other argument.
     */
    public MelnoNorConfig(Context activityContext, LifecycleOwner lifecycleOwner, boolean enableTitian, ResolutionConfig resolutionConfig,
                           CameraFacing defaultFacing, FlashMode defaultFlashMode, ZoomFactorConfig zoomFactorConfig, long shootFlashOnDelay, long shootFlashDuration, boolean useComposerFilter, boolean useVideoCameraMode, boolean dualCamUseVideoCameraMode, boolean defaultPreferEnableDual,
                           Function0 supportRealDualInterceptor, String certOpenCamera, String certCloseCamera, String certSwitchCamera, Function2 onCameraInfoGet, Function2 onDetectListener, Function0 externalCameraTypeProvider, Function1 openCameraStrategyProvider, List cameraCloseCalledListeners,
                           boolean enableCameraPreviewSizeStrategy, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Defaults are applied before the primary constructor's null checks run. A null cert
        // string or interceptor is therefore accepted only when its bit is set, while a null
        // resolutionConfig still throws. Bits 131072 through 2097152 null out the four callbacks
        // and the listener list.
        this(activityContext, lifecycleOwner, (mask & 4) != 0 ? false : enableTitian, resolutionConfig, (mask & 16) != 0 ? CameraFacing.Rear : defaultFacing, (mask & 32) != 0 ? FlashMode.Off : defaultFlashMode,
                (mask & 64) != 0 ? new ZoomFactorConfig(0.0f, 0.0f, 0.0f, 7, null) : zoomFactorConfig, (mask & 128) != 0 ? 500L : shootFlashOnDelay, (mask & 256) != 0 ? 800L : shootFlashDuration,
                (mask & 512) != 0 ? false : useComposerFilter, (mask & 1024) != 0 ? false : useVideoCameraMode, (mask & 2048) != 0 ? false : dualCamUseVideoCameraMode, (mask & 4096) != 0 ? false : defaultPreferEnableDual,
                (mask & 8192) != 0 ? DefaultFalseSupplier.INSTANCE : supportRealDualInterceptor, (mask & 16384) != 0 ? "" : certOpenCamera,
                (32768 & mask) != 0 ? "" : certCloseCamera, (mask & 65536) != 0 ? "" : certSwitchCamera, (131072 & mask) != 0 ? null : onCameraInfoGet, (262144 & mask) != 0 ? null : onDetectListener,
                (524288 & mask) != 0 ? null : externalCameraTypeProvider, (1048576 & mask) != 0 ? null : openCameraStrategyProvider, (2097152 & mask) != 0 ? null : cameraCloseCalledListeners, (mask & 4194304) != 0 ? false : enableCameraPreviewSizeStrategy);
    }

    public final boolean getUseComposerFilter() {
        return this.useComposerFilter;
    }

    public final boolean getUseVideoCameraMode() {
        return this.useVideoCameraMode;
    }

    public final boolean getDualCamUseVideoCameraMode() {
        return this.dualCamUseVideoCameraMode;
    }

    public final Context getActivityContext() {
        return this.activityContext;
    }

    public final LifecycleOwner getLifecycleOwner() {
        return this.lifecycleOwner;
    }

    public final boolean getEnableTitian() {
        return this.enableTitian;
    }

    public final ResolutionConfig getResolutionConfig() {
        return this.resolutionConfig;
    }

    public final CameraFacing getDefaultFacing() {
        return this.defaultFacing;
    }

    public final FlashMode getDefaultFlashMode() {
        return this.defaultFlashMode;
    }

    public final ZoomFactorConfig getZoomFactorConfig() {
        return this.zoomFactorConfig;
    }

    public final long getShootFlashOnDelay() {
        return this.shootFlashOnDelay;
    }

    /**
     * Never null; it is the empty string when the mask constructor defaulted it.
     */
    public final String getCertOpenCamera() {
        return this.certOpenCamera;
    }

    public final String getCertCloseCamera() {
        return this.certCloseCamera;
    }

    public final String getCertSwitchCamera() {
        return this.certSwitchCamera;
    }

    /**
     * Returns null when no callback was supplied, so invoking the result needs a null check.
     */
    public final Function2<Integer, CameraInfo, Unit> getOnCameraInfoGet() {
        return this.onCameraInfoGet;
    }

    public final Function2<Integer, Integer, Unit> getOnDetectListener() {
        return this.onDetectListener;
    }

    /**
     * May return null, like the two getters after it.
     */
    public final Function0<Integer> getExternalCameraTypeProvider() {
        return this.externalCameraTypeProvider;
    }

    public final Function1<CameraOpenStrategyKey, CameraCaptureControl> getOpenCameraStrategyProvider() {
        return this.openCameraStrategyProvider;
    }

    /**
     * Returns the stored list itself, or null.
     */
    public final List<Function0<Unit>> getCameraCloseCalledListeners() {
        return this.cameraCloseCalledListeners;
    }

    /**
     * Matches only another MelnoNorConfig whose 23 fields all match. The reference check comes
     * first, then a field-by-field comparison that stops at the first difference.
     * Intrinsics.areEqual treats two nulls as equal and otherwise uses the left value's equals, so
     * function-valued fields match only as far as their own equals allows.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MelnoNorConfig)) {
            return false;
        }
        MelnoNorConfig melnoNorConfig = (MelnoNorConfig) obj;
        if (!Intrinsics.areEqual(this.activityContext, melnoNorConfig.activityContext)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lifecycleOwner, melnoNorConfig.lifecycleOwner)) {
            return false;
        }
        // Enums, booleans and longs use direct comparison. Keep this chain and hashCode over the
        // same fields, because a field hashed but not compared would let equal configs hash
        // differently.
        if (this.enableTitian != melnoNorConfig.enableTitian || !Intrinsics.areEqual(this.resolutionConfig, melnoNorConfig.resolutionConfig) || this.defaultFacing != melnoNorConfig.defaultFacing || this.defaultFlashMode != melnoNorConfig.defaultFlashMode || !Intrinsics.areEqual(this.zoomFactorConfig, melnoNorConfig.zoomFactorConfig) || this.shootFlashOnDelay != melnoNorConfig.shootFlashOnDelay || this.shootFlashDuration != melnoNorConfig.shootFlashDuration || this.useComposerFilter != melnoNorConfig.useComposerFilter || this.useVideoCameraMode != melnoNorConfig.useVideoCameraMode || this.dualCamUseVideoCameraMode != melnoNorConfig.dualCamUseVideoCameraMode || this.defaultPreferEnableDual != melnoNorConfig.defaultPreferEnableDual || !Intrinsics.areEqual(this.supportRealDualInterceptor, melnoNorConfig.supportRealDualInterceptor) || !Intrinsics.areEqual(this.certOpenCamera, melnoNorConfig.certOpenCamera) || !Intrinsics.areEqual(this.certCloseCamera, melnoNorConfig.certCloseCamera) || !Intrinsics.areEqual(this.certSwitchCamera, melnoNorConfig.certSwitchCamera) || !Intrinsics.areEqual(this.onCameraInfoGet, melnoNorConfig.onCameraInfoGet) || !Intrinsics.areEqual(this.onDetectListener, melnoNorConfig.onDetectListener) || !Intrinsics.areEqual(this.externalCameraTypeProvider, melnoNorConfig.externalCameraTypeProvider) || !Intrinsics.areEqual(this.openCameraStrategyProvider, melnoNorConfig.openCameraStrategyProvider) || !Intrinsics.areEqual(this.cameraCloseCalledListeners, melnoNorConfig.cameraCloseCalledListeners) || this.enableCameraPreviewSizeStrategy != melnoNorConfig.enableCameraPreviewSizeStrategy) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in constructor order as (h + fieldHash) * 31, adds the last flag without
     * multiplying, and lets int overflow wrap. Booleans count as 1 or 0, and the two longs go
     * through CompatHelper.longToHash.
     */
    @Override
    public int hashCode() {
        // The checked fields are hashed without null guards, which depends on the constructor's
        // null checks.
        int hashCode = this.activityContext.hashCode() * 31;
        LifecycleOwner lifecycleOwner = this.lifecycleOwner;
        int hashCode2 = (hashCode + (lifecycleOwner == null ? 0 : lifecycleOwner.hashCode())) * 31;
        int hashCode3 = (((((((((((((hashCode2 + (this.enableTitian ? 1 : 0)) * 31) + this.resolutionConfig.hashCode()) * 31) + this.defaultFacing.hashCode()) * 31) + this.defaultFlashMode.hashCode()) * 31) + this.zoomFactorConfig.hashCode()) * 31) + CompatHelper.longToHash(this.shootFlashOnDelay)) * 31) + CompatHelper.longToHash(this.shootFlashDuration)) * 31;
        int composerHash = (hashCode3 + (this.useComposerFilter ? 1 : 0)) * 31;
        int videoModeHash = (composerHash + (this.useVideoCameraMode ? 1 : 0)) * 31;
        int dualVideoModeHash = (videoModeHash + (this.dualCamUseVideoCameraMode ? 1 : 0)) * 31;
        int hashCode4 = (((((((dualVideoModeHash + (this.defaultPreferEnableDual ? 1 : 0)) * 31) + this.supportRealDualInterceptor.hashCode()) * 31) + this.certOpenCamera.hashCode()) * 31) + this.certCloseCamera.hashCode()) * 31;
        hashCode4 = (hashCode4 + this.certSwitchCamera.hashCode()) * 31;
        // Each nullable callback, and the list, adds 0 when null. Because a list's hash depends on
        // its elements, changing the shared list after storing the config in a hash-based
        // collection changes its hash.
        Function2<Integer, CameraInfo, Unit> onCameraInfoGet = this.onCameraInfoGet;
        hashCode4 = (hashCode4 + (onCameraInfoGet == null ? 0 : onCameraInfoGet.hashCode())) * 31;
        Function2<Integer, Integer, Unit> onDetectListener = this.onDetectListener;
        hashCode4 = (hashCode4 + (onDetectListener == null ? 0 : onDetectListener.hashCode())) * 31;
        Function0<Integer> externalCameraTypeProvider = this.externalCameraTypeProvider;
        hashCode4 = (hashCode4 + (externalCameraTypeProvider == null ? 0 : externalCameraTypeProvider.hashCode())) * 31;
        Function1<CameraOpenStrategyKey, CameraCaptureControl> openCameraStrategyProvider = this.openCameraStrategyProvider;
        hashCode4 = (hashCode4 + (openCameraStrategyProvider == null ? 0 : openCameraStrategyProvider.hashCode())) * 31;
        List<Function0<Unit>> list = this.cameraCloseCalledListeners;
        hashCode4 = (hashCode4 + (list == null ? 0 : list.hashCode())) * 31;
        return hashCode4 + (this.enableCameraPreviewSizeStrategy ? 1 : 0);
    }

    /**
     * Prints all 23 fields by name in constructor order using each value's toString; absent
     * callbacks show as null rather than throwing.
     */
    @Override
    public String toString() {
        return "MelnoNorConfig(activityContext=" + this.activityContext + ", lifecycleOwner=" + this.lifecycleOwner + ", enableTitian=" + this.enableTitian + ", resolutionConfig=" + this.resolutionConfig + ", defaultFacing=" + this.defaultFacing + ", defaultFlashMode=" + this.defaultFlashMode + ", zoomFactorConfig=" + this.zoomFactorConfig + ", shootFlashOnDelay=" + this.shootFlashOnDelay + ", shootFlashDuration=" + this.shootFlashDuration + ", useComposerFilter=" + this.useComposerFilter + ", useVideoCameraMode=" + this.useVideoCameraMode + ", dualCamUseVideoCameraMode=" + this.dualCamUseVideoCameraMode + ", defaultPreferEnableDual=" + this.defaultPreferEnableDual + ", supportRealDualInterceptor=" + this.supportRealDualInterceptor + ", certOpenCamera=" + this.certOpenCamera + ", certCloseCamera=" + this.certCloseCamera + ", certSwitchCamera=" + this.certSwitchCamera + ", onCameraInfoGet=" + this.onCameraInfoGet + ", onDetectListener=" + this.onDetectListener + ", externalCameraTypeProvider=" + this.externalCameraTypeProvider + ", openCameraStrategyProvider=" + this.openCameraStrategyProvider + ", cameraCloseCalledListeners=" + this.cameraCloseCalledListeners + ", enableCameraPreviewSizeStrategy=" + this.enableCameraPreviewSizeStrategy + ")";
    }
}
