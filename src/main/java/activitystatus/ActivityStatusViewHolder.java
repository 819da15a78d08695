/*
 * The holder is built with the adapter's tracker, lifecycle owner, click callback and source type.
 * bind then fills the TextView from a MentionItemData's user and sets the tap handler, so it must
 * run before the row takes taps.
 */
package activitystatus;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import analytics.AnalyticsTracker;

import kotlin.jvm.functions.Function2;

import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser;

import kotlin.Unit;

import mention2.MentionItemData;

/**
 * One row of the activity status list (ActivityStatusAdapter): the user's name; a tap hands the user
 * and the row's position to the adapter's click listener.
 */
public final class ActivityStatusViewHolder extends RecyclerView.ViewHolder {
    /** The list's only row type. */
    public static final int VIEW_TYPE = 0;

    private final AnalyticsTracker analyticsTracker;
    private final LifecycleOwner lifecycleOwner;
    private final Function2<? super IMUser, ? super Integer, Unit> itemClickListener;
    private final int sourceType;

    public ActivityStatusViewHolder(View itemView, AnalyticsTracker analyticsTracker, LifecycleOwner lifecycleOwner,
                                    Function2<? super IMUser, ? super Integer, Unit> itemClickListener, int sourceType) {
        super(itemView);
        this.analyticsTracker = analyticsTracker;
        this.lifecycleOwner = lifecycleOwner;
        this.itemClickListener = itemClickListener;
        this.sourceType = sourceType;
    }

    /**
     * itemView must be a TextView or the cast throws. The click listener is set anew on each bind
     * and captures this bind's user and position, so a recycled row reports the user it now shows.
     */
    public void bind(MentionItemData item, int position) {
        IMUser user = item.getUser();
        ((TextView) itemView).setText(user.getDisplayName());
        itemView.setOnClickListener(v -> {
            // With no callback given, a tap does nothing.
            if (itemClickListener != null) {
                itemClickListener.invoke(user, position);
            }
        });
    }
}
