package app.quavoria

import com.google.gson.annotations.SerializedName

/** A sticker of a sticker set as the light-interaction and preshown-sticker messages carry it. */
data class QuavoRiaStickerSetMsg(
    @SerializedName("sticker_id") val stickerId: String? = null,
    @SerializedName("set_id") val setId: String? = null,
    @SerializedName("category") val category: Int? = null,
    @SerializedName("creator_uid") val creatorUid: String? = null,
    @SerializedName("static_webp_url") val staticWebpUrl: String? = null,
    @SerializedName("static_url") val staticUrl: String? = null,
    @SerializedName("width") val width: Int? = null,
    @SerializedName("height") val height: Int? = null,
)
