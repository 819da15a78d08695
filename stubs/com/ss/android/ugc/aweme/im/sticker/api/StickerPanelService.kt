// Stand-in for the sticker server's collect requests (add a sticker set or a GIF to the user's
// stickers): opens the set in the app's sticker store; a GIF is only marked for the next refresh.
package com.ss.android.ugc.aweme.im.sticker.api

import android.view.View
import activityutil.ActivityFragments

object StickerPanelService {
    fun getStickerPanelView(): StickerPanelView = StickerPanelView

    object StickerPanelView {
        fun loadStickerSet(from: String, enterFrom: String, view: View, setId: Long, stickerType: Int, creatorId: String?) {
            val activity = ActivityFragments.findActivity(view.context) ?: return
            IMStickerApi.get().stickerStoreManager().openStickerStore(activity, setId, stickerType, null, true, null)
        }

        fun loadStickerAsync(
            enterFrom: String, from: String, view: View, stickerId: String, url: String,
            height: Int, width: Int, imageType: Int, scene: Int,
        ) {
            IMStickerApi.get().stickerRepository.setNeedsRefresh(true)
        }
    }
}
