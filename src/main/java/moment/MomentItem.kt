package moment

import app.feed.model.ImageModel
import java.io.Serializable

/** A moment cover of the profile's moment list: the moment's feed id and its first image. */
data class MomentItem(val feedId: Long, val cover: ImageModel) : Serializable
