/*
 * Handles keyboard height reports from KeyboardHeightPopup below API 30, the same way the insets
 * path of BasePanelContainerAssem does. A visible keyboard records OtherPanel with the reported
 * height. A hidden one moves OtherPanel back to DefaultPanel. Reports are ignored while the
 * fragment is missing or detached.
 */
package com.ss.android.ugc.aweme.im.assem

import com.bytedance.assem.provider.getFragment
import panel.state.PanelType
import popup3.KeyboardHeightPopup

internal class KeyboardHeightListener(
    private val assem: BasePanelContainerAssem,
) : KeyboardHeightPopup.KeyboardListener {
    override fun onKeyboardChanged(
        height: Int,
        visible: Boolean,
    ) {
        try {
            // A null fragment skips the let block, just as a detached one does.
            getFragment(assem)?.isDetached?.not()?.let { isActive ->
                when {
                    !isActive -> {}

                    visible -> {
                        assem.panelStateViewModel.switchPanel(PanelType.OtherPanel.INSTANCE, height)
                        assem.onPanelShown()
                    }

                    else -> {
                        val panelType = assem.panelStateViewModel.panelTypeFlow.value
                        if (panelType is PanelType.OtherPanel) {
                            assem.panelStateViewModel.switchPanel(
                                type = PanelType.DefaultPanel.INSTANCE,
                            )
                        }
                        assem.onPanelHidden()
                    }
                }
            }
        } catch (e: Exception) {
        }
    }
}
