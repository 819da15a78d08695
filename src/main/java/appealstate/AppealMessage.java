package appealstate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The ban dialog's tappable line (the appeal link): its text and what a tap does.
 */
public final class AppealMessage {
    private final String text;
    private final Function0<Unit> link;

    public AppealMessage(String text, Function0<Unit> link) {
        this.text = text;
        this.link = link;
    }

    public String getText() {
        return text;
    }

    public Function0<Unit> getLink() {
        return link;
    }
}
