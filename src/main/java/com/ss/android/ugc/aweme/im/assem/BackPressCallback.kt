/*
 * Turns a back press into closing the open panel: unless the panel type is already DefaultPanel,
 * it switches the shared view model back to DefaultPanel.
 */
package com.ss.android.ugc.aweme.im.assem

import androidx.activity.OnBackPressedCallback
import com.bytedance.assem.provider.getFragment
import panel.state.PanelType

internal class BackPressCallback(
    private val assem: BasePanelContainerAssem,
) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        // A missing fragment also returns here, so the back press does nothing.
        val isActive = getFragment(assem)?.isDetached?.not() ?: return
        if (!isActive) {
            return
        }
        val panelState = assem.panelStateViewModel.panelTypeFlow.value
        when (panelState) {
            is PanelType.DefaultPanel -> return
            else -> {
                assem.panelStateViewModel.switchPanel(PanelType.DefaultPanel.INSTANCE)
            }
        }
    }
}
