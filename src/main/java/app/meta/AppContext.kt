package app.meta

import android.app.Application
import android.content.Context

/**
 * The application and what it told about itself (AppInfoBuilder), for code that has no context of
 * its own.
 */
object AppContext {
    private var info: AppInfoBuilder? = null
    private var hostInfo: HostInfo? = null

    class HostInfo(val host: String, val hosts: List<String>) {
        /** The host as a URL: the API host's setting when the run gives one (a backend on this machine, as MyApp.getApiHost), else https. */
        val url: String get() = System.getProperty("snail.api.host") ?: "https://$host"
    }

    @JvmStatic
    fun init(builder: AppInfoBuilder) {
        info = builder.configure()
    }

    @JvmStatic
    fun getApplication(): Application = checkNotNull(info) { "AppContext.init has not run" }.application

    @JvmStatic
    fun getContext(): Context = getApplication()

    @JvmStatic
    fun getAppId(): Int = info?.appId ?: 0

    /** Which variant of the host app this is (AppInfoBuilder.appType; 0 before init). */
    @JvmStatic
    fun getAppType(): Int = info?.appType ?: 0

    @JvmStatic
    fun setHosts(host: String, vararg others: String) {
        hostInfo = HostInfo(host, listOf(host, *others))
    }

    @JvmStatic
    fun getHostInfo(): HostInfo? = hostInfo
}
