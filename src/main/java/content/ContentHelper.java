package content;

import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.im.core.model.Message2;
import com.ss.android.ugc.aweme.im.messagelist.api.view.SkeletonLayoutContentFrameLayout;

import java.util.LinkedHashSet;
import java.util.Set;

import alignment.Alignment;
import app.update.listener2.MessageListener;

/**
 * The content area of one skeleton message row: keeps the content to the row's side, holds the
 * views that show the row's placeholder (skeleton) while its content is loading, and swallows the
 * touches of a row in that state, so a half-shown message cannot be tapped or swiped.
 */
public final class ContentHelper {
    private final Alignment alignment;
    private final SkeletonLayoutContentFrameLayout frame;
    private final Set<View> skeletonViews = new LinkedHashSet<>();
    private MessageListener clickDelegate;
    private Message2 message;
    private boolean loading;

    public ContentHelper(Alignment alignment, SkeletonLayoutContentFrameLayout frame) {
        this.alignment = alignment;
        this.frame = frame;
        ViewGroup.LayoutParams params = frame.getLayoutParams();
        if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = alignment.getGravity() | Gravity.TOP;
        }
        frame.setForegroundGravity(alignment.getGravity());
    }

    public Alignment getAlignment() {
        return alignment;
    }

    /** The row now shows message: its content is there, so the row leaves the loading state. */
    public void bind(Message2 message) {
        this.message = message;
        setLoading(false);
    }

    public Message2 getMessage() {
        return message;
    }

    /** The row goes: it forgets its message, its placeholder views and the delegate. */
    public void release() {
        setLoading(false);
        message = null;
        clickDelegate = null;
        skeletonViews.clear();
    }

    /** Who handles the row's message when the list hands it on (null: nobody). */
    public void setClickDelegate(MessageListener delegate) {
        this.clickDelegate = delegate;
    }

    public MessageListener getClickDelegate() {
        return clickDelegate;
    }

    /** Whether the touch is taken here: every touch of a row whose content is still loading. */
    public boolean handleTouch(View view, MotionEvent event) {
        return loading;
    }

    /** Puts the row in or out of its loading state: the placeholder views are dimmed while it lasts. */
    public void setLoading(boolean loading) {
        this.loading = loading;
        for (View view : skeletonViews) {
            view.setAlpha(loading ? 0.5f : 1f);
        }
    }

    public boolean isLoading() {
        return loading;
    }

    /** The views that show the row's placeholder state. */
    public Set<View> getSkeletonViews() {
        return skeletonViews;
    }

    /** The view no longer shows the placeholder state. */
    public void unbindView(View view) {
        skeletonViews.remove(view);
        view.setAlpha(1f);
    }
}
