/*
 * Resolves the fragment for the host's lifecycle owner and returns that fragment's Assembler data
 * store, looked up through its activity; returns null when the fragment is not attached to an
 * activity.
 */
package com.bytedance.snail.friend.impl.cell.suggestuser

import assemutil.getFragmentForAssemVm
import com.bytedance.assem.arch.core.Assembler
import app.observable.PowerHost
import store.AssemContainer

class FragmentAssemProvider(
    private val host: PowerHost,
) : () -> AssemContainer? {
    override fun invoke(): AssemContainer? {
        val fragment = getFragmentForAssemVm(host.getLifecycleOwner())
        val activity = fragment.activity ?: return null
        return Assembler
            .get(activity)
            .getDataStore(fragment)
    }
}
