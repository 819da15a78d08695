package asyncinflater

import android.app.Activity
import android.app.Application
import android.content.Context
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * Inflates layouts, handing out a view that preload made ahead of time when there is one for that
 * layout (one per layout, taken once; only for inflation without attaching).
 */
object AsyncInflater {
    /** Settings of the inflater; none unless a host sets them. */
    interface Config {
        fun isViewCacheEnabled(): Boolean
    }

    @JvmStatic
    var config: Config? = null

    private var application: Application? = null

    private val preloaded = SparseArray<View>()

    @JvmStatic
    fun init(app: Application) {
        application = app
    }

    /** Inflates the layout now and keeps the view for the next inflate of it. */
    @JvmStatic
    fun preload(context: Context, resource: Int) {
        synchronized(preloaded) {
            if (preloaded[resource] == null) {
                preloaded.put(resource, LayoutInflater.from(context).inflate(resource, null, false))
            }
        }
    }

    @JvmStatic
    fun inflate(inflater: LayoutInflater, resource: Int, root: ViewGroup?, attachToRoot: Boolean): View {
        if (!attachToRoot) {
            synchronized(preloaded) {
                val view = preloaded[resource]
                if (view != null) {
                    preloaded.remove(resource)
                    return view
                }
            }
        }
        return inflater.inflate(resource, root, attachToRoot)
    }

    @JvmStatic
    fun inflate(activity: Activity?, resource: Int, root: ViewGroup?, attachToRoot: Boolean): View {
        val context: Context = activity ?: root?.context ?: requireNotNull(application)
        return inflate(LayoutInflater.from(context), resource, root, attachToRoot)
    }
}
