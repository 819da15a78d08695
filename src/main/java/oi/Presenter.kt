package oi

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.page.scope.RecyclerScopeKt
import assem.host.HostFragment
import assem.host.ItemHostView
import com.bytedance.ies.powerlist.PowerCell
import logic.LogicAssem
import store.AssemFragment
import store.UIAssemConfig
import yq0.ItemListener

/**
 * Runs the item assem (a HostFragment, or any view assem) of one list cell: attach puts it on the cell's view with the
 * cell as its parent, the assem then follows the cell's lifecycle (bindLifecycle); each item bound
 * to the cell goes to the assem (bind), which is detached while the cell is recycled (detach).
 */
class Presenter<CELL, T> {
    private var cell: CELL? = null
    private var assem: AssemFragment? = null
    private var lifecycle: Lifecycle? = null

    /** The scope of abilities above the cell's own: the list's (its fragment's, else its activity's). */
    val parentScope: LogicAssem?
        get() = (cell as? PowerCell<*>)?.let { RecyclerScopeKt.resolveScope(it) }

    val itemListener: ItemListener<CELL, T> = object : ItemListener<CELL, T> {
        override fun onBind(cell: CELL, item: T) {
            (assem as? HostFragment<*>)?.bindItem(item)
        }
    }

    fun bindLifecycle(lifecycle: Lifecycle) {
        this.lifecycle = lifecycle
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event != Lifecycle.Event.ON_ANY) {
                assem?.let { moveTo(it, event.targetState) }
            }
        })
    }

    fun attach(cell: CELL, assem: AssemFragment, view: View, host: PresenterHost<CELL, T>, component: ItemHostView) {
        this.cell = cell
        this.assem = assem
        assem.setConfig(UIAssemConfig(assem::class, null, View.NO_ID, null, view))
        assem.containerView = view
        assem.assemContext.hostView = view
        assem.parent = component
        assem.performAttach()
        val state = lifecycle?.currentState ?: Lifecycle.State.CREATED
        moveTo(assem, if (state.isAtLeast(Lifecycle.State.CREATED)) state else Lifecycle.State.CREATED)
        assem.callAssemOnSupervisorVisible()
    }

    fun bind(data: T) {
        val assem = assem ?: return
        assem.performAttach()
        cell?.let { itemListener.onBind(it, data) }
    }

    fun detach() {
        assem?.performDetach()
    }

    /** Fires the lifecycle events that take the assem from its state to target, one at a time. */
    private fun moveTo(assem: AssemFragment, target: Lifecycle.State) {
        var current = assem.lifecycle.currentState
        while (current < target && current != Lifecycle.State.DESTROYED) {
            val up = Lifecycle.Event.upFrom(current) ?: break
            assem.performLifecycleEvent(up)
            current = up.targetState
        }
        while (current > target) {
            val down = Lifecycle.Event.downFrom(current) ?: break
            assem.performLifecycleEvent(down)
            current = down.targetState
        }
    }
}
