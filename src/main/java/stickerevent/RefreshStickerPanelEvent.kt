package stickerevent

/** EventBus event: the emoji panel reloads (its sticker list changed, or a SelviRio was created). */
class RefreshStickerPanelEvent(val stickerListChanged: Boolean, val selviRioCreated: Boolean)
