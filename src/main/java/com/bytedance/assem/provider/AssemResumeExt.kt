package com.bytedance.assem.provider

import app.assem.perf.AssemLifecycleKey
import app.assem.perf.AssemLifecyclePerformanceParams
import app.assem.perf.LifecycleStage
import app.perf.event.EventTracker
import store.Assem

/** Records that this assem has resumed, as an assem lifecycle performance event. */
fun Assem.onResumeAssem() {
    EventTracker.INSTANCE.logEvent(AssemLifecycleKey::class) { AssemLifecyclePerformanceParams(this, LifecycleStage.ON_RESUME) }
}
