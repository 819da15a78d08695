package im.lighten

import android.view.View
import com.bytedance.snail.R
import dm.config.LightenTagCacheConfig
import image.model.ImageUrlModel
import imageconfig.ImageRequestBuilder

/**
 * How an IM image request uses the tag cache: with [TagCache] a view remembers the URLs of the
 * image it shows, and a request for the same URLs into that view loads nothing again.
 */
sealed class TagCachePolicy {
    /** No tag cache: every request loads. */
    object None : TagCachePolicy()

    object TagCache : TagCachePolicy() {
        /** Remembers on the view that it shows the image of these URLs. */
        fun bind(view: View, urlModel: ImageUrlModel?) {
            view.setTag(R.id.lighten_tag_cache, urlModel?.urls?.toList())
        }

        /** Whether the view already shows the image of these URLs. */
        fun isBound(view: View, urlModel: ImageUrlModel?): Boolean {
            val urls = urlModel?.urls
            return !urls.isNullOrEmpty() && view.getTag(R.id.lighten_tag_cache) == urls.toList()
        }
    }

    companion object {
        /** The tag cache when the experiment turns it on, else none. */
        @JvmStatic
        fun defaultPolicy(): TagCachePolicy = if (LightenTagCacheConfig.INSTANCE.isCacheEnabled) TagCache else None
    }
}

/** Whether the request's view (its target, else its plain image view) already shows this request's image. */
fun ImageRequestBuilder.hitTagCache(policy: TagCachePolicy.TagCache): Boolean {
    val view = target ?: bareImageView ?: return false
    return policy.isBound(view, urlModel)
}
