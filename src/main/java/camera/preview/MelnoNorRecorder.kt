/*
 * Wraps a CameraRecorder, a CameraCapture and an ElleLio instance into one camera pipeline.
 * initialize builds a fixed camera config, creates all three objects, registers recorder and
 * native-init listeners, and prepares ElleLio. The open, switch and close calls then drive
 * ElleLio's camera controller, installing a request-builder hook each time that carries the stored
 * zoom and capture options. Facing, flash mode and a per-facing zoom map live in StateFlows, while
 * recorder and camera callbacks feed RxJava subjects that callers observe. Photos run as
 * coroutines on a main-thread scope that destroy cancels, and come either from a camera capture or
 * from a screenshot of the preview.
 */
package camera.preview

import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.view.Surface
import camera.CameraFacing as MelnoNorFacing
import cameraconfig.CaptureOptions
import melnonor.MelnoNorConfig
import melnonor.FlashMode as NowFlashMode
import camera.api.Transform as CameraOpenCallback
import camera.api.PreviewCallback as FrameRefreshListener
import camera.CameraDeviceAbility as ZoomAbility
import camera.CaptureListener as ZoomListener
import capture.ZoomTypes
import com.bytedance.bpea.cert.token.TokenCert
import com.ss.android.vesdk.VEGetFrameSettings
import com.ss.android.vesdk.VESize
import com.ss.android.vesdk.algorithm.AlgorithmSwitch
import com.ss.android.vesdk.RecorderInfoCodes
import com.ss.android.vesdk.CameraCapture
import com.ss.android.vesdk.VECameraSettings
import com.ss.android.vesdk.CameraMode
import com.ss.android.vesdk.DisplaySettings
import com.ss.android.vesdk.CameraRecorder
import com.ss.android.vesdk.GlobalSetup
import beauty.control.BeautyController
import beauty.control.BeautyEffectApplier as DefaultBeautyController
import beauty.control.FilterController as DefaultFilterApplier
import beauty.control.ReadyFilterApplier
import camerasession.CameraStateEvent as NowCameraEvent
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.ellelio.ElleLioRecorder as ElleLio
import app.ellelio.WorkspacePathProvider as RecorderEnv
import app.valvirel.CameraSettings
import app.valvirel.DefaultCameraConfig
import app.valvirel.EncodeSettings
import app.valvirel.RecordConfig
import logging.Logger2
import ui.listener.ItemChangeListener
import app.camera.shoot.SingleShootResult as PhotoResult
import settings.TakePictureSettings
import camera.preview.ZoomController as ZoomInfo

/**
 * Drives ElleLio and the CameraRecorder recorder for preview, photos, flash and per-facing zoom. initialize
 * must run before any other call except destroy.
 */
class MelnoNorRecorder : CameraPipeline {

    /**
     * Assigned in initialize. recorderControl and cameraService read through it on every call, so
     * both throw before initialize; destroy checks isInitialized before touching it.
     */
    private lateinit var elleLio: ElleLio

    private fun recorderControl() = elleLio.effectManager

    private fun cameraService() = elleLio.cameraController

    /**
     * Assigned before ElleLio is built, because the recorder provider lambda handed to ElleLio
     * returns this field.
     */
    private lateinit var veRecorder: CameraRecorder

    private lateinit var cameraCapture: CameraCapture

    private var recordConfig: RecordConfig? = null
    /**
     * Owned here once attached: attachSurface releases the previous surface and destroy releases
     * the current one. The width and height below hold the last size from changeSurfaceSize, and
     * stay 0 until that call.
     */
    private var primarySurface: Surface? = null
    private var surfaceWidth = 0
    private var surfaceHeight = 0

    @Volatile
    private var initFinished = false

    private lateinit var initConfig: MelnoNorConfig

    private var effectController: ReadyFilterApplier? = null
    private var beautyController: BeautyController? = null

    /**
     * Last zoom factor per facing. updateZoom replaces the whole map instead of changing it in
     * place, so the StateFlow sees a new value.
     */
    private val zoomFactorState = MutableStateFlow<Map<MelnoNorFacing, Float>>(emptyMap())

    /**
     * Overwritten from config in initialize. openCamera sets it before the open result and
     * restores it on failure, while switchCamera sets it only on success.
     */
    private val facingState = MutableStateFlow(MelnoNorFacing.Rear)

    private val flashModeState = MutableStateFlow(NowFlashMode.Off)

    /**
     * One zoom controller per facing, created only in onParamsChanged. Until the camera has
     * reported params for a facing, find returns null, and scaleCamera and zoomCamera skip the
     * camera call.
     */
    private val zoomControllers = ZoomInfoStore()

    /**
     * Render size as [width, height], 720x1280 until initialize replaces it. The CameraSettings
     * object keeps the array that is current when it is built.
     */
    private var Mspreview = intArrayOf(720, 1280)

    /**
     * Maps recorder info codes onto the subjects: 1050 to the effect first frame,
     * RecorderInfoCodes.q to the preview first frame with its facing, and 1053 to a preview
     * restart. Any other code is ignored.
     */
    private val recorderListener: (Int, Int, String?, CameraRecorder) -> Unit = { what, _, content, _ ->
        when (what) {
            1050 -> {
                effectFirstFrameSubject.onNext(Unit)
            }
            RecorderInfoCodes.q -> {
                // Content is parsed as a camera id; null or non-numeric content such as "abc"
                // gives 0, which CameraMappings turns into a facing.
                val cameraId = content?.toIntOrNull() ?: 0
                previewFirstFrameScreenSubject.onNext(CameraMappings.facingOf(cameraId))
            }
            1053 -> {
                previewRestartSubject.onNext(Unit)
            }
        }
    }

