/*
 * Assembles a camera recording session around one CameraRecorder, given a RecordConfig and an
 * optional LifecycleOwner. The constructor fills an ElleLioRecorderConfig with defaults, lets the
 * caller's configure function change it, and only then defines the lazy holders, which read that
 * config when first used. When a lifecycle owner is present, the recorder and the camera
 * controller each get an observer from their factory added to its lifecycle. prepare and
 * updateConfig push settings built by RecorderSettingsKt into the recorder, and both clear the
 * callback registry first. The static access$ methods let the anonymous initializers and
 * ControllerSupplier reach private state.
 */
package app.ellelio;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.creativex.litecam.VERecorderCallbackRegistry;
import com.bytedance.creativex.ellelio.camera.CameraControllerLifecycleObserver;
import com.bytedance.creativex.ellelio.camera.ElleLioVECameraController;
import com.ss.android.vesdk.CameraCapture;
import com.ss.android.vesdk.DisplaySettings;
import com.ss.android.vesdk.CameraRecorder;
import com.ss.android.vesdk.GlobalSetup;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import camera.CameraCaptureControl;
import camera.CameraService;

import face.detect.VeFaceDetector;
import face.detect.VeRecorderApi;

import listener.ChunkListener;
import listener.ChunkListenerImpl;

import recorder.RecorderControl;
import recorder.RecorderControlImpl;

import app.valvirel.RecordConfig;

import filter.FilterManager;
import effect.EffectHandle;
import im.util.AppContextHolder;

/**
 * Builds the recorder and its managers lazily, each on first access. Every manager shares the one
 * CameraRecorder recorder, so getting any of them also creates the recorder.
 */
public final class ElleLioRecorder {
    /**
     * May be null; then no lifecycle observer is added for the recorder or the camera controller,
     * and their lifecycle is left to the caller.
     */
    private final LifecycleOwner lifecycleOwner;
    /**
     * Read by every lazy initializer and by prepare and updateConfig; its getters are called again
     * on each use rather than copied at construction.
     */
    private final RecordConfig recorderContext;
    /**
     * Kotlin lazy in its default synchronized mode, so the recorder is built once even if managers
     * are first requested from different threads.
     */
    private final Lazy recorderLazy;
    /**
     * Holds the ElleLioVECameraController; public access goes through getCameraController, and
     * ControllerSupplier reaches it through getCameraControllerOf.
     */
    private final Lazy cameraController;
    private final Lazy effectManager;
    private final Lazy filterManager;
    private final Lazy beautyManager;
    private final Lazy musicManager;
    private final Lazy callbackRegistry;
    /**
     * Changed by the configure function during construction; lazy initializers read it when they
     * first run, so a later change through a kept reference only affects values not yet built.
     */
    private final ElleLioRecorderConfig config;

    /**
     * A null provider or factory means the matching default or step is skipped: a null
     * recorderProvider falls back to a new CameraRecorder, and a null observer factory adds no
     * observer.
     */
    public static final class ElleLioRecorderConfig {
        private Context context;
        private EffectHandle effectHandle;
        private Function1<? super CameraRecorder, ? extends LifecycleObserver> recorderFactory;
        private Function1<? super CameraService, ? extends LifecycleObserver> cameraObserverFactory;
        private Function0<? extends CameraRecorder> recorderProvider;
        private Function0<? extends CameraCapture> cameraProvider;
        /**
         * The one function the constructor requires non-null, and its setter rejects null too. It
         * is handed unchanged to the camera controller, face detector and callback registry.
         */
        private Function0<Boolean> interceptCallbacks;
        private Function1<? super CameraCapture, ? extends CameraCaptureControl> effectProviderFactory;

