package com.bytedance.snail.friend.impl.cell.suggestuser

import assemutil.getFragmentForAssemVm
import logicassem.LogicAssem
import logicassem.getFragmentLogicAssem
import app.observable.PowerHost

/**
 * The scope is the logic assem of the fragment resolved from the host.
 */
class FragmentScopeProvider(
    private val host: PowerHost,
) : () -> LogicAssem {
    override fun invoke(): LogicAssem {
        return getFragmentLogicAssem(getFragmentForAssemVm(host.getLifecycleOwner()))
    }
}
