package bulletin;

import app.component.AnchorSchema;
import app.component.TextComponent;

import java.util.List;

/** A bulletin message's template: its text, and the anchors (links) that the text shows. */
public final class BulletinTemplate {
    private final TextComponent textComponent;
    private final List<AnchorSchema> anchors;

    public BulletinTemplate(TextComponent textComponent, List<AnchorSchema> anchors) {
        this.textComponent = textComponent;
        this.anchors = anchors;
    }

    public TextComponent getTextComponent() {
        return textComponent;
    }

    public List<AnchorSchema> getAnchors() {
        return anchors;
    }
}
