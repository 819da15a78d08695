/*
 * Supplies the host's lifecycle owner, but check throws IllegalStateException first unless that
 * owner is an Assem.
 */
package com.bytedance.snail.friend.impl.cell.suggestuser

import androidx.lifecycle.LifecycleOwner
import app.observable.PowerHost
import store.Assem

class AssemOwnerCast(
    private val host: PowerHost,
) : () -> LifecycleOwner {
    override fun invoke(): LifecycleOwner {
        check(host.getLifecycleOwner() is Assem)
        return host.getLifecycleOwner() as Assem
    }
}
