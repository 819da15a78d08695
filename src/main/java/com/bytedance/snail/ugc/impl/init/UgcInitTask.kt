package com.bytedance.snail.ugc.impl.init

import android.app.Application
import android.content.Context
import app.ellelio.ElleLioInitializer
import com.bytedance.snail.ugc.api.UgcInitApi

/**
 * The UGC module's setup behind UgcInitApi (the service locator names it). init readies the camera
 * engine once: ElleLio gets the application and the app's camera context, and the VE SDK is set up
 * from it; then the callbacks that waited for it run. The deferred init has nothing left to set up.
 */
object UgcInitTask : UgcInitApi {
    private val lock = Any()

    @Volatile
    private var initialized = false
    private val initCallbacks = mutableListOf<() -> Unit>()

    fun isInitialized(): Boolean = initialized

    /** Runs block once init has run: at once when it has, else right after it. */
    fun addInitCallback(block: () -> Unit) {
        synchronized(lock) {
            if (!initialized) {
                initCallbacks += block
                return
            }
        }
        block()
    }

    override fun init(context: Context) {
        val waiting: List<() -> Unit>
        synchronized(lock) {
            if (initialized) return
            val application = context.applicationContext as Application
            ElleLioInitializer.INSTANCE.attachApplication(application)
            ElleLioInitializer.INSTANCE.initialize(UgcCameraContext(application), true)
            initialized = true
            waiting = initCallbacks.toList()
            initCallbacks.clear()
        }
        waiting.forEach { it() }
    }

    override fun initDeferred(context: Context) {
    }
}
