/*
 * Manages the camera preview inside this assem's container view. It initializes the camera and its
 * surface once the init task has finished, opens the camera on resume, and closes it on stop or
 * 500 ms after pause. The `resumed` flag and `delayJob` coordinate these calls, so a pause
 * followed by a quick resume keeps the camera open instead of closing it. While the lifecycle is
 * resumed, take-photo events from `cameraVM` are turned into shots that use the current filter and
 * beauty effects. The last successful shot is kept in `shootData`, and its bitmap is handed over
 * as the frozen frame when the camera closes.
 */
package ugc.camera.assem

import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import analytics.UgcAnalytics
import assem.BaseAssem
import app.camera.shoot.CameraShootResult
import app.lifecycle.findLifecycle
import logging.Logger2
import app.permission.PermissionUtils
import res.IdRes
import app.subscribe.VMScope
import app.ugc.state.BeautyState
import app.ugc.state.CameraLayoutState
import app.view.addSurfaceView
import app.view.getChildViews
import assem.vm.assemViewModels
import com.bytedance.assem.provider.hostActivity
import com.bytedance.snail.ugc.impl.camera.vm.UgcBeautyVM
import com.bytedance.snail.ugc.impl.camera.vm.UgcCameraLayoutVM
import com.bytedance.snail.ugc.impl.camera.vm.UgcCameraVM
import com.bytedance.snail.ugc.impl.camera.vm.UgcFilterVM
import com.bytedance.snail.ugc.impl.init.UgcInitTask
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import io.reactivex.rxkotlin.addTo

class UgcCameraAssem : BaseAssem() {
    private val cameraVM by assemViewModels<UgcCameraVM>(VMScope.ActivityScope)
    private val beautyVM by assemViewModels<UgcBeautyVM>(VMScope.ActivityScope)
    private val filterVM by assemViewModels<UgcFilterVM>(VMScope.ActivityScope)

    private val cameraLayoutVM by assemViewModels<UgcCameraLayoutVM>(VMScope.AssemVmPermissionScope)

    private var cameraContainer: FrameLayout? = null

    /**
     * Holds the last successful shot. `closeCamera` passes its bitmap to the frame view and then
     * resets it.
     */
    private var shootData: CameraShootResult? = null
    private val scope by lazy { MainScope() }
    private var delayJob: Job? = null
    /**
     * `initCamera` returns early while this is false. If the view is created before `onResume`,
     * the call in `onViewCreated` does nothing, and initialization then happens through
     * `openCameraIfPermitted` on resume.
     */
    private var resumed = false // onResume 时为 true，onPause 时为 false

    override fun onViewCreated(view: View) {
        // Disposes the camera event subscription from a previous view, so `initCamera` does not
        // stack a second subscriber onto the same composite.
        cameraVM.compositeDisposable.clear()
        UgcAnalytics.applyLayout(view)
        selectSubscribe(
            cameraLayoutVM,
            CameraLayoutState::getNeedUpdateCameraLayout
        ) { needUpdate ->
            if (needUpdate) {
                UgcAnalytics.applyLayout(view)
            }
        }
        // Only a FrameLayout root becomes the container. Otherwise `cameraContainer` stays null,
        // and both `initCamera` and `openCameraIfPermitted` return without doing anything.
        if (view is FrameLayout) {
            cameraContainer = view
        }
        initCamera("UgcCameraAssem onViewCreated", false)
        initObservers()
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        Log.w("cam_init","onResume")
        // Cancels a close that `onPause` scheduled. For example, if the page pauses and resumes
        // 300 ms later, the camera is never closed and is only reopened.
        delayJob?.cancel()
        openCameraIfPermitted()
    }

    override fun onPause() {
        super.onPause()
        resumed = false
        Log.w("cam_init", "onPause")
        // The 500 ms delay means a short pause does not tear the camera down.
        delayJob = scope.launch {
            try {
                delay(500)
                closeCamera()
            } catch (e: CancellationException) {
                // 延迟期间被 onResume / onStop 取消
            }
        }
    }

    override fun onStop() {
        super.onStop()
        Log.w("cam_init","onStop")
        // Cancels any pending delayed close before closing right away.
        delayJob?.cancel()
        closeCamera()
    }

    private fun openCameraIfPermitted() {
        val activity = hostActivity()
        if (activity == null) return
        if (PermissionUtils.instance.hasCameraPermission(activity)) {
            val container = cameraContainer ?: return
            // An initialized camera whose surface view is still attached only needs a reopen. Any
            // other case goes through the full init with `open = true`.
            val hasSurface = container.getChildViews().any { it.id == IdRes.cameraSurface }
            if (cameraVM.isCameraInitialized() && hasSurface) {
                Logger2.info("camera enable, reopen")
                Log.d("cam_init", "camera enable, reopen")
                cameraVM.openCamera(true)
            } else {
                Logger2.info("camera enable, init and open")
                Log.d("cam_init", "camera enable, init and open")
                initCamera("DisableLiveData_resume", true)
            }
        } else {
            Log.w("cam_init", "not open, no permission")
        }
    }

