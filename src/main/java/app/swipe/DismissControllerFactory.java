/*
 * Supplies the initializer that SwipeDismissLayout passes to LazyKt.lazy. It holds the constructor
 * arguments until the first read and then builds a SwipeDismissController wired to a new
 * DismissListener of that layout.
 */
package app.swipe;

import android.content.Context;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Creates the layout's dismiss controller on first use.
 */
final class DismissControllerFactory extends Lambda<SwipeDismissController> implements Function0<SwipeDismissController> {

    final Context context;

    final SwipeDismissLayout.SwipeDirection swipeDirection;

    final SwipeDismissLayout layout;

    /**
     * May be null, because the layout checks only context and swipeDirection; it is passed on as
     * is.
     */
    final Float threshold;

    @Override
    public final SwipeDismissController invoke() {
        SwipeDismissLayout owner = this.layout;
        // owner.new binds the listener to this layout, so controller events reach its notify
        // methods.
        return new SwipeDismissController(this.context, this.swipeDirection, owner, owner.new DismissListener(), this.threshold);
    }

    DismissControllerFactory(Context context, SwipeDismissLayout.SwipeDirection swipeDirection, SwipeDismissLayout layout, Float threshold) {
        // Arity 0 matches Function0.
        super(0);
        this.context = context;
        this.swipeDirection = swipeDirection;
        this.layout = layout;
        this.threshold = threshold;
    }
}
