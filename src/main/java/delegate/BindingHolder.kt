package delegate

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding

/**
 * Holds a fragment's view binding for as long as its view lives: bind keeps it until the view
 * lifecycle owner is destroyed, get reads it (and fails outside that time).
 */
class BindingHolder<B : ViewBinding> {

    private var binding: B? = null

    @Suppress("UNCHECKED_CAST")
    fun bind(viewLifecycleOwner: LifecycleOwner, binding: ViewBinding): B {
        val bound = binding as B
        this.binding = bound
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                if (this@BindingHolder.binding === bound) this@BindingHolder.binding = null
            }
        })
        return bound
    }

    fun get(): B = checkNotNull(binding) { "the binding is read outside its view's lifetime" }

    fun getOrNull(): B? = binding
}
