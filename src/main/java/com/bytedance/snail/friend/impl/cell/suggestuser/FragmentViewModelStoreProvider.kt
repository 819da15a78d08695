/*
 * Returns the ViewModelStore of the fragment resolved from the host's lifecycle owner, so the view
 * model is kept with that fragment and not with its activity.
 */
package com.bytedance.snail.friend.impl.cell.suggestuser

import androidx.lifecycle.ViewModelStore
import assemutil.getFragmentForAssemVm
import app.observable.PowerHost

class FragmentViewModelStoreProvider(
    private val host: PowerHost,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return getFragmentForAssemVm(host.getLifecycleOwner()).viewModelStore
    }
}
