/*
 * Builds a portrait card's template content from a ZenreLin card: the request and response bases
 * go to MessageContent, then each part of the card is turned into a component through two helpers
 * that return null for a missing part, so the getters can hand back null.
 */
package template;

import app.component.AnchorSchema;
import app.component.IconComponentKt;
import app.component.IconComponent;
import app.component.TextComponent;
import app.component.UserComponent;
import app.message.card.BaseText;
import app.message.card.BaseUser;
import app.message.card.ZenreLin;

/**
 * A portrait card's template content (message type 1806, ZenreLin): its picture, its user (name and
 * avatar), its title, description and hint lines; each null when the card has none.
 */
public final class CardTemplate extends MessageContent {
    private final IconComponent icon;
    private final UserComponent user;
    private final TextComponent title;
    private final TextComponent desc;
    private final TextComponent hint;

    public CardTemplate(ZenreLin card) {
        super(card.req_base, card.resp_base);
        this.icon = card.image == null ? null : IconComponentKt.toIconComponent(card.image);
        this.user = toUser(card.user_info);
        this.title = toText(card.title);
        this.desc = toText(card.sub_title);
        this.hint = toText(card.hint_title);
    }

    private static TextComponent toText(BaseText text) {
        // A component is made only when both the wrapper and its text are present, so a title
        // without text gives null rather than an empty component.
        return text == null || text.text == null ? null : new TextComponent(text.text);
    }

    private static UserComponent toUser(BaseUser user) {
        if (user == null) {
            return null;
        }
        // The user's nickname, description and username also go through toText, so each may be
        // null, as may the avatar.
        return new UserComponent(user.user_id, toText(user.nickname), toText(user.description),
                user.avatar == null ? null : IconComponentKt.toIconComponent(user.avatar), AnchorSchema.Companion.getInstance(),
                toText(user.username), user.follower_count, user.is_verify);
    }

    public IconComponent getIcon() {
        return icon;
    }

    public UserComponent getUser() {
        return user;
    }

    public TextComponent getTitle() {
        return title;
    }

    public TextComponent getDesc() {
        return desc;
    }

    public TextComponent getHint() {
        return hint;
    }
}
