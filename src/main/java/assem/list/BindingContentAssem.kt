/*
 * Base assem that turns its created view into a typed view binding, using the inflater each
 * subclass supplies.
 */
package assem.list

import android.view.View
import assem.BaseAssem
import androidx.viewbinding.ViewBinding
import views.ViewBindHelper

abstract class BindingContentAssem<BINDING : ViewBinding> : BaseAssem() {

    @JvmField
    val views: MutableMap<Int, View> = mutableMapOf()
    abstract val inflater: (View) -> ViewBinding
    lateinit var binding: BINDING
        private set

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        // binding is assigned only here, so reading it before onViewCreated throws
        // UninitializedPropertyAccessException.
        binding = inflater.invoke(ViewBindHelper.bindView(view)) as BINDING
    }

}
