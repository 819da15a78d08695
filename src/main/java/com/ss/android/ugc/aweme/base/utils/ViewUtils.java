package com.ss.android.ugc.aweme.base.utils;

import android.view.View;

/** View helpers of the base UI. */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** A short side-to-side shake (an action that cannot be done now). */
    public static void shake(View view) {
        float d = view.getResources().getDisplayMetrics().density * 6f;
        view.animate().cancel();
        view.setTranslationX(0f);
        view.animate().translationX(d).setDuration(50L).withEndAction(() ->
                view.animate().translationX(-d).setDuration(100L).withEndAction(() ->
                        view.animate().translationX(0f).setDuration(50L).start()).start()).start();
    }
}
