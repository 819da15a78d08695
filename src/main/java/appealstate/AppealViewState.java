/*
 * Holds the seven values a ban dialog is built from in final fields. The constructor stores each
 * argument exactly as given, and each getter returns its field. Nothing here checks, copies or
 * defaults any value.
 */
package appealstate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * What the ban dialog shows: title, body, the appeal link line, up to three buttons, and what runs
 * when it is dismissed.
 */
public final class AppealViewState {
    private final CharSequence title;
    private final CharSequence body;
    private final AppealAction primaryAction;
    private final AppealAction secondaryAction;
    private final AppealAction destructiveAction;
    private final AppealMessage message;
    /**
     * Kotlin Function0 returning Unit, so Java callers run it with invoke().
     */
    private final Function0<Unit> onDismiss;

    /**
     * The arguments come in field order. Title and body are CharSequence, so styled text such as a
     * Spanned passes through unchanged.
     */
    public AppealViewState(CharSequence title, CharSequence body, AppealAction primaryAction, AppealAction secondaryAction, AppealAction destructiveAction, AppealMessage message, Function0<Unit> onDismiss) {
        this.title = title;
        this.body = body;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.destructiveAction = destructiveAction;
        this.message = message;
        this.onDismiss = onDismiss;
    }

    public CharSequence getTitle() {
        return title;
    }

    public CharSequence getBody() {
        return body;
    }

    public AppealAction getPrimaryAction() {
        return primaryAction;
    }

    public AppealAction getSecondaryAction() {
        return secondaryAction;
    }

    public AppealAction getDestructiveAction() {
        return destructiveAction;
    }

    public AppealMessage getMessage() {
        return message;
    }

    public Function0<Unit> getOnDismiss() {
        return onDismiss;
    }
}
