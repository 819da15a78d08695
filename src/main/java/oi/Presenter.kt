package oi

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.page.scope.RecyclerScopeKt
import assem.host.CellItemHost
import assem.host.HostFragment
import assem.host.ItemHostView
import com.bytedance.assem.arch.reused.assemble.AssemblerHolder
import com.bytedance.ies.powerlist.PowerCell
import logic.LogicAssem
import store.AssemFragment
import store.UIAssemConfig
import yq0.ItemListener

/**
 * Runs the item assem (a HostFragment, or any view assem) of one list cell: attach puts it in the
 * cell (its parent and host), on the cell's view, and it follows the cell's lifecycle from then on;
 * each item bound to the cell goes to the assem (bind), which is detached while the cell is
 * recycled (detach).
 */
class Presenter<CELL, T> {
    private var cell: CELL? = null
    private var assem: AssemFragment? = null

    /** The scope of abilities above the cell's own: the list's (its fragment's, else its activity's). */
    val parentScope: LogicAssem?
        get() = (cell as? PowerCell<*>)?.let { RecyclerScopeKt.resolveScope(it) }

    val itemListener: ItemListener<CELL, T> = object : ItemListener<CELL, T> {
        override fun onBind(cell: CELL, item: T) {
            val host = assem as? HostFragment<*> ?: return
            host.itemHost?.bindItem((cell as? PowerCell<*>)?.X() ?: -1, item)
            host.bindItem(item)
        }
    }

    /** Lets go of the cell and its assem once the cell is destroyed (the assem goes with the cell). */
    fun bindLifecycle(lifecycle: Lifecycle) {
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                assem = null
                cell = null
            }
        })
    }

    fun attach(cell: CELL, assem: AssemFragment, view: View, host: PresenterHost<CELL, T>, component: ItemHostView) {
        this.cell = cell
        this.assem = assem
        assem.setConfig(UIAssemConfig(assem::class, null, View.NO_ID, null, view))
        assem.containerView = view
        // The item host the assem reads its item and position from (ItemExtensionsKt).
        if (assem is HostFragment<*> && cell is PowerCell<*>) {
            assem.itemHost = CellItemHost(cell)
        }
        // The cell is the assem's host: its supervisor has the cell's view and moves the assem
        // along with the cell's lifecycle.
        val supervisor = AssemblerHolder.INSTANCE.getAssembler(component.fragmentActivity).supervisorOf(component)
        supervisor.attachView(view)
        supervisor.add(assem)
    }

    fun bind(data: T) {
        val assem = assem ?: return
        assem.performAttach()
        cell?.let { itemListener.onBind(it, data) }
    }

    fun detach() {
        assem?.performDetach()
    }
}