    /**
     * Registered as the preview callback in startElleLio and removed in destroy. Each call emits
     * on firstFrameSubject, so subscribers get one event per refresh, not only for the first
     * frame.
     */
    private val frameRefreshListener = FrameRefreshListener {
        System.currentTimeMillis()
        Logger2.info("MelnoNorRecorder", "OnFrameRefreshListener call")
        firstFrameSubject.onNext(Unit)
    }

    /**
     * Set in startElleLio and cleared with setListener(null) in destroy. Both handlers are empty,
     * so ready and error reports from the controller stop here.
     */
    private val cameraStateListener = object : camera.CameraListener {
        override fun onReady() {}

        override fun onError(code: Int, msg: String) {}
    }

    /**
     * Its current() value goes into every request builder through applyCaptureOptions while
     * TakePictureSettings is enabled.
     */
    private val captureOptions = CaptureOptions()

    /**
     * All five subjects are PublishSubjects, so a subscriber sees only events emitted after it
     * subscribes; nothing is replayed.
     */
    private val firstFrameSubject: io.reactivex.subjects.PublishSubject<Unit> = io.reactivex.subjects.PublishSubject.create()

    private val cameraEventSubject: io.reactivex.subjects.PublishSubject<NowCameraEvent> = io.reactivex.subjects.PublishSubject.create()

    private val previewRestartSubject: io.reactivex.subjects.PublishSubject<Unit> = io.reactivex.subjects.PublishSubject.create()

    private val previewFirstFrameScreenSubject: io.reactivex.subjects.PublishSubject<MelnoNorFacing> = io.reactivex.subjects.PublishSubject.create()

    private val effectFirstFrameSubject: io.reactivex.subjects.PublishSubject<Unit> = io.reactivex.subjects.PublishSubject.create()

    /**
     * Main-dispatcher scope for photo coroutines. destroy cancels it, so a shot still pending at
     * that point ends without calling its callback.
     */
    private val scope = MainScope()

    override val flashModeFlow: StateFlow<NowFlashMode> = flashModeState.asStateFlow()

    override val facingFlow: StateFlow<MelnoNorFacing> = facingState.asStateFlow()

    private val zoomFactorFlow: StateFlow<Map<MelnoNorFacing, Float>> = zoomFactorState.asStateFlow()

    /**
     * Receives the native init result. A value of 0 or more marks the filter applier's environment
     * ready, emits camera event 2 and passes a "FaceDetect" AlgorithmSwitch to veRecorder.o; a
     * negative value is only logged.
     */
    private val nativeInitListener = object : ItemChangeListener {
        override fun onItemRemoved(ret: Int) {
            Logger2.info(
                "MelnoNorRecorder", "onNativeInitCallBack $ret"
            )
            if (ret >= 0) {
                effectController?.onEnvReady()
                notifyCameraEvent(2)
                veRecorder.o(AlgorithmSwitch(0, "FaceDetect", true))
            }
        }

        override fun onItemMoved(state: Int, extra: Int) {
        }
    }

    /**
     * onZoomChanged only forwards to the interface default. onParamsChanged fills the controller
     * for the facing current when the callback arrives, not for a camera type named in the
     * callback.
     */
    private val zoomChangeListener = object : ZoomListener {
        override fun onZoomChanged(cameraType: Int, factor: Float, isSupport: Boolean) {
            ZoomListener.DefaultImpls.onZoomChanged(this, cameraType, factor, isSupport)
        }

        override fun onParamsChanged(
            cameraType: Int,
            supportZoom: Boolean,
            supportSmooth: Boolean,
            maxZoom: Float,
            list: List<Int>?
        ) {
            ZoomListener.DefaultImpls.onParamsChanged(this, cameraType, supportZoom, supportSmooth, maxZoom, list)
            val currentFacing = facing
            val zoomController = zoomControllers.getOrCreate(currentFacing)
            zoomController.zoomType = cameraType
            zoomController.isSmoothing = supportSmooth
            // A lastZoom of 0 or less means it was never set, so it is seeded from the config
            // default; with rearCamera at 1.0 a fresh Rear controller starts at 1.0.
            if (zoomController.lastZoom <= 0f) {
                zoomController.lastZoom = getDefaultZoom(currentFacing)
            }
            val supportInfo = zoomController.info
            // Wide-angle support is queried only for facings where isBack() is true; other facings
            // keep whatever enabled state the info already had.
            if (currentFacing.isBack()) {
                supportInfo.setEnabled(ZoomAbility.isSupportWideAngle(initConfig.activityContext, cameraService()))
            }
            supportInfo.isEffect = supportZoom
            // A null step list from the camera becomes empty steps rather than leaving the
            // previous ones.
            zoomController.setZoomSteps(list ?: emptyList())
            zoomController.setZoom(maxZoom)
            Logger2.info(
                "MelnoNorRecorder",
                "onZoomSupport, cameraType:$cameraType, supportZoom:$supportZoom, supportSmooth:$supportSmooth" +
                    ", maxZoom:$maxZoom, realMax:${zoomController.info.zoomRatio}"
            )
            // Runs after setZoomSteps on every params callback, then passes the info to
            // onCameraInfoGet with the argument 1 when that callback is set.
            supportInfo.zoomSteps.add(1)
            initConfig.onCameraInfoGet?.invoke(1, supportInfo)
        }
    }

    override val flashMode: NowFlashMode
        get() = flashModeState.value

    override val facing: MelnoNorFacing
        get() = facingState.value

    /**
     * Stored factor for the current facing, or its config default when the map has no entry.
     */
    val currentZoom: Float get() = getZoomFactor(facing)

