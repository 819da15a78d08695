package appealstate;

import android.content.DialogInterface;

import appealinfo.AppealActionType;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A button of the ban dialog: its text, style and what a tap does (given the dialog and the button's
 * index).
 */
public final class AppealAction {
    private final CharSequence text;
    private final AppealActionType type;
    private final Function2<? super DialogInterface, ? super Integer, Unit> handler;

    public AppealAction(CharSequence text, AppealActionType type, Function2<? super DialogInterface, ? super Integer, Unit> handler) {
        this.text = text;
        this.type = type;
        this.handler = handler;
    }

    public CharSequence getText() {
        return text;
    }

    public AppealActionType getType() {
        return type;
    }

    public Function2<? super DialogInterface, ? super Integer, Unit> getHandler() {
        return handler;
    }
}
