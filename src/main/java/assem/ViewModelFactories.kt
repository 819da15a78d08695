package assem

import com.bytedance.assem.arch.core.Assembler
import store.Assem

/** Factories of the values an assem reads from what its hosts handed down. */
object ViewModelFactories {
    /** The hierarchy data of class cls that the assem's host kept for the assem named name; null when none. */
    @JvmStatic
    fun <T> getFactory(assem: Assem, cls: Class<T>, name: String?): () -> T? = {
        val activity = assem.activity
        val parent = assem.parent
        if (activity == null || parent == null) null else Assembler.get(activity).getDataStore(parent).get(cls, name)
    }
}
