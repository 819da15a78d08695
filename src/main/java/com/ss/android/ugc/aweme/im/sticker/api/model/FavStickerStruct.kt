package com.ss.android.ugc.aweme.im.sticker.api.model

import androidx.annotation.Keep

/** A sticker in the user's favourites, as FavStickerUpdateResponse hands it out. */
@Keep
class FavStickerStruct