    /**
     * Y mirror only when the controller reports TYPE_VENDOR_GNOB and the facing is not a back one;
     * every other case gives NO_MIRROR. takePhoto passes this as a function reference, so it is
     * checked at capture time.
     */
    private fun getMirrorMode(): VEGetFrameSettings.VEMirrorMode {
        return if (cameraService().getCameraType() == VECameraSettings.CameraType.TYPE_VENDOR_GNOB.ordinal && !facing.isBack()) VEGetFrameSettings.VEMirrorMode.Y_MIRROR else VEGetFrameSettings.VEMirrorMode.NO_MIRROR
    }

    /**
     * Order matters here: state flows first, then the config object that reads facing and
     * Mspreview, then recorder and capture, then ElleLio whose providers return them, then
     * listener registration, prepare, the filter applier and controller setup.
     */
    override fun initialize(config: MelnoNorConfig) {
        this.initConfig = config
        val previewConfig = config.resolutionConfig

        facingState.value = config.defaultFacing
        flashModeState.value = config.defaultFlashMode
        // Every facing gets an entry here, so after initialize getZoomFactor finds a value for all
        // three and never reaches its default.
        zoomFactorState.value = mapOf(
            MelnoNorFacing.Front to config.zoomFactorConfig.frontCamera,
            MelnoNorFacing.Rear to config.zoomFactorConfig.rearCamera,
            MelnoNorFacing.RearWide to config.zoomFactorConfig.wideCamera
        )

        // destroy undoes this pair with GlobalSetup.j(false) and b(false) when enableTitian is
        // set.
        if (config.enableTitian) {
            GlobalSetup.j(true)
            GlobalSetup.b(false)
        }

        // The resolution size becomes the capture size, while the render size drives preview
        // sizes, the display size and getResolution.
        val pictureSize = intArrayOf(previewConfig.resolutionWidth, previewConfig.resolutionHeight)
        Mspreview = intArrayOf(previewConfig.renderWidth, previewConfig.renderHeight)

        // Built once per initialize. Its values are fixed at creation, except getPermissionResult,
        // which reads enableTitian each time the returned lambda runs.
        val defaultConfig = object : DefaultCameraConfig() {
            // Never switched on by this recorder.
            private var mRecordMode = false

            // The getter names do not match what they return: getSupportedRates gives the capture
            // size, getFlashMode the capture mode, getCameraApi the camera mode and getImageFormat
            // the display settings.
            private val cameraSettings: CameraSettings = object : CameraSettings {
                private val previewSize: IntArray = Mspreview
                private val captureSize: IntArray = pictureSize
                private val captureMode: VECameraSettings.CaptureMode = VECameraSettings.CaptureMode.IMAGE_MODE
                // Uses the facing already set from config.defaultFacing, so later switches do not
                // change this value.
                private val cameraMode: CameraMode = CameraMappings.toCameraMode(this@MelnoNorRecorder.facing, false)
                // Display size is the render size, e.g. 720x1280, with center-crop scaling.
                private val displaySettings: DisplaySettings = DisplaySettings.Builder()
                    .d(VESize(Mspreview[0], Mspreview[1]))
                    .c(DisplaySettings.ScaleMode.SCALE_MODE_CENTER_CROP)
                    .a()
                override fun getPreviewSizes(): IntArray = previewSize
                override fun getSupportedRates(): IntArray = captureSize
                override fun getFlashMode(): VECameraSettings.CaptureMode = captureMode
                override fun getCameraApi(): CameraMode = cameraMode
                override fun getImageFormat(): DisplaySettings = displaySettings
                // All remaining members delegate to the interface's default implementations.
                override fun getCameraType() = CameraSettings.CameraSettingsDefaults.getCameraType(this)
                override fun isVideoStabilized() = CameraSettings.CameraSettingsDefaults.isVideoStabilized(this)
                override fun getPreviewFps() = CameraSettings.CameraSettingsDefaults.getPreviewFps(this)
                override fun getOptionFlags() = CameraSettings.CameraSettingsDefaults.getOptionFlags(this)
                override fun getRotation() = CameraSettings.CameraSettingsDefaults.getRotation(this)
                override fun getFacing() = CameraSettings.CameraSettingsDefaults.getFacing(this)
                override fun isTorchOn() = CameraSettings.CameraSettingsDefaults.isTorchOn(this)
                override fun isMirrorEnabled() = CameraSettings.CameraSettingsDefaults.isMirrorEnabled(this)
                override fun isFocusLocked() = CameraSettings.CameraSettingsDefaults.isFocusLocked(this)
                override fun getLifecycleMode() = CameraSettings.CameraSettingsDefaults.getLifecycleMode(this)
            }

            override fun getCameraSettings(): CameraSettings = cameraSettings

            // Every encode setting comes from the EncodeSettings defaults.
            private val encodeSettings: EncodeSettings = object : EncodeSettings {
                override fun getEncoderName() = EncodeSettings.EncodeSettingsDefaults.getEncoderName(this)
                override fun getCodec() = EncodeSettings.EncodeSettingsDefaults.getCodec(this)
                override fun getProfile() = EncodeSettings.EncodeSettingsDefaults.getProfile(this)
                override fun isHardwareAccel() = EncodeSettings.EncodeSettingsDefaults.isHardwareAccel(this)
                override fun getBitrateMode() = EncodeSettings.EncodeSettingsDefaults.getBitrateMode(this)
                override fun isLowLatency() = EncodeSettings.EncodeSettingsDefaults.isLowLatency(this)
                override fun getFrameRate() = EncodeSettings.EncodeSettingsDefaults.getFrameRate(this)
                override fun getGopSize() = EncodeSettings.EncodeSettingsDefaults.getGopSize(this)
            }

            override fun getEncodeSettings(): EncodeSettings = encodeSettings

            override fun isFaceBeauty(): Boolean = true

            override fun getPermissionResult(): () -> Boolean = { initConfig.enableTitian }

            // With the default render size this gives Pair(720, 1280).
            override fun getResolution(): Pair<Int, Int> = Pair(Mspreview[0], Mspreview[1])

            override fun isSaveOriginal(): Boolean = true

            override fun isSlowMotion(): Boolean = true

            override fun isTimestampOverlayEnabled(): Boolean =
                mRecordMode
        }

        recordConfig = defaultConfig

        // The recorder's RecorderEnv is built from the config's segment directories.
        val recordEnv = RecorderEnv(defaultConfig.segmentDirs)
        veRecorder = CameraRecorder(recordEnv, initConfig.activityContext)
        // Forwards each (what, extra) pair to onDetectListener; when that listener is null, the
        // events are dropped.
        veRecorder.x({ what, extra ->
            config.onDetectListener?.invoke(what, extra)
        }, 0)

        cameraCapture = CameraCapture()

        val elleLioEnvironment = config.lifecycleOwner

        // The providers are lambdas, so ElleLio reads veRecorder and cameraCapture only when it
        // asks for them. Both are assigned above this line.
        elleLio = ElleLio(elleLioEnvironment, defaultConfig) { details ->
            details.setRecorderProvider { veRecorder }
            details.setCameraProvider { cameraCapture }
            details.setInterceptCallbacks { initFinished }
            // When a strategy provider is set, each run of the effect provider factory calls it
            // with a fresh CameraOpenStrategyKey.
            config.openCameraStrategyProvider?.let { strategy -> details.setEffectProviderFactory { strategy.invoke(com.ss.android.vesdk.CameraOpenStrategyKey()) } }
        }

        // Registered before startElleLio calls prepare, so callbacks raised from prepare onward
        // reach both listeners.
        val elleLioCallbacks = elleLio.callbackRegistry
        elleLioCallbacks.addCallback(recorderListener)
        elleLioCallbacks.addListener(nativeInitListener)

        // true selects elleLio.prepare instead of updateConfig.
        startElleLio(defaultConfig, true)

        val filterBindingId = config.useComposerFilter
        // filterApplier returns this same instance later instead of building a second one.
        effectController = DefaultFilterApplier(filterBindingId, elleLio, null, 4, null)

        // attachEnv gets its own RecorderEnv, separate from the one given to CameraRecorder.
        recorderControl().setResManager(com.ss.android.vesdk.runtime.ResManager(RecorderEnv(defaultConfig.segmentDirs)))

        // The external camera type provider is called once, here; later changes in what it returns
        // are not picked up.
        config.externalCameraTypeProvider?.let {
            cameraService().setInitialParam(it())
        }
        config.cameraCloseCalledListeners?.forEach {
            cameraService().runOnClose(it)
        }

        // These recorder calls run last, after ElleLio is prepared. previewCamera later calls E
        // again with the attached surface.
        veRecorder.g(true)
        veRecorder.E(null, null)
    }

