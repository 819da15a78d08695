/*
 * Finds the FragmentActivity behind the host's context and returns the Assembler data store bound
 * to that activity, so lookups through it are keyed to the activity, not a fragment.
 */
package com.bytedance.snail.friend.impl.cell.suggestuser

import assemutil.getFragmentActivityForAssemVm
import com.bytedance.assem.arch.core.Assembler
import app.observable.PowerHost
import store.AssemContainer

class ContextAssemProvider(
    private val host: PowerHost,
) : () -> AssemContainer {
    override fun invoke(): AssemContainer {
        val activity = getFragmentActivityForAssemVm(host.context)
        return Assembler
            .get(activity)
            .getDataStore(activity)
    }
}
