/*
 * Holds one action's display data (type, text, enabled flag and click handler) plus every button
 * made for it. Groups read these values when building buttons. The stored button list lets
 * setButtonAction reach buttons that already exist, while buttons made later receive the stored
 * action during view creation.
 */
package ui.actiongroup;

import com.bytedance.tux.button.TuxButton;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ui.dialogbuilder.ActionItemStyle;

public final class GroupItem {
    private final int type;
    private final Function1<DialogAction, Unit> handler;
    /**
     * Grows by one entry each time a group's createView builds a button for this item.
     */
    private final List<TuxButton> buttons;
    private Function1<? super TuxButton, Unit> buttonAction;
    private boolean enabled;
    private CharSequence text;

    public GroupItem(ActionItemStyle providerResponseContent, int i, CharSequence charSequence, Function1<? super DialogAction, Unit> oneArgFunction) {
        this.type = i;
        this.handler = (Function1<DialogAction, Unit>) oneArgFunction;
        this.buttons = new ArrayList();
        this.enabled = true;
        this.text = charSequence;
    }

    public final int getType() {
        return this.type;
    }

    public final Function1<DialogAction, Unit> getHandler() {
        return this.handler;
    }

    public final List<TuxButton> getButtons() {
        return this.buttons;
    }

    public final Function1<TuxButton, Unit> getButtonAction() {
        return (Function1<TuxButton, Unit>) this.buttonAction;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    public final CharSequence getText() {
        return this.text;
    }

    /**
     * Runs the new action on each recorded button right away; the field keeps it so that buttons
     * created afterwards get it too.
     */
    public final void setButtonAction(Function1<? super TuxButton, Unit> oneArgFunction) {
        this.buttonAction = oneArgFunction;
        for (TuxButton tuxButton : this.buttons) {
            oneArgFunction.invoke(tuxButton);
        }
    }
}
