package com.ss.ugc.solvivo.model.net

import androidx.annotation.Keep
import java.io.Serializable

/** One info sticker of a sticker list response (nothing reads its fields). */
@Keep
class InfoStickerEffect : Serializable
