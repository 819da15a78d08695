package com.ss.ugc.solvivo.model.net

import androidx.annotation.Keep
import java.io.Serializable

/** The info-sticker panel a sticker list belongs to, as the list response names it (nothing reads its fields). */
@Keep
class PanelDesc : Serializable
