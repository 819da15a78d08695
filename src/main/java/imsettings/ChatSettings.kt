package imsettings

import android.graphics.drawable.ColorDrawable
import android.widget.ImageView
import com.ss.android.ugc.aweme.base.model.UrlModel
import imageconfig.ImageLoaders

/** The chat's shared helpers for the emoji panel: its sticker image binder. */
class ChatSettings private constructor() {
    private val imageBinder = ImageBinder()

    fun imageBinder(): ImageBinder = imageBinder

    /** Shows a sticker image (its url list) in an image view at the given size, a colour until it arrives. */
    class ImageBinder {
        fun bindImage(
            imageView: ImageView?,
            url: UrlModel,
            businessType: String,
            enterFrom: String,
            width: Int,
            height: Int,
            placeholder: Int = 0,
            errorPlaceholder: Int = 0
        ) {
            val view = imageView ?: return
            ImageLoaders.load(url).context(view.context).resize(width, height).callerId(businessType)
                .placeholder(ColorDrawable(placeholder)).error(ColorDrawable(errorPlaceholder)).into(view).display()
        }
    }

    companion object {
        private val instance = ChatSettings()

        @JvmStatic
        fun getInstance(): ChatSettings = instance
    }
}