    /**
     * Cancels photo coroutines first, then undoes GlobalSetup if initialize got as far as storing
     * initConfig. Without ElleLio it stops there; otherwise it unregisters listeners, releases the
     * surface, closes the camera with the default async flag and destroys the recorder.
     */
    override fun destroy() {
        scope.cancel()
        Logger2.info("MelnoNorRecorder", "destroy")
        if (this::initConfig.isInitialized) {
            if (initConfig.enableTitian) {
                GlobalSetup.j(false)
                GlobalSetup.b(false)
            }
        }
        if (!this::elleLio.isInitialized) return
        val elleLioCallbacks = elleLio.callbackRegistry
        elleLioCallbacks.removeCallback(recorderListener)
        elleLioCallbacks.removeListener(nativeInitListener)
        val cameraService = cameraService()
        cameraService.removePreviewCallback(frameRefreshListener)
        cameraService.removeZoomListener(zoomChangeListener)
        cameraService.setListener(null)
        primarySurface?.release()
        primarySurface = null
        closeCamera()
        veRecorder.destroy()
    }

    override fun filterApplier(): ReadyFilterApplier {
        // Reuses the applier built in initialize. initConfig and elleLio are lateinit, so calling
        // this before initialize throws.
        effectController?.let { return it }
        val filterBindingId = initConfig.useComposerFilter
        return DefaultFilterApplier(filterBindingId, elleLio, null, 4, null).also {
            effectController = it
        }
    }

    /**
     * Built from elleLio.musicManager on first call and cached, so it needs initialize to have
     * run.
     */
    override fun beautyController(): BeautyController {
        beautyController?.let { return it }

        val beautyFilter = elleLio.musicManager

        return DefaultBeautyController(beautyFilter).also {
            beautyController = it
        }
    }

    /**
     * Passes the current facing's ordinal to cameraCapture.s, then hands the display area on with
     * the top offset and the clip size as floats; the left offset stays an Int.
     */
    override fun updateDisplayArea(ratio: Int, displayLeft: Int, displayTop: Int, clipWidth: Int, ClipHeight: Int) {
        val selectedMode = CameraMappings.toVeFacing(facing)
        cameraCapture.s(selectedMode.ordinal)
        cameraService().setDisplayArea(ratio, displayLeft, displayTop.toFloat(), floatArrayOf(clipWidth.toFloat(), ClipHeight.toFloat()))
    }

