package app.livebutton

import actionbar.ActionBarButtonHolder
import android.view.View
import android.view.ViewGroup
import assem.host.HostFragment
import assem.vm.HierarchyDataRequests
import com.bytedance.lighten.loader.SmartImageView
import imageconfig.ImageLoaders
import slotmodel.SlotModel

/**
 * The watch-live button of the chat's action bar, hosted in the action bar cell's assem container:
 * the live button's icon of the button config that the cell hands down.
 */
class LiveButtonComponent : HostFragment<SlotModel>() {
    private val buttonHolder by lazy { HierarchyDataRequests.create(this, ActionBarButtonHolder::class.java, null).invoke() }

    override fun onBindView(view: View) {
        val container = view as? ViewGroup ?: return
        val icon = buttonHolder?.config?.icon ?: return
        val image = container.findViewWithTag<SmartImageView>(TAG) ?: SmartImageView(container.context).also {
            it.tag = TAG
            container.addView(it, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
        ImageLoaders.load(icon).into(image).display()
    }

    private companion object {
        const val TAG = "live_button_icon"
    }
}
