/*
 * Item callback for the wait in FrameHolder.showUntilNextFrame: when the first preview frame or
 * the Rear fallback arrives, it hides the holder with animation and ignores which facing was
 * emitted.
 */
package camera.preview;

import camera.CameraFacing;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ShowFrameOnNext extends Lambda<Unit> implements Function1<CameraFacing, Unit> {

    final FrameHolder holder;

    ShowFrameOnNext(final FrameHolder holder) {
        super(1);
        this.holder = holder;
    }

    @Override
    public Unit invoke(final CameraFacing it) {
        this.handleNext(it);
        return Unit.INSTANCE;
    }

    public final void handleNext(final CameraFacing it) {
        this.holder.hideFrameHolder(true);
    }
}
