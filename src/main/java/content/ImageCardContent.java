package content;

import app.component.IconComponent;
import app.component.ImageContent;
import app.component.TextComponent;
import app.message.card.BaseReq;
import app.message.card.BaseResp;

import java.util.List;

import template.MessageContent;

/**
 * A shared-content card (the image card with several pictures): its body (title, description and
 * the provider's icon), its pictures and the link that a tap opens.
 */
public class ImageCardContent extends MessageContent {
    private final Body body;
    private final List<ImageContent> images;
    private final String schemaUrl;

    public ImageCardContent(BaseReq reqBase, BaseResp respBase, Body body, List<ImageContent> images, String schemaUrl) {
        super(reqBase, respBase);
        this.body = body;
        this.images = images;
        this.schemaUrl = schemaUrl;
    }

    public Body getBody() {
        return body;
    }

    public List<ImageContent> getImages() {
        return images;
    }

    public String getSchemaUrl() {
        return schemaUrl;
    }

    /** The card's texts and the icon of the provider that shares it. */
    public static final class Body {
        private final TextComponent title;
        private final TextComponent desc;
        private final IconComponent iconInfo;

        public Body(TextComponent title, TextComponent desc, IconComponent iconInfo) {
            this.title = title;
            this.desc = desc;
            this.iconInfo = iconInfo;
        }

        public TextComponent getTitle() {
            return title;
        }

        public TextComponent getDesc() {
            return desc;
        }

        public IconComponent getIconInfo() {
            return iconInfo;
        }
    }
}
