/*
 * Story content carried by a chat message: the story's image. Gson maps it from the JSON key
 * "image", and the image's url set from the key "url" inside it.
 */
package storycontent;

import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.aweme.base.model.UrlModel;
import com.ss.android.ugc.aweme.im.message.content.BaseContent;

import java.io.Serializable;

/** The content of a story shown in a chat: the story's image. */
public class StoryContent extends BaseContent {
    @SerializedName("image")
    private ImageContent imageContent;

    public ImageContent getImageContent() {
        return imageContent;
    }

    public void setImageContent(ImageContent imageContent) {
        this.imageContent = imageContent;
    }

    /** An image: its urls. */
    public static class ImageContent implements Serializable {
        /**
         * Holds the image's url set. ImageContent is Serializable so the content can also travel
         * by Java serialization.
         */
        @SerializedName("url")
        private UrlModel urlModel;

        public ImageContent(UrlModel urlModel) {
            this.urlModel = urlModel;
        }

        public UrlModel getUrlModel() {
            return urlModel;
        }
    }
}
