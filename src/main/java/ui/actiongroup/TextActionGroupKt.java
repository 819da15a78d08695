/*
 * Adds a TextActionGroup to a dialog builder. The group is created with the builder's context,
 * configured by the lambda and then registered, and the builder is returned for chaining.
 */
package ui.actiongroup;

import dialog.DialogBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextActionGroupKt {
    public static final DialogBuilder textActionGroup(DialogBuilder fetchLogger, Function1<? super TextActionGroup, Unit> oneArgFunction) {
        TextActionGroup textActionGroup = new TextActionGroup(fetchLogger.getContext());
        oneArgFunction.invoke(textActionGroup);
        fetchLogger.addComponent(textActionGroup);
        return fetchLogger;
    }
}
