package chatroom

import panel.state.PanelType

/** The chat room's emoji panel, a sub panel under the input bar. */
object ChatroomPanelType : PanelType.SubPanelType
