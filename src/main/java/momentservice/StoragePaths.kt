package momentservice

import android.app.Application
import effect.EffectSource

/**
 * The moments module's shared resources: the one effect manager that the beauty and filter
 * repositories fetch their panels through (made on first use for the application).
 */
class StoragePaths private constructor() {
    val factory = Factory()

    class Factory internal constructor() {
        @Volatile
        private var effectSource: EffectSource? = null

        fun create(application: Application): EffectSource =
            effectSource ?: synchronized(this) { effectSource ?: EffectSource().also { effectSource = it } }
    }

    companion object {
        private val instance = StoragePaths()

        fun getInstance(): StoragePaths = instance
    }
}