    /**
     * Camera controller listeners are set before prepare or updateConfig. The request-builder hook
     * installed at the end only applies capture options; openCamera and switchCamera replace it
     * with hooks that also set zoom.
     */
    private fun startElleLio(config: RecordConfig, isInitMode: Boolean) {
        Logger2.info("MelnoNorRecorder", "startElleLio")
        elleLio.cameraController.setPreviewCallback(frameRefreshListener)
        elleLio.cameraController.addZoomListener(zoomChangeListener)
        elleLio.cameraController.setListener(cameraStateListener)
        elleLio.cameraController.setSessionCallback {}

        if (isInitMode) {
            elleLio.prepare()
        } else {
            elleLio.updateConfig()
        }

        cameraService().setZoomListener { newBuilder -> applyCaptureOptions(newBuilder) }

        Logger2.info(
            "MelnoNorRecorder", "output width " + config.resolution.first + "， height : " + config.resolution.second
        )
    }

    // True when photos come from a real camera capture instead of a screenshot of the preview.
    private fun isRunningCheck(): Boolean {
        // For example: enabled with video camera mode gives false, a screenshot; enabled without
        // it gives true, a capture; disabled always gives false.
        return if (TakePictureSettings.isEnabled()) {
            !initConfig.useVideoCameraMode
        } else {
            false
        }
    }

    /**
     * The facing argument is only logged. The current surface, which may be null, goes to
     * veRecorder.E before the camera opens.
     */
    private fun previewCamera(facing: MelnoNorFacing) {
        Logger2.info(
            "MelnoNorRecorder", "previewCamera facing=$facing previewSurface=$primarySurface"
        )
        veRecorder.E(primarySurface, null)
    }

    override fun openCamera(skipIfRunning: Boolean, onResult: ((Boolean) -> Unit)?) {
        Logger2.info("MelnoNorRecorder", "openCamera with current facing")
        openCamera(facing, skipIfRunning, onResult)
    }

    override fun openCamera(facing: MelnoNorFacing, skipIfRunning: Boolean, onResult: ((Boolean) -> Unit)?) {
        // Returns without calling onResult, so a caller waiting on it gets no answer when the
        // camera is already running.
        if (skipIfRunning && isCameraRunning()) {
            return
        }

        // Kept so a failed open can put the previous facing back.
        val primaryFacing = this.facing
        facingState.value = facing
        // Read once here; the hook below keeps this value until another openCamera or switchCamera
        // replaces it.
        val zoom = getZoomFactor(facing)
        cameraService().setZoomListener { req ->
            req.g(zoom)
            req.f(1.0f)
            applyCaptureOptions(req)
        }
        cameraService().setAntiShake(true)
        cameraService().setStabilization(true)
        Logger2.info("MelnoNorRecorder", "setCameraAntiShake=true zoom=$zoom")
        previewCamera(facing)
        cameraService().openCamera(
            CameraMappings.toOpenFacing(facing, false),
            object : CameraOpenCallback {
                // Sets the record config for the new facing, applies flash, and reports to
                // onResult before emitting camera event 0.
                override fun onOpenSuccess(cameraType: Int) {
                    Logger2.info("MelnoNorRecorder", "openCamera success cameraType=$cameraType facing=$facing")
                    cameraService().setRecordConfig(CameraMappings.toCameraMode(facing, false))
                    strategyCallback(facing)
                    onResult?.invoke(true)
                    notifyCameraEvent(0)
                }

                override fun onOpenFailed(cameraType: Int, errorCode: Int, info: String?) {
                    Logger2.error("MelnoNorRecorder", "openCamera failed $cameraType info=$info")
                    onResult?.invoke(false)
                    // Only the facing is rolled back; the zoom hook and the anti-shake and
                    // stabilization settings stay as set above.
                    facingState.value = primaryFacing
                }
            },
            TokenCert(initConfig.certOpenCamera)
        )
    }

    /**
     * Flash is pushed to the controller only for back facings with a mode other than Undefine; for
     * example, Front with On leaves the controller's flash untouched and only logs.
     */
    private fun strategyCallback(facing: MelnoNorFacing) {
        val strategyInfo = StringBuilder("onCameraOpened, ")
        if (facing.isBack() && flashMode != NowFlashMode.Undefine) {
            cameraService().setFlashMode(CameraMappings.toFlashMode(flashMode))
            strategyInfo.append("switchFlashMode: $flashMode")
        }
        Logger2.info("MelnoNorRecorder", strategyInfo.toString())
    }

    /**
     * The async flag is only logged. Stops recording, closes the current facing, resets the
     * preview config to NONE and then emits camera event 1.
     */
    override fun closeCamera(async: Boolean) {
        Logger2.info("MelnoNorRecorder", "closeCamera, async: $async")
        recorderControl().stopRecord(true, null)
        cameraService().closeCamera(CameraMappings.toVeFacing(facing), null, TokenCert(initConfig.certCloseCamera))
        cameraService().setPreviewConfig(CameraMode.NONE)
        notifyCameraEvent(1)
    }

    /**
     * Unlike strategyCallback, this applies the mode to the controller whatever the facing is,
     * then records it in the state flow.
     */
    override fun setFlashMode(mode: NowFlashMode) {
        cameraService().setFlashMode(CameraMappings.toFlashMode(mode))
        flashModeState.value = mode
    }

