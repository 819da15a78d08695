package showmonitor

import monitorkeys.EmojiSetKey
import monitorkeys.EmojiShowExtra
import tracing.TracingService

/** Times how long an emoji set takes to show, through the app's tracing service. */
object EmojiShowMonitor {
    @JvmStatic
    fun start(key: EmojiSetKey, isDuplex: Boolean) {
        TracingService.implementation.startTracing(key, isDuplex)
    }

    @JvmStatic
    fun end(key: EmojiSetKey, extra: EmojiShowExtra) {
        TracingService.implementation.endTracing(key, extra)
    }
}