        public ElleLioRecorderConfig(Context context, EffectHandle effectHandle, Function1<? super CameraRecorder, ? extends LifecycleObserver> recorderFactory, Function1<? super CameraService, ? extends LifecycleObserver> cameraObserverFactory, Function0<? extends CameraRecorder> recorderProvider, Function0<? extends CameraCapture> cameraProvider, Function0<Boolean> interceptCallbacks, Function1<? super CameraCapture, ? extends CameraCaptureControl> effectProviderFactory) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(interceptCallbacks, "interceptCallbacks");
            this.context = context;
            this.effectHandle = effectHandle;
            this.recorderFactory = recorderFactory;
            this.cameraObserverFactory = cameraObserverFactory;
            this.recorderProvider = recorderProvider;
            this.cameraProvider = cameraProvider;
            this.interceptCallbacks = interceptCallbacks;
            this.effectProviderFactory = effectProviderFactory;
        }

        // Each set bit in the mask replaces the matching argument with its default value.
        public ElleLioRecorderConfig(Context context, EffectHandle effectHandle, Function1 oneArgFunction, Function1 oneArgFunction2, Function0 noArgFunction, Function0 noArgFunction2, Function0 noArgFunction3, Function1 oneArgFunction3, int i, DefaultConstructorMarker defaultConstructorMarker) {
            // interceptCallbacks has no mask bit, so it is always passed through as given.
            this((i & 1) != 0 ? AppContextHolder.getContext() : context, (i & 2) != 0 ? (EffectHandle) null : effectHandle, (i & 4) != 0 ? (Function1) null : oneArgFunction, (i & 8) != 0 ? (Function1) null : oneArgFunction2, (i & 16) != 0 ? (Function0) null : noArgFunction, (i & 32) != 0 ? (Function0) null : noArgFunction2, noArgFunction3, (i & 128) != 0 ? (Function1) null : oneArgFunction3);
        }

        public final Context getContext() {
            return this.context;
        }

        public final EffectHandle getEffectHandle() {
            return this.effectHandle;
        }

        public final Function1<CameraRecorder, LifecycleObserver> getRecorderFactory() {
            return (Function1<CameraRecorder, LifecycleObserver>) this.recorderFactory;
        }

        public final Function1<CameraService, LifecycleObserver> getCameraObserverFactory() {
            return (Function1<CameraService, LifecycleObserver>) this.cameraObserverFactory;
        }

        public final Function0<CameraRecorder> getRecorderProvider() {
            return (Function0<CameraRecorder>) this.recorderProvider;
        }

        public final void setRecorderProvider(Function0<? extends CameraRecorder> noArgFunction) {
            this.recorderProvider = noArgFunction;
        }

        public final Function0<CameraCapture> getCameraProvider() {
            return (Function0<CameraCapture>) this.cameraProvider;
        }

        public final void setCameraProvider(Function0<? extends CameraCapture> noArgFunction) {
            this.cameraProvider = noArgFunction;
        }

        public final Function0<Boolean> getInterceptCallbacks() {
            return this.interceptCallbacks;
        }

        public final void setInterceptCallbacks(Function0<Boolean> noArgFunction) {
            Intrinsics.checkNotNullParameter(noArgFunction, "<set-?>");
            this.interceptCallbacks = noArgFunction;
        }

        public final Function1<CameraCapture, CameraCaptureControl> getEffectProviderFactory() {
            return (Function1<CameraCapture, CameraCaptureControl>) this.effectProviderFactory;
        }

