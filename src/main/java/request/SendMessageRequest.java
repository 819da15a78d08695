package request;

import app.component.ImageContent;
import app.component.MessageExtra;
import app.component.TextComponent;
import app.component.UserComponent;

import com.google.gson.annotations.SerializedName;
import component.StatusComponent;
import com.ss.android.ugc.aweme.im.message.content.BaseContent;

/**
 * The content of a card message (the default state of a card cell). Its components are read by
 * the share and notice cells that still wait out of the build; they add them as they land. A
 * moment shared to chat (SnailShare) is such a card: its picture, its author and its query data,
 * sent as a feed post card (type 1809).
 */
public class SendMessageRequest extends BaseContent {
    /** The message type of a feed post card. */
    public static final int FEED_POST_CARD = 1809;

    @SerializedName("image_content")
    private ImageContent imageContent;
    @SerializedName("user")
    private UserComponent userComponent;
    @SerializedName("extra")
    private MessageExtra extra;
    @SerializedName("text")
    private TextComponent textComponent;
    @SerializedName("status")
    private StatusComponent statusComponent;

    public SendMessageRequest() {
    }

    public SendMessageRequest(ImageContent imageContent, UserComponent userComponent, MessageExtra extra) {
        this.imageContent = imageContent;
        this.userComponent = userComponent;
        this.extra = extra;
        this.type = FEED_POST_CARD;
    }

    public ImageContent getImageContent() {
        return imageContent;
    }

    public UserComponent getUserComponent() {
        return userComponent;
    }

    public MessageExtra getExtra() {
        return extra;
    }

    /** The card's top line (a shared story's caption), if any. */
    public TextComponent getTextComponent() {
        return textComponent;
    }

    /** The state of the shared post, if the card carries one. */
    public StatusComponent getStatusComponent() {
        return statusComponent;
    }
}
