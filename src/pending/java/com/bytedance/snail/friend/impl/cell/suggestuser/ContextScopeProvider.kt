package com.bytedance.snail.friend.impl.cell.suggestuser

import assemutil.getFragmentActivityForAssemVm
import logicassem.LogicAssem
import logicassem.getActivityLogicAssem
import app.observable.PowerHost

/**
 * The scope is the logic assem attached to the activity resolved from the host.
 */
class ContextScopeProvider(
    private val host: PowerHost,
) : () -> LogicAssem {
    override fun invoke(): LogicAssem {
        return getActivityLogicAssem(getFragmentActivityForAssemVm(host.context))
    }
}
