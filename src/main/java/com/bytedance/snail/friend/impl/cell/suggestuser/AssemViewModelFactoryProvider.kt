/*
 * Hands out the default ViewModelProvider.Factory of the host's lifecycle owner, which must be an
 * Assem; check throws IllegalStateException otherwise, before the hard cast runs.
 */
package com.bytedance.snail.friend.impl.cell.suggestuser

import androidx.lifecycle.ViewModelProvider
import app.observable.PowerHost
import store.Assem

class AssemViewModelFactoryProvider(
    private val host: PowerHost,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        check(host.getLifecycleOwner() is Assem)
        return (host.getLifecycleOwner() as Assem).defaultViewModelProviderFactory
    }
}
