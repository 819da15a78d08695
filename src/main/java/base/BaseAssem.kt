package base

import android.view.View
import androidx.viewbinding.ViewBinding

/**
 * A view assem with a view binding of its container (made by getBindingFactory() the first time it
 * is asked for) and the view model it works with.
 */
abstract class BaseAssem<VB : ViewBinding, VM> : assem.BaseAssem() {
    private var boundBinding: VB? = null

    abstract fun getBindingFactory(): (View) -> ViewBinding

    abstract fun getViewModel(): VM

    @Suppress("UNCHECKED_CAST")
    fun getBinding(): VB = boundBinding ?: (getBindingFactory().invoke(containerView) as VB).also { boundBinding = it }
}
