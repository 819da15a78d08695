/*
 * Supplies the ViewModelStore of the FragmentActivity reached from the host's context, so view
 * models resolved through it go into the activity's store, not a fragment's.
 */
package com.bytedance.snail.friend.impl.cell.suggestuser

import androidx.lifecycle.ViewModelStore
import assemutil.getFragmentActivityForAssemVm
import app.observable.PowerHost

class ContextViewModelStoreProvider(
    private val host: PowerHost,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return getFragmentActivityForAssemVm(host.context).viewModelStore
    }
}
