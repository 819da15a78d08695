/*
 * A GroupScene whose view is inflated from the given layout resource without being attached to the
 * container; after super.n0, g1 is called with each element of a copy of V0().
 */
package app.scene

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.bytedance.scene.group.GroupScene

class LayoutGroupScene(@LayoutRes private val layoutRes: Int) : GroupScene() {
    override fun n0(savedInstanceState: Bundle?) {
        super.n0(savedInstanceState)

        // Iterate over a copy of the scene list
        V0().toList().forEach {
            g1(it)
        }
    }

    override fun o0(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): ViewGroup {
        // The cast requires the layout's root to be a ViewGroup.
        return inflater.inflate(layoutRes, container, false) as ViewGroup
    }
}
