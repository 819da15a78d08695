package tracker

import android.os.SystemClock
import android.util.Log
import app.powerlist.PowerListParams
import kotlin.reflect.KClass

/** Timing of list work, reported per spec (for example TimeListSpec) with the params it builds. */
object PowerMonitor {
    class PowerTracker(private val scene: String) {
        private val starts = HashMap<KClass<*>, Long>()

        fun begin(spec: KClass<*>) {
            starts[spec] = SystemClock.elapsedRealtime()
        }

        fun end(spec: KClass<*>, params: () -> PowerListParams) {
            val start = starts.remove(spec) ?: return
            val built = params()
            built.setScene(scene)
            Log.d("PowerMonitor", "${spec.simpleName} ${SystemClock.elapsedRealtime() - start}ms $built")
        }
    }
}
