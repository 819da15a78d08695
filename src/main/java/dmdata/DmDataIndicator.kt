package dmdata

import app.inbox.InboxEntranceWrapper

/** The inbox rows shown for one (category, source) pair of the DM list; -1 marks an unknown one. */
data class DmDataIndicator(
    val category: Int,
    val source: Int,
    val entries: List<InboxEntranceWrapper>,
)
