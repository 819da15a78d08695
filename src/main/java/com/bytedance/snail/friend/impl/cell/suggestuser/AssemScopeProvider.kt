/*
 * Resolves the logic scope for the host's lifecycle owner when that owner is an Assem; check
 * throws IllegalStateException beforehand for any other owner.
 */
package com.bytedance.snail.friend.impl.cell.suggestuser

import com.bytedance.assem.provider.logicScopeOf
import logic.LogicAssem
import app.observable.PowerHost
import store.Assem

class AssemScopeProvider(
    private val host: PowerHost,
) : () -> LogicAssem? {
    override fun invoke(): LogicAssem? {
        check(host.getLifecycleOwner() is Assem)
        return (host.getLifecycleOwner() as? Assem)?.let { logicScopeOf(it) }
    }
}