        public final void setEffectProviderFactory(Function1<? super CameraCapture, ? extends CameraCaptureControl> oneArgFunction) {
            this.effectProviderFactory = oneArgFunction;
        }
    }

    public ElleLioRecorder(LifecycleOwner lifecycleOwner, RecordConfig recorderContext, Function1<? super ElleLioRecorderConfig, Unit> configure) {
        Intrinsics.checkNotNullParameter(recorderContext, "recorderContext");
        this.lifecycleOwner = lifecycleOwner;
        this.recorderContext = recorderContext;
        // Mask 179 is 128+32+16+2+1, so context becomes AppContextHolder.getContext() and
        // effectHandle, recorderProvider, cameraProvider and effectProviderFactory become null;
        // bits 4 and 8 are clear, so the two observer factories given here are kept.
        this.config = new ElleLioRecorderConfig(null, null, RecorderLifecycleObserverFactory.INSTANCE, new Function1<CameraService, LifecycleObserver>() {
            @Override
            public final LifecycleObserver invoke(CameraService cameraController) {
                Intrinsics.checkNotNullParameter(cameraController, "it");
                // The stabilization flag and lifecycle mode are read when the observer is created,
                // which happens on the first access to the camera controller.
                return new CameraControllerLifecycleObserver(cameraController, ElleLioRecorder.access$getRecorderContext$p(ElleLioRecorder.this).isStabilizationEnabled(), ElleLioRecorder.access$getRecorderContext$p(ElleLioRecorder.this).getCameraSettings().getLifecycleMode());
            }
        }, null, null, FalseSupplier.INSTANCE, null, 179, null);
        // Runs before any lazy holder exists, so changes made here reach every component; a null
        // configure keeps the defaults.
        if (configure != null) {
            configure.invoke(this.config);
        }
        this.recorderLazy = LazyKt.lazy(new Function0<CameraRecorder>() {
            @Override
            public final CameraRecorder invoke() {
                CameraRecorder recorder;
                Function0<CameraRecorder> recorderProvider = ElleLioRecorder.access$getConfig$p(ElleLioRecorder.this).getRecorderProvider();
                // Falls back to a new CameraRecorder when there is no provider or it returns null;
                // the fallback uses the segment directories from recorderContext as its workspace
                // and the application context.
                if (recorderProvider == null || (recorder = recorderProvider.invoke()) == null) {
                    recorder = new CameraRecorder(new WorkspacePathProvider(ElleLioRecorder.access$getRecorderContext$p(ElleLioRecorder.this).getSegmentDirs()), ElleLioRecorder.access$getContext(ElleLioRecorder.this));
                }
                // The observer is added only when an owner, a factory and a non-null observer all
                // exist, and this holds for a supplied recorder as well as a built one.
                if (ElleLioRecorder.access$getLifecycleOwner$p(ElleLioRecorder.this) != null) {
                    Function1<CameraRecorder, LifecycleObserver> recorderFactory = ElleLioRecorder.access$getConfig$p(ElleLioRecorder.this).getRecorderFactory();
                    if (recorderFactory != null) {
                        LifecycleObserver recorderLifecycleObserver = recorderFactory.invoke(recorder);
                        if (recorderLifecycleObserver != null) {
                            ElleLioRecorder.access$getLifecycleOwner$p(ElleLioRecorder.this).getLifecycle().addObserver(recorderLifecycleObserver);
                        }
                    }
                }
                return recorder;
            }
        });
        // Building the controller forces the recorder to exist first, since getRecorderInternal
        // supplies its first argument.
        this.cameraController = LazyKt.lazy(new Function0<ElleLioVECameraController>() {
            @Override
            public final ElleLioVECameraController invoke() {
                ElleLioVECameraController elleLioVECameraController = new ElleLioVECameraController(ElleLioRecorder.access$getRecorderInternal(ElleLioRecorder.this), ElleLioRecorder.access$getRecorderContext$p(ElleLioRecorder.this), ElleLioRecorder.access$getConfig$p(ElleLioRecorder.this).getEffectHandle(), ElleLioRecorder.access$getConfig$p(ElleLioRecorder.this).getCameraProvider(), ElleLioRecorder.access$getConfig$p(ElleLioRecorder.this).getEffectProviderFactory(), ElleLioRecorder.access$getConfig$p(ElleLioRecorder.this).getInterceptCallbacks());
                // Same three conditions as for the recorder observer; the default factory wraps
                // the controller in a CameraControllerLifecycleObserver.
                if (ElleLioRecorder.access$getLifecycleOwner$p(ElleLioRecorder.this) != null) {
                    Function1<CameraService, LifecycleObserver> cameraObserverFactory = ElleLioRecorder.access$getConfig$p(ElleLioRecorder.this).getCameraObserverFactory();
                    if (cameraObserverFactory != null) {
                        LifecycleObserver cameraControllerLifecycleObserver = cameraObserverFactory.invoke(elleLioVECameraController);
                        if (cameraControllerLifecycleObserver != null) {
                            ElleLioRecorder.access$getLifecycleOwner$p(ElleLioRecorder.this).getLifecycle().addObserver(cameraControllerLifecycleObserver);
                        }
                    }
                }
                return elleLioVECameraController;
            }
        });
        // Holds the RecorderControlImpl returned by getEffectManager, built over the shared
        // recorder and recorderContext.
        this.effectManager = LazyKt.lazy(new Function0<RecorderControlImpl>() {
            @Override
            public final RecorderControlImpl invoke() {
                return new RecorderControlImpl(ElleLioRecorder.access$getRecorderInternal(ElleLioRecorder.this), ElleLioRecorder.access$getRecorderContext$p(ElleLioRecorder.this));
            }
        });
        this.filterManager = LazyKt.lazy(new Function0<FilterManager>() {
            @Override
            public final FilterManager invoke() {
                return new FilterManager(ElleLioRecorder.access$getRecorderInternal(ElleLioRecorder.this), ElleLioRecorder.access$getRecorderContext$p(ElleLioRecorder.this));
            }
        });
        // Holds the VeFaceDetector returned by getBeautyManager; the HDR flag is read once, when
        // the detector is built, so later changes to recorderContext do not reach it.
        this.beautyManager = LazyKt.lazy(new Function0<VeFaceDetector>() {
            @Override
            public final VeFaceDetector invoke() {
                return new VeFaceDetector(ElleLioRecorder.access$getRecorderInternal(ElleLioRecorder.this), ElleLioRecorder.access$getRecorderContext$p(ElleLioRecorder.this).isHdrEnabled(), ElleLioRecorder.access$getConfig$p(ElleLioRecorder.this).getInterceptCallbacks());
            }
        });
        // Holds the ChunkListenerImpl returned by getMusicManager; it needs only the shared
        // recorder.
        this.musicManager = LazyKt.lazy(new Function0<ChunkListenerImpl>() {
            @Override
            public final ChunkListenerImpl invoke() {
                return new ChunkListenerImpl(ElleLioRecorder.access$getRecorderInternal(ElleLioRecorder.this));
            }
        });
        // Passes a ControllerSupplier instead of the controller itself, so the camera controller
        // is only built if the registry invokes the supplier.
        this.callbackRegistry = LazyKt.lazy(new Function0<VERecorderCallbackRegistry>() {
            @Override
            public final VERecorderCallbackRegistry invoke() {
                return new VERecorderCallbackRegistry(ElleLioRecorder.access$getRecorderInternal(ElleLioRecorder.this), ElleLioRecorder.access$getRecorderContext$p(ElleLioRecorder.this), ElleLioRecorder.access$getConfig$p(ElleLioRecorder.this).getInterceptCallbacks(), new ControllerSupplier(ElleLioRecorder.this));
            }
        });
    }

    /**
     * Static bridges used by the anonymous initializers in the constructor and by
     * ControllerSupplier to read private state.
     */
    public static final ElleLioRecorderConfig access$getConfig$p(ElleLioRecorder $this) {
        return $this.config;
    }

    public static final Context access$getContext(ElleLioRecorder $this) {
        return $this.getAppContext();
    }

    public static final LifecycleOwner access$getLifecycleOwner$p(ElleLioRecorder $this) {
        return $this.lifecycleOwner;
    }

    public static final RecordConfig access$getRecorderContext$p(ElleLioRecorder $this) {
        return $this.recorderContext;
    }

    public static final CameraRecorder access$getRecorderInternal(ElleLioRecorder $this) {
        return $this.getRecorderInternal();
    }

    /**
     * Called by ControllerSupplier; the first call builds the camera controller and, with it, the
     * recorder.
     */
    public static final ElleLioVECameraController getCameraControllerOf(ElleLioRecorder $this) {
        return $this.getCameraControllerInternal();
    }

    /**
     * Takes the application context of whatever context the config holds, which by default is
     * AppContextHolder.getContext().
     */
    private final Context getAppContext() {
        return this.config.getContext().getApplicationContext();
    }

    private final CameraRecorder getRecorderInternal() {
        return (CameraRecorder) this.recorderLazy.getValue();
    }

    private final ElleLioVECameraController getCameraControllerInternal() {
        return (ElleLioVECameraController) this.cameraController.getValue();
    }

    public CameraService getCameraController() {
        return getCameraControllerInternal();
    }

    public RecorderControl getEffectManager() {
        return (RecorderControl) this.effectManager.getValue();
    }

    public VeRecorderApi getBeautyManager() {
        return (VeRecorderApi) this.beautyManager.getValue();
    }

    public ChunkListener getMusicManager() {
        return (ChunkListener) this.musicManager.getValue();
    }

    public RecorderCallbackRegistry getCallbackRegistry() {
        return (RecorderCallbackRegistry) this.callbackRegistry.getValue();
    }

    /**
     * Call order: GlobalSetup flags, recorder toggles from recorderContext, registry clear,
     * configureRecorder, then the external-camera call. Any callback or listener added to the
     * registry before prepare is dropped by the clear, so register them afterwards.
     */
    public final void prepare() {
        // The permission result is a function evaluated on each prepare; when it yields false
        // neither GlobalSetup call runs, and a reverse recording skips GlobalSetup.b even when it
        // yields true.
        if (this.recorderContext.getPermissionResult().invoke().booleanValue()) {
            GlobalSetup.j(true);
            if (!this.recorderContext.isReverse()) {
                Log.d("enableTitan", "open enableAudioCapture");
                GlobalSetup.b(true);
            }
        }
        // If no manager was requested before, this is where prepare builds the recorder and
        // registers its observer.
        getRecorderInternal().h(this.recorderContext.isCancelled());
        getRecorderInternal().i(this.recorderContext.isReverse());
        getCallbackRegistry().clear();
        // configureRecorder builds encode settings through RecorderSettingsKt, which logs via
        // LoggerBridge, so prepare throws IllegalArgumentException if
        // ElleLioInitializer.initialize has not stored a config.
        configureRecorder();
        // Runs after configureRecorder, and only when recorderContext reports an external camera.
        if (this.recorderContext.isExternalCamera()) {
            getRecorderInternal().E(null, code -> {
                // the reported code is not used
            });
        }
    }

    /**
     * Passes null first, then video encode, audio capture and preview settings, each rebuilt from
     * recorderContext on every call.
     */
    private final void configureRecorder() {
        getRecorderInternal().m(null, RecorderSettingsKt.createVideoEncodeSettings(this.recorderContext), RecorderSettingsKt.createAudioCaptureSettings(), RecorderSettingsKt.createPreviewSettings(this.recorderContext));
    }

    /**
     * Lighter than prepare: it clears the registry, reapplies the image format only when one is
     * set, and resends only the video encode settings; preview and audio settings and the
     * GlobalSetup flags are left as they were.
     */
    public final void updateConfig() {
        getCallbackRegistry().clear();
        DisplaySettings it = this.recorderContext.getCameraSettings().getImageFormat();
        if (it != null) {
            getRecorderInternal().y(it);
        }
        getRecorderInternal().f(RecorderSettingsKt.createVideoEncodeSettings(this.recorderContext));
    }
}
