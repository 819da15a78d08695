package log;

import android.view.View;

/** Logs when the chat message list is attached to and detached from its window. */
public final class MessageListAttachLogger implements View.OnAttachStateChangeListener {
    @Override
    public void onViewAttachedToWindow(View view) {
        Logger.info("chat list attached: " + view.getClass().getSimpleName());
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        Logger.info("chat list detached: " + view.getClass().getSimpleName());
    }
}