    /**
     * Any new zoom factor is stored before the hook is installed, so onSwitchBuilder reads it. On
     * failure the facing stays unchanged, but the stored factor does not.
     */
    override fun switchCamera(cameraFacing: MelnoNorFacing, updateZoomFactor: Float?, onResult: ((Boolean) -> Unit)?) {
        Logger2.info("MelnoNorRecorder", "switchCamera ${cameraFacing.name}")
        updateZoomFactor?.let { updateZoom(cameraFacing, it) }
        cameraService().setZoomListener { builder -> onSwitchBuilder(builder, cameraFacing) }
        cameraService().switchCamera(
            CameraMappings.toVeFacing(cameraFacing),
            object : CameraOpenCallback {
                override fun onOpenSuccess(cameraType: Int) {
                    Logger2.info(
                        "MelnoNorRecorder",
                        "switchCamera openSuccess facing=$cameraFacing, cameraType=$cameraType"
                    )
                    // The facing changes only after the new camera has opened.
                    facingState.value = cameraFacing
                    strategyCallback(cameraFacing)
                    // The wide camera has its own zoom, so the rear one starts over from 1x.
                    if (cameraFacing == MelnoNorFacing.RearWide) {
                        updateZoom(MelnoNorFacing.Rear, 1.0f)
                    }
                    onResult?.invoke(true)
                }

                override fun onOpenFailed(cameraType: Int, errorCode: Int, info: String?) {
                    Logger2.error(
                        "MelnoNorRecorder",
                        "switchCamera openFailed facing=$cameraFacing, cameraType=$cameraFacing" +
                            ", errorCode=$errorCode, info=$info"
                    )
                    onResult?.invoke(false)
                }
            },
            TokenCert(initConfig.certSwitchCamera)
        )
    }

    /**
     * With no controller yet for the target facing, true goes to builder.h; otherwise the
     * zoom-support check decides. The zoom value comes from the stored map.
     */
    private fun onSwitchBuilder(builder: VECameraSettings.Builder, cameraFacing: MelnoNorFacing) {
        val zoomCtrl = zoomControllers.find(cameraFacing)
        builder.h(
            if (zoomCtrl != null) getZoomSupport(zoomCtrl.zoomType) else true
        )
        builder.g(getZoomFactor(cameraFacing))
        builder.f(1.0f)
        applyCaptureOptions(builder)
    }

    // With real captures on, each camera request takes photos with the current capture options.
    private fun applyCaptureOptions(builder: VECameraSettings.Builder) {
        // While disabled, the builder is left unchanged.
        if (TakePictureSettings.isEnabled()) {
            builder.p(true)
            builder.j(captureOptions.current())
        }
    }

    /**
     * isCameraRunning also accepts state 2, so it is true in every case where isCameraOpened is
     * true and in one more.
     */
    override fun isCameraOpened(): Boolean = cameraService().getState() == 3

    override fun isCameraRunning(): Boolean = with(cameraService().getState()) {
        this == 3 || this == 2
    }

    /**
     * hide() returns an Observable that cannot be cast back to the subject, so callers can only
     * subscribe.
     */
    override fun firstFrameObservable(): io.reactivex.Observable<Unit> = firstFrameSubject.hide()

    override fun previewFirstFrameObservable(): io.reactivex.Observable<MelnoNorFacing> = previewFirstFrameScreenSubject.hide()

    override fun effectFirstFrameObservable(): io.reactivex.Observable<Unit> = effectFirstFrameSubject.hide()

    override fun cameraEventObservable(): io.reactivex.Observable<NowCameraEvent> = cameraEventSubject

    /**
     * Chooses capture or screenshot when the coroutine runs. Exceptions other than cancellation
     * are logged and give a null bitmap, and cb still runs; fromCapture reflects the branch taken
     * even when that branch fails.
     */
    override fun takePhoto(shootConfig: ShootConfig, cb: ((PhotoResult) -> Unit)?) {
        var fromCapture = false
        val takePhotoActual: suspend () -> Bitmap? = {
            try {
                if (isRunningCheck()) {
                    fromCapture = true
                    Logger2.info("MelnoNorRecorder", "takePhoto takePicture config=$shootConfig")
                    CaptureHelper.takePicture(cameraCapture, veRecorder, shootConfig, this::getMirrorMode)
                } else {
                    fromCapture = false
                    Logger2.info("MelnoNorRecorder", "takePhoto shotScreen config=$shootConfig")
                    CaptureHelper.shotScreen(veRecorder, shootConfig)
                }
            } catch (e: Exception) {
                // Cancellation is rethrown so the coroutine ends quietly and cb is not called.
                if (e is CancellationException) {
                    throw e
                }
                Logger2.error("MelnoNorRecorder", "takePhoto error", e)
                null
            }
        }
        // Main.immediate runs the body at once, up to its first suspension, when the caller is
        // already on the main thread.
        scope.launch(Dispatchers.Main.immediate) {
            val bitmap: Bitmap?
            if (facing == MelnoNorFacing.Rear && flashMode == NowFlashMode.On) {
                // Light the flash for the shot, then go back to the regular flash mode.
                Logger2.info("MelnoNorRecorder", "switchFlashMode on")
                cameraService().setFlashMode(2)
                // The delay comes from config; 300 starts the shot about 300 ms after the flash
                // call. Only Rear reaches this branch, so RearWide and Front shoot at once even
                // with flash On.
                delay(initConfig.shootFlashOnDelay)
                bitmap = takePhotoActual()
                Logger2.info("MelnoNorRecorder", "switchFlashMode off")
                cameraService().setFlashMode(CameraMappings.toFlashMode(flashMode))
            } else {
                bitmap = takePhotoActual()
            }
            // fromCapture is read after takePhotoActual has set it.
            cb?.invoke(PhotoResult(bitmap, fromCapture))
        }
    }

    /**
     * Always a preview screenshot, so the result is marked as not from capture; on error the
     * bitmap stays null and cb still runs.
     */
    override fun shotScreen(shootConfig: ShootConfig, cb: ((PhotoResult) -> Unit)?) {
        Logger2.info("MelnoNorRecorder", "shotScreen config=$shootConfig")
        scope.launch(Dispatchers.Main.immediate) {
            var bitmap: Bitmap? = null
            try {
                bitmap = CaptureHelper.shotScreen(veRecorder, shootConfig)
            } catch (e: Exception) {
                if (e is CancellationException) {
                    throw e
                }
                Logger2.error("MelnoNorRecorder", "shootScreen error", e)
            }
            cb?.invoke(PhotoResult(bitmap, false))
        }
    }

