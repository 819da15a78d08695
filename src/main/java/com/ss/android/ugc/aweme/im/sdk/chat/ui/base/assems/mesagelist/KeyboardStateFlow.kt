/*
 * Maps a panel-type flow to a Boolean flow lazily: each collect wraps the collector in
 * KeyboardStateMapCollector and then collects upstream.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.mesagelist

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import panel.state.PanelType

class KeyboardStateFlow(
    private val upstream: Flow<PanelType>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(KeyboardStateMapCollector(collector))
    }
}
