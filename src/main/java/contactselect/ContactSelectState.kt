package contactselect

import app.subscribe.AssemFragmentState
import sharetarget.ShareTargetItem

/** The edit-share page's target list, and the chat the user asked to open (a share target). */
data class ContactSelectState(
    val items: List<ShareTargetItem> = emptyList(),
    val chatToOpen: ShareTargetItem? = null,
) : AssemFragmentState
