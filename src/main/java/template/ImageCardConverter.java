package template;

import app.component.IconComponent;
import app.component.ImageContent;
import app.component.TextComponent;
import app.message.card.BaseImage;
import app.message.card.BaseText;
import app.message.card.BaseVideo;
import app.message.card.ImageCard;

import content.ImageCardContent;

import java.util.ArrayList;
import java.util.List;

/**
 * Converts a ImageCard (message types 1801 and 3001) into its template content: the shared-content card
 * whose body is the card title's text, subtitle and image (the provider's icon), and whose pictures are
 * its videos' covers.
 */
public final class ImageCardConverter {
    private ImageCardConverter() {
    }

    public static MessageContent convert(ImageCard card) {
        List<ImageContent> images = new ArrayList<>();
        for (BaseVideo video : card.videos) {
            images.add(new ImageContent(icon(video.cover), video.video_id, null));
        }
        ImageCardContent.Body body = new ImageCardContent.Body(
                text(card.title == null ? null : card.title.title), text(card.title == null ? null : card.title.subtitle),
                icon(card.title == null ? null : card.title.image));
        return new ImageCardContent(card.reqBase, card.respBase, body, images, null);
    }

    private static TextComponent text(BaseText text) {
        return new TextComponent(text == null || text.text == null ? "" : text.text);
    }

    private static IconComponent icon(BaseImage image) {
        return image == null ? new IconComponent(null, new ArrayList<>(), null, 0, 0, null, null)
                : new IconComponent(image.imageId, image.urlList, image.displayName, 0, 0, image.decryptKey, null);
    }
}
