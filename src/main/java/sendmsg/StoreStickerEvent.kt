package sendmsg

import com.ss.android.ugc.aweme.im.common.model.StickerModel
import com.ss.android.ugc.aweme.im.sdk.chat.viewmodel.SendMessageViewModel.StickerPanelSource

/** A sticker picked in the sticker panel, to be sent; source is the panel tab it was picked in. */
data class StoreStickerEvent(
    val sticker: StickerModel,
    val source: StickerPanelSource,
)
