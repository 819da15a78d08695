package chatlist

import app.chatlist.ChunkStatus
import app.entrance.EntranceItem
import app.subscribe.AssemFragmentState
import assem.vm.EventWrapper

/**
 * The inbox DM chunk's state: the status it last reported (handled once) and its rows with whether
 * more remain to load.
 */
data class ChatListState(
    val chunkStatus: EventWrapper<ChunkStatus>? = null,
    val entrances: Pair<List<EntranceItem>, Boolean> = emptyList<EntranceItem>() to false,
) : AssemFragmentState