    /**
     * 相机页不可见时调用：关闭相机，并清除已保存的拍摄数据
     */
    private fun closeCamera() {
        Logger2.info("camera disable, close")
        Log.d("cam_init", "camera disable, closeCameraAndLoadFrame ${this}")
        // Passes the last shot's bitmap, or null, to the frame view. Clearing `shootData`
        // afterwards keeps a later close from showing a stale shot.
        cameraVM.cameraController?.closeCameraAndLoadFrame(shootData?.photoBitmap)
        shootData = null
    }

    private fun initObservers() {
        Log.d("cam_init","initObservers, $this")
        // `launchWhenResumed` suspends collection while the lifecycle is not resumed, so
        // take-photo events are handled only while resumed.
        lifecycleScope.launchWhenResumed {
            cameraVM.takePhotoEventState.collect {
                cameraVM.takePhoto(
                    filterVM.currentState().currFilter,
                    if (beautyVM.currentState().enableBeauty) {
                        (beautyVM.currentState() as BeautyState).beautyEffectList
                    } else {
                        emptyList()
                    },
                    it.content
                ) {
                    // A successful shot is stored and published as a fresh success. A failure sets
                    // `shootData` to null and forwards the original failed Result unchanged.
                    val shotData = it.getOrNull()
                    Log.d("cam_init", "save shoot data, ${this@UgcCameraAssem}")
                    shootData = shotData
                    cameraVM.takePhotoResultLiveData.setValue(
                        if (shotData != null) {
                            Result.success(shotData)
                        } else {
                            it
                        }
                    )
                }
            }
        }
    }

    private fun initCamera(from: String, open: Boolean) {
        val container = cameraContainer ?: return
        val activity = hostActivity() ?: return
        val initTask = UgcInitTask
        // Until the init task is ready, registers a callback that calls `initCamera` again with
        // the same arguments. That retry goes through all the guards below again.
        if (!initTask.isInitialized()) {
            initTask.addInitCallback { initCamera(from, open) }
            return
        }
        if (!resumed) return
        if (!PermissionUtils.instance.hasCameraPermission(activity)) {
            Logger2.info("camera already disable,no permission, skip init")
            Log.e("cam_init","camera already disable,no permission, skip init")
            return
        }
        val hasSurface = container.getChildViews().any { it.id == IdRes.cameraSurface }
        // Skips re-initialization when the camera is already initialized and its surface is
        // attached, so repeated calls do nothing.
        if (cameraVM.isCameraInitialized() && hasSurface) {
            Logger2.info("camera already init, skip, $from")
            Log.d("cam_init","camera already init, skip, $from")
            return
        }
        Logger2.info("shoot page init camera,")

        // The camera is initialized and its events are subscribed only when a lifecycle can be
        // found for the host activity.
        hostActivity()?.let { findLifecycle(it) }?.let { lifecycle ->
            cameraVM.initCamera(container.context, lifecycle)

            cameraVM.cameraController?.getCamera()?.cameraEventObservable()?.subscribe(
                { event ->
                    Log.e("cam_subscribe","MelnoNorEvent = ${event.state}")
                    // Event states 2 and 0 enable both filter and beauty. Every other state
                    // disables both.
                    if (event.state == 2 || event.state == 0) {
                        filterVM.setFilterEnabled(true)
                        beautyVM.setBeautyEnabled(true)
                    } else {
                        filterVM.setFilterEnabled(false)
                        beautyVM.setBeautyEnabled(false)
                    }
                },
                { error ->
                    Logger2.error("beauty observeCameraEvent error msg=${error.message}")
                }
            )?.addTo(cameraVM.compositeDisposable)
        }
        // Without a controller, no surface is added and the camera is not opened.
        val controller = cameraVM.cameraController ?: return
        container.addSurfaceView(
            createSurface = {
                controller.getCamera()?.attachSurface(it)
            },
            onSurfaceResized = { width, height ->
                controller.getCamera()?.changeSurfaceSize(width, height)
            },
            onSurfaceDestroyed = {
                // 仅当销毁的是当前相机使用的 surface 时才解绑
                if (controller.getCamera()?.getSurface() == it) {
                    // The surface is cleared only when the destroyed surface is the one the camera
                    // currently uses.
                    controller.getCamera()?.clearSurface()
                }
            }
        )
        // Uses the frame view stored as a tag on the container. If there is none, a new detached
        // ImageView is bound instead.
        val cameraFrame = container.getTag(IdRes.cameraFrame) as? ImageView
        controller.bindFrameView(cameraFrame ?: ImageView(activity))
        if (open) {
            // Only the resume path passes `open = true`. The call from `onViewCreated` initializes
            // the camera without opening it.
            controller.openCamera(false, false, null)
        }
        Log.e("cam_init", "initCamera success $from, open = $open")
    }

    companion object
}
