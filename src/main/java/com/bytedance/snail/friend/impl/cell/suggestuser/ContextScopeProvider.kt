/*
 * Returns the logic scope that AssemExt derives from the FragmentActivity behind the host's
 * context, matching the activity-level owner and store providers.
 */
package com.bytedance.snail.friend.impl.cell.suggestuser

import assemutil.getFragmentActivityForAssemVm
import assem.ext.AssemExt
import logic.LogicAssem
import app.observable.PowerHost

class ContextScopeProvider(
    private val host: PowerHost,
) : () -> LogicAssem {
    override fun invoke(): LogicAssem {
        return AssemExt.fromActivity(getFragmentActivityForAssemVm(host.context))
    }
}
