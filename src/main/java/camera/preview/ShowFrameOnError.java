/*
 * Error callback paired with ShowFrameOnNext in FrameHolder.showUntilNextFrame: hides the frame
 * holder with its animation, then logs the throwable.
 */
package camera.preview;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import logging.Logger2;

final class ShowFrameOnError extends Lambda<Unit> implements Function1<Throwable, Unit> {

    final FrameHolder holder;

    ShowFrameOnError(final FrameHolder holder) {
        // Arity 1 for the Kotlin function base.
        super(1);
        this.holder = holder;
    }

    @Override
    public Unit invoke(final Throwable it) {
        this.handleError(it);
        return Unit.INSTANCE;
    }

    public final void handleError(final Throwable it) {
        this.holder.hideFrameHolder(true);
        Logger2.log("showFrameUntilNextFrame error, " + it);
    }
}