    /**
     * Used with 0 after a successful open, 1 after close, and 2 after a successful native init.
     */
    private fun notifyCameraEvent(event: Int) {
        cameraEventSubject.onNext(NowCameraEvent(event))
    }

    /**
     * Below 1x on any facing other than RearWide, including Front, it switches to RearWide; below
     * 1x on RearWide it only warns. At 1x or more on RearWide it stores the factor for Rear and
     * switches back; otherwise it zooms in place, e.g. 2.0 on Front calls zoomCamera(Front, 2.0).
     */
    override fun startZoom(factor: Float, onFinish: (MelnoNorFacing) -> Unit) {
        if (!isCameraRunning()) {
            Logger2.info("MelnoNorRecorder", "startZoom $factor skip, not running")
            // Returns without calling onFinish.
            return
        }
        val current = facing
        Logger2.info("zoom", "now camera recorder#startZoom, current CameraFacing is ${current.name}, and factor is $factor")
        if (factor < 1.0f) {
            val wide = MelnoNorFacing.RearWide
            if (current != wide) {
                // Done only when a Rear controller exists.
                zoomControllers.find(MelnoNorFacing.Rear)?.lastZoom = 1.0f
                Logger2.info("zoom", "---now camera recorder#startZoom, switch camera wide, and factor is $factor---")
                switchCamera(wide, onResult = { success ->
                    updateZoom(MelnoNorFacing.Rear, 1.0f)
                    if (success) {
                        Logger2.info("zoom", "---now camera recorder#startZoom, switch camera wide, and factor is $factor---")
                        onFinish(MelnoNorFacing.RearWide)
                    } else {
                        onFinish(current)
                    }
                })
            } else {
                Logger2.warn("MelnoNorRecorder", "setZoom=$factor when facing == RearWide")
                onFinish(wide)
            }
        } else if (current == MelnoNorFacing.RearWide) {
            val rear = MelnoNorFacing.Rear
            updateZoom(rear, factor)
            switchCamera(rear, onResult = { success ->
                if (success) {
                    onFinish(MelnoNorFacing.Rear)
                } else {
                    onFinish(current)
                }
            })
        } else {
            // zoomCamera returns without calling back when the facing has no controller, and then
            // onFinish is not called.
            zoomCamera(current, factor) { onFinish(current) }
        }
    }

    /**
     * Without a controller it reports -1 and false. With V2 the factor is lastZoom times
     * scaleFactor, e.g. 2 × 1.5 = 3 with realMax 8; otherwise it is realMax / 1000 × delta plus
     * currentZoom, e.g. 8 / 1000 × 100 + 2 = 2.8. Either way it is held to [1, realMax], or to
     * realMax when that is below 1.
     */
    override fun scaleCamera(delta: Float, scaleFactor: Float, onFinish: (MelnoNorFacing, Float, Boolean) -> Unit) {
        val currentFacing = facing
        val zoomController = zoomControllers.find(currentFacing)
        if (zoomController == null) {
            onFinish(currentFacing, -1.0f, false)
            return
        }
        val useZoomV2 = getZoomSupport(zoomController.zoomType)
        val realMax = zoomController.info.zoomRatio
        val factor = if (useZoomV2) {
            Math.min(Math.max(1.0f, zoomController.lastZoom * scaleFactor), realMax)
        } else {
            Math.min(Math.max(1.0f, realMax / 1000 * delta + currentZoom), realMax)
        }
        // The clampZoom result goes to the camera, while the factor before clampZoom is stored and
        // reported.
        val cameraZoom = zoomController.clampZoom(factor, useZoomV2)
        Logger2.info(
            "MelnoNorRecorder",
            "scaleCamera cameraFacing=$currentFacing useZoomV2=$useZoomV2 scaleFactor=$scaleFactor factor=$factor -> $cameraZoom"
        )
        if (useZoomV2) {
            cameraService().setZoomV2(cameraZoom)
        } else {
            cameraService().setZoomRatio(cameraZoom)
        }
        updateZoom(currentFacing, factor)
        onFinish(currentFacing, factor, true)
    }

    /**
     * Without a controller it returns without calling back. A camera that reports smooth zoom gets
     * one immediate set; otherwise this class animates the change. Both paths store the final
     * factor and then call back.
     */
    private fun zoomCamera(s: MelnoNorFacing, f: Float, callback: () -> Unit) {
        val zoomController = zoomControllers.find(s) ?: return
        val zoomV2 = getZoomSupport(zoomController.zoomType)
        cameraCapture.s(CameraMappings.toVeFacing(s).ordinal)

        if (zoomController.isSmoothing) {
            setZoomImmediately(zoomController, zoomV2, f) {
                updateZoom(s, it)
                callback.invoke()
            }
        } else {
            animateZoom(zoomController, zoomV2, f) {
                updateZoom(s, it)
                callback.invoke()
            }
        }
    }

    /**
     * The factor is capped at zoomRatio before clampZoom, and the callback gets the capped value;
     * e.g. 12 with a ratio of 10 reports 10.
     */
    private fun setZoomImmediately(zoomInfo: ZoomInfo, isZoomV2: Boolean, newZoomFactor: Float, cb: ((setZoomFactor: Float) -> Unit)? = null) {
        val setZoomFactor = Math.min(newZoomFactor, zoomInfo.info.zoomRatio)
        val finalZoomFactor = zoomInfo.clampZoom(setZoomFactor, isZoomV2)
        if (isZoomV2) {
            cameraService().setZoomV2(finalZoomFactor)
        } else {
            cameraService().setZoomRatio(finalZoomFactor)
        }
        cb?.invoke(setZoomFactor)
    }

