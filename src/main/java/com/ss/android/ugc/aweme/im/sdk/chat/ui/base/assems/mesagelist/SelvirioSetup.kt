package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.mesagelist

import app.sticker.preshown.StickerStore

/**
 * Whether the chat still has to set up its preshown sticker: preshown stickers are on and none was
 * shown in this chat yet.
 */
internal val MessageListAssem.isSelvirioSetupNeeded: Boolean
    get() = com.ss.android.ugc.aweme.im.sticker.api.PreshowService.isEnabled() &&
        !StickerStore().hasPreshown(sessionInfo.conversationId)
