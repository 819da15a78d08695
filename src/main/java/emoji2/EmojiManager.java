/*
 * Process-wide EmojiAdapter that forwards each load to a replaceable delegate adapter.
 * Companion.getInstance creates the single instance lazily, using double-checked locking on the
 * class. setAdapter must run before the first loadEmoji, which otherwise throws an
 * uninitialized-property exception.
 */
package emoji2;

import android.content.Context;
import android.graphics.drawable.Drawable;

import kotlin.Unit;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EmojiManager implements EmojiAdapter {
    public static final Companion Companion = new Companion(null);
    private static EmojiManager instance;
    // Must be set through setAdapter before any emoji is loaded
    public EmojiAdapter adapter;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final EmojiManager getInstance() {
            // The outer check avoids locking once the instance exists; the inner check under the
            // lock stops two threads from both creating one.
            if (EmojiManager.instance == null) {
                synchronized (EmojiManager.class) {
                    if (EmojiManager.instance == null) {
                        EmojiManager.instance = new EmojiManager((DefaultConstructorMarker) null);
                    }
                    Unit unit = Unit.INSTANCE;
                }
            }
            EmojiManager emojiManager = EmojiManager.instance;
            if (emojiManager == null) {
                Intrinsics.throwNpe();
            }
            return emojiManager;
        }
    }

    private EmojiManager() {
    }

    public EmojiManager(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    /**
     * Replaces the delegate for all later loads; a null adapter is rejected.
     */
    public final void setAdapter(EmojiAdapter emojiAdapter) {
        Intrinsics.checkParameterIsNotNull(emojiAdapter, "<set-?>");
        this.adapter = emojiAdapter;
    }

    @Override
    public Drawable loadEmoji(Context context, String name) {
        // Reading the delegate into a local gives each call a single adapter to check and use.
        EmojiAdapter emojiAdapter = this.adapter;
        if (emojiAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        return emojiAdapter.loadEmoji(context, name);
    }
}
