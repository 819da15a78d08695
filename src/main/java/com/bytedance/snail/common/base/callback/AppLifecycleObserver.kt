package com.bytedance.snail.common.base.callback

import androidx.lifecycle.DefaultLifecycleObserver
import java.util.Collections

/**
 * Observes the process lifecycle (MyApp registers it with ProcessLifecycleOwner) and holds the
 * values that live as long as the app does, by key.
 */
object AppLifecycleObserver : DefaultLifecycleObserver {
    val data: MutableMap<String, Any?> = Collections.synchronizedMap(HashMap())
}
