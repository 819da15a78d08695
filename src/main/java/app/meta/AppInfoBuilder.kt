package app.meta

import android.app.Activity
import android.app.Application

/**
 * What the application tells AppContext about itself; configurer fills it in when AppContext.init
 * runs.
 */
class AppInfoBuilder(val application: Application, private val configurer: (AppInfoBuilder) -> Unit) {
    var appId: Int = 0
    /** Which variant of the host app this is (0: this app). */
    var appType: Int = 0
    var appTag: String? = null
    var environment: String? = null
    var launchMode: Int = 0
    var platform: String? = null
    var product: String? = null
    var appBundle: Boolean = false
    var ciBuild: Boolean = false
    var flag: Boolean = false
    var mteBuild: Boolean = false
    var preinstall: Boolean = false
    var appName: String? = null
    var appIdRes: Int = 0
    var deviceIdInt: Int = 0
    var versionName: String? = null
    var activityFilter: (Activity) -> Boolean = { true }

    fun configure(): AppInfoBuilder {
        configurer(this)
        return this
    }
}
