/*
 * Fixed debug line for a move that stays within touch slop before any swipe has started; one
 * shared instance serves every call.
 */
package app.swipe;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class SwipingLogger extends Lambda<String> implements Function0<String> {
    public static final SwipingLogger INSTANCE = new SwipingLogger();

    SwipingLogger() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "updateSwiping(): isPotentialSwipe = false";
    }
}
