/*
 * Collects typed initializer lambdas and turns them into a ViewModelProvider.Factory, which
 * creates a ViewModel through the initializer registered for the requested class.
 */
package app.viewmodel2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.ViewModelInitializer
import kotlin.reflect.KClass

class ViewModelFactoryBuilder {
    private val initializers = ArrayList<ViewModelInitializer<*>>()

    fun <T : ViewModel> addInitializer(clazz: KClass<T>, initializer: (CreationExtras) -> T) {
        initializers.add(ViewModelInitializer(clazz.java, initializer))
    }

    fun build(): ViewModelProvider.Factory {
        // Copies the current list into an array, so initializers added later affect only factories
        // built afterward.
        return ViewModelProvider.Factory.from(*initializers.toTypedArray())
    }
}
