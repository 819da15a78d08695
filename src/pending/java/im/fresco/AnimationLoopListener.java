package im.fresco;

import com.facebook.fresco.animation.drawable.AnimatedDrawable2;
import com.facebook.fresco.animation.drawable.BaseAnimationListener;

// Stops the animation after it has played the binder's loop count.
public final class AnimationLoopListener extends BaseAnimationListener {
  private int loops;
  final FrescoBinder binder;

  AnimationLoopListener(FrescoBinder binder) {
    this.binder = binder;
  }

  @Override
  public void onAnimationFrame(AnimatedDrawable2 drawable, int frameNumber) {
    // The last frame index is getFrameCount() - 1. Each time it renders counts as one completed loop.
    if (frameNumber == drawable.getFrameCount() - 1) {
      ++this.loops;
      if (this.loops >= FrescoBinder.access$getLoopCount$p(this.binder)) {
        drawable.stop();
      }
    }
  }
}