    /**
     * Interpolates from lastZoom to the target over 300 ms. Both end and cancel report the target
     * capped at zoomRatio, not the last value the animation set.
     */
    private fun animateZoom(zoomInfo: ZoomInfo, isZoomV2: Boolean, newZoomFactor: Float, cb: (setZoomFactor: Float) -> Unit) {
        val oldZoom = zoomInfo.lastZoom
        val deltaZoom = newZoomFactor - oldZoom
        val animator = ValueAnimator.ofInt(ZOOM_ANIMATOR_STEPS).apply {
            duration = ZOOM_ANIMATOR_DURATION
        }
        animator.run {
            addUpdateListener { onZoomAnimationUpdate(oldZoom, deltaZoom, y = zoomInfo, isZoomV2 = isZoomV2, it) }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    cb.invoke(Math.min(newZoomFactor, zoomInfo.info.zoomRatio))
                }
                override fun onAnimationCancel(animation: Animator) {
                    cb.invoke(Math.min(newZoomFactor, zoomInfo.info.zoomRatio))
                }
                override fun onAnimationRepeat(animation: Animator) {
                }
            })
            start()
        }
    }

    private fun onZoomAnimationUpdate(oldZoom: Float, deltaZoom: Float, y: ZoomInfo, isZoomV2: Boolean, it: ValueAnimator) {
        // animatedValue over 30 gives progress; e.g. oldZoom 1, target 3, value 15 gives progress
        // 0.5 and zoom 2. Each frame sets the camera without a callback, so the map is updated
        // only when the animation finishes.
        val zoomProgress = it.animatedValue.toString().toFloat() / ZOOM_ANIMATOR_STEPS
        val setZoom = oldZoom + deltaZoom * zoomProgress
        setZoomImmediately(y, isZoomV2, setZoom)
    }

    /**
     * Shader zoom forces the non-V2 path. Otherwise ZoomTypes.isV2 or the TYPE_OGXM_V2 ordinal
     * picks setZoomV2 over setZoomRatio.
     */
    private fun getZoomSupport(supportZoomType: Int): Boolean {
        return if (ZoomAbility.shouldUseShaderZoom(cameraService())) false
        else ZoomTypes.isV2(supportZoomType) || supportZoomType == VECameraSettings.CameraType.TYPE_OGXM_V2.ordinal
    }

    private fun getZoomFactor(facing: MelnoNorFacing): Float {
        val factor = zoomFactorState.value[facing]
        val defaultZoom: Float = getDefaultZoom(facing)
        Logger2.info("MelnoNorRecorder", "getZoomFactor: $factor defaultZoom: $defaultZoom")
        return factor ?: defaultZoom
    }

    private fun getDefaultZoom(facing: MelnoNorFacing): Float = with(initConfig.zoomFactorConfig) {
        when (facing) {
            MelnoNorFacing.Front -> frontCamera
            MelnoNorFacing.Rear -> rearCamera
            MelnoNorFacing.RearWide -> wideCamera
        }
    }

    /**
     * A map equal to the current one is not emitted again by the StateFlow, so storing the same
     * factor twice gives no new value to collectors.
     */
    private fun updateZoom(facing: MelnoNorFacing, factor: Float) {
        Logger2.info("zoom", "now recorder update zoom, facing: ${facing.name}, and factor is $factor")
        val param = zoomFactorState.value.toMutableMap()
        param[facing] = factor
        zoomFactorState.value = param
    }

    /**
     * The new surface goes to veRecorder.e with the last stored size, which is 0x0 if
     * changeSurfaceSize has not run yet.
     */
    override fun attachSurface(surface: Surface) {
        Logger2.info("MelnoNorRecorder", "attachSurface surface=$surface")
        primarySurface?.release()
        primarySurface = surface
        veRecorder.e(primarySurface, surfaceWidth, surfaceHeight)
    }

    /**
     * The size is stored even without a surface, so the next attachSurface uses it.
     */
    override fun changeSurfaceSize(width: Int, height: Int) {
        Logger2.info("MelnoNorRecorder", "changeSurfaceSize width=$width height=$height")
        surfaceWidth = width
        surfaceHeight = height
        val surface = primarySurface
        if (surface != null) {
            veRecorder.e(surface, width, height)
        } else {
            Logger2.warn("MelnoNorRecorder", "changeSurfaceSize primarySurface is null")
        }
    }

    /**
     * Drops the reference without releasing the surface, unlike attachSurface and destroy, and
     * clears the effect manager's surface.
     */
    override fun clearSurface() {
        Logger2.debug("MelnoNorRecorder", "clearSurface")
        primarySurface = null
        recorderControl().setSurface(null)
    }

    override fun getSurface(): Surface? {
        return primarySurface
    }

    /**
     * For example, density 3.0 gives an area of 180; x and y are truncated toward zero.
     */
    override fun focusAt(viewWidth: Int, viewHeight: Int, density: Float, x: Float, y: Float) {
        // The tapped point with a focus area of 60dp, within the preview view's size.
        cameraService().focusAt(x.toInt(), y.toInt(), 60 * density, floatArrayOf(viewWidth.toFloat(), viewHeight.toFloat()))
    }

    /**
     * Duration in milliseconds and the animator's end value, which is used as the progress
     * divisor.
     */
    companion object {
        private const val ZOOM_ANIMATOR_DURATION = 300L
        private const val ZOOM_ANIMATOR_STEPS = 30
    }

}
