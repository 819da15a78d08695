/*
 * Builds the logic scope through AssemExt from the fragment resolved from the host's lifecycle
 * owner, pairing with the other fragment-level providers.
 */
package com.bytedance.snail.friend.impl.cell.suggestuser

import assemutil.getFragmentForAssemVm
import assem.ext.AssemExt
import logic.LogicAssem
import app.observable.PowerHost

class FragmentScopeProvider(
    private val host: PowerHost,
) : () -> LogicAssem {
    override fun invoke(): LogicAssem {
        return AssemExt.fromFragment(getFragmentForAssemVm(host.getLifecycleOwner()))
    }
}
