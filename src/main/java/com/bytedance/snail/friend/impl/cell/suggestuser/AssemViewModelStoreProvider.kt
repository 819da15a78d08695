/*
 * Returns the ViewModelStore of the host's lifecycle owner once check confirms that owner is an
 * Assem, and throws IllegalStateException otherwise.
 */
package com.bytedance.snail.friend.impl.cell.suggestuser

import androidx.lifecycle.ViewModelStore
import app.observable.PowerHost
import store.Assem

class AssemViewModelStoreProvider(
    private val host: PowerHost,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        check(host.getLifecycleOwner() is Assem)
        return (host.getLifecycleOwner() as Assem).viewModelStore
    }
}
