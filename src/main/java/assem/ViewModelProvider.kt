package assem

import androidx.fragment.app.FragmentActivity

/** A value of the activity's assems, made by its factory when read. */
class ViewModelProvider<T>(val activity: FragmentActivity?, private val factory: () -> T?) {
    fun getValue(): T? = factory()
}
