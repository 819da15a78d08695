/*
 * Builds a spannable copy of a post row's text in which every non-overlapping occurrence of a name
 * is drawn bold and runs a callback when tapped. The class cannot be instantiated, so the only
 * entry point is buildClickableText on the Companion singleton.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.view;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * Texts of the chat's post rows.
 */
public final class PostRowTexts {
    public static final Companion Companion = new Companion();

    private PostRowTexts() {
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * text with each occurrence of name made tappable: a tap runs onClick. uid names the user the
         * name stands for.
         */
        public CharSequence buildClickableText(Context context, String text, String name, String uid, Function0<?> onClick) {
            SpannableString spannable = new SpannableString(text);
            // An empty name starts at -1 and skips the loop, because indexOf of an empty string
            // would find index 0 again on every pass and never advance.
            int start = name.isEmpty() ? -1 : text.indexOf(name);
            while (start >= 0) {
                spannable.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        onClick.invoke();
                    }

                    @Override
                    public void updateDrawState(TextPaint paint) {
                        paint.setFakeBoldText(true);
                    }
                }, start, start + name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The next search starts past the end of the match, so overlaps are not marked:
                // "aaa" with name "aa" makes only 0 to 2 tappable.
                start = text.indexOf(name, start + name.length());
            }
            return spannable;
        }
    }
}
