/*
 * Applies each emitted PanelState to the panel container view and keeps the back callback in step.
 * DefaultPanel disables back handling and shifts the view by fromPanelHeight - panelHeight.
 * OtherPanel and SubPanelType enable back handling and pass the heights to translatePanel, which
 * also makes the view visible again.
 */
package com.ss.android.ugc.aweme.im.assem

import android.view.View
import kotlinx.coroutines.flow.FlowCollector
import panel.state.PanelState
import panel.state.PanelType

internal class PanelStateCollector(
    private val assem: BasePanelContainerAssem,
    private val view: View,
) : FlowCollector<PanelState> {
    override suspend fun emit(value: PanelState) {
        val panelType = value.panelType
        when (panelType) {
            is PanelType.DefaultPanel -> {
                BasePanelContainerAssem.getBackPressCallback(assem).isEnabled = false
                view.animate()
                    .translationY((value.fromPanelHeight - value.panelHeight).toFloat())
                    .setDuration(0)
                    .start()
                // For example, going from 820 to 0 shifts the view down by 820 and then sets it to
                // GONE.
                if (value.panelHeight == 0) {
                    view.visibility = View.GONE
                }
            }

            is PanelType.OtherPanel -> {
                BasePanelContainerAssem.getBackPressCallback(assem).isEnabled = true
                BasePanelContainerAssem.applyPanelLayout(
                    assem,
                    view,
                    value.fromPanelHeight,
                    value.targetPanelHeight,
                    value.panelHeight
                )
            }

            is PanelType.SubPanelType -> {
                BasePanelContainerAssem.getBackPressCallback(assem).isEnabled = true
                BasePanelContainerAssem.applyPanelLayout(
                    assem,
                    view,
                    value.fromPanelHeight,
                    value.targetPanelHeight,
                    value.panelHeight
                )
            }
        }
    }
}
