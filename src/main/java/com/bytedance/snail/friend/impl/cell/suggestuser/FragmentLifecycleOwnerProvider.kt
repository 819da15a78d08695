/*
 * Supplies the fragment resolved from the host's lifecycle owner as the lifecycle owner, so
 * observation is tied to that fragment.
 */
package com.bytedance.snail.friend.impl.cell.suggestuser

import androidx.lifecycle.LifecycleOwner
import assemutil.getFragmentForAssemVm
import app.observable.PowerHost

class FragmentLifecycleOwnerProvider(
    private val host: PowerHost,
) : () -> LifecycleOwner {
    override fun invoke(): LifecycleOwner {
        return getFragmentForAssemVm(host.getLifecycleOwner())
    }
}
