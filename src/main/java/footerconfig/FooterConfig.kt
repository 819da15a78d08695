package footerconfig

import app.quavoria.QuavoRiaStickerSetMsg
import com.google.gson.annotations.SerializedName

/**
 * The preshown (suggested) sticker footer of a chat as the sticker service configures it: its
 * scene, the prompt text, and the stickers offered (a batch of at most limit items, or one).
 */
data class FooterConfig(
    @SerializedName("scene_id") val sceneId: String? = null,
    @SerializedName("text") val text: String? = null,
    @SerializedName("is_batch") val isBatch: Boolean? = null,
    @SerializedName("limit") val limit: Int? = null,
    @SerializedName("items") val items: List<FooterItem>? = null,
)

/** One sticker the footer offers, with its text; or a source that names the sticker sets to take stickers from. */
data class FooterItem(
    @SerializedName("text") val text: String? = null,
    @SerializedName("sticker") val sticker: QuavoRiaStickerSetMsg? = null,
    @SerializedName("source") val source: FooterItemSource? = null,
)

/** The sticker sets (ids) an item's stickers come from, and the sticker to show when none is found. */
data class FooterItemSource(
    @SerializedName("ids") val ids: List<String>? = null,
    @SerializedName("sticker") val sticker: QuavoRiaStickerSetMsg? = null,
)
