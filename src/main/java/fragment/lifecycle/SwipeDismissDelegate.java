/*
 * Drives the slide animation between a top fragment's view and the view of the fragment behind it,
 * for both entering and exiting. The constructor fixes the slide axis and the distance, which is
 * the full screen width or height. It also prepares a lazy lookup of the back view. animateEnter
 * moves the top view and, for horizontal swipes only, the back view in the opposite sense. The
 * listener attached to the top view records FPS during the run. When an exit animation ends, it
 * forces removal of the fragment if it is still present.
 */
package fragment.lifecycle;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import anim.Interpolators;

import app.ext.FragmentLookup;
import app.ext.ViewExtKt;

import app.storage3.SnailLogger;

import app.fps.ScrollFpsMonitor;

import app.swipe.SwipeDismissLayout.SwipeDirection;

import com.bytedance.snail.common.base.appinst.App;

import java.util.Arrays;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.random.RandomKt;

import app.util3.UiUtils;

/**
 * Used to manage top [fragment] and its back fragment.
 */
public final class SwipeDismissDelegate {

  public static final Companion Companion = new Companion();

  public static final class Companion {
    private Companion() {
    }

    /**
     * Reads X for START_TO_END and Y for every other direction, without applying any RTL sign.
     */
    public final float getTranslation(View view, SwipeDirection swipeDirection) {
      return SwipeDirection.START_TO_END == swipeDirection ? view.getTranslationX() : view.getTranslationY();
    }

    /**
     * Entering runs for 350 ms and exiting for 300 ms.
     */
    public final long getDuration(boolean enter) {
      return enter ? 350 : 300;
    }
  }

  private final Fragment fragment;
  private final boolean entering;
  private final SwipeDirection swipeDirection;

  /**
   * Container view of top fragment.
   */
  private final View fragmentView;
  /**
   * Sign applied only to X translations, so horizontal slides mirror under RTL while vertical ones
   * do not.
   */
  private final int rtlMultiplier;

  private final float widthPx;
  private final float heightPx;
  private final float slideDistance;
  private final Lazy backView$delegate;

  public SwipeDismissDelegate(Fragment fragment, boolean entering, SwipeDirection swipeDirection, View curFragmentView, int rtlMultiplier) {
    this.fragment = fragment;
    this.entering = entering;
    this.swipeDirection = swipeDirection;
    this.fragmentView = curFragmentView;
    this.rtlMultiplier = rtlMultiplier;
    this.widthPx = (float) UiUtils.getScreenWidth(curFragmentView.getContext());
    this.heightPx = (float) UiUtils.getScreenHeight(curFragmentView.getContext());
    // Horizontal swipes slide by the screen width; every other direction slides by the screen
    // height.
    this.slideDistance = this.swipeDirection != SwipeDirection.START_TO_END ? heightPx : widthPx;
    // The back fragment is looked up once, on first access. Entering starts the search from the
    // fragment itself; exiting searches the parent fragment manager. The result is null when no
    // back fragment or no back view exists.
    this.backView$delegate = LazyKt.lazy(() -> {
      Fragment backFragment;
      View backView;
      if (entering) {
        backFragment = FragmentLookup.findBackFragment(fragment);
      } else {
        backFragment = FragmentLookup.findBackFragmentIn(fragment.getParentFragmentManager());
      }
      if (backFragment != null) {
        SnailLogger.instance.info("SwipeDismissDelegate", true, () -> {
          return fragment.getClass().getSimpleName() + "'s backFragment is " + backFragment.getClass().getSimpleName();
        });
        backView = backFragment.getView();
      } else {
        backView = null;
      }
      return backView;
    });
  }

  private final View getBackView() {
    return (View) backView$delegate.getValue();
  }

  /**
   * Sets the offset immediately along the swipe axis; for START_TO_END, value 1080 with
   * rtlMultiplier -1 gives translationX -1080.
   */
  private final void applyTranslation(final View view, float value) {
    if (SwipeDirection.START_TO_END == swipeDirection) {
      view.setTranslationX(value * rtlMultiplier);
    } else {
      view.setTranslationY(value);
    }
  }

  /**
   * Animated counterpart of applyTranslation, using the same axis choice and RTL sign.
   */
  private final ViewPropertyAnimator animateTranslation(final ViewPropertyAnimator animator, float value) {
    if (SwipeDirection.START_TO_END == swipeDirection) {
      ViewPropertyAnimator viewPropertyAnimator = animator.translationX(value * rtlMultiplier);
      return viewPropertyAnimator;
    } else {
      ViewPropertyAnimator viewPropertyAnimator = animator.translationY(value);
      return viewPropertyAnimator;
    }
  }

  /**
   * Listener attached only to the top view's animator; it stops FPS tracking and, after an exit,
   * checks that the fragment is really gone.
   */
  public static class EnterExitListener extends AnimatorListenerAdapter {
    private final Fragment fragment;
    private final View view;
    private final boolean enter;

    private final String tag;
    private final ScrollFpsMonitor fpsMonitor;

