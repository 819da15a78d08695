package com.bytedance.snail.common.base.appinst

import android.app.Application
import android.content.Context
import com.bytedance.snail.account.api.AccountApi
import com.bytedance.ies.ugc.appcontext.AppBuildConfig
import com.bytedance.ies.ugc.appcontext.IAppContextService
import java.util.Locale
import java.util.TimeZone
import java.util.UUID

/**
 * The running application and what it says about itself (ids, versions, channel, hosts), for code
 * that has no context of its own. appbase.BaseApplication (MyApp's base) extends it and declares the
 * facts; MyApp hands itself in through [Service.initContext], and from then on the holders give it out.
 */
abstract class App : Application() {
    abstract fun getAppId(): Int
    abstract fun getAppName(): String
    abstract fun getVersionName(): String
    abstract fun getVersionCodeValue(): Long
    abstract fun getChannel(): String
    abstract fun isLocalTest(): Boolean
    abstract fun getApiHost(): String
    abstract fun getAppKey(): String
    abstract fun getAppLocale(): String
    abstract fun getSysRegion(): String
    abstract fun getRegionCode(): String
    abstract fun getAppLanguage(): String
    abstract fun reportException(throwable: Throwable)

    val versionCode: Long get() = getVersionCodeValue()
    val updateVersionCode: Long get() = versionCode
    val isDebug: Boolean get() = isLocalTest()
    val isTestChannel: Boolean get() = isLocalTest()
    val isBoe: Boolean get() = false
    /** Whether a user is logged in. */
    val isLogEnabled: Boolean get() = AccountApi.ACCOUNT_API.getApi().isLogin()
    /** The API host as a URL: https unless the host names its own scheme (a local test backend). */
    val baseUrl: String get() = getApiHost().let { if (it.contains("://")) it else "https://$it" }
    /** The app's language, as its web pages' lang parameter and the hybrid host's language read it. */
    val hostUrl: String get() = getAppLanguage()
    val fallbackUrl: String get() = baseUrl
    val locale: String get() = getAppLocale()
    val language: String get() = getAppLanguage()
    val sdkRegion: String get() = getSysRegion()
    val timezone: String get() = TimeZone.getDefault().id
    /** The scheme of the build's own web-page links (the login page's exampleapp://webview), which HybridParams opens beside aweme://. */
    val buildTag: String get() = "exampleapp"
    val appRelease: String get() = getVersionName()
    val buildTime: Long get() = versionCode
    val gitSha: String get() = ""

    /** When the app was first installed on this device, in ms. */
    val installTime: Long get() = packageManager.getPackageInfo(packageName, 0).firstInstallTime

    /** A random id kept in the app's preferences, stable for the install. */
    val deviceUuid: String
        get() {
            val prefs = getSharedPreferences("app_inst", Context.MODE_PRIVATE)
            return prefs.getString("device_uuid", null)
                ?: UUID.randomUUID().toString().also { prefs.edit().putString("device_uuid", it).apply() }
        }
    val uniqueId: String get() = deviceUuid

    fun getContext(): Context = this

    fun getStringRes(res: Int): String = getString(res)

    fun reportError(t: Throwable) = reportException(t)

    /** Ways the code reaches the one [App]. */
    open class Holder {
        val instance: App get() = app()
        val inst: App get() = app()
        val appKey: App get() = app()
        val context: Context get() = app()
        val application: Application get() = app()
        fun instance(): App = app()
        fun get(): App = app()
        fun getApp(): App = app()
    }

    class AppHolder : Holder()

    /** The app-context service that the service locator hands out; MyApp initialises it with itself. */
    class Service : IAppContextService {
        override fun getApplicationContext(): Context = app()
        override fun getChannel(): String = app().getChannel()
        override fun getAppName(): String = app().getAppName()
        override fun getManifestChannel(): String = app().getChannel()
        override fun isDebugBuild(): Boolean = app().isDebug
        override fun isLocalTestChannel(): Boolean = app().isLocalTest()
        override fun getBuildType(): String = if (app().isDebug) "debug" else "release"
        override fun getBuildFlavor(): String = ""
        override fun getRegion(): String = app().getRegionCode()
        override fun getSysRegion(): String = app().getSysRegion()
        override fun getLanguage(): String = app().getAppLanguage()
        override fun getAppId(): Int = app().getAppId()
        override fun getVersionCode(): Long = app().versionCode
        override fun getVersionName(): String = app().getVersionName()
        override fun getUpdateVersionCode(): Long = app().updateVersionCode
        override fun getCarrierRegion(): String = Locale.getDefault().country
        override fun initContext(p0: Context) {
            instance = p0 as App
            inst = p0
        }
    }

    class Config : AppBuildConfig

    companion object {
        /** The running application; set by [Service.initContext]. */
        lateinit var instance: App
        lateinit var inst: App

        private fun app(): App = instance

        @JvmField val holder: AppHolder = AppHolder()
        @JvmField val INSTANCE: AppHolder = holder

        @JvmStatic fun instance(): App = app()
        @JvmStatic fun get(): App = app()
        val context: Context get() = app()
        val application: Application get() = app()
        fun getAppKey(): App = app()
    }
}
