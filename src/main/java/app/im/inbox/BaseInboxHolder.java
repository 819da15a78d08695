package app.im.inbox;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.im.session2.BaseConversationItem;

/**
 * An inbox row's holder: keeps the item it is bound to (null until bound) for its click listeners,
 * and gives the drawable for a row's message status.
 */
public abstract class BaseInboxHolder<T> extends RecyclerView.ViewHolder {
    private T item;

    public BaseInboxHolder(View itemView) {
        super(itemView);
    }

    public final T getItem() {
        return item;
    }

    public void bind(T item) {
        this.item = item;
    }

    /** The status marker for a message status; sayHi: whether seen/sent markers are shown. Null: none. */
    public abstract Drawable getStatusDrawable(BaseConversationItem.ConversationType2 type, boolean sayHi);
}
