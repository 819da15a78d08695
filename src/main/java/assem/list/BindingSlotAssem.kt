/*
 * Base slot assem that wraps its view in a typed binding once the view exists, via the subclass's
 * inflater.
 */
package assem.list

import android.view.View
import assem.BaseAssem as BaseSlotAssem
import androidx.viewbinding.ViewBinding as UiBinding
import views.ViewBindHelper

abstract class BindingSlotAssem<BINDING : UiBinding> : BaseSlotAssem() {

    @JvmField
    val views: MutableMap<Int, View> = mutableMapOf()
    abstract val inflater: (View) -> UiBinding
    lateinit var binding: BINDING
        private set

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        // This is the sole assignment of binding, so subclasses must not touch it until
        // onViewCreated has run.
        binding = inflater.invoke(ViewBindHelper.bindView(view)) as BINDING
    }

}
