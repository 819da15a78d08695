/*
 * Reads manifest meta-data values by key. The application's meta-data Bundle is held behind a weak
 * reference, so it is fetched from PackageManager once and fetched again only after it has been
 * collected.
 */
package app.meta

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import java.lang.ref.WeakReference

/**
 * Reads AndroidManifest `<meta-data>` entries with a WeakReference cache.
 */
object MetaDataReader {
    private var cachedMetaData: WeakReference<Bundle>? = null

    private fun readMetaValue(
        context: Context?,
        keyName: String?
    ): Any? {
        var bundle: Bundle?
        return try {
            // A null context yields null. Any exception from the lookup also yields null,
            // including the one the !! throws when the app has no meta-data.
            if (context == null) {
                null
            } else {
                bundle = cachedMetaData?.get()
                if (bundle == null) {
                    bundle = context.packageManager.getApplicationInfo(
                        context.packageName,
                        PackageManager.GET_META_DATA
                    ).metaData
                    cachedMetaData = WeakReference(bundle)
                }
                bundle!!.get(keyName)
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * A missing key gives null here and 0 from getIntMetaData.
     */
    fun getStringMetaData(context: Context?, keyName: String): String? =
        readMetaValue(context, keyName) as String?

    fun getIntMetaData(context: Context?, keyName: String): Int =
        readMetaValue(context, keyName) as Int? ?: 0
}
