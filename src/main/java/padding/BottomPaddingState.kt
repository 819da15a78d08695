package padding

import app.subscribe.AssemFragmentState

/** The bottom padding that the emoji panel's pages keep free (see EmojiPanelBottomPaddingVM). */
data class BottomPaddingState(val bottomPadding: Int = 0) : AssemFragmentState
