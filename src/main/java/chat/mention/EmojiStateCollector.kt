/*
 * Maps each panel type to the emoji button's state. The chat panel shows the chat badge, and any
 * other panel restores the badge given at construction. The other fields are rebuilt with the same
 * fixed values on every emission.
 */
package chat.mention

import app.drawable.BadgeBuilder
import badges.StickerBadges
import chatroom.ChatroomPanelType as ChatPanel
import inputarea.InputBtnUiState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import panel.state.PanelType

internal class EmojiStateCollector(
    private val state: MutableStateFlow<InputBtnUiState>,
    private val badge: BadgeBuilder,
) : FlowCollector<PanelType> {
    override suspend fun emit(value: PanelType) {
        state.update { InputBtnUiState.copyWithDefaults(it, if (value is ChatPanel) StickerBadges.chatBadge() else badge, 0, false, 0f, 0f, null, false, null, 254, null) }
    }
}
