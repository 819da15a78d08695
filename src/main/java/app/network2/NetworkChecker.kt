/*
 * Reports whether the active network is connected, treating a missing network or any thrown
 * exception as not connected.
 */
package app.network2

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager

object NetworkChecker {
    fun isConnected(context: Any?): Boolean {
        // Any argument that is not a Context, null included, yields false.
        val context2 = context as? Context ?: return false
        return hasActiveNetwork(context2)
    }

    @SuppressLint("MissingPermission")
    private fun hasActiveNetwork(context: Context): Boolean {
        return try {
            ((context.getSystemService("connectivity") as ConnectivityManager).activeNetworkInfo?.isConnected) ?: false
        } catch (e: Exception) {
            false
        }
    }
}
