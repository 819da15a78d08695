/*
 * Uses the FragmentActivity found from the host's context as the lifecycle owner, instead of the
 * host's own lifecycle owner.
 */
package com.bytedance.snail.friend.impl.cell.suggestuser

import androidx.lifecycle.LifecycleOwner
import assemutil.getFragmentActivityForAssemVm
import app.observable.PowerHost

class ContextOwnerProvider(
    private val host: PowerHost,
) : () -> LifecycleOwner {
    override fun invoke(): LifecycleOwner {
        return getFragmentActivityForAssemVm(host.context)
    }
}
