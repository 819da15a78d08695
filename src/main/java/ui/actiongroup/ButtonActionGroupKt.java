/*
 * Adds a ButtonActionGroup to a dialog builder. The group uses the builder's context, the lambda
 * configures it, and it is then registered; the builder is returned for chaining.
 */
package ui.actiongroup;

import dialog.DialogBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ButtonActionGroupKt {
    public static final DialogBuilder buttonActionGroup(DialogBuilder fetchLogger, Function1<? super ButtonActionGroup, Unit> oneArgFunction) {
        ButtonActionGroup buttonActionGroup = new ButtonActionGroup(fetchLogger.getContext());
        oneArgFunction.invoke(buttonActionGroup);
        fetchLogger.addComponent(buttonActionGroup);
        return fetchLogger;
    }
}
