/*
 * Gives a view press feedback by animating its alpha down on touch-down and back to 1 on up or
 * cancel, over 100 ms. setPressAlpha installs a listener that never consumes events.
 * PressAlphaTouchListener also feeds each event to an optional gesture detector and an optional
 * delegate, and reports whether either of them handled it.
 */
package sticker.util;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class PressAlphaHelper {

	public static void setPressAlpha(View v, final float pressedAlpha) {
		v.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				int action = event.getAction();
				switch (action) {
					case MotionEvent.ACTION_DOWN:
						animateAlpha(true, v, pressedAlpha);
						break;
					case MotionEvent.ACTION_UP:
					case MotionEvent.ACTION_CANCEL:
						animateAlpha(false, v, pressedAlpha);
						break;
				}
				// Returning false leaves the event to the view's own handling, so clicks still
				// fire.
				return false;
			}
		});
	}

	public static void setDefaultPressAlpha(View v) {
		setPressAlpha(v, 0.5f);
	}

	public static class PressAlphaTouchListener implements View.OnTouchListener {

		private View.OnTouchListener delegate;

		private GestureDetector gestureDetector;

		@SuppressLint("ClickableViewAccessibility")
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			boolean handled = false;
			if (gestureDetector != null) {
				// The detector and the delegate both see every event; handled becomes true if
				// either one consumes it.
				handled |= gestureDetector.onTouchEvent(event);
			}
			int action = event.getAction();
			switch (action) {
				case MotionEvent.ACTION_DOWN:
					animateAlpha(true, v, 0.5f);
					break;
				case MotionEvent.ACTION_UP:
				case MotionEvent.ACTION_CANCEL:
					animateAlpha(false, v, 0.5f);
					break;
			}
			if (delegate != null) {
				handled |= delegate.onTouch(v, event);
			}
			return handled;
		}
	}

	private static void animateAlpha(final boolean isActionDown, View v, final float pressedAlpha) {
		// Touch-down animates from 1 to pressedAlpha and release does the reverse; with 0.5 the
		// view fades to half opacity and back.
		Animator set = ObjectAnimator.ofFloat(v, "alpha", isActionDown ? 1f : pressedAlpha, isActionDown ? pressedAlpha : 1f);
		set.setDuration(100);
		set.start();
	}
}