    public EnterExitListener(Fragment fragment, View view, boolean enter) {
      super();
      this.fragment = fragment;
      this.view = view;
      this.enter = enter;
      this.tag = fragment.getClass().getSimpleName() + '-' + (enter ? "enter" : "exit");
      // FPS logging is enabled for local test builds; otherwise it is sampled on roughly 10% of
      // animations.
      ScrollFpsMonitor monitor = new ScrollFpsMonitor(tag, (App.holder.getInstance().isLocalTest()
          || RandomKt.Random(System.currentTimeMillis()).nextFloat() < 0.1f));
      monitor.setCallback(fps -> logFps(this, fps));
      this.fpsMonitor = monitor;
    }

    public final ScrollFpsMonitor getFpsMonitor() {
      return fpsMonitor;
    }

    private static final void logFps(EnterExitListener listener, double fps) {
      SnailLogger.instance.debug("FPS", true, () -> {
        // FPS is formatted with two decimals and Locale.US, so the decimal separator is always a
        // dot.
        String format = java.lang.String.format(Locale.US, "%.2f", Arrays.copyOf(new Object[]{fps}, 1));
        return listener.tag + " = " + format;
      });
    }

    @Override
    public void onAnimationEnd(Animator animation) {
      // Detaching the listener keeps later animations on the same view from calling this end
      // handler again.
      ViewPropertyAnimator animate = view.animate();
      if (animate != null) animate.setListener(null);

      fpsMonitor.stop();

      navigateBackIfNeeded();
    }

    /**
     * Runs only after an exit. If the fragment still has a view, a parent fragment or is visible,
     * removal is forced. A nested fragment is removed through its parent manager, allowing state
     * loss. Otherwise its view is detached from its parent. Either way the state is reported as an
     * exception with flags showing which path ran. removeViewWorks stays true only on the
     * view-detach path.
     */
    private final void navigateBackIfNeeded() {
      if (!enter) {
        Fragment fragment = this.fragment;
        if ((fragment.getView() != null) || (fragment.getParentFragment() != null) || (fragment.isVisible())) {
          try {
            boolean removeFragmentWorks = false;
            boolean removeViewWorks = true;
            if (fragment.getParentFragment() != null) {
              FragmentManager fragmentManager;
              try {
                fragmentManager = fragment.getParentFragmentManager();
              } catch (java.lang.Throwable e) {
                fragmentManager = null;
              }
              if (fragmentManager != null) {
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.remove(fragment);
                transaction.commitAllowingStateLoss();
                removeFragmentWorks = true;
              }
              removeViewWorks = false;
            } else if (fragment.getView() != null) {
              View view = fragment.getView();
              if (view != null) ViewExtKt.removeFromParent(view);
            } else {
              removeViewWorks = false;
            }
            // getParentFragmentManager throws IllegalStateException when the fragment has no
            // manager. The outer catch then reports that throwable in place of this message.
            App.holder.getInstance().reportException(
                new java.lang.RuntimeException(
                    "Navigate back but last fragment still exists after back animation, view = "
                        + fragment.getView() + ", isVisible = " + fragment.isVisible()
                        + ", parentFragment = " + fragment.getParentFragment() + ", parentFragmentManager = " + fragment.getParentFragmentManager()
                        + ", removeFragmentWorks = " + removeFragmentWorks
                        + ", removeViewWorks = " + removeViewWorks));
          } catch (java.lang.Throwable th) {
            App.holder.getInstance().reportException(th);
          }
        }
      }
    }
  }

  /**
   * Despite its name, this also plays the exit animation, since the direction comes from entering.
   * Trace with a horizontal swipe and width 1080: entering moves the top view 1080→0 and the back
   * view 0→-1080. Exiting moves the top view 0→1080 and the back view -1080→0. The back view is
   * skipped for vertical swipes or when none is found.
   */
  public final void animateEnter() {
    animateTransition(fragmentView, true /*visible*/);
    if (SwipeDirection.START_TO_END == swipeDirection) {
      View view = getBackView();
      if (view != null) {
        animateTransition(view, false /*visible*/);
      }
    }
  }

  @SuppressLint("ClickableViewAccessibility")
  private ViewPropertyAnimator animateTransition(View view, boolean visible) {
    float from;

    // The start offset is applied before animating so the view jumps to its off-screen or resting
    // position first.
    if (entering) {
      from = visible ? slideDistance : 0f;
    } else {
      from = visible ? 0f : -slideDistance;
    }
    applyTranslation(view, from);

    ViewPropertyAnimator animator = view.animate()
        .setInterpolator(Interpolators.INSTANCE.getInterpolator());

    EnterExitListener listener = null;
    // Only the top view gets a listener and an FPS monitor. The back view's animator gets a null
    // listener, which also clears any listener left from an earlier run.
    if (visible) {
      listener = new EnterExitListener(fragment, view, entering);
      listener.getFpsMonitor().start();
    }
    animator = animator
        .setListener(listener)
        .setDuration(Companion.getDuration(entering));

    float to;
    if (entering) {
      to = visible ? 0f : -slideDistance;
    } else {
      to = visible ? slideDistance : 0f;
    }
    return animateTranslation(animator, to);
  }
}
