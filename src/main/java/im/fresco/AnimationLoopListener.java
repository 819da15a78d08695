package im.fresco;

import com.facebook.fresco.animation.drawable.AnimatedDrawable2;

// Stops the animation after it has played the binder's loop count.
public final class AnimationLoopListener extends gx0.b_2 {
  private int loops;
  final FrescoBinder binder;

  AnimationLoopListener(FrescoBinder binder) {
    this.binder = binder;
  }

  @Override
  public void c(AnimatedDrawable2 drawable, int frameNumber) {
    // The last frame index is f() - 1. Each time it renders counts as one completed loop.
    if (frameNumber == drawable.f() - 1) {
      ++this.loops;
      if (this.loops >= FrescoBinder.access$getLoopCount$p(this.binder)) {
        drawable.stop();
      }
    }
  }
}
