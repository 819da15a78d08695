/*
 * Sends true downstream for PanelType.OtherPanel and false for any other panel type, one value per
 * upstream emission.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.mesagelist

import kotlinx.coroutines.flow.FlowCollector
import panel.state.PanelType

class KeyboardStateMapCollector(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<PanelType> {
    override suspend fun emit(value: PanelType) {
        downstream.emit((value is PanelType.OtherPanel))
    }
}
