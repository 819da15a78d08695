package usercache

import android.util.Log
import app.component.model.ComponentResponse

/**
 * The self profile's last component tree, kept for the process so that the page shows it at once the next time
 * (loadComponent names the scene that reads it), and the trace of what the page showed.
 */
object ProfileTracker {
    @Volatile
    private var component: ComponentResponse? = null

    fun loadComponent(scene: String): ComponentResponse? {
        Log.d("@profile-tracker", "loadComponent: scene = $scene, cached = ${component != null}")
        return component
    }

    fun saveComponent(response: ComponentResponse?) {
        component = response
    }

    fun track(response: ComponentResponse?) {
        Log.d("@profile-tracker", "track: root = ${response?.componentRoot?.name}")
    }
}
