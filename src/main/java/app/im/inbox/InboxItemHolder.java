/*
 * Holds one inbox row bound to a single-chat session. It creates the row's extra views, click
 * listeners and status drawables lazily from the item view, each on first use. Each lazy value is
 * built at most once per holder and reused for every later bind. The listeners keep a reference
 * back to the holder, so they read the bound item and the adapter position at tap time.
 * getStatusDrawable maps a conversation state to one of the cached drawables.
 */
package app.im.inbox;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.bulletin.SingleChatSessionVOWrapper;
import app.drawable.RotatingLoadingDrawable;
import app.im.session2.BaseConversationItem;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Inbox row holder with lazily built quick-action views and message status drawables.
 */
public final class InboxItemHolder extends BaseInboxHolder<SingleChatSessionVOWrapper> {
    private final Lazy /*TuxTextView*/ waveText;
    private final Lazy /*ImageView*/ avatarView;
    private final Lazy /*SayHiClickListener*/ sayHiListener;
    private final Lazy streakListener;
    private final Lazy /*TuxIconView*/ iconView;
    private final Lazy cameraListener;
    private final Lazy /*Drawable*/ countBadge;
    private final Lazy /*Drawable*/ streakBadge;
    private final Lazy /*RotatingLoadingDrawable*/ dotDrawable;
    private final Lazy /*Drawable*/ badgeDrawable;
    private final Lazy /*ImageView*/ backgroundView;
    /**
     * Read again from the adapter position on each getPosition. CameraClickListener ignores taps
     * while the holder has no position.
     */
    private int position = RecyclerView.NO_POSITION;

    // BEGIN Properties
    public static int getPosition(InboxItemHolder holder) {
        // Stores the adapter position in the field as a side effect and then returns it. Callers
        // get NO_POSITION while the holder is not attached to an adapter item.
        holder.position = holder.getAdapterPosition();
        return holder.position;
    }
    // END Properties

    public InboxItemHolder(@NonNull View itemView) {
        super(itemView);
        // Each factory keeps the item view and runs only when its value is first requested, so a
        // row that never uses a given view or drawable never creates it.
        waveText = LazyKt.lazy(new LazyWaveText(itemView));
        avatarView = LazyKt.lazy(new LazyAvatarView(itemView));
        // The listeners capture this holder rather than a bound item, so one listener instance
        // stays valid after the holder is rebound to another session.
        sayHiListener = LazyKt.lazy(() -> new SayHiClickListener(this));
        backgroundView = LazyKt.lazy(new LazyAvatarBackground(itemView));
        streakListener = LazyKt.lazy(() -> new StreakClickListener(this));
        iconView = LazyKt.lazy(new WaveIconProvider(itemView));
        cameraListener = LazyKt.lazy(() -> new CameraClickListener(this, itemView));
        countBadge = LazyKt.lazy(new LazyCountBadge(itemView));
        streakBadge = LazyKt.lazy(new LazyStreakBadge(itemView));
        dotDrawable = LazyKt.lazy(new LazyDotDrawable(itemView));
        badgeDrawable = LazyKt.lazy(new LazyBadgeDrawable(itemView));
    }

    private Drawable getCountBadgeDrawable() {return (Drawable) countBadge.getValue();}
    private Drawable getStreakBadgeDrawable() {return (Drawable) streakBadge.getValue();}
    private RotatingLoadingDrawable getDotDrawable() {return (RotatingLoadingDrawable) dotDrawable.getValue();}
    private Drawable getBadgeDrawable() {return (Drawable) badgeDrawable.getValue();}

    // Seen and sent markers are only shown when the flag is set; other states always show theirs.
    @Override
    public Drawable getStatusDrawable(BaseConversationItem.ConversationType2 type, boolean sayHi) {
        // Worked cases: SENDING returns the rotating dot and FAILED returns the badge, whatever
        // the flag. ALL_SEEN with the flag false gives null. A null type, or any state outside
        // these four, also gives null.
        Drawable drawable = null;
        if (type != null) {
            switch (type) {
                case SENDING:
                    drawable = getDotDrawable();
                    break;
                case FAILED:
                    drawable = getBadgeDrawable();
                    break;
                case ALL_SEEN:
                    drawable = sayHi ? getStreakBadgeDrawable() : null;
                    break;
                case SUCCESS:
                    drawable = sayHi ? getCountBadgeDrawable() : null;
                    break;
                default:
                    break;
            }
        }
        return drawable;
    }
}
