package appeal;

import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.aweme.feed.model.TextWithInlineLink;

import java.io.Serializable;
import java.util.List;

/**
 * A banned account's appeal status, as the server sends it for the ban dialog: the message (plain, or
 * with inline links), the legal text, the buttons and the appeal link.
 */
public final class AppealStatusResponse implements Serializable {
    @SerializedName("message")
    private final String message;
    @SerializedName("text_with_inline_link")
    private final TextWithInlineLink textWithInlineLink;
    @SerializedName("info_legal_text")
    private final String infoLegalText;
    @SerializedName("buttons")
    private final List<ActionButton> buttons;
    @SerializedName("appeal_link")
    private final AppealLink appealLink;

    public AppealStatusResponse(String message, TextWithInlineLink textWithInlineLink, String infoLegalText, List<ActionButton> buttons, AppealLink appealLink) {
        this.message = message;
        this.textWithInlineLink = textWithInlineLink;
        this.infoLegalText = infoLegalText;
        this.buttons = buttons;
        this.appealLink = appealLink;
    }

    public String getMessage() {
        return message;
    }

    public TextWithInlineLink getTextWithInlineLink() {
        return textWithInlineLink;
    }

    public String getInfoLegalText() {
        return infoLegalText;
    }

    public List<ActionButton> getButtons() {
        return buttons;
    }

    public AppealLink getAppealLink() {
        return appealLink;
    }
}
